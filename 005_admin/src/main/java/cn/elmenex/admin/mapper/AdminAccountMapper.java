package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AdminAccount;
import cn.elmenex.admin.model.AdminAccountEntity;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;
import cn.elmenex.mybatis.AbstractMultiMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 系统账号Mapper
 * 
 *
 */
public interface AdminAccountMapper extends AbstractMultiMapper<Long, AdminAccount> {

	/**
	 * 根据用户名查询用户
	 * 
	 * @param username
	 * @return
	 */
	AdminAccount selectByUsername(@Param(value = "username") String username);

	/**
	 * 修改用户密码
	 * 
	 * @param accountId
	 * @param password
	 * @return
	 */
	int updatePassword(@Param(value = "accountId") Long accountId, @Param(value = "password") String password);

	/**
	 * 修改用户信息
	 * 
	 * @param id
	 * @param name
	 * @param mobile
	 * @param remark
	 * @param version
	 * @param updatedTime
	 * @return
	 */
	int updateAccount(@Param(value = "id") Long id, @Param(value = "name") String name, @Param(value = "mobile") String mobile,
			@Param(value = "remark") String remark, @Param(value = "version") int version,
			@Param(value = "updatedTime") LocalDateTime updatedTime);

	/**
	 * 列表查询
	 * 
	 * @param query
	 * @return
	 */
	List<AdminAccountEntity> page(PaginationSortableSearchQueryModel query);

	/**
	 * 列表统计
	 * 
	 * @param query
	 * @return
	 */
	long total(PaginationSortableSearchQueryModel query);
}
