package cn.elmenex.admin.service;

import cn.elmenex.admin.model.AdminAccountEntity;
import cn.elmenex.admin.entity.AdminAccount;
import cn.elmenex.admin.model.AdminAccountUpdate;
import cn.elmenex.admin.enums.AccountStatus;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;

import java.util.List;

/**
 * 信息维护
 */
public interface AccountService {

    /**
     * 分页查询信息
     *
     * @param page 分页参数
     * @return 分页结果
     */
    List<AdminAccountEntity> pageAccount(PaginationSortableSearchQueryModel page);

    /**
     * 查询总记录数
     *
     * @param page 分页参数
     * @return 总记录数
     */
    long totalAccount(PaginationSortableSearchQueryModel page);

    /**
     * 新增账号
     *
     * @param account 账号信息
     */
    void add(AdminAccount account);

    /**
     * 重置密码
     *
     * @param id          账户ID
     * @param newPassword 新密码
     */
    void resetPassword(Long id, String newPassword);

    /**
     * 禁用
     *
     * @param id     账户ID
     * @param status 账户STATUS
     */
    void toggleForbidden(Long id, AccountStatus status);

    /**
     * 删除
     *
     * @param ids 账户IDs
     */
    void delete(List<Long> ids);

    /**
     * 编辑账号信息
     *
     * @param update 更新的账号信息
     */
    void update(AdminAccountUpdate update);
}
