/*
 * One login token bound to an account id, with an optional expiry; AccessInterceptor rejects it
 * once expireTime is before now and never expires it when expireTime is null.
 */
package cn.elmenex.admin.model;

import cn.elmenex.common.model.BaseModel;

import java.time.LocalDateTime;

/**
 * 账号登录令牌信息
 */
public class AccessModel extends BaseModel {

	/** 账号ID */
	private Long accountId;
	/** 令牌 */
	private String token;
	/** 过期时间 */
	private LocalDateTime expireTime;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public LocalDateTime getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(LocalDateTime expireTime) {
		this.expireTime = expireTime;
	}
}
