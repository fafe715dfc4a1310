package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminAccountRole;
import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.mybatis.AbstractMapper;

import java.util.List;

/**
 * <p>
 * 管理员账户角色关联表 Mapper 接口
 * </p>
 */
public interface AdminAccountRoleMapper extends AbstractMapper<Long, AdminAccountRole> {

    /**
     * 根据账户ID批量删除账户角色关联
     *
     * @param accountIds 入参
     * @return 删除数量
     */
    int deleteByAccountIds(List<Long> accountIds);

    /**
     * 批量插入
     *
     * @param accountRoles 账户角色关联
     */
    void insertBatch(List<AdminAccountRole> accountRoles);

    /**
     * 查询账户角色
     *
     * @param accountId 账户ID
     * @return 账户所属角色
     */
    List<AdminRole> selectByAccountId(Long accountId);
}
