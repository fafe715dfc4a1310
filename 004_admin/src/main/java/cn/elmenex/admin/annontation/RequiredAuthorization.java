/*
 * Declares a runtime method annotation naming a required authority code and name; repeating it
 * wraps the copies in the nested container, which AuthorityInterceptor reads back as one flat
 * array.
 */
package cn.elmenex.admin.annontation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 识别权限注解, 添加在方法上, 可重复添加, 方法需要符合所有注解定义的权限
 * 
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(RequiredAuthorization.RequiredAuthorizations.class)
public @interface RequiredAuthorization {

	/** 权限码,可为空 */
	public String code() default "";

	/** 权限名,可为空 */
	public String name() default "";

	// Container Java uses when the annotation is repeated on one method; its target and retention
	// must stay compatible with RequiredAuthorization for @Repeatable to compile.
	@Target({ ElementType.METHOD })
	@Retention(RetentionPolicy.RUNTIME)
	@Documented
	public @interface RequiredAuthorizations {
		RequiredAuthorization[] value();
	}
}
