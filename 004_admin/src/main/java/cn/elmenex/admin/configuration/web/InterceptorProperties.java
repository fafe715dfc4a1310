package cn.elmenex.admin.configuration.web;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 拦截器路径配置, 在默认路径 /api/admin/** 之外追加
 * 
 */
@ConfigurationProperties(prefix = "spring.admin.interceptor")
public class InterceptorProperties {

	/** access拦截追加路径 */
	private List<String> includeAccessPaths;
	/** access拦截排除路径 */
	private List<String> excludeAccessPaths;
	/** 权限拦截追加路径 */
	private List<String> includeAuthorityPaths;
	/** 权限拦截排除路径 */
	private List<String> excludeAuthorityPaths;

	public List<String> getIncludeAccessPaths() {
		return includeAccessPaths;
	}

	public void setIncludeAccessPaths(List<String> includeAccessPaths) {
		this.includeAccessPaths = includeAccessPaths;
	}

	/**
	 * These exclusions apply to the access check only; the authority check has its own list.
	 */
	public List<String> getExcludeAccessPaths() {
		return excludeAccessPaths;
	}

	public void setExcludeAccessPaths(List<String> excludeAccessPaths) {
		this.excludeAccessPaths = excludeAccessPaths;
	}

	public List<String> getIncludeAuthorityPaths() {
		return includeAuthorityPaths;
	}

	public void setIncludeAuthorityPaths(List<String> includeAuthorityPaths) {
		this.includeAuthorityPaths = includeAuthorityPaths;
	}

	public List<String> getExcludeAuthorityPaths() {
		return excludeAuthorityPaths;
	}

	public void setExcludeAuthorityPaths(List<String> excludeAuthorityPaths) {
		this.excludeAuthorityPaths = excludeAuthorityPaths;
	}

}
