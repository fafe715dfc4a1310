/*
 * Links one admin account to one role by their IDs; the account service removes these links by
 * account ID when it deletes accounts.
 */
package cn.elmenex.admin.entity;

import cn.elmenex.common.model.BaseIdModel;

/**
 * 系统账号角色关系
 * 
 */
public class AdminAccountRole extends BaseIdModel {

	/** 账号ID */
	private Long accountId;
	/** 角色ID */
	private Long roleId;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}
}
