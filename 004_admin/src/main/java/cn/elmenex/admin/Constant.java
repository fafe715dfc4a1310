package cn.elmenex.admin;

/**
 * 常量
 * 
 */
public class Constant {

	/** 用户登录标识 */
	public static final String HTTP_HEADER_ACCESS_TOKEN = "Access-Token";
	/** 本次请求api的时间戳 */
	public static final String HTTP_HEADER_ACCESS_TIMESTAMP = "Access-Timestamp";
	/** 本次请求api的签名 */
	public static final String HTTP_HEADER_ACCESS_SIGN = "Access-Sign";

}
