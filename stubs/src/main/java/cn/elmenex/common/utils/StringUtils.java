/*
 * 替身(stub): 代替维护方的公共库 cn.elmenex.common 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.common.utils;

/**
 * 字符串工具
 */
public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
