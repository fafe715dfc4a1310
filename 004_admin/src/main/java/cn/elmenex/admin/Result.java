package cn.elmenex.admin;

/**
 * 用于控制后台返回结果的错误码与信息
 * 
 */
public class Result {

	/**
	 * 错误码定义
	 * 
	 *
	 */
	public static class ResultCode {
		
		/*
		 * 默认错误码定义:
		 */
		/** 用户未登录 */
		public static final int CODE_ADMIN_ACCESS = 30000;
		/** access无效 */
		public static final int CODE_ADMIN_ACCESS_INVALID = 30001;
		/** access过期 */
		public static final int CODE_ADMIN_ACCESS_EXPIRED = 30002;
		/** 无权限访问所需资源 */
		public static final int CODE_ADMIN_AUTHORIZATION = 30003;
		
		/** 账号错误 */
		public static final int CODE_ADMIN_ACCOUNT_WRONG = 30100;
		/** 账号已存在 */
		public static final int CODE_ADMIN_ACCOUNT_EXIST = 30101;
		/** 账号已被禁止 */
		public static final int CODE_ADMIN_ACCOUNT_FORBIDDEN = 30102;
		/** 密码错误 */
		public static final int CODE_ADMIN_ACCOUNT_PASSWORD_WRONG = 30103;
		/** 密码不可为空 */
		public static final int CODE_ADMIN_ACCOUNT_PASSWORD_REQUIRED = 30104;
		
		/** 角色名已存在 */
		public static final int CODE_ADMIN_ROLE_EXIST = 30200;
	}
	
	/*
	 * 默认错误信息定义
	 */
	public static class ResultMessage {
		/** 当前用户未登录或登录过期 */
		public static final String MESSAGE_ADMIN_ACCESS = "No Access";
		/** access无效 */
		public static final String MESSAGE_ADMIN_ACCESS_INVALID = "Access Invalid";
		/** access过期 */
		public static final String MESSAGE_ADMIN_ACCESS_EXPIRED = "Access Expired";
		
		/** 账号信息错误 */
		public static final String MESSAGE_ADMIN_ACCOUNT_WRONG = "Wrong Account";
		/** 账号已存在 */
		public static final String MESSAGE_ADMIN_ACCOUNT_EXIST = "Account Exist";
		/** 账号已被禁止 */
		public static final String MESSAGE_ADMIN_ACCOUNT_FORBIDDEN = "Account Has Been Forbidden";
		/** 密码错误 */
		public static final String MESSAGE_ADMIN_ACCOUNT_PASSWORD_WRONG = "Wrong Password";
		/** 密码不可为空 */
		public static final String MESSAGE_ADMIN_ACCOUNT_PASSWORD_REQUIRED = "Password Required";
		/** 无权限访问当前接口 */
		public static final String MESSAGE_ADMIN_AUTHORIZATION = "No Authority";
		
		/** 角色名已存在 */
		public static final String MESSAGE_ADMIN_ROLE_EXIST = "Role Name Exist"; 
		
	}
	
}
