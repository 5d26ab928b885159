package com.lanrelor.lsrmyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * Starts stubs/server (the hospital server's replacement) once per test run, on the port that
 * res/raw/lanrelor_config names, with a fresh data folder (or uses one already running there, its
 * folder given as -Dserver.data); runs the main looper until the app's background requests
 * have answered; and builds a screen again as the system does when it is turned.
 */
public final class TestServer {

	public static final int PORT = 18765;
	private static File dataDir;

	private TestServer() {
	}

	/**
	 * synchronized and cached, so every test class in one run shares one server and one data
	 * folder.
	 */
	public static synchronized File start() throws Exception {
		if (dataDir != null) {
			return dataDir;
		}
		// A server already on the port is used as it is; its data folder is not emptied.
		if (listening()) {
			dataDir = new File(System.getProperty("server.data", "stubs/server/data"));
			return dataDir;
		}
		// A new empty folder for each run, so a run starts with no accounts or bookings.
		dataDir = Files.createTempDirectory("server-data").toFile();
		final Process server = new ProcessBuilder("python3", "stubs/server/server.py",
				String.valueOf(PORT), dataDir.getPath()).inheritIO().start();
		// Stops the python process when the JVM exits; nothing stops it earlier.
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			@Override
			public void run() {
				server.destroy();
			}
		}));
		// 100 tries, 100 ms apart: about 10 s before giving up.
		for (int i = 0; i < 100; i++) {
			if (listening()) {
				return dataDir;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("the server did not start");
	}

	private static boolean listening() {
		try {
			// Any failure to connect, refused or otherwise, counts as not listening yet.
			new Socket("127.0.0.1", PORT).close();
			return true;
		} catch (Exception notYet) {
			return false;
		}
	}

	/**
	 * A new screen from the same intent and the state that the given one saves as it stops; the
	 * given one is destroyed.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T turned(T screen) {
		Instrumentation instrumentation = new Instrumentation();
		Bundle state = new Bundle();
		// Pause, stop, save state, destroy: the order in which a turned screen goes down.
		instrumentation.callActivityOnPause(screen);
		instrumentation.callActivityOnStop(screen);
		instrumentation.callActivityOnSaveInstanceState(screen, state);
		instrumentation.callActivityOnDestroy(screen);
		// setup(state) hands the saved bundle to onCreate and onRestoreInstanceState of the new
		// screen.
		return (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state).get();
	}

	/**
	 * Runs the main looper until the condition holds (10 s at most).
	 */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked before any idling, so one that already holds returns at once
		// without running the looper.
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// The sleep gives background threads time to answer; idle() then runs what they posted
			// to the main thread.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
