/*
 * Implements admin account login, password change and account upkeep over the account and
 * account-role mappers. Both login overloads and the old-password path of resetPassword go through
 * validate, which checks in order that the account exists, a password was given, the account is
 * not forbidden, and the given password equals the stored one. add gives new accounts a Snowflake
 * ID before insert. delete removes accounts and then their role links. update writes the version
 * read from the database plus one.
 */
package cn.elmenex.admin.service;

import cn.elmenex.admin.entity.AdminAccount;
import cn.elmenex.admin.enums.AccountStatus;
import cn.elmenex.admin.exception.AccountExistException;
import cn.elmenex.admin.exception.AccountForbiddenException;
import cn.elmenex.admin.exception.AccountWrongException;
import cn.elmenex.admin.exception.PasswordRequireException;
import cn.elmenex.admin.exception.PasswordWrongException;
import cn.elmenex.admin.mapper.AdminAccountMapper;
import cn.elmenex.admin.mapper.AdminAccountRoleMapper;
import cn.elmenex.admin.model.AdminAccountEntity;
import cn.elmenex.admin.model.AdminAccountUpdate;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;
import cn.elmenex.common.utils.StringUtils;
import cn.elmenex.snowflake.SnowflakeIdGenerator;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统账号Service, 密码按原样保存及比对
 * 
 */
@Service
public class AdminAccountServiceImpl implements AdminAccountService, AccountService, AdminService {

	@Autowired
	private AdminAccountMapper adminAccountMapper;
	@Autowired
	private AdminAccountRoleMapper adminAccountRoleMapper;

	/**
	 * Supplies the IDs of new accounts in add, so the ID is set here before the insert rather than
	 * left to the database.
	 */
	@Autowired
	private SnowflakeIdGenerator snowflakeIdGenerator;

	@Override
	public AdminAccount login(String username, String password) {
		// selectByUsername gives null when no account matches, as add also relies on; validate
		// then turns that into AccountWrongException.
		AdminAccount account = adminAccountMapper.selectByUsername(username);
		validate(account, password);
		return account;
	}

	/**
	 * 登录, 代码中没有验证码的校验
	 */
	@Override
	public AdminAccount login(String username, String password, String captcha) {
		return login(username, password);
	}

	@Override
	public void validate(AdminAccount userAccount, String password) {
		// The checks run in this order, so a forbidden account given a wrong password gets
		// AccountForbiddenException, not PasswordWrongException.
		if (userAccount == null) {
			throw new AccountWrongException();
		}
		if (StringUtils.isEmpty(password)) {
			throw new PasswordRequireException();
		}
		if (userAccount.getStatus() == AccountStatus.FORBIDDEN) {
			throw new AccountForbiddenException();
		}
		// password is non-null past the isEmpty check, so equals is called on it; a null stored
		// password simply fails the match.
		if (!password.equals(userAccount.getPassword())) {
			throw new PasswordWrongException();
		}
	}

	@Override
	public void resetPassword(Long accountId, String oldPassword, String newPassword) {
		// The old password must pass the same checks as login, so an unknown ID or a forbidden
		// account is rejected here; the two-argument overload skips all of them.
		validate(adminAccountMapper.selectByPrimaryKey(accountId), oldPassword);
		resetPassword(accountId, newPassword);
	}

	@Override
	public void resetPassword(Long accountId, String newPassword) {
		// No account is read on this path, so the account's existence and status are not checked
		// before the update.
		if (StringUtils.isEmpty(newPassword)) {
			throw new PasswordRequireException();
		}
		adminAccountMapper.updatePassword(accountId, newPassword);
	}

	@Override
	public List<AdminAccountEntity> pageAccount(PaginationSortableSearchQueryModel query) {
		return adminAccountMapper.page(query);
	}

	@Override
	public long totalAccount(PaginationSortableSearchQueryModel query) {
		// Takes the same query as pageAccount, so a caller can pair the two to get one page of
		// rows and the overall count.
		return adminAccountMapper.total(query);
	}

	@Override
	public void add(AdminAccount account) {
		// Usernames must be unique: an existing username rejects the insert before the password is
		// even checked.
		if (adminAccountMapper.selectByUsername(account.getUsername()) != null) {
			throw new AccountExistException();
		}
		if (StringUtils.isEmpty(account.getPassword())) {
			throw new PasswordRequireException();
		}
		// The caller's object is filled in place with base values from initial(), a new Snowflake
		// ID, and NORMAL status when no status was given, and then inserted.
		account.initial();
		account.setId(snowflakeIdGenerator.nextId());
		if (account.getStatus() == null) {
			account.setStatus(AccountStatus.NORMAL);
		}
		adminAccountMapper.insertSelective(account);
	}

	@Override
	public void toggleForbidden(Long accountId, AccountStatus status) {
		// A fresh object with only the ID, status and update time is passed and no row is read, so
		// an unknown ID raises no exception here, unlike update.
		AdminAccount account = new AdminAccount();
		account.setId(accountId);
		account.setStatus(status);
		account.setUpdatedTime(LocalDateTime.now());
		adminAccountMapper.updateByPrimaryKeySelective(account);
	}

	/**
	 * 删除账号及其角色关系
	 */
	@Override
	public void delete(List<Long> accountIds) {
		// A null or empty list returns early, so neither mapper ever gets an empty ID list.
		if (CollectionUtils.isEmpty(accountIds)) {
			return;
		}
		adminAccountMapper.deleteByPrimaryKeys(accountIds);
		adminAccountRoleMapper.deleteByAccountIds(accountIds);
	}

	@Override
	public void update(AdminAccountUpdate account) {
		// Reading the row first rejects unknown IDs with AccountWrongException and supplies the
		// stored version, so a stored version of 3 is written back as 4.
		AdminAccount adminAccount = adminAccountMapper.selectByPrimaryKey(account.getId());
		if (adminAccount == null) {
			throw new AccountWrongException();
		}
		// 版本号为库中版本加一
		adminAccountMapper.updateAccount(account.getId(), account.getName(), account.getMobile(), account.getRemark(),
				adminAccount.getVersion() + 1, LocalDateTime.now());
	}

}
