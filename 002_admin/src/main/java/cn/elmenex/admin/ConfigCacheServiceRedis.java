/*
 * Keeps every config entry in one Redis hash, with the code as the field and the entry's JSON as
 * the value. setProperties replaces the whole hash, and the readers parse the JSON back into
 * ConfigModel objects. Readers that run between the delete and the write in setProperties see no
 * entries.
 */
package cn.elmenex.admin;

import cn.elmenex.admin.model.ConfigModel;
import cn.elmenex.common.utils.StringUtils;
import cn.elmenex.redis.JedisClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * config缓存服务
 */
@Service
public class ConfigCacheServiceRedis implements ConfigCacheService, ConfigurationCacheService {

	/**
	 * Key of the single hash that holds all config entries.
	 */
	public static final String KEY_CONFIGURATION_CODE_MAP = "CONFIGURATION_CODE_MAP";

	@Autowired
	private JedisClient jedisClient;

	@Override
	public void setProperties(List<ConfigModel> propertyModelList) {
		// Deleting first means codes missing from the new list do not stay cached.
		this.jedisClient.del(KEY_CONFIGURATION_CODE_MAP);
		Map<String, String> hash = new HashMap<>();
		if (CollectionUtils.isNotEmpty(propertyModelList)) {
			// If two items share a code, the later one overwrites the earlier in the HashMap.
			propertyModelList.stream().forEach(item -> hash.put(item.getCode(), item.toJsonString()));
		}
		this.jedisClient.hset(KEY_CONFIGURATION_CODE_MAP, hash);
	}

	@Override
	public Map<String, ConfigModel> getProperties() {
		Map<String, ConfigModel> properties = new HashMap<>();
		Map<String, String> result = jedisClient.hgetAll(KEY_CONFIGURATION_CODE_MAP);
		// A missing or empty hash gives an empty map, never null.
		if (MapUtils.isEmpty(result)) {
			return properties;
		}
		result.values().stream().forEach(value -> {
			ConfigModel model = JSON.parseObject(value, ConfigModel.class);
			// Keys come from the code parsed out of each JSON value, not from the hash field name.
			properties.put(model.getCode(), model);
		});
		return properties;
	}

	@Override
	public ConfigModel getProperty(String code) {
		String result = jedisClient.hget(KEY_CONFIGURATION_CODE_MAP, code);
		if (StringUtils.isEmpty(result)) {
			// Returns null when the code is not in the hash.
			return null;
		}
		return JSONObject.parseObject(result, ConfigModel.class);
	}

	@Override
	public Map<String, ConfigModel> getProperties(String... code) {
		Map<String, ConfigModel> properties = new HashMap<>();
		// HMGET returns one slot per requested code, in order, with null for each absent code.
		List<String> results = jedisClient.hmget(KEY_CONFIGURATION_CODE_MAP, code);
		if (CollectionUtils.isNotEmpty(results)) {
			results.stream().forEach(result -> {
				ConfigModel model = JSON.parseObject(result, ConfigModel.class);
				// The null check skips absent codes, so asking for "a" and "b" when only "a" is
				// stored gives a map with one entry.
				if (model != null && org.apache.commons.lang3.StringUtils.isNotEmpty(model.getCode())) {
					properties.put(model.getCode(), model);
				}
			});
		}
		return properties;
	}

}
