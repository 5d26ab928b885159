/*
 * Started with an Intent that carries a download url and a version label, the service copies the
 * file at that url on a new thread. The file goes into the app's private files folder, or into the
 * config's store directory inside it when one is set. The service then stops for that start
 * request, and failures are only printed.
 */
package com.pelvofen.updata.manager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.Updataconfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the new version from the "url" extra into the app's files folder (store_dir of the
 * config), named after the "version" extra, then stops.
 */
public class UpdataService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = intent == null ? null : intent.getStringExtra("url");
		// Without a url there is nothing to download, so this start request is stopped at once.
		if (url == null) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		String version = intent.getStringExtra("version");
		String storeDir = Updataconfig.getInstance(getApplicationContext()).getStoreDir();
		File dir = storeDir == null ? getFilesDir() : new File(getFilesDir(), storeDir);
		// For a version of "2.1" the file is update_2.1.apk, and a missing version extra gives
		// update_null.apk.
		final File file = new File(dir, "update_" + version + ".apk");
		new Thread() {
			@Override
			public void run() {
				try {
					// The result of mkdirs is not checked, so a folder that can't be made surfaces
					// as an IOException from FileOutputStream.
					file.getParentFile().mkdirs();
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) != -1) {
							out.write(buffer, 0, n);
						}
					} finally {
						// Closing in finally releases both streams even when a read or write
						// throws.
						out.close();
						in.close();
					}
					if (UpdataConstants.DEBUG)
						Log.d("UpdataService", "downloaded " + file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// stopSelf with this startId stops the service only if no later start has arrived,
				// so a newer download keeps it running.
				stopSelf(startId);
			}
		}.start();
		// START_NOT_STICKY means a download cut off by a killed process is not restarted.
		return START_NOT_STICKY;
	}
}
