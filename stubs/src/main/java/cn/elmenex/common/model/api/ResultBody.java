/*
 * 替身(stub): 代替维护方的公共库 cn.elmenex.common 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.common.model.api;

import cn.elmenex.common.model.BaseModel;

/**
 * 接口返回结果
 */
public class ResultBody extends BaseModel {

	private int code;
	private String message;

	/**
	 * 错误结果
	 */
	public static ResultBody error(int code, String message) {
		ResultBody body = new ResultBody();
		body.code = code;
		body.message = message;
		return body;
	}

	public static Builder builder() {
		return new Builder();
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * 结果构建器
	 */
	public static class Builder {

		private int code;
		private String message;

		public Builder error(int code, String message) {
			this.code = code;
			this.message = message;
			return this;
		}

		public ResultBody build() {
			return ResultBody.error(code, message);
		}
	}
}
