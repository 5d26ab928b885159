/*
 * Carries a latitude and longitude pair as doubles, set when the event is built.
 */
package zj.health.patient.event;

public class LocationEvent {

	public double latitude;
	public double longitude;

	public LocationEvent(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

}
