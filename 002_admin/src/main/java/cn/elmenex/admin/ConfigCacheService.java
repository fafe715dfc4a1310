package cn.elmenex.admin;

import cn.elmenex.admin.model.ConfigModel;

import java.util.List;
import java.util.Map;

/**
 * 配置参数缓存服务
 */
public interface ConfigCacheService {

	/**
	 * 缓存参数值
	 */
	public void setProperties(List<ConfigModel> propertyModelList);

	/**
	 * 获取所有参数
	 */
	public Map<String, ConfigModel> getProperties();

	/**
	 * 根据参数code获取参数信息
	 */
	public ConfigModel getProperty(String code);

	/**
	 * 批量获取参数
	 */
	public Map<String, ConfigModel> getProperties(String... codes);

}
