/*
 * Pairs one role ID with one authority code string, so a role granted several codes needs one such
 * row for each code.
 */
package cn.elmenex.admin.entity;

import cn.elmenex.common.model.BaseIdModel;

/**
 * 角色权限代码关系
 * 
 */
public class AdminRoleAuthority extends BaseIdModel {

	/** 角色ID */
	private Long roleId;
	/** 权限代码 */
	private String authorityCode;

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public String getAuthorityCode() {
		return authorityCode;
	}

	public void setAuthorityCode(String authorityCode) {
		this.authorityCode = authorityCode;
	}
}
