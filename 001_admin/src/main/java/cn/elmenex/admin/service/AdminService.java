package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.AdminAccount;

/**
 * 信息维护
 */
public interface AdminService {

    /**
     * 登录
     *
     * @param username 用户名
     * @param password 密码
     * @param captcha  验证码
     * @return 账号信息
     * @see AdminAccount
     */
    AdminAccount login(String username, String password, String captcha);

    /**
     * 修改密码
     *
     * @param id          账户ID
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    void resetPassword(Long id, String oldPassword, String newPassword);
}
