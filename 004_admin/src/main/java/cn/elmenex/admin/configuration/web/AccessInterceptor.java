/*
 * Checks the access token header of each intercepted request against the cache before the handler
 * runs. A missing header, an unknown token and an expired token each end the request with their
 * own error code and configurable message, written as JSON. Otherwise the cached AccessModel is
 * stored on the request for later handlers.
 */
package cn.elmenex.admin.configuration.web;

import cn.elmenex.admin.AdminCacheService;
import cn.elmenex.admin.Constant;
import cn.elmenex.admin.Result;
import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.common.model.api.ResultBody;
import cn.elmenex.common.utils.StringUtils;
import cn.elmenex.web.interceptor.AbstractInterceptor;

import java.time.LocalDateTime;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 登录令牌校验, 有效的令牌数据放入请求属性 Constant.REQUEST_ATTRIBUTE_ACCESS
 * 
 */
@Component
public class AccessInterceptor extends AbstractInterceptor {

	@Autowired
	private AdminCacheService adminCacheService;
	@Autowired
	private MessageProperties messageProperties;

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		String accessToken = request.getHeader(Constant.HTTP_HEADER_ACCESS_TOKEN);
		if (StringUtils.isEmpty(accessToken)) {
			return reject(response, Result.ResultCode.CODE_ADMIN_ACCESS, messageProperties.getAccessException());
		}
		AccessModel accessModel = adminCacheService.getAccess(accessToken);
		if (accessModel == null) {
			return reject(response, Result.ResultCode.CODE_ADMIN_ACCESS_INVALID, messageProperties.getAccessInvalid());
		}
		// A null expireTime never expires, and a time equal to now still passes because isBefore
		// is strict.
		if (accessModel.getExpireTime() != null && accessModel.getExpireTime().isBefore(LocalDateTime.now())) {
			return reject(response, Result.ResultCode.CODE_ADMIN_ACCESS_EXPIRED, messageProperties.getAccessExpired());
		}
		request.setAttribute(Constant.REQUEST_ATTRIBUTE_ACCESS, accessModel);
		return true;
	}

	/**
	 * Writes the error body and returns false, so Spring skips the handler.
	 */
	private boolean reject(HttpServletResponse response, int code, String message) throws Exception {
		responseJson(response, ResultBody.builder().error(code, message).build());
		return false;
	}

}
