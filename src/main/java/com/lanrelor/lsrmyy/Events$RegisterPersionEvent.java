package com.lanrelor.lsrmyy;

import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;

/**
 * Event that carries the register history record it was built with.
 */
public class Events$RegisterPersionEvent {
	public Events$RegisterPersionEvent(RegisterHistory registerHistory) {
		this.registerHistory = registerHistory;
	}

	public RegisterHistory registerHistory;
}
