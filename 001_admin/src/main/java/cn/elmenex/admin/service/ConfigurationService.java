/*
 * Contract for listing configuration as models, saving edited entries in bulk, and pushing stored
 * configuration to Redis.
 */
package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.Configuration;
import cn.elmenex.admin.model.ConfigurationModel;

import java.util.List;

public interface ConfigurationService {

	List<ConfigurationModel> properties();

	void update(List<Configuration> list);
	
	/** 刷下配置信息数据到 redis */
	void flushDatabaseToRedis();
}
