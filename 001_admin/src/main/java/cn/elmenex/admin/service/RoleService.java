package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.admin.entity.AdminRoleUpdate;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;

import java.util.List;

/**
 * 信息维护
 */
public interface RoleService {

    /**
     * 分页带条件查询
     *
     * @param page 分页参数 + 条件参数
     * @return 查询结果
     */
    List<AdminRole> pageRole(PaginationSortableSearchQueryModel page);

    /**
     * 查询总记录数
     *
     * @param page 分页参数
     * @return 总记录数
     */
    long totalRole(PaginationSortableSearchQueryModel page);

    /**
     * 列出所有角色列表(不会分页)
     *
     * @return 所有角色列表
     */
    List<AdminRole> all();

    /**
     * 添加角色
     *
     * @param role 角色信息
     * @return 角色ID
     */
    Long addRole(AdminRole role);

    /**
     * 更新角色
     *
     * @param role 角色信息
     */
    void updateRole(AdminRoleUpdate role);

    /**
     * 批量删除
     *
     * @param ids 角色ID
     */
    void remove(List<Long> ids);


    /**
     * 给指定角色分配权限
     *
     * @param authorityIds 权限IDs
     * @param id           目标角色ID
     */
    void auth(List<Long> authorityIds, Long id);

    /**
     * 查询账户角色
     *
     * @param accountId 账户ID
     * @return 账户所属角色
     */
    List<AdminRole> accountRoles(Long accountId);

    /**
     * 配置账户角色
     *
     * @param accountId 账户ID
     * @param roleIds   角色IDs
     */
    void accountRoleConfig(Long accountId, List<Long> roleIds);
}
