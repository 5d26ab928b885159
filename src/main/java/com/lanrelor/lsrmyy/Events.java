package com.lanrelor.lsrmyy;

import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;

/**
 * Holder of the event classes posted on the bus.
 */
public final class Events {

	/**
	 * Event that carries the register history record it was built with.
	 */
	public static class RegisterPersionEvent {
		public RegisterPersionEvent(RegisterHistory registerHistory) {
			this.registerHistory = registerHistory;
		}

		public RegisterHistory registerHistory;
	}

	/**
	 * Event with no payload; its arrival alone is the signal.
	 */
	public static class RegisterSuccessEvent {
		public RegisterSuccessEvent() {
		}

	}
}
