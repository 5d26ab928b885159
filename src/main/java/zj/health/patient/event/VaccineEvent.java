/*
 * Carries an id and name pair, both set when the event is built.
 */
package zj.health.patient.event;

public class VaccineEvent {
	public long id;
	public String name;

	public VaccineEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
