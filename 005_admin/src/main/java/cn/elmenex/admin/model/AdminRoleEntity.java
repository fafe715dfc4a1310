package cn.elmenex.admin.model;

import cn.elmenex.admin.entity.AdminRole;

/**
 * 系统角色列表信息
 * 
 */
public class AdminRoleEntity extends AdminRole {

}
