package cn.elmenex.admin;

import cn.elmenex.admin.model.ConfigModel;

import java.util.List;
import java.util.Map;

/**
 * 配置缓存服务
 */
public interface ConfigurationCacheService {

    /**
     * 刷新配置参数到缓存
     *
     * @param configurations 缓存的数据
     */
    void setProperties(List<ConfigModel> configurations);

    /**
     * 获取所有在线配置
     *
     * @return 所有在线配置
     */
    Map<String, ConfigModel> getProperties();

    /**
     * 获取指定key值的配置参数
     *
     * @param key 配置key
     * @return 配置参数
     */
    ConfigModel getProperty(String key);

    /**
     * 获取key数组值的在线配置参数
     *
     * @param keys key数组
     * @return key对应的配置
     */
    Map<String, ConfigModel> getProperties(String... keys);

}
