package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.AdminAccount;
import cn.elmenex.admin.enums.AccountStatus;
import cn.elmenex.admin.model.AdminAccountEntity;
import cn.elmenex.admin.model.AdminAccountUpdate;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;

import java.util.List;

/**
 * 系统账号Service
 * 
 *
 */
public interface AdminAccountService {

	/**
	 * 系统用户登录接口
	 * 
	 * @param username
	 * @param password
	 * @return
	 */
	AdminAccount login(String username, String password);

	/**
	 * 校验登录用户
	 * 
	 * @param userAccount
	 * @param password
	 */
	void validate(AdminAccount userAccount, String password);

	/**
	 * 重置密码
	 * 
	 * @param accountId
	 * @param oldPassword
	 * @param newPassword
	 */
	void resetPassword(Long accountId, String oldPassword, String newPassword);

	/**
	 * 分页查询
	 * 
	 * @param query
	 * @return
	 */
	List<AdminAccountEntity> pageAccount(PaginationSortableSearchQueryModel query);

	/**
	 * 分页列表统计
	 * 
	 * @param query
	 * @return
	 */
	long totalAccount(PaginationSortableSearchQueryModel query);

	/**
	 * 增加系统账号
	 * 
	 * @param account
	 */
	void add(AdminAccount account);

	/**
	 * 重置用户密码
	 * 
	 * @param accountId
	 * @param newPassword
	 */
	void resetPassword(Long accountId, String newPassword);

	/**
	 * 禁用用户,激活用户
	 * 
	 * @param accountId
	 * @param status
	 */
	void toggleForbidden(Long accountId, AccountStatus status);

	/**
	 * 批量删除用户
	 * 
	 * @param accountIds
	 */
	void delete(List<Long> accountIds);

	/**
	 * 更新用户信息
	 * 
	 * @param account
	 */
	void update(AdminAccountUpdate account);

}
