/*
 * Keeps the admin system's cache in Redis hashes through JedisClient, writing each object as JSON
 * and parsing it back with fastjson on read. Accounts and access tokens are written twice, once
 * keyed by id and once by username or token, so that either lookup works; removeAccess clears both
 * entries. Authorities are replaced as one whole hash, while role-to-authority-id and
 * account-to-role lists are stored per id as JSON arrays. getRoleAuthorities joins two of these
 * hashes: role ids give authority ids, which in turn give the authority JSON.
 */
package cn.elmenex.admin;

import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.admin.model.AccountModel;
import cn.elmenex.admin.model.AuthorityModel;
import cn.elmenex.redis.JedisClient;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 管理系统缓存服务, 以Redis哈希保存
 */
@Service
public class AdminCacheServiceRedis implements AdminCacheService {

	/**
	 * Each constant names one Redis hash; the field is the id, name or token given in the
	 * constant's name, and the value is JSON.
	 */
	public static final String KEY_ACCOUNT_ID_MAP = "ADMIN_ACCOUNT_ID_MAP";
	public static final String KEY_ACCOUNT_NAME_MAP = "ADMIN_ACCOUNT_NAME_MAP";
	public static final String KEY_ACCESS_TOKEN_MAP = "ADMIN_ACCESS_TOKEN_MAP";
	public static final String KEY_ACCESS_ACCOUNT_MAP = "ADMIN_ACCESS_ACCOUNT_MAP";
	public static final String KEY_AUTHORITY_ID_MAP = "ADMIN_AUTHORITY_ID_MAP";
	public static final String KEY_ROLE_AUTHORITY_MAP = "ADMIN_ROLE_AUTHORITY_MAP";
	public static final String KEY_ACCOUNT_ROLE_MAP = "ADMIN_ACCOUNT_ROLE_MAP";

	@Autowired
	private JedisClient jedisClient;

	@Override
	public void setAccount(AccountModel account) {
		// The same JSON goes under both keys, so getAccount(Long) and getAccount(String) return
		// equal data.
		jedisClient.hset(KEY_ACCOUNT_ID_MAP, String.valueOf(account.getId()), account.toJsonString());
		jedisClient.hset(KEY_ACCOUNT_NAME_MAP, account.getUsername(), account.toJsonString());
	}

	@Override
	public AccountModel getAccount(Long accountId) {
		// A missing field gives null text, and fastjson parses null text to null, so an unknown id
		// yields null.
		return JSON.parseObject(jedisClient.hget(KEY_ACCOUNT_ID_MAP, String.valueOf(accountId)), AccountModel.class);
	}

	@Override
	public AccountModel getAccount(String accountName) {
		return JSON.parseObject(jedisClient.hget(KEY_ACCOUNT_NAME_MAP, accountName), AccountModel.class);
	}

	@Override
	public void setAccess(AccessModel access) {
		jedisClient.hset(KEY_ACCESS_TOKEN_MAP, access.getToken(), access.toJsonString());
		// Keyed by account id, so the account holds one entry here; a newer access for the same
		// account replaces it.
		jedisClient.hset(KEY_ACCESS_ACCOUNT_MAP, String.valueOf(access.getAccountId()), access.toJsonString());
	}

	@Override
	public void removeAccess(String token) {
		// Reads the token entry first, because the account id needed to clear the second hash
		// exists only inside it; an unknown token changes nothing.
		AccessModel access = getAccess(token);
		if (access != null) {
			jedisClient.hdel(KEY_ACCESS_TOKEN_MAP, token);
			jedisClient.hdel(KEY_ACCESS_ACCOUNT_MAP, String.valueOf(access.getAccountId()));
		}
	}

	@Override
	public AccessModel getAccess(String token) {
		return JSON.parseObject(jedisClient.hget(KEY_ACCESS_TOKEN_MAP, token), AccessModel.class);
	}

	@Override
	public AccessModel getAccess(Long accountId) {
		return JSON.parseObject(jedisClient.hget(KEY_ACCESS_ACCOUNT_MAP, String.valueOf(accountId)), AccessModel.class);
	}

	@Override
	public void setAuthorities(List<AuthorityModel> modelList) {
		// 与配置参数相同, 先删除再整体写入
		jedisClient.del(KEY_AUTHORITY_ID_MAP);
		// With a null or empty list the map stays empty; otherwise one field per authority id is
		// written after the delete.
		Map<String, String> hash = new HashMap<>();
		if (CollectionUtils.isNotEmpty(modelList)) {
			modelList.forEach(item -> hash.put(String.valueOf(item.getId()), item.toJsonString()));
		}
		jedisClient.hset(KEY_AUTHORITY_ID_MAP, hash);
	}

	@Override
	public List<AuthorityModel> getAuthorities() {
		List<AuthorityModel> authorities = new ArrayList<>();
		// Each value is parsed back to an AuthorityModel, and disabled entries are kept;
		// AuthorityServiceImpl does the filtering.
		jedisClient.hgetAll(KEY_AUTHORITY_ID_MAP).values().forEach(value -> authorities.add(JSON.parseObject(value, AuthorityModel.class)));
		return authorities;
	}

	@Override
	public void setRoleAuthorities(Long roleId, List<Long> modelList) {
		// Stores ids, not codes, as a JSON array such as [9001,9002]; getRoleAuthorities resolves
		// them against the authority id hash.
		jedisClient.hset(KEY_ROLE_AUTHORITY_MAP, String.valueOf(roleId), JSON.toJSONString(modelList));
	}

	@Override
	public List<AuthorityModel> getRoleAuthorities(List<Long> roleIds) {
		List<AuthorityModel> authorities = new ArrayList<>();
		if (CollectionUtils.isEmpty(roleIds)) {
			return authorities;
		}
		// 先取各角色的权限ID, 再按ID取权限
		Set<String> authorityIds = new LinkedHashSet<>();
		// hmget returns one value per requested role, with null for roles that have no entry. The
		// LinkedHashSet drops ids shared by several roles and keeps first-seen order, e.g. roles
		// 1->[5,6] and 2->[6] give 5, 6.
		for (String value : jedisClient.hmget(KEY_ROLE_AUTHORITY_MAP, roleIds.stream().map(String::valueOf).toArray(String[]::new))) {
			if (value != null) {
				JSON.parseArray(value, Long.class).forEach(id -> authorityIds.add(String.valueOf(id)));
			}
		}
		// Skips the second Redis call when no role had any ids.
		if (!authorityIds.isEmpty()) {
			for (String value : jedisClient.hmget(KEY_AUTHORITY_ID_MAP, authorityIds.toArray(new String[0]))) {
				// Ids with no entry in the authority hash come back null and are skipped.
				if (value != null) {
					authorities.add(JSON.parseObject(value, AuthorityModel.class));
				}
			}
		}
		return authorities;
	}

	@Override
	public void setAccountRoles(Long accountId, List<Long> modelList) {
		jedisClient.hset(KEY_ACCOUNT_ROLE_MAP, String.valueOf(accountId), JSON.toJSONString(modelList));
	}

	@Override
	public List<Long> getAccountRoles(Long accountId) {
		// Null when the account has no entry, since parseArray returns null for null text.
		return JSON.parseArray(jedisClient.hget(KEY_ACCOUNT_ROLE_MAP, String.valueOf(accountId)), Long.class);
	}

}
