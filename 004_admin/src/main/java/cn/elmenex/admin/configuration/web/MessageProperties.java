/*
 * Holds the message texts sent with admin errors, bound from spring.admin.message. The four access
 * and authorization messages start from Result.ResultMessage constants, so they hold text unless
 * overridden. The five account and password messages have no initial value and stay null unless
 * configured.
 */
package cn.elmenex.admin.configuration.web;

import cn.elmenex.admin.Result;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 错误信息配置, 为空的账号及密码信息使用默认错误信息
 * 
 */
@ConfigurationProperties(prefix = "spring.admin.message")
public class MessageProperties {

	/** 用户未登录 */
	private String accessException = Result.ResultMessage.MESSAGE_ADMIN_ACCESS;
	/** access无效 */
	private String accessInvalid = Result.ResultMessage.MESSAGE_ADMIN_ACCESS_INVALID;
	/** access过期 */
	private String accessExpired = Result.ResultMessage.MESSAGE_ADMIN_ACCESS_EXPIRED;
	/** 无权限访问 */
	private String authorizationException = Result.ResultMessage.MESSAGE_ADMIN_AUTHORIZATION;

	/** 账号错误 */
	private String accountWrong;
	/** 账号已存在 */
	private String accountExist;
	/** 账号已被禁止 */
	private String accountForbidden;
	/** 密码错误 */
	private String accountPasswordWrong;
	/** 密码不可为空 */
	private String accountPasswordRequire;

	/**
	 * Sent by AccessInterceptor when the token header is missing or empty.
	 */
	public String getAccessException() {
		return accessException;
	}

	public void setAccessException(String accessException) {
		this.accessException = accessException;
	}

	/**
	 * Sent when the token has no cache entry.
	 */
	public String getAccessInvalid() {
		return accessInvalid;
	}

	public void setAccessInvalid(String accessInvalid) {
		this.accessInvalid = accessInvalid;
	}

	/**
	 * Sent when the cached expireTime is before the current time.
	 */
	public String getAccessExpired() {
		return accessExpired;
	}

	public void setAccessExpired(String accessExpired) {
		this.accessExpired = accessExpired;
	}

	public String getAuthorizationException() {
		return authorizationException;
	}

	public void setAuthorizationException(String authorizationException) {
		this.authorizationException = authorizationException;
	}

	/**
	 * The five account fields run in the same order as their exceptions' error codes in
	 * AdminWebTest, which rise by one from CODE_ADMIN_ACCOUNT_WRONG: wrong, exist, forbidden,
	 * password wrong, password required.
	 */
	public String getAccountWrong() {
		return accountWrong;
	}

	public void setAccountWrong(String accountWrong) {
		this.accountWrong = accountWrong;
	}

	public String getAccountExist() {
		return accountExist;
	}

	public void setAccountExist(String accountExist) {
		this.accountExist = accountExist;
	}

	public String getAccountForbidden() {
		return accountForbidden;
	}

	public void setAccountForbidden(String accountForbidden) {
		this.accountForbidden = accountForbidden;
	}

	public String getAccountPasswordWrong() {
		return accountPasswordWrong;
	}

	public void setAccountPasswordWrong(String accountPasswordWrong) {
		this.accountPasswordWrong = accountPasswordWrong;
	}

	public String getAccountPasswordRequire() {
		return accountPasswordRequire;
	}

	public void setAccountPasswordRequire(String accountPasswordRequire) {
		this.accountPasswordRequire = accountPasswordRequire;
	}

}
