/*
 * Carries a map from key to PropertyResource as a model body. The no-arg constructor leaves props
 * null, so readers must handle a missing map.
 */
package cn.elmenex.admin.body;

import cn.elmenex.common.model.BaseModel;
import cn.elmenex.property.PropertyResource;

import java.util.Map;

public class ConfigurationBody extends BaseModel {

    private Map<String, PropertyResource> props;

    /**
     * Props stays null until setProps or the other constructor supplies a map.
     */
    public ConfigurationBody() {
    }

    public ConfigurationBody(Map<String, PropertyResource> props) {
        this.props = props;
    }

    public Map<String, PropertyResource> getProps() {
        return props;
    }

    public void setProps(Map<String, PropertyResource> props) {
        this.props = props;
    }
}
