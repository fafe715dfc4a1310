/*
 * Binds spring.admin.cache.key-prefix from configuration into a Spring bean. When the property is
 * unset, the prefix stays ADMIN.
 */
package cn.elmenex.admin.spring.admin;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 后台缓存属性
 */
@Component
@ConfigurationProperties(prefix = "spring.admin.cache")
public class AdminCacheProperties {

    /**
     * 后台缓存前缀
     */
    private String keyPrefix = "ADMIN";

    public String getKeyPrefix() {
        return keyPrefix;
    }

    /**
     * Spring's property binding calls this, and a configured value replaces the ADMIN default.
     */
    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
