/*
 * Holds only the public int type, which subclasses such as DetailItem set.
 */
package zj.health.patient.model;

/**
 * 多类型列表项的基类，type 决定该行的布局。
 */
public class TypeModel {

	public int type;
}
