/*
 * Carries a department's id and name; DepartClassFragment posts it when a row is clicked.
 */
package zj.health.patient.event;

public class DepartEvent {
	public long id;
	public String name;

	public DepartEvent(long id, String name)
	{
		this.id = id;
		this.name =name;
	}


}
