/*
 * 替身(stub): 代替维护方的 MyBatis 扩展库 cn.elmenex.mybatis 中的同名接口, 仅含本项目调用的成员.
 * 各语句写在继承它的 Mapper 的 XML 中.
 */
package cn.elmenex.mybatis;

import java.util.List;

/**
 * 通用Mapper
 *
 * @param <K> 主键类型
 * @param <T> 实体类型
 */
public interface AbstractMultiMapper<K, T> {

	int insertSelective(T record);

	T selectByPrimaryKey(K id);

	int updateByPrimaryKeySelective(T record);

	int insertBatch(List<T> records);

	int deleteByPrimaryKeys(List<K> ids);
}
