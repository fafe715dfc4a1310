package cn.elmenex.admin.entity;

import cn.elmenex.common.model.BaseIdModel;

/**
 * 管理员角色信息
 */
public class AdminRoleEntity extends BaseIdModel {

}
