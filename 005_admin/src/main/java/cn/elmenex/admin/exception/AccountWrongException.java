/*
 * A ServiceException subtype, built either with no arguments or with a message passed to
 * ServiceException.
 */
package cn.elmenex.admin.exception;

import cn.elmenex.common.exception.ServiceException;

/**
 * 账号不存在
 * 
 * 
 */
public class AccountWrongException extends ServiceException {

	public AccountWrongException() {
	}

	public AccountWrongException(String message) {
		super(message);
	}

}
