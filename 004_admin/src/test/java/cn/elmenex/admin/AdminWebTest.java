/*
 * Boots the full application with MockMvc to drive the access and authority interceptors, the
 * account exception handlers and a test controller under /api/admin/test. It then checks the cache
 * services, the super-admin setup done at startup, the configuration cache and the authority tree
 * directly. Each test seeds its own tokens and cache entries through the Redis-backed cache
 * service, using distinct account ids from 901 to 904 so the tests don't clash.
 */
package cn.elmenex.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.admin.model.AuthorityModel;
import cn.elmenex.admin.model.AuthorityTreeBody;
import cn.elmenex.admin.model.ConfigModel;
import cn.elmenex.admin.service.AuthorityService;
import cn.elmenex.admin.spring.admin.AdminProperties;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 拦截器、异常处理、启动权限及缓存服务测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class AdminWebTest {

	@Autowired
	private MockMvc mockMvc;
	@Autowired
	private AdminCacheService adminCacheService;
	/**
	 * The cache-package service, whose role authorities are codes rather than ids.
	 */
	@Autowired
	private cn.elmenex.admin.cache.AdminCacheService cacheService;
	@Autowired
	private AdminProperties adminProperties;
	@Autowired
	private ConfigurationCacheService configurationCacheService;
	@Autowired
	private AuthorityService authorityService;

	/**
	 * Saves the token to the cache as a side effect, so requests carrying it pass or fail on
	 * expireTime alone.
	 */
	private AccessModel access(String token, long accountId, LocalDateTime expireTime) {
		AccessModel access = new AccessModel();
		access.setToken(token);
		access.setAccountId(accountId);
		access.setExpireTime(expireTime);
		adminCacheService.setAccess(access);
		return access;
	}

	private AuthorityModel authority(long id, String code, boolean disabled) {
		AuthorityModel model = new AuthorityModel();
		model.setId(id);
		model.setCode(code);
		model.setDisabled(disabled);
		return model;
	}

	@Test
	void accessInterceptor() throws Exception {
		// Four requests walk the interceptor's checks in order: no header, unknown token, a token
		// expired a minute ago, and one valid for an hour; only the last reaches the handler,
		// whose body is the token.
		mockMvc.perform(get("/api/admin/test/access")).andExpect(jsonPath("$.code").value(Result.ResultCode.CODE_ADMIN_ACCESS));
		mockMvc.perform(get("/api/admin/test/access").header(Constant.HTTP_HEADER_ACCESS_TOKEN, "test-unknown"))
				.andExpect(jsonPath("$.code").value(Result.ResultCode.CODE_ADMIN_ACCESS_INVALID));
		access("test-expired", 901L, LocalDateTime.now().minusMinutes(1));
		mockMvc.perform(get("/api/admin/test/access").header(Constant.HTTP_HEADER_ACCESS_TOKEN, "test-expired"))
				.andExpect(jsonPath("$.code").value(Result.ResultCode.CODE_ADMIN_ACCESS_EXPIRED));
		access("test-valid", 902L, LocalDateTime.now().plusHours(1));
		mockMvc.perform(get("/api/admin/test/access").header(Constant.HTTP_HEADER_ACCESS_TOKEN, "test-valid"))
				.andExpect(content().string("test-valid"));
		// The login path answers without a token, so it is outside the access check.
		mockMvc.perform(get("/api/admin/login")).andExpect(content().string("login"));

		// Removal by token clears the account-id entry too.
		adminCacheService.removeAccess("test-valid");
		assertNull(adminCacheService.getAccess("test-valid"));
		assertNull(adminCacheService.getAccess(902L));
	}

	@Test
	void authorityInterceptor() throws Exception {
		access("test-authority", 903L, LocalDateTime.now().plusHours(1));
		// setAuthorities replaces the whole authority hash, which authorityTree also writes, so
		// each test reseeds it before use.
		adminCacheService.setAuthorities(Arrays.asList(authority(9001L, "admin_test", false), authority(9002L, TestAdminController.CODE_TEST, false)));
		adminCacheService.setAccountRoles(903L, Arrays.asList(9101L));
		// The role first holds only 9001 (admin_test), so the handler's CODE_TEST is missing and
		// authorization fails; adding 9002 lets the handler serve.
		adminCacheService.setRoleAuthorities(9101L, Arrays.asList(9001L));
		mockMvc.perform(get("/api/admin/test/authority").header(Constant.HTTP_HEADER_ACCESS_TOKEN, "test-authority"))
				.andExpect(jsonPath("$.code").value(Result.ResultCode.CODE_ADMIN_AUTHORIZATION));

		adminCacheService.setRoleAuthorities(9101L, Arrays.asList(9001L, 9002L));
		mockMvc.perform(get("/api/admin/test/authority").header(Constant.HTTP_HEADER_ACCESS_TOKEN, "test-authority"))
				.andExpect(content().string("served"));
	}

	@Test
	void superAdminAuthoritiesAtStart() {
		// Reads startup results: the super-admin role's codes include built-in constants and the
		// test controller's annotated code, and the super-admin account holds exactly that role.
		List<String> codes = cacheService.getRoleAuthorities(Arrays.asList(adminProperties.getSuperAdminRoleId()));
		assertTrue(codes.containsAll(Arrays.asList(Constant.CODE_ADMIN, Constant.CODE_ADMIN_ACCOUNT_QUERY, Constant.CODE_ADMIN_CONFIG_UPDATE, TestAdminController.CODE_TEST)));
		assertEquals(Arrays.asList(adminProperties.getSuperAdminRoleId()), cacheService.getAccountRoles(adminProperties.getSuperAdminId()));
	}

	@Test
	void exceptionHandlers() throws Exception {
		access("test-exception", 904L, LocalDateTime.now().plusHours(1));
		String[] exceptions = { "AccountWrongException", "AccountExistException", "AccountForbiddenException", "PasswordWrongException",
				"PasswordRequireException" };
		// Relies on the five exceptions' codes running consecutively from
		// CODE_ADMIN_ACCOUNT_WRONG: the i-th path must answer CODE_ADMIN_ACCOUNT_WRONG + i, e.g.
		// PasswordRequireException at +4.
		for (int i = 0; i < exceptions.length; i++) {
			mockMvc.perform(get("/api/admin/test/" + exceptions[i]).header(Constant.HTTP_HEADER_ACCESS_TOKEN, "test-exception")).andExpect(jsonPath("$.code").value(Result.ResultCode.CODE_ADMIN_ACCOUNT_WRONG + i));
		}
	}

	@Test
	void configurationCache() {
		ConfigModel site = new ConfigModel();
		site.setCode("test_site");
		site.setValue("Security");
		ConfigModel size = new ConfigModel();
		size.setCode("test_size");
		size.setValue("10");
		configurationCacheService.setProperties(Arrays.asList(site, size));

		assertEquals("Security", configurationCacheService.getProperty("test_site").getValue());
		// Asking for several codes returns only those found, and test_missing is left out rather
		// than mapped to null.
		Map<String, ConfigModel> properties = configurationCacheService.getProperties("test_size", "test_missing");
		assertEquals(Collections.singleton("test_size"), properties.keySet());
	}

	@Test
	void authorityTree() {
		// Three levels linked by code prefix, with the deepest one disabled.
		adminCacheService.setAuthorities(Arrays.asList(authority(1L, "admin", false), authority(2L, "admin_account", false),
				authority(3L, "admin_account_query", true)));

		List<AuthorityModel> all = authorityService.authorities(true);
		// With disabled entries included, admin is the single top, with admin_account under it and
		// admin_account_query under that.
		assertEquals(1, all.size());
		AuthorityTreeBody account = ((AuthorityTreeBody) all.get(0)).getChildren().get(0);
		assertEquals("admin_account", account.getCode());
		assertEquals("admin_account_query", account.getChildren().get(0).getCode());

		List<AuthorityModel> enabled = authorityService.authorities(false);
		assertEquals(1, enabled.size());
		// Without disabled entries admin_account has no child nodes, and its getChildren is null
		// rather than empty.
		assertNull(((AuthorityTreeBody) enabled.get(0)).getChildren().get(0).getChildren());
	}
}
