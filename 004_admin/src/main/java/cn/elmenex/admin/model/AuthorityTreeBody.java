/*
 * Extends an authority with a list of child nodes so authorities can nest into a tree; the list
 * stays null until the first addChildren call creates it.
 */
package cn.elmenex.admin.model;

import java.util.ArrayList;
import java.util.List;

public class AuthorityTreeBody extends AuthorityModel {

	/** 子模块 */
	private List<AuthorityTreeBody> children;

	public List<AuthorityTreeBody> getChildren() {
		return children;
	}

	public void setChildren(List<AuthorityTreeBody> children) {
		this.children = children;
	}
	
	public void addChildren(AuthorityTreeBody model) {
		if (children == null) {
			children = new ArrayList<>();
		}
		children.add(model);
	}

}
