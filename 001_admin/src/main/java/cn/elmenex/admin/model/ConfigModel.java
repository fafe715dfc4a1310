/*
 * Pairs a configuration code with its string value; the configuration cache stores and finds these
 * entries by code.
 */
package cn.elmenex.admin.model;

import cn.elmenex.common.model.BaseModel;

/**
 * 配置参数
 */
public class ConfigModel extends BaseModel {

    private String code;

    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
