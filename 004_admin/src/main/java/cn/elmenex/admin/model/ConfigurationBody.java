/*
 * Wraps a map from keys to ConfigModel entries in a BaseModel subclass; the no-argument
 * constructor leaves the map null until setProps is called.
 */
package cn.elmenex.admin.model;

import cn.elmenex.common.model.BaseModel;

import java.util.Map;

public class ConfigurationBody extends BaseModel {

	/** 配置 */
	private Map<String, ConfigModel> props;

	public ConfigurationBody() {
	}

	public ConfigurationBody(Map<String, ConfigModel> props) {
		this.props = props;
	}

	public Map<String, ConfigModel> getProps() {
		return props;
	}

	public void setProps(Map<String, ConfigModel> props) {
		this.props = props;
	}
}
