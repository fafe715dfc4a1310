/*
 * 替身(stub): 代替维护方的公共库 cn.elmenex.common 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.common.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 模型基类
 */
public class BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 转为JSON字符串
	 */
	public String toJsonString() {
		return JSON.toJSONString(this);
	}
}
