/*
 * A ServiceException subtype, built either with no arguments or with a message passed to
 * ServiceException.
 */
package cn.elmenex.admin.exception;

import cn.elmenex.common.exception.ServiceException;

/**
 * 密码错误
 * 
 * 
 */
public class PasswordWrongException extends ServiceException {

	public PasswordWrongException() {
	}

	public PasswordWrongException(String message) {
		super(message);
	}

}
