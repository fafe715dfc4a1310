package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.admin.model.AdminRoleEntity;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;
import cn.elmenex.mybatis.AbstractMultiMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 系统角色Mapper
 * 
 *
 */
public interface AdminRoleMapper extends AbstractMultiMapper<Long, AdminRole> {

	/**
	 * 列表查询
	 * 
	 * @param query
	 * @return
	 */
	List<AdminRoleEntity> page(PaginationSortableSearchQueryModel query);

	/**
	 * 列表统计
	 * 
	 * @param query
	 * @return
	 */
	long total(PaginationSortableSearchQueryModel query);

	/**
	 * 列表全部查询
	 * 
	 * @return
	 */
	List<AdminRoleEntity> selectAll();

	/**
	 * 更新角色信息
	 * 
	 * @param id
	 * @param name
	 * @param remark
	 * @param version
	 * @param updatedTime
	 * @return
	 */
	int updateRole(@Param(value = "id") Long id, @Param(value = "name") String name, @Param(value = "remark") String remark,
			@Param(value = "version") int version, @Param(value = "updatedTime") LocalDateTime updatedTime);

}
