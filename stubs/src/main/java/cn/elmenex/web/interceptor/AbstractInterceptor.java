/*
 * 替身(stub): 代替维护方的 Web 库 cn.elmenex.web 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.web.interceptor;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 拦截器基类
 */
public abstract class AbstractInterceptor implements HandlerInterceptor {

	/**
	 * 以JSON写出响应体
	 */
	protected void responseJson(HttpServletResponse response, Object body) throws IOException {
		response.setCharacterEncoding(StandardCharsets.UTF_8.name());
		response.setContentType(MediaType.APPLICATION_JSON_VALUE);
		response.getWriter().write(JSON.toJSONString(body));
		response.getWriter().flush();
	}
}
