/*
 * Holds one admin account's stored fields, namely login name, password, display name, mobile,
 * remark and status, as plain getters and setters with no checks; id and version come from the
 * base class, as AdminServiceTest's getId and getVersion calls show.
 */
package cn.elmenex.admin.entity;

import cn.elmenex.admin.enums.AccountStatus;
import cn.elmenex.common.model.BaseIdModel;

/**
 * 管理员账户信息
 */
public class AdminAccount extends BaseIdModel {

    private String username;

    /**
     * Checked at login: a mismatch throws PasswordWrongException, and an empty value throws
     * PasswordRequireException.
     */
    private String password;

    private String name;

    private String mobile;

    private String remark;

    /**
     * New accounts read back as NORMAL, and FORBIDDEN makes login throw AccountForbiddenException.
     */
    private AccountStatus status;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public AccountStatus getStatus() {
        return status;
    }

    public void setStatus(AccountStatus status) {
        this.status = status;
    }
}
