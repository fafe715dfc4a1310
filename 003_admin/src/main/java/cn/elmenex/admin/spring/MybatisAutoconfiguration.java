/*
 * Registers the MyBatis mapper interfaces in package cn.elmenex.admin.mapper as Spring beans.
 */
package cn.elmenex.admin.spring;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

@MapperScan("cn.elmenex.admin.mapper")
@Configuration
public class MybatisAutoconfiguration {
}
