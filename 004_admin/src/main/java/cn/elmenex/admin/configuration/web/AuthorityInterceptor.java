/*
 * Checks, before a controller method runs, that the caller's roles grant every non-empty authority
 * code declared by RequiredAuthorization on that method. The access token header is resolved
 * through AdminCacheService to an account, then to its roles, then to their authorities, which are
 * indexed by code. A missing code writes a JSON error with code 30003 and stops the request;
 * methods without the annotation pass untouched.
 */
package cn.elmenex.admin.configuration.web;

import cn.elmenex.admin.AdminCacheService;
import cn.elmenex.admin.Constant;
import cn.elmenex.admin.Result;
import cn.elmenex.admin.annontation.RequiredAuthorization;
import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.admin.model.AuthorityModel;
import cn.elmenex.common.model.api.ResultBody;
import cn.elmenex.common.utils.StringUtils;
import cn.elmenex.web.interceptor.AbstractInterceptor;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;

@Component
public class AuthorityInterceptor extends AbstractInterceptor {

	@Autowired
	private AdminCacheService adminCacheService;
	@Autowired
	private MessageProperties messageProperties;

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		// Non-method handlers such as static resources carry no annotations, so they pass.
		if (!(handler instanceof HandlerMethod)) {
			return true;
		}
		HandlerMethod handlerMethod = (HandlerMethod) handler;
		Method method = handlerMethod.getMethod();
		// getAnnotationsByType unwraps the repeatable container, so one or many annotations arrive
		// alike as an array, empty when there are none.
		RequiredAuthorization[] requireAuthorities = method.getAnnotationsByType(RequiredAuthorization.class);
		if (requireAuthorities != null && requireAuthorities.length > 0) {
			// Authorities are loaded once per request and only for methods that declare at least
			// one annotation.
			Map<String, AuthorityModel> authorities = catchAuthorities(request);
			for (RequiredAuthorization requiredAuthorization : requireAuthorities) {
				String code = requiredAuthorization.code();
				if (StringUtils.isEmpty(code)) {
					// 如果注解中,权限码为空则不进行验证,直接通过
					continue;
				}
				AuthorityModel authorityModel = authorities.get(code);
				// Example: a method annotated with codes a and b, whose caller's roles grant only
				// a, is rejected when b is checked.
				if (authorityModel == null) {
					responseJson(response, ResultBody.builder()
							.error(Result.ResultCode.CODE_ADMIN_AUTHORIZATION, messageProperties.getAuthorizationException()).build());
					// Returning false stops the chain and the controller method; the error body
					// has already been written to the response.
					return false;
				}
			}
		}
		return true;
	}

	private Map<String, AuthorityModel> catchAuthorities(HttpServletRequest request) {
		String accessToken = request.getHeader(Constant.HTTP_HEADER_ACCESS_TOKEN);
		// The token comes from the request header; the account id of the cached access entry then
		// selects the roles.
		AccessModel accessModel = adminCacheService.getAccess(accessToken);

		List<AuthorityModel> authorityModels = adminCacheService.getRoleAuthorities(adminCacheService.getAccountRoles(accessModel.getAccountId()));
		return resolveAuthorities(authorityModels);
	}

	private Map<String, AuthorityModel> resolveAuthorities(List<AuthorityModel> models) {
		Map<String, AuthorityModel> map = new HashMap<String, AuthorityModel>();
		if (CollectionUtils.isNotEmpty(models)) {
			for (AuthorityModel authorityModel : models) {
				// Keyed by code, so a later authority with the same code replaces the earlier one,
				// which leaves the presence check unaffected.
				map.put(authorityModel.getCode(), authorityModel);
			}
		}
		return map;
	}

}
