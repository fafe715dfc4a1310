/*
 * 替身(stub): 代替维护方的 Redis 客户端库 cn.elmenex.redis 中的同名类, 仅含本项目调用的成员, 由 jedis 完成实际工作.
 */
package cn.elmenex.redis;

import java.util.List;
import java.util.Map;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Redis 客户端, 地址取 spring.redis.host 与 spring.redis.port
 */
@Component
public class JedisClient {

	private final JedisPool pool;

	public JedisClient(@Value("${spring.redis.host:localhost}") String host, @Value("${spring.redis.port:6379}") int port) {
		this.pool = new JedisPool(host, port);
	}

	@PreDestroy
	public void close() {
		pool.close();
	}

	public long del(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.del(key);
		}
	}

	/**
	 * Redis 不保存空哈希, 空map不写入
	 */
	public void hset(String key, Map<String, String> hash) {
		if (hash == null || hash.isEmpty()) {
			return;
		}
		try (Jedis jedis = pool.getResource()) {
			jedis.hset(key, hash);
		}
	}

	public long hset(String key, String field, String value) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.hset(key, field, value);
		}
	}

	public long hdel(String key, String... fields) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.hdel(key, fields);
		}
	}

	public String hget(String key, String field) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.hget(key, field);
		}
	}

	public Map<String, String> hgetAll(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.hgetAll(key);
		}
	}

	public List<String> hmget(String key, String... fields) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.hmget(key, fields);
		}
	}
}
