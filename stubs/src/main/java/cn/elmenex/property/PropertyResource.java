/*
 * 替身(stub): 代替维护方的配置库 cn.elmenex.property 中的同名类; 本项目只引用类型, 不调用成员.
 */
package cn.elmenex.property;

/**
 * 配置资源
 */
public class PropertyResource {
}
