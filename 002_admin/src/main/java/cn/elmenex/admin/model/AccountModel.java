/*
 * Cached subset of an account, just id and username, the two keys under which the Redis cache
 * files its JSON.
 */
package cn.elmenex.admin.model;

import cn.elmenex.common.model.BaseModel;

/**
 * 缓存的账号信息
 */
public class AccountModel extends BaseModel {

	/** 账号ID */
	private Long id;
	/** 用户名 */
	private String username;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
