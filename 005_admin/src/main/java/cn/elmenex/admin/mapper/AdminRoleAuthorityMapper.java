package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminRoleAuthority;
import cn.elmenex.mybatis.AbstractMultiMapper;

/**
 * 角色权限代码关系Mapper
 * 
 * 
 */
public interface AdminRoleAuthorityMapper extends AbstractMultiMapper<Long, AdminRoleAuthority> {

	/**
	 * 根据角色ID全部删除
	 * 
	 * @param roleId
	 * @return
	 */
	int deleteByRoleId(Long roleId);

}
