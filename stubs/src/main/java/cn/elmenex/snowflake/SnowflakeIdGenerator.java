/*
 * 替身(stub): 代替维护方的 ID 生成库 cn.elmenex.snowflake 中的同名类, 仅含本项目调用的成员, 由 hutool 的 Snowflake 生成.
 */
package cn.elmenex.snowflake;

import cn.hutool.core.lang.Snowflake;

import org.springframework.stereotype.Component;

/**
 * 雪花算法ID生成器
 */
@Component
public class SnowflakeIdGenerator {

	private final Snowflake snowflake = new Snowflake();

	public long nextId() {
		return snowflake.nextId();
	}
}
