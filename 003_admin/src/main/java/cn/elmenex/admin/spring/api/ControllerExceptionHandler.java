/*
 * Turns admin account and password exceptions thrown from controllers into the matching ResultCode
 * body. It catches every ServiceException and tests the known subclasses one by one with
 * instanceof. On each match it passes the exception to the inherited error method before returning
 * the body. Any other ServiceException goes to the parent handler it extends.
 */
package cn.elmenex.admin.spring.api;

import cn.elmenex.admin.ResultCode;
import cn.elmenex.admin.exception.AccountExistException;
import cn.elmenex.admin.exception.AccountForbiddenException;
import cn.elmenex.admin.exception.AccountWrongException;
import cn.elmenex.admin.exception.PasswordRequireException;
import cn.elmenex.admin.exception.PasswordWrongException;
import cn.elmenex.common.exception.ServiceException;
import cn.elmenex.common.model.api.ResultBody;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The order sits two steps above lowest precedence, so this advice is consulted before advice left
 * at the lowest. The explicit bean name differs from the default derived from the simple class
 * name, which the parent class shares.
 */
@Order(Ordered.LOWEST_PRECEDENCE - 2)
@Configuration("adminControllerExceptionHandler")
@ControllerAdvice
public class ControllerExceptionHandler extends cn.elmenex.web.controller.ControllerExceptionHandler {

    @ResponseBody
    @ExceptionHandler(ServiceException.class)
    public ResultBody exceptionHandler(ServiceException ex) {

        // The first matching check returns. If any of these exception types ever extends another,
        // the subclass check must come first.
        if (ex instanceof PasswordWrongException) {

            error(ex);
            return ResultCode.CODE_ADMIN_ACCOUNT_PASSWORD_WRONG;
        }

        if (ex instanceof PasswordRequireException) {

            error(ex);
            return ResultCode.CODE_ADMIN_ACCOUNT_PASSWORD_REQUIRED;
        }

        if (ex instanceof AccountWrongException) {

            error(ex);
            return ResultCode.CODE_ADMIN_ACCOUNT_WRONG;
        }

        if (ex instanceof AccountExistException) {

            error(ex);
            return ResultCode.CODE_ADMIN_ACCOUNT_EXIST;
        }

        if (ex instanceof AccountForbiddenException) {

            error(ex);
            return ResultCode.CODE_ADMIN_ACCOUNT_FORBIDDEN;
        }

        // For example, a plain ServiceException matches none of the checks above and gets the
        // parent's handling.
        return super.exceptionHandler(ex);
    }
}
