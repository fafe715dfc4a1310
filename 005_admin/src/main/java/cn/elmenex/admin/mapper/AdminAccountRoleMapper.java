package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminAccountRole;
import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.mybatis.AbstractMultiMapper;

import java.util.List;

/**
 * 系统账号角色关系Mapper
 * 
 */
public interface AdminAccountRoleMapper extends AbstractMultiMapper<Long, AdminAccountRole> {

	/**
	 * 根据系统账号删除角色关系
	 * 
	 * @param accounts
	 * @return
	 */
	int deleteByAccountIds(List<Long> accounts);

	/**
	 * 根据系统角色删除角色关系
	 * 
	 * @param roles
	 * @return
	 */
	int deleteByRoleIds(List<Long> roles);

	/**
	 * 查询某个账号的所有角色
	 * 
	 * @param accountId
	 * @return
	 */
	List<AdminRole> selectByAccountId(Long accountId);
}
