/*
 * 替身(stub): 代替维护方的 Web 库 cn.elmenex.web 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.web.controller;

import cn.elmenex.common.exception.ServiceException;
import cn.elmenex.common.model.api.ResultBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异常处理基类
 */
public class ControllerExceptionHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(ControllerExceptionHandler.class);

	/**
	 * 记录异常
	 */
	protected void error(Exception ex) {
		LOGGER.error(ex.getMessage(), ex);
	}

	/**
	 * 未单独处理的服务层异常, 返回通用错误
	 */
	public ResultBody exceptionHandler(ServiceException ex) {
		error(ex);
		return ResultBody.error(500, ex.getMessage() == null ? "Service Error" : ex.getMessage());
	}
}
