/*
 * Forwards account, access and account-role calls to the Redis-backed service in the parent
 * package, so both cache interfaces see the same entries. Role authorities alone are held here, as
 * lists of authority codes rather than the ids the other service keeps. They live in their own
 * hash, whose key is the configured prefix plus a fixed suffix. AdminWebTest reads the super-admin
 * role's startup codes through this class.
 */
package cn.elmenex.admin.cache;

import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.admin.model.AccountModel;
import cn.elmenex.admin.spring.admin.AdminCacheProperties;
import cn.elmenex.redis.JedisClient;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 后台接口缓存服务<br/>
 * 账号、令牌及账号角色与 {@link cn.elmenex.admin.AdminCacheService} 是同一份数据, 交由它处理;
 * 角色权限码保存在以缓存前缀开头的哈希中
 */
@Service
public class AdminCacheServiceImpl implements AdminCacheService {

    /**
     * 角色-权限码哈希的key后缀
     */
    public static final String KEY_ROLE_AUTHORITY_CODE_MAP = "_ROLE_AUTHORITY_CODE_MAP";

    /**
     * Fully qualified because this class's own interface has the same simple name.
     */
    @Autowired
    private cn.elmenex.admin.AdminCacheService adminCacheService;

    @Autowired
    private AdminCacheProperties adminCacheProperties;

    @Autowired
    private JedisClient jedisClient;

    @Override
    public void setAccount(AccountModel account) {
        adminCacheService.setAccount(account);
    }

    @Override
    public AccountModel getAccount(Long accountId) {
        return adminCacheService.getAccount(accountId);
    }

    @Override
    public AccountModel getAccount(String accountName) {
        return adminCacheService.getAccount(accountName);
    }

    @Override
    public void setAccess(AccessModel access) {
        adminCacheService.setAccess(access);
    }

    @Override
    public void removeAccess(String token) {
        adminCacheService.removeAccess(token);
    }

    @Override
    public AccessModel getAccess(String token) {
        return adminCacheService.getAccess(token);
    }

    @Override
    public AccessModel getAccess(Long accountId) {
        return adminCacheService.getAccess(accountId);
    }

    @Override
    public void setRoleAuthorities(Long roleId, List<String> authorities) {
        // Replaces the role's whole code list, e.g. role 3 with ["admin","admin_role"] is stored
        // as that JSON array under field "3".
        jedisClient.hset(roleAuthorityKey(), String.valueOf(roleId), JSON.toJSONString(authorities));
    }

    @Override
    public List<String> getRoleAuthorities(List<Long> roleIds) {
        List<String> authorities = new ArrayList<>();
        if (CollectionUtils.isEmpty(roleIds)) {
            return authorities;
        }
        // One hmget covers all roles, and roles without an entry give null and are skipped. Codes
        // are appended role by role with no de-duplication, so a code shared by two roles appears
        // twice.
        for (String value : jedisClient.hmget(roleAuthorityKey(), roleIds.stream().map(String::valueOf).toArray(String[]::new))) {
            if (value != null) {
                authorities.addAll(JSON.parseArray(value, String.class));
            }
        }
        return authorities;
    }

    @Override
    public void setAccountRoles(Long accountId, List<Long> roleIds) {
        adminCacheService.setAccountRoles(accountId, roleIds);
    }

    @Override
    public List<Long> getAccountRoles(Long accountId) {
        return adminCacheService.getAccountRoles(accountId);
    }

    private String roleAuthorityKey() {
        // Read on each call, so the key follows the configured prefix; a prefix APP gives
        // APP_ROLE_AUTHORITY_CODE_MAP.
        return adminCacheProperties.getKeyPrefix() + KEY_ROLE_AUTHORITY_CODE_MAP;
    }
}
