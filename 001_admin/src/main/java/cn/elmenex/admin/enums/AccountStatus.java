/*
 * Lists the two states an admin account can be in, each paired with a fixed string code returned
 * by getCode.
 */
package cn.elmenex.admin.enums;

/**
 * 账户状态
 */
public enum AccountStatus {

    /**
     * 正常
     */
    NORMAL("admin_account_normalize"),

    /**
     * 禁用
     */
    FORBIDDEN("admin_account_forbidden");

    private final String code;

    AccountStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
