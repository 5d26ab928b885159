package com.lanrelor.lsrmyy;

/**
 * Event with no payload; its arrival alone is the signal.
 */
public class Events$RegisterSuccessEvent {
	public Events$RegisterSuccessEvent() {
	}

}
