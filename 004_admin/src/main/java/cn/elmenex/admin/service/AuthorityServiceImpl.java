/*
 * Builds the authority tree from the cached flat list. Entries are first copied into tree nodes
 * keyed by code, and each node is then attached to the node whose code is its own minus the last
 * underscore segment.
 */
package cn.elmenex.admin.service;

import cn.elmenex.admin.AdminCacheService;
import cn.elmenex.admin.model.AuthorityModel;
import cn.elmenex.admin.model.AuthorityTreeBody;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 权限(菜单)服务, 权限码去掉最后一个"_"及其后部分即为上级权限码
 * 
 */
@Service
public class AuthorityServiceImpl implements AuthorityService {

	@Autowired
	private AdminCacheService adminCacheService;

	/**
	 * @param disabled 为true时包含已禁用的权限
	 */
	@Override
	public List<AuthorityModel> authorities(boolean disabled) {
		Map<String, AuthorityTreeBody> nodes = new LinkedHashMap<>();
		for (AuthorityModel model : adminCacheService.getAuthorities()) {
			if (disabled || !model.isDisabled()) {
				AuthorityTreeBody node = new AuthorityTreeBody();
				BeanUtils.copyProperties(model, node);
				// A later entry with the same code replaces the earlier node.
				nodes.put(model.getCode(), node);
			}
		}
		// 找不到上级的权限作为顶级权限
		List<AuthorityModel> tops = new ArrayList<>();
		for (AuthorityTreeBody node : nodes.values()) {
			int index = node.getCode().lastIndexOf('_');
			// A code without '_' is always a top. With disabled=false a disabled parent is missing
			// from the map, so its enabled children become tops; e.g. admin_account_query looks up
			// admin_account.
			AuthorityTreeBody parent = index < 0 ? null : nodes.get(node.getCode().substring(0, index));
			if (parent == null) {
				tops.add(node);
			} else {
				parent.addChildren(node);
			}
		}
		return tops;
	}

}
