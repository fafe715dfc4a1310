/*
 * A ServiceException subtype, built either with no arguments or with a message handed up to
 * ServiceException.
 */
package cn.elmenex.admin.exception;

import cn.elmenex.common.exception.ServiceException;

/**
 * 用户被禁用
 * 
 * 
 */
public class AccountForbiddenException extends ServiceException {

	public AccountForbiddenException() {
	}

	public AccountForbiddenException(String message) {
		super(message);
	}

}
