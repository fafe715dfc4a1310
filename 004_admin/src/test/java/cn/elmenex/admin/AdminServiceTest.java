/*
 * Runs the account and role services against a MariaDB test database that is created on demand,
 * wiping the four admin tables before each test so that results don't depend on run order. Tests
 * cover account add, login, update, password resets, search, counts and delete; each refusal
 * exception; the second account and admin services working on the same rows; and role create,
 * rename, search, authority replacement, account-role assignment with rollback, and removal.
 */
package cn.elmenex.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.elmenex.admin.entity.AdminAccount;
import cn.elmenex.admin.entity.AdminRole;
import cn.elmenex.admin.enums.AccountStatus;
import cn.elmenex.admin.exception.AccountExistException;
import cn.elmenex.admin.exception.AccountForbiddenException;
import cn.elmenex.admin.exception.AccountWrongException;
import cn.elmenex.admin.exception.PasswordRequireException;
import cn.elmenex.admin.exception.PasswordWrongException;
import cn.elmenex.admin.exception.RoleNotExistException;
import cn.elmenex.admin.model.AdminAccountUpdate;
import cn.elmenex.admin.model.AdminRoleUpdate;
import cn.elmenex.admin.service.AccountService;
import cn.elmenex.admin.service.AdminAccountService;
import cn.elmenex.admin.service.AdminService;
import cn.elmenex.admin.service.RoleService;
import cn.elmenex.common.model.query.PaginationSortableSearchQueryModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 账号及角色服务测试, 使用单独的测试库
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/security_admin_test?createDatabaseIfNotExist=true")
class AdminServiceTest {

	@Autowired
	private AdminAccountService adminAccountService;
	@Autowired
	private AccountService accountService;
	@Autowired
	private AdminService adminService;
	@Autowired
	private RoleService roleService;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@BeforeEach
	void clean() {
		// Clearing the link tables too keeps ids and counts from earlier tests out of the
		// assertions.
		for (String table : Arrays.asList("admin_account", "admin_role", "admin_account_role", "admin_role_authority")) {
			jdbcTemplate.update("DELETE FROM " + table);
		}
	}

	/**
	 * Builds an unsaved account and leaves id and status for the service to set, as the NORMAL
	 * assertion shows.
	 */
	private AdminAccount account(String username, String password, String name) {
		AdminAccount account = new AdminAccount();
		account.setUsername(username);
		account.setPassword(password);
		account.setName(name);
		return account;
	}

	/**
	 * Only the search text is set, and a null text matches every row, as the total of 2 shows.
	 */
	private PaginationSortableSearchQueryModel search(String text) {
		PaginationSortableSearchQueryModel query = new PaginationSortableSearchQueryModel();
		query.setSearch(text);
		return query;
	}

	@Test
	void accountLifecycle() {
		adminAccountService.add(account("alice", "secret", "Alice"));
		adminAccountService.add(account("bob", "secret", "Bob"));
		// Login returns the stored account, used here for its id and version.
		AdminAccount alice = adminAccountService.login("alice", "secret");
		assertEquals(AccountStatus.NORMAL, alice.getStatus());

		AdminAccountUpdate update = new AdminAccountUpdate();
		update.setId(alice.getId());
		update.setName("Alice Liddell");
		update.setMobile("13800000000");
		adminAccountService.update(update);
		AdminAccount updated = adminAccountService.login("alice", "secret");
		assertEquals("Alice Liddell", updated.getName());
		// An update raises the stored version by exactly one.
		assertEquals(alice.getVersion() + 1, updated.getVersion());

		// The three-argument form checks the old password first; the two-argument form sets the
		// new one without that check.
		adminAccountService.resetPassword(alice.getId(), "secret", "second");
		adminAccountService.login("alice", "second");
		adminAccountService.resetPassword(alice.getId(), "third");
		adminAccountService.login("alice", "third");

		// Search matches part of the display name ('lid' finds only Alice Liddell) and ignores
		// case ('BO' counts bob).
		assertEquals(Arrays.asList("alice"), adminAccountService.pageAccount(search("lid")).stream().map(AdminAccount::getUsername).collect(Collectors.toList()));
		assertEquals(1, adminAccountService.totalAccount(search("BO")));
		assertEquals(2, adminAccountService.totalAccount(search(null)));

		adminAccountService.delete(Arrays.asList(alice.getId()));
		// A deleted account fails login as unknown, not as forbidden.
		assertThrows(AccountWrongException.class, () -> adminAccountService.login("alice", "third"));
	}

