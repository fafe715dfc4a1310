package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;
import cn.elmenex.mybatis.AbstractMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 管理员角色表 Mapper 接口
 * </p>
 */
public interface AdminRoleMapper extends AbstractMapper<Long, AdminRole> {

    /**
     * 分页条件，模糊查询
     *
     * @param page 分页参数 + 条件参数
     * @return 查询记录
     */
    List<AdminRole> page(PaginationSortableSearchQueryModel page);

    /**
     * 查询总记录数
     *
     * @param page 分页参数 + 条件参数
     * @return 总记录数
     */
    long total(PaginationSortableSearchQueryModel page);

    /**
     * 查询所有记录
     *
     * @return 所有记录
     */
    List<AdminRole> selectAll();

    /**
     * 批量删除
     *
     * @param ids IDs
     * @return 影响行数
     */
    int delete(List<Long> ids);

    /**
     * 更新角色信息
     * @param id 角色ID
     * @param name 角色名
     * @param remark 备注
     * @param version 版本
     * @param updatedTime 更新时间
     * @return 影响行数
     */
    int updateRole(@Param("id") Long id, @Param("name") String name, @Param("remark") String remark, @Param("version") int version, @Param("updatedTime") LocalDateTime updatedTime);
}
