/*
 * Binds the super-admin account id and role id under spring.admin. AdminWebTest shows that at
 * startup that account holds exactly that role, and that the role's codes include the built-in and
 * annotated authority codes.
 */
package cn.elmenex.admin.spring.admin;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 后台超级管理员属性
 */
@ConfigurationProperties(prefix = "spring.admin")
public class AdminProperties {

    /**
     * 超级管理员账号ID
     */
    private Long superAdminId;

    /**
     * 超级管理员角色ID
     */
    private Long superAdminRoleId;

    public Long getSuperAdminId() {
        return superAdminId;
    }

    public void setSuperAdminId(Long superAdminId) {
        this.superAdminId = superAdminId;
    }

    public Long getSuperAdminRoleId() {
        return superAdminRoleId;
    }

    public void setSuperAdminRoleId(Long superAdminRoleId) {
        this.superAdminRoleId = superAdminRoleId;
    }
}
