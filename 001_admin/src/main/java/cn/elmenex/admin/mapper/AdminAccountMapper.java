package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.AccountEntity;
import cn.elmenex.admin.entity.AdminAccount;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;
import cn.elmenex.mybatis.AbstractMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 管理员账户表 Mapper 接口
 */
public interface AdminAccountMapper extends AbstractMapper<Long, AdminAccount> {


    /**
     * 根据用户名查询用户记录
     *
     * @param username 用户名
     * @return AdminAccount
     */
    AdminAccount selectByUsername(@Param("username") String username);

    /**
     * 修改管理员密码
     *
     * @param accountId   账户ID
     * @param newPassword 新密码
     * @return 影响行数
     */
    int updatePassword(@Param("accountId") Long accountId, @Param("password") String newPassword);

    /**
     * 更新Admin账户信息
     *
     * @param id          Admin账户ID
     * @param name        昵称
     * @param mobile      手机号
     * @param remark      描述
     * @param version     版本号
     * @param updatedTime 更新时间
     * @return 影响行数
     */
    int updateAccount(@Param("id") Long id, @Param("name") String name, @Param("mobile") String mobile, @Param("remark") String remark, @Param("version") int version, @Param("updatedTime") LocalDateTime updatedTime);

    /**
     * 分页查询账户
     *
     * @param page 分页参数
     * @return 查询结果
     */
    List<AccountEntity> page(PaginationSortableSearchQueryModel page);

    /**
     * 查询总记录数
     *
     * @param page 分页参数
     * @return 总记录数
     */
    long total(PaginationSortableSearchQueryModel page);

    /**
     * 批量删除账户
     *
     * @param ids 账户ID
     * @return 影响行数
     */
    int delete(List<Long> ids);

}
