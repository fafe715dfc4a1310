/*
 * Carries the fields an account update may change (name, mobile and remark), keyed by id; password
 * and status change through resetPassword and toggleForbidden instead.
 */
package cn.elmenex.admin.model;

/**
 * 管理员账户更新信息
 */
public class AdminAccountUpdate {

    /**
     * An id with no stored account makes update throw AccountWrongException, as the -1 case in
     * AdminServiceTest shows.
     */
    private Long id;

    private String name;

    private String mobile;

    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
