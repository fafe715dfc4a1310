package cn.elmenex.admin.service;

import cn.elmenex.admin.model.AuthorityModel;

import java.util.List;

/**
 * 权限(菜单)服务
 */
public interface AuthorityService {

    /**
     * 查询所有权限菜单
     *
     * @param disabled 查询参数
     * @return 顶级权限树
     */
    List<AuthorityModel> authorities(boolean disabled);
}
