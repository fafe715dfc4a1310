package cn.elmenex.admin.cache;

import cn.elmenex.admin.model.AccessModel;
import cn.elmenex.admin.model.AccountModel;

import java.util.List;

/**
 * 后台接口缓存服务<br/>
 * 所有方法不进行账号有效性校验，请在调用前校验
 */
public interface AdminCacheService {

    /**
     * 已占用的令牌
     */
    String ACCESS_OCCUPIED_TOKEN = "OCCUPIED";

    /**
     * 已占用的令牌对应的用户ID，负数表示非正常用户，占用占位
     */
    Long ACCESS_OCCUPIED_ID = -1L;

    /**
     * 缓存账号
     *
     * @param account 账号数据
     */
    void setAccount(AccountModel account);

    /**
     * 通过uid查询账号
     *
     * @param accountId 账号ID
     * @return 账号数据
     */
    AccountModel getAccount(Long accountId);

    /**
     * 通过账号名查询账号
     *
     * @param accountName 账号名
     * @return 账号数据
     */
    AccountModel getAccount(String accountName);

    /**
     * 缓存令牌数据
     *
     * @param access 令牌
     */
    void setAccess(AccessModel access);

    /**
     * 移除令牌数据
     *
     * @param token 令牌秘钥
     */
    void removeAccess(String token);

    /**
     * 获取令牌数据
     *
     * @param token 令牌秘钥
     * @return 令牌数据
     */
    AccessModel getAccess(String token);

    /**
     * 获取账号依然有效放入的令牌
     *
     * @param accountId 账号ID
     * @return 令牌数据
     */
    AccessModel getAccess(Long accountId);

    /**
     * 缓存角色权限
     *
     * @param roleId      角色ID
     * @param authorities 权限集合
     */
    void setRoleAuthorities(Long roleId, List<String> authorities);

    /**
     * 获取权限集合
     *
     * @param roleIds 角色ID集合
     * @return 权限集合
     */
    List<String> getRoleAuthorities(List<Long> roleIds);

    /**
     * 缓存账号已关联的角色
     *
     * @param accountId 账号ID
     * @param roleIds   角色ID集合
     */
    void setAccountRoles(Long accountId, List<Long> roleIds);

    /**
     * 获取角色ID集合
     *
     * @param accountId 账号ID
     * @return 角色ID集合
     */
    List<Long> getAccountRoles(Long accountId);
}
