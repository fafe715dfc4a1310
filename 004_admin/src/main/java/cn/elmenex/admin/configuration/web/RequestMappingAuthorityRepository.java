/*
 * Collects authority codes by scanning every registered request-mapping handler method for
 * RequiredAuthorization annotations, repeated ones included, keeping each non-empty code once in
 * first-seen order.
 */
package cn.elmenex.admin.configuration.web;

import cn.elmenex.admin.annontation.RequiredAuthorization;
import cn.elmenex.admin.authority.AuthorityRepository;
import cn.elmenex.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 权限仓库, 被使用的权限为接口方法上 RequiredAuthorization 注解的非空权限码
 * 
 */
@Component
public class RequestMappingAuthorityRepository implements AuthorityRepository {

	@Autowired
	private RequestMappingHandlerMapping requestMappingHandlerMapping;

	@Override
	public List<String> authorities() {
		// 返回可追加的列表, 初始化时会加入内置权限码
		List<String> authorities = new ArrayList<>();
		// Built anew on each call from the live handler mappings, so it reflects only the handlers
		// registered at that moment.
		for (HandlerMethod handlerMethod : requestMappingHandlerMapping.getHandlerMethods().values()) {
			for (RequiredAuthorization requiredAuthorization : handlerMethod.getMethod().getAnnotationsByType(RequiredAuthorization.class)) {
				String code = requiredAuthorization.code();
				// The contains check keeps a code used on several methods from being listed twice.
				if (!StringUtils.isEmpty(code) && !authorities.contains(code)) {
					authorities.add(code);
				}
			}
		}
		return authorities;
	}

}
