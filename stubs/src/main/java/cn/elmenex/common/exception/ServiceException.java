/*
 * 替身(stub): 代替维护方的公共库 cn.elmenex.common 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.common.exception;

/**
 * 服务层异常
 */
public class ServiceException extends RuntimeException {

	public ServiceException() {
	}

	public ServiceException(String message) {
		super(message);
	}
}
