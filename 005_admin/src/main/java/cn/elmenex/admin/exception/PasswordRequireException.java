/*
 * A ServiceException subtype, built either with no arguments or with a message passed to
 * ServiceException.
 */
package cn.elmenex.admin.exception;

import cn.elmenex.common.exception.ServiceException;

/**
 * 密码未设置
 * 
 * 
 */
public class PasswordRequireException extends ServiceException {

	public PasswordRequireException() {
	}

	public PasswordRequireException(String message) {
		super(message);
	}

}