	@Test
	void accountRefusals() {
		adminAccountService.add(account("carol", "secret", "Carol"));
		Long id = adminAccountService.login("carol", "secret").getId();
		// Each refusal has its own exception: unknown name, empty password (also a null one when
		// adding), wrong password, and a duplicate username.
		assertThrows(AccountWrongException.class, () -> adminAccountService.login("nobody", "secret"));
		assertThrows(PasswordRequireException.class, () -> adminAccountService.login("carol", ""));
		assertThrows(PasswordWrongException.class, () -> adminAccountService.login("carol", "wrong"));
		assertThrows(PasswordWrongException.class, () -> adminAccountService.resetPassword(id, "wrong", "next"));
		assertThrows(PasswordRequireException.class, () -> adminAccountService.resetPassword(id, ""));
		assertThrows(AccountExistException.class, () -> adminAccountService.add(account("carol", "other", "Carol")));
		assertThrows(PasswordRequireException.class, () -> adminAccountService.add(account("dave", null, "Dave")));
		AdminAccountUpdate unknown = new AdminAccountUpdate();
		unknown.setId(-1L);
		// Updating a missing id throws instead of doing nothing.
		assertThrows(AccountWrongException.class, () -> adminAccountService.update(unknown));

		// Forbidding only blocks login; restoring NORMAL lets the same password work again.
		adminAccountService.toggleForbidden(id, AccountStatus.FORBIDDEN);
		assertThrows(AccountForbiddenException.class, () -> adminAccountService.login("carol", "secret"));
		adminAccountService.toggleForbidden(id, AccountStatus.NORMAL);
		adminAccountService.login("carol", "secret");
	}

	@Test
	void accountAndAdminServices() {
		accountService.add(account("erin", "secret", "Erin"));
		// An account added through AccountService logs in through AdminService; the third login
		// argument is null here.
		assertEquals("Erin", adminService.login("erin", "secret", null).getName());
	}

	private AdminRole role(String name) {
		AdminRole role = new AdminRole();
		role.setName(name);
		return role;
	}

	private List<Long> ids(List<? extends AdminRole> roles) {
		return roles.stream().map(AdminRole::getId).collect(Collectors.toList());
	}

	@Test
	void roles() {
		// addRole returns the new id, which the later id comparisons use.
		Long editor = roleService.addRole(role("editor"));
		Long viewer = roleService.addRole(role("viewer"));

		AdminRoleUpdate update = new AdminRoleUpdate();
		update.setId(editor);
		update.setName("chief editor");
		roleService.updateRole(update);
		assertEquals(Arrays.asList("chief editor"), roleService.pageRole(search("chief")).stream().map(AdminRole::getName).collect(Collectors.toList()));
		assertEquals(1, roleService.totalRole(search("view")));
		// all() lists editor before viewer, in creation order.
		assertEquals(Arrays.asList(editor, viewer), ids(roleService.all()));
		update.setId(-1L);
		assertThrows(RoleNotExistException.class, () -> roleService.updateRole(update));

		// The second call replaces the role's codes instead of adding to them, so only
		// CODE_ADMIN_ACCOUNT is left in the table.
		roleService.updateRoleAuthority(editor, Arrays.asList(Constant.CODE_ADMIN, Constant.CODE_ADMIN_ROLE));
		roleService.updateRoleAuthority(editor, Arrays.asList(Constant.CODE_ADMIN_ACCOUNT));
		assertEquals(Arrays.asList(Constant.CODE_ADMIN_ACCOUNT),
				jdbcTemplate.queryForList("SELECT authority_code FROM admin_role_authority WHERE role_id = ?", String.class, editor));

		roleService.accountRoleConfig(7L, Arrays.asList(editor, viewer));
		assertEquals(Arrays.asList(editor, viewer), ids(roleService.accountRoles(7L)));
		// A null role id makes the database reject the insert, and the next check shows the old
		// assignment survives, so the replacement runs as one unit.
		assertThrows(DataIntegrityViolationException.class, () -> roleService.accountRoleConfig(7L, Arrays.asList(viewer, null)));
		assertEquals(Arrays.asList(editor, viewer), ids(roleService.accountRoles(7L)));

		// Removing a role also removes its account links, leaving account 7 with viewer only.
		roleService.remove(Arrays.asList(editor));
		assertEquals(Arrays.asList(viewer), ids(roleService.all()));
		assertEquals(Collections.singletonList(viewer),
				jdbcTemplate.queryForList("SELECT role_id FROM admin_account_role WHERE account_id = 7", Long.class));
	}
}
