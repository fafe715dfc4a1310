package cn.elmenex.admin.authority;

import java.util.List;

/**
 * 权限仓库
 */
public interface AuthorityRepository {

    /**
     * 获取被使用的权限集合
     *
     * @return 权限集合
     */
    List<String> authorities();
}
