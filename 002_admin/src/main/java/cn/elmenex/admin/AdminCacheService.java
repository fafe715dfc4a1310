/*
 * Declares the cache contract for the admin module, covering accounts (looked up by id or by
 * name), per-account access entries (looked up by token or by account id), the full authority
 * list, and the role-to-authority and account-to-role links. Relations are stored as id lists, and
 * getRoleAuthorities turns a set of role ids back into authority models.
 */
package cn.elmenex.admin;

import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.admin.model.AccountModel;
import cn.elmenex.admin.model.AuthorityModel;

import java.util.List;

/**
 * 管理系统缓存服务
 */
public interface AdminCacheService {

	/**
	 * Fixed marker string that implementations and callers of the access methods share; as an
	 * interface field it is implicitly public static final.
	 */
	String ACCESS_OCCUPIED_TOKEN = "OCCUPIED";

	/**
	 * Boxed Long marker that goes with ACCESS_OCCUPIED_TOKEN; compare it with equals so the check
	 * does not depend on box identity.
	 */
	Long ACCESS_OCCUPIED_ID = -1L;

	// ============================================== account start
	// =========================================//

	/**
	 * 缓存系统账号
	 */
	public void setAccount(AccountModel account);

	/**
	 * 获取系统账号信息
	 */
	public AccountModel getAccount(Long accountId);

	/**
	 * 获取系统账号信息
	 */
	public AccountModel getAccount(String accountName);

	// ============================================== account end
	// ===========================================//

	// ============================================== access start
	// ==========================================//

	/**
	 * 缓存某个账号的access信息
	 */
	public void setAccess(AccessModel access);

	/**
	 * 移除缓存的access
	 */
	public void removeAccess(String token);

	/**
	 * 获取缓存的access
	 */
	public AccessModel getAccess(String token);

	/**
	 * 获取缓存的access
	 */
	public AccessModel getAccess(Long accountId);

	// ============================================== access end
	// ============================================//

	// ============================================== authority start
	// ======================================//

	/**
	 * 缓存权限列表
	 */
	public void setAuthorities(List<AuthorityModel> modelList);

	/**
	 * 获取全量权限列表
	 */
	public List<AuthorityModel> getAuthorities();

	// ============================================== authority end
	// =======================================//

	// ============================================== relation start
	// ========================================//

	/**
	 * 缓存角色-权限对应关系
	 */
	public void setRoleAuthorities(Long roleId, List<Long> modelList);

	/**
	 * 根据角色IDs获取角色-权限对应关系
	 */
	public List<AuthorityModel> getRoleAuthorities(List<Long> roleIds);

	/**
	 * 缓存账号-角色对应关系
	 */
	public void setAccountRoles(Long accountId, List<Long> modelList);

	/**
	 * 根据账号ID获取账号-角色对应关系
	 */
	public List<Long> getAccountRoles(Long accountId);

	// ============================================== relation end
	// ===========================================//

}
