/*
 * Carries only the role ID, new name and remark for an update, as a plain class that does not
 * extend BaseIdModel as AdminRole does.
 */
package cn.elmenex.admin.model;

/**
 * 系统角色更新信息
 * 
 */
public class AdminRoleUpdate {

	/** 角色ID */
	private Long id;
	/** 角色名 */
	private String name;
	/** 备注 */
	private String remark;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
