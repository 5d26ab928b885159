/*
 * Carries an id, name, count and type id; with no constructor, each field is set after creation.
 */
package zj.health.patient.event;

public class MedicineEvent {


	public long id;

	/**
	 * 药品名
	 */
	public String name;

	/**
	 * 数量
	 */
	public int count;

	public long typeId;


}
