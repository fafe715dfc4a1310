package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminAuthority;
import cn.elmenex.admin.enums.AuthorityCategory;
import cn.elmenex.admin.model.AuthorityModel;
import cn.elmenex.mybatis.AbstractMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 管理员权限表 Mapper 接口
 * </p>
 */
public interface AdminAuthorityMapper extends AbstractMapper<Long, AdminAuthority> {

    /**
     * 查询所有权限菜单
     *
     * @param category 查询条件
     * @return 权限菜单
     */
    List<AuthorityModel> selectAll(@Param("category") AuthorityCategory category);

}
