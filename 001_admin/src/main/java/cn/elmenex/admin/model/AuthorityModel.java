/*
 * Describes one authority (menu) entry by id and code; the tree service links entries by code and
 * filters them on disabled.
 */
package cn.elmenex.admin.model;

import cn.elmenex.common.model.BaseModel;

/**
 * 权限(菜单)信息
 */
public class AuthorityModel extends BaseModel {

    private Long id;

    /**
     * Underscore-separated: dropping the last segment gives the parent code, e.g.
     * admin_account_query sits under admin_account.
     */
    private String code;

    private boolean disabled;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
