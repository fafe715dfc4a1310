/*
 * Holds the string keys shared by the admin module: three HTTP header names, one request attribute
 * name and the authority codes. The authority codes form a tree by prefix: admin, then
 * admin_account, admin_role and admin_config, then their action codes. AuthorityInitializingBean
 * grants every one of these codes to the super admin role at startup.
 */
package cn.elmenex.admin;

/**
 * 系统常量定义
 */
public class Constant {

    /**
     * The string values are the exact header names, so changing one changes the header a client
     * must send.
     */
    public static final String HTTP_HEADER_ACCESS_TOKEN = "Access-Token";
    public static final String HTTP_HEADER_ACCESS_TIMESTAMP = "Access-Timestamp";
    public static final String HTTP_HEADER_ACCESS_SIGN = "Access-Sign";

    /**
     * This key matches none of the header names above, so the request attribute and the headers
     * cannot collide.
     */
    public static final String REQUEST_ATTRIBUTE_ACCESS = "Access-Model";

    public static final String CODE_ADMIN = "admin";

    /**
     * Each account action code starts with its parent code admin_account, so the grouping shows in
     * the stored strings themselves.
     */
    public static final String CODE_ADMIN_ACCOUNT = "admin_account";
    public static final String CODE_ADMIN_ACCOUNT_QUERY = "admin_account_query";
    public static final String CODE_ADMIN_ACCOUNT_ADD = "admin_account_add";
    public static final String CODE_ADMIN_ACCOUNT_REMOVE = "admin_account_remove";
    public static final String CODE_ADMIN_ACCOUNT_FORBIDDEN = "admin_account_forbidden";
    public static final String CODE_ADMIN_ACCOUNT_NORMALIZE = "admin_account_normalize";
    public static final String CODE_ADMIN_ACCOUNT_RESET = "admin_account_reset";
    public static final String CODE_ADMIN_ACCOUNT_UPDATE = "admin_account_update";
    public static final String CODE_ADMIN_ACCOUNT_ROLE = "admin_account_role";

    public static final String CODE_ADMIN_ROLE = "admin_role";
    public static final String CODE_ADMIN_ROLE_QUERY = "admin_role_query";
    public static final String CODE_ADMIN_ROLE_ADD = "admin_role_add";
    public static final String CODE_ADMIN_ROLE_REMOVE = "admin_role_remove";
    public static final String CODE_ADMIN_ROLE_UPDATE = "admin_role_update";
    public static final String CODE_ADMIN_ROLE_AUTH = "admin_role_auth";

    public static final String CODE_ADMIN_CONFIG = "admin_config";
    public static final String CODE_ADMIN_CONFIG_QUERY = "admin_config_query";
    public static final String CODE_ADMIN_CONFIG_UPDATE = "admin_config_update";
}
