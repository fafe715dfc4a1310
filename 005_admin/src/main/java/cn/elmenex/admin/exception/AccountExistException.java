/*
 * A ServiceException subtype, built either with no arguments or with a message passed to
 * ServiceException.
 */
package cn.elmenex.admin.exception;

import cn.elmenex.common.exception.ServiceException;

/**
 * 用户信息已存在
 * 
 * 
 */
public class AccountExistException extends ServiceException {

	public AccountExistException() {
	}

	public AccountExistException(String message) {
		super(message);
	}

}
