/*
 * Maps five account and password service exceptions to the admin result codes, taking each message
 * from MessageProperties when it is configured and otherwise from the English defaults in
 * Result.ResultMessage. Any other ServiceException is passed to the inherited handler from the web
 * module, so this class only adds cases to it. Its order of lowest precedence minus two ranks it
 * ahead of advice left at lowest precedence.
 */
package cn.elmenex.admin.configuration.api;

import cn.elmenex.admin.Result;
import cn.elmenex.admin.configuration.web.MessageProperties;
import cn.elmenex.admin.exception.AccountExistException;
import cn.elmenex.admin.exception.AccountForbiddenException;
import cn.elmenex.admin.exception.AccountWrongException;
import cn.elmenex.admin.exception.PasswordRequireException;
import cn.elmenex.admin.exception.PasswordWrongException;
import cn.elmenex.common.exception.ServiceException;
import cn.elmenex.common.model.api.ResultBody;
import cn.elmenex.common.utils.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 异常捕获补充,针对账号及密码相关异常的返回
 * 
 */
@Order(Ordered.LOWEST_PRECEDENCE - 2)
@Configuration
@ControllerAdvice
public class ControllerExceptionHandler extends cn.elmenex.web.controller.ControllerExceptionHandler {

	/**
	 * Bound through MessageAutoConfiguration; any getter read below may return an empty value, and
	 * then the default message from Result.ResultMessage is used instead.
	 */
	@Autowired
	private MessageProperties messageProperties;

	/**
	 * 自动捕捉服务层异常
	 */
	@ResponseBody
	@ExceptionHandler(value = ServiceException.class)
	@Override
	public ResultBody exceptionHandler(ServiceException ex) {
		// The builder is filled only by a matched branch; the fallback branch returns the parent's
		// body and never uses it.
		ResultBody.Builder builder = ResultBody.builder();
		// The instanceof tests run in this order and the first match wins, which matters only if
		// one of these exception types extends another.
		if (ex instanceof PasswordWrongException) {
			error(ex);
			// Example: with no password-wrong message configured, the body carries code 30103 and
			// the message "Wrong Password".
			builder.error(Result.ResultCode.CODE_ADMIN_ACCOUNT_PASSWORD_WRONG, 
					StringUtils.isEmpty(messageProperties.getAccountPasswordWrong()) ? Result.ResultMessage.MESSAGE_ADMIN_ACCOUNT_PASSWORD_WRONG : messageProperties.getAccountPasswordWrong());
		} else if (ex instanceof PasswordRequireException) {
			error(ex);
			builder.error(Result.ResultCode.CODE_ADMIN_ACCOUNT_PASSWORD_REQUIRED, 
					StringUtils.isEmpty(messageProperties.getAccountPasswordRequire()) ? Result.ResultMessage.MESSAGE_ADMIN_ACCOUNT_PASSWORD_REQUIRED : messageProperties.getAccountPasswordRequire());
		} else if (ex instanceof AccountWrongException) {
			error(ex);
			builder.error(Result.ResultCode.CODE_ADMIN_ACCOUNT_WRONG, 
					StringUtils.isEmpty(messageProperties.getAccountWrong()) ? Result.ResultMessage.MESSAGE_ADMIN_ACCOUNT_WRONG : messageProperties.getAccountWrong());
		} else if (ex instanceof AccountExistException) {
			error(ex);
			builder.error(Result.ResultCode.CODE_ADMIN_ACCOUNT_EXIST, 
					StringUtils.isEmpty(messageProperties.getAccountExist()) ? Result.ResultMessage.MESSAGE_ADMIN_ACCOUNT_EXIST : messageProperties.getAccountExist());
		} else if (ex instanceof AccountForbiddenException) {
			error(ex);
			builder.error(Result.ResultCode.CODE_ADMIN_ACCOUNT_FORBIDDEN, 
					StringUtils.isEmpty(messageProperties.getAccountForbidden()) ? Result.ResultMessage.MESSAGE_ADMIN_ACCOUNT_FORBIDDEN : messageProperties.getAccountForbidden());
		} else {
			// An exception outside the five types above gets the parent handler's response
			// unchanged.
			return super.exceptionHandler(ex);
		}
		// Reached only from the five matched branches above.
		return builder.build();
	}
	
}
