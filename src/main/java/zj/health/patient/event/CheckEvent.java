/*
 * Carries an item id and whether that item is now checked.
 */
package zj.health.patient.event;

public class CheckEvent {

	public long id;
	public boolean checked;

	public CheckEvent(long id, boolean checked) {
		this.id = id;
		this.checked = checked;
	}
}
