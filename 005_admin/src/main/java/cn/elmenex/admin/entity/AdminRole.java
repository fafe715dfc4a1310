/*
 * Holds an admin role's name and remark on top of BaseIdModel; role-authority rows refer to a role
 * by its ID.
 */
package cn.elmenex.admin.entity;

import cn.elmenex.common.model.BaseIdModel;

/**
 * 系统角色
 * 
 */
public class AdminRole extends BaseIdModel {

	/** 角色名 */
	private String name;
	/** 备注 */
	private String remark;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
