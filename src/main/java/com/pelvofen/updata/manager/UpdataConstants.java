package com.pelvofen.updata.manager;

/**
 * DEBUG is a compile-time constant, so code under if (DEBUG) is left out when it is false.
 */
public final class UpdataConstants {

	/** writes the update check's steps to the log */
	public static final boolean DEBUG = false;

}
