/*
 * Manages system roles, their links to authority codes and their links to accounts through three
 * MyBatis mappers, giving every new row an ID from the snowflake generator. The listing and
 * counting methods pass the query straight to the role mapper. The two replace-style methods,
 * updateRoleAuthority and accountRoleConfig, first delete every existing link for one key and then
 * insert the new links in batches of 50. Both run inside one Spring transaction, so a failed
 * insert also undoes the delete.
 */
package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.AdminAccountRole;
import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.admin.entity.AdminRoleAuthority;
import cn.elmenex.admin.exception.RoleNotExistException;
import cn.elmenex.admin.mapper.AdminAccountRoleMapper;
import cn.elmenex.admin.mapper.AdminRoleAuthorityMapper;
import cn.elmenex.admin.mapper.AdminRoleMapper;
import cn.elmenex.admin.model.AdminRoleEntity;
import cn.elmenex.admin.model.AdminRoleUpdate;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;
import cn.elmenex.snowflake.SnowflakeIdGenerator;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoleServiceImpl implements RoleService {

	@Autowired
	private AdminRoleMapper adminRoleMapper;
	@Autowired
	private AdminAccountRoleMapper adminAccountRoleMapper;
	@Autowired
	private AdminRoleAuthorityMapper adminRoleAuthorityMapper;

	@Autowired
	private SnowflakeIdGenerator snowflakeIdGenerator;

	/**
	 * 分页列表查询
	 */
	@Override
	public List<AdminRoleEntity> pageRole(PaginationSortableSearchQueryModel query) {
		return adminRoleMapper.page(query);
	}

	/**
	 * 分页列表统计
	 */
	@Override
	public long totalRole(PaginationSortableSearchQueryModel query) {
		return adminRoleMapper.total(query);
	}

	/**
	 * 全部列表查询
	 */
	@Override
	public List<AdminRoleEntity> all() {
		return adminRoleMapper.selectAll();
	}

	/**
	 * 新增系统角色
	 * 
	 * @param role
	 */
	@Override
	public Long addRole(AdminRole role) {
		// initial() runs on the caller's own object, and the generated ID is then set on it, so
		// after the call the caller's role also carries the returned ID.
		role.initial();
		role.setId(snowflakeIdGenerator.nextId());
		adminRoleMapper.insertSelective(role);
		return role.getId();
	}

	@Override
	public void updateRole(AdminRoleUpdate role) {
		// The stored row is read first to learn its version; a missing ID throws
		// RoleNotExistException before any update runs.
		AdminRole adminRole = adminRoleMapper.selectByPrimaryKey(role.getId());
		if (adminRole == null) {
			throw new RoleNotExistException();
		}
		// Writes a version one above the stored one, for example stored 3 becomes 4, and stamps
		// the current time.
		adminRoleMapper.updateRole(role.getId(), role.getName(), role.getRemark(), adminRole.getVersion() + 1, LocalDateTime.now());
	}

	/**
	 * 绑定角色和权限配置的关系
	 * 
	 * @param roleId
	 * @param auths
	 */
	@Transactional
	@Override
	public void updateRoleAuthority(Long roleId, List<String> auths) {
		// Old links are removed first, so the role ends up with exactly the given codes; a null or
		// empty list leaves it with none.
		adminRoleAuthorityMapper.deleteByRoleId(roleId);
		if (CollectionUtils.isNotEmpty(auths)) {
			List<AdminRoleAuthority> authorities = new ArrayList<AdminRoleAuthority>();
			// Duplicate codes are not filtered, and each one becomes its own row.
			for (String code : auths) {
				AdminRoleAuthority authority = new AdminRoleAuthority();
				authority.initial();
				authority.setId(snowflakeIdGenerator.nextId());
				authority.setRoleId(roleId);
				authority.setAuthorityCode(code);
				authorities.add(authority);
			}
			int volume = 50;
			// Ceiling of size / 50: 120 codes give 2 + 1 = 3 batches, while exactly 100 give 2.
			int count = authorities.size() / volume + (authorities.size() % volume > 0 ? 1 : 0);
			for (int i = 0; i < count; i++) {
				int start = i * volume;
				int end = (i + 1) * volume;
				// The last batch is clipped to the list size; for 120 codes it covers indexes 100
				// up to, but not including, 120.
				if (end > authorities.size()) {
					end = authorities.size();
				}
				adminRoleAuthorityMapper.insertBatch(authorities.subList(start, end));
			}
		}
	}

	/**
	 * 批量移除用户角色和用户角色关联
	 */
	@Override
	public void remove(List<Long> roleIds) {
		// Null or empty input returns before any mapper call, so no delete runs with an empty ID
		// list.
		if (CollectionUtils.isEmpty(roleIds)) {
			return;
		}
		adminRoleMapper.deleteByPrimaryKeys(roleIds);
		// The account links of the removed roles are deleted after the role rows themselves.
		adminAccountRoleMapper.deleteByRoleIds(roleIds);
	}

	@Override
	public List<AdminRole> accountRoles(Long accountId) {
		// Roles are read through the account-role mapper, joined by account ID, not through the
		// role mapper.
		return adminAccountRoleMapper.selectByAccountId(accountId);
	}

	/**
	 * 给用户绑定一堆角色
	 */
	@Transactional
	@Override
	public void accountRoleConfig(Long accountId, List<Long> roleIds) {
		// The single account ID is wrapped in a list to reuse the bulk delete, which clears all of
		// this account's role links first.
		adminAccountRoleMapper.deleteByAccountIds(Arrays.asList(accountId));
		if (CollectionUtils.isNotEmpty(roleIds)) {
			// The list is sized to the role count; duplicate role IDs are kept, and each gets its
			// own link row.
			List<AdminAccountRole> accountRoles = new ArrayList<AdminAccountRole>(roleIds.size());
			for (Long roleId : roleIds) {
				AdminAccountRole systemAccountRole = new AdminAccountRole();
				systemAccountRole.initial();
				systemAccountRole.setId(snowflakeIdGenerator.nextId());
				systemAccountRole.setAccountId(accountId);
				systemAccountRole.setRoleId(roleId);
				accountRoles.add(systemAccountRole);
			}
			int volume = 50;
			// Same batching of 50 as in updateRoleAuthority: 50 roles give one batch, and 51 give
			// two.
			int count = accountRoles.size() / volume + (accountRoles.size() % volume > 0 ? 1 : 0);
			for (int i = 0; i < count; i++) {
				int start = i * volume;
				int end = (i + 1) * volume;
				if (end > accountRoles.size()) {
					end = accountRoles.size();
				}
				adminAccountRoleMapper.insertBatch(accountRoles.subList(start, end));
			}
		}
	}
}
