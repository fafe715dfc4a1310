package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.admin.model.AdminRoleEntity;
import cn.elmenex.admin.model.AdminRoleUpdate;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;

import java.util.List;

/**
 * 系统角色Service
 * 
 *
 */
public interface RoleService {

	/**
	 * 分页查询
	 * 
	 * @param query
	 * @return
	 */
	List<AdminRoleEntity> pageRole(PaginationSortableSearchQueryModel query);

	/**
	 * 分页列表统计
	 * 
	 * @param query
	 * @return
	 */
	long totalRole(PaginationSortableSearchQueryModel query);

	/**
	 * 系统角色全部列表
	 * 
	 * @return
	 */
	List<AdminRoleEntity> all();

	/**
	 * 新增系统角色
	 * 
	 * @param role
	 */
	Long addRole(AdminRole role);

	/**
	 * 更新系统角色
	 * 
	 * @param role
	 */
	void updateRole(AdminRoleUpdate role);

	/**
	 * 批量删除角色, 并删除角色与账号之间的关系
	 * 
	 * @param roleIds
	 */
	void remove(List<Long> roleIds);

	/**
	 * 更新角色权限关系
	 * 
	 * @param roleId
	 * @param auths
	 */
	void updateRoleAuthority(Long roleId, List<String> auths);

	/**
	 * 查询某个账号的所有角色 (系统账号角色关系表的列表)
	 * 
	 * @param accountId
	 * @return
	 */
	List<AdminRole> accountRoles(Long accountId);

	/**
	 * 账号绑定角色
	 * 
	 * @param accountId
	 * @param roleIds
	 */
	void accountRoleConfig(Long accountId, List<Long> roleIds);
}
