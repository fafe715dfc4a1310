package cn.elmenex.admin.model;

import cn.elmenex.admin.entity.AdminAccount;

/**
 * 管理员账户列表信息
 */
public class AdminAccountEntity extends AdminAccount {

}
