/*
 * At startup, seeds the admin cache so the configured super admin can use every admin feature.
 * After Spring injects the three dependencies, afterPropertiesSet asks the repository which
 * authority codes are in use. It appends every admin code from Constant and stores the list under
 * the super admin role ID. It then links that single role to the super admin account ID.
 */
package cn.elmenex.admin.authority;

import cn.elmenex.admin.Constant;
import cn.elmenex.admin.cache.AdminCacheService;
import cn.elmenex.admin.spring.admin.AdminProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

/**
 * 权限组件初始化
 */
@Configuration
public class AuthorityInitializingBean implements InitializingBean {

    @Autowired
    private AuthorityRepository authorityRepository;

    @Autowired
    private AdminCacheService adminCacheService;

    @Autowired
    private AdminProperties adminProperties;

    @Override
    public void afterPropertiesSet() throws Exception {
        List<String> authorities = authorityRepository.authorities();
        // A null or empty result is replaced with a new ArrayList. A non-empty list from the
        // repository is appended to in place, so it must be modifiable or add throws.
        if (CollectionUtils.isEmpty(authorities)) {
            authorities = new ArrayList<>();
        }
        // Duplicates are not filtered: a code the repository already returns will appear twice in
        // the stored list.
        authorities.add(Constant.CODE_ADMIN);

        authorities.add(Constant.CODE_ADMIN_ACCOUNT);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_QUERY);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_ADD);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_REMOVE);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_FORBIDDEN);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_NORMALIZE);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_RESET);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_UPDATE);
        authorities.add(Constant.CODE_ADMIN_ACCOUNT_ROLE);

        authorities.add(Constant.CODE_ADMIN_ROLE);
        authorities.add(Constant.CODE_ADMIN_ROLE_QUERY);
        authorities.add(Constant.CODE_ADMIN_ROLE_ADD);
        authorities.add(Constant.CODE_ADMIN_ROLE_REMOVE);
        authorities.add(Constant.CODE_ADMIN_ROLE_UPDATE);
        authorities.add(Constant.CODE_ADMIN_ROLE_AUTH);

        authorities.add(Constant.CODE_ADMIN_CONFIG);
        authorities.add(Constant.CODE_ADMIN_CONFIG_QUERY);
        authorities.add(Constant.CODE_ADMIN_CONFIG_UPDATE);

        // Both IDs come from AdminProperties. The role gets every code gathered above.
        adminCacheService.setRoleAuthorities(adminProperties.getSuperAdminRoleId(), authorities);
        // The super admin account gets exactly one role, held in a fixed-size list from
        // Arrays.asList.
        adminCacheService.setAccountRoles(adminProperties.getSuperAdminId(), Arrays.asList(adminProperties.getSuperAdminRoleId()));
    }
}
