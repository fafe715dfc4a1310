/*
 * Serves fixed test responses under /api/admin so tests can probe the admin request handling. The
 * access route reads an AccessModel that must already be stored in a request attribute before the
 * handler runs, since a missing attribute ends in a NullPointerException. The authority route is
 * guarded by the test code, and the last route throws a service exception chosen by the path.
 */
package cn.elmenex.admin;

import cn.elmenex.admin.annontation.RequiredAuthorization;
import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.common.exception.ServiceException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仅测试使用的接口
 */
@RestController
public class TestAdminController {

	public static final String CODE_TEST = "admin_test_query";

	@GetMapping("/api/admin/login")
	public String login() {
		return "login";
	}

	@GetMapping("/api/admin/test/access")
	public String access(HttpServletRequest request) {
		return ((AccessModel) request.getAttribute(Constant.REQUEST_ATTRIBUTE_ACCESS)).getToken();
	}

	@RequiredAuthorization(code = CODE_TEST)
	@GetMapping("/api/admin/test/authority")
	public String authority() {
		return "served";
	}

	@GetMapping("/api/admin/test/{exception}")
	public String raise(@PathVariable String exception) throws Exception {
		// The path segment is a simple class name looked up in cn.elmenex.admin.exception and
		// built with its no-argument constructor, so /api/admin/test/AccountWrongException throws
		// a new instance of it. An unknown name gives ClassNotFoundException instead, and a class
		// that is not a ServiceException gives ClassCastException.
		throw (ServiceException) Class.forName("cn.elmenex.admin.exception." + exception).getDeclaredConstructor().newInstance();
	}
}
