/*
 * 替身(stub): 代替维护方的公共库 cn.elmenex.common 中的同名类, 仅含本项目调用的成员.
 */
package cn.elmenex.common.model;

import java.time.LocalDateTime;

/**
 * 带主键、版本号及时间的模型基类
 */
public class BaseIdModel extends BaseModel {

	private Long id;
	private Integer version;
	private LocalDateTime createdTime;
	private LocalDateTime updatedTime;

	/**
	 * 新增前初始化版本号及创建、更新时间
	 */
	public void initial() {
		LocalDateTime now = LocalDateTime.now();
		this.version = 0;
		this.createdTime = now;
		this.updatedTime = now;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public LocalDateTime getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(LocalDateTime createdTime) {
		this.createdTime = createdTime;
	}

	public LocalDateTime getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(LocalDateTime updatedTime) {
		this.updatedTime = updatedTime;
	}
}
