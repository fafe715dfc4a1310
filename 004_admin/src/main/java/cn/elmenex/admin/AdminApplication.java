/*
 * Starts the Spring Boot application, scanning all of cn.elmenex so that beans in the shared
 * redis, web and common packages load.
 */
package cn.elmenex.admin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 后台管理程序入口
 * 
 */
@SpringBootApplication(scanBasePackages = "cn.elmenex")
public class AdminApplication {

	public static void main(String[] args) {
		SpringApplication.run(AdminApplication.class, args);
	}

}
