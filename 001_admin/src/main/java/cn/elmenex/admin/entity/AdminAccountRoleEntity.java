package cn.elmenex.admin.entity;

/**
 * 管理员账户角色关联信息
 */
public class AdminAccountRoleEntity extends AdminAccount {

}
