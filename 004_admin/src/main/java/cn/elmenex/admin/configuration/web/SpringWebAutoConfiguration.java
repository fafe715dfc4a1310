package cn.elmenex.admin.configuration.web;

import cn.elmenex.admin.spring.admin.AdminProperties;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * spring-web扩充配置
 * 
 * 
 */
@Configuration
@AutoConfigureAfter({ AccessInterceptor.class, AuthorityInterceptor.class })
@EnableConfigurationProperties({ InterceptorProperties.class, AdminProperties.class })
public class SpringWebAutoConfiguration implements WebMvcConfigurer {

	@Autowired
	private AccessInterceptor accessInterceptor;
	@Autowired
	private AuthorityInterceptor authorityInterceptor;
	@Autowired
	private InterceptorProperties interceptorProperties;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		InterceptorRegistration interceptorRegistration = registry.addInterceptor(accessInterceptor)
				.addPathPatterns("/api/admin/**")
				.excludePathPatterns("/api/admin/login");
		// Configured include paths are added to the default pattern, not substituted for it.
		if (CollectionUtils.isNotEmpty(interceptorProperties.getIncludeAccessPaths())) {
			interceptorRegistration.addPathPatterns(interceptorProperties.getIncludeAccessPaths());
		}
		if (CollectionUtils.isNotEmpty(interceptorProperties.getExcludeAccessPaths())) {
			interceptorRegistration.excludePathPatterns(interceptorProperties.getExcludeAccessPaths());
		}
		
		// Login is not excluded here; AuthorityInterceptor only acts on methods that carry
		// RequiredAuthorization codes.
		InterceptorRegistration authorityRegistration = registry.addInterceptor(authorityInterceptor)
				.addPathPatterns("/api/admin/**");
		if (CollectionUtils.isNotEmpty(interceptorProperties.getIncludeAuthorityPaths())) {
			authorityRegistration.addPathPatterns(interceptorProperties.getIncludeAuthorityPaths());
		}
		if (CollectionUtils.isNotEmpty(interceptorProperties.getExcludeAuthorityPaths())) {
			authorityRegistration.excludePathPatterns(interceptorProperties.getExcludeAuthorityPaths());
		}
	}

}
