package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminAuthority;
import cn.elmenex.admin.entity.AdminRoleAuthority;
import cn.elmenex.mybatis.AbstractMapper;

import java.util.List;

/**
 * <p>
 * 管理员角色权限关联表 Mapper 接口
 * </p>
 */
public interface AdminRoleAuthorityMapper extends AbstractMapper<Long, AdminRoleAuthority> {

    /**
     * 根据角色ID批量删除角色权限关联
     *
     * @param roleIds 入参
     * @return 删除数量
     */
    int deleteByRoleIds(List<Long> roleIds);

    /**
     * 批量插入
     *
     * @param roleAuthorities 角色权限关联
     */
    void insertBatch(List<AdminRoleAuthority> roleAuthorities);

    /**
     * 根据角色ID查找权限
     *
     * @param roleId 角色ID
     * @return 该角色所拥有的权限
     */
    List<AdminAuthority> selectByRoleId(Long roleId);
}
