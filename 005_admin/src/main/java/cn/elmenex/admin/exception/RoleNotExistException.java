/*
 * A ServiceException subtype that RoleServiceImpl.updateRole throws when no role row has the given
 * ID.
 */
package cn.elmenex.admin.exception;

import cn.elmenex.common.exception.ServiceException;

/**
 * 角色不存在
 * 
 * 
 */
public class RoleNotExistException extends ServiceException {

	public RoleNotExistException() {
	}

	public RoleNotExistException(String message) {
		super(message);
	}

}
