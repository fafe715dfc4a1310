/*
 * Holds fixed error ResultBody instances for the admin module, all numbered in the 30000 range.
 * Codes 300xx cover access and authority, 301xx cover accounts and 302xx cover roles.
 * ControllerExceptionHandler returns the account codes when the matching exceptions reach it.
 */
package cn.elmenex.admin;

import cn.elmenex.common.model.api.ResultBody;

/**
 * 业务结果集
 */
public class ResultCode {

    public static final ResultBody ERROR_ADMIN_ACCESS = ResultBody.error(30000, "access required");
    public static final ResultBody CODE_ADMIN_ACCESS_INVALID = ResultBody.error(30001, "access invalid");
    public static final ResultBody CODE_ADMIN_ACCESS_EXPIRED = ResultBody.error(30002, "access expired");
    public static final ResultBody CODE_ADMIN_AUTHORIZATION = ResultBody.error(30003, "authority required");

    /**
     * Codes 30100 to 30104 are returned by the admin ControllerExceptionHandler for the account
     * and password exceptions.
     */
    public static final ResultBody CODE_ADMIN_ACCOUNT_WRONG = ResultBody.error(30100, "account wrong");
    public static final ResultBody CODE_ADMIN_ACCOUNT_EXIST = ResultBody.error(30101, "account exist");
    public static final ResultBody CODE_ADMIN_ACCOUNT_FORBIDDEN = ResultBody.error(30102, "account has been forbidden");
    public static final ResultBody CODE_ADMIN_ACCOUNT_PASSWORD_WRONG = ResultBody.error(30103, "account password wrong");
    public static final ResultBody CODE_ADMIN_ACCOUNT_PASSWORD_REQUIRED = ResultBody.error(30104, "account password required");

    public static final ResultBody CODE_ADMIN_ROLE_EXIST = ResultBody.error(30200, "role exist");
}
