/*
 * Mapper for Long-keyed Configuration rows, adding a full read as ConfigurationModel views.
 */
package cn.elmenex.admin.mapper;

import cn.elmenex.admin.entity.Configuration;
import cn.elmenex.admin.model.ConfigurationModel;
import cn.elmenex.mybatis.AbstractMapper;

import java.util.List;

public interface ConfigurationMapper extends AbstractMapper<Long, Configuration> {

	List<ConfigurationModel> selectAll();
	
	/**
	 * Writes the whole list of entries in a single mapper call.
	 */
	int updateBatch(List<Configuration> list);
}
