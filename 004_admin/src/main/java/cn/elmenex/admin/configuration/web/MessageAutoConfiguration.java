package cn.elmenex.admin.configuration.web;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 错误信息配置加载
 * 
 * 
 */
@Configuration
@EnableConfigurationProperties(MessageProperties.class)
public class MessageAutoConfiguration {

}
