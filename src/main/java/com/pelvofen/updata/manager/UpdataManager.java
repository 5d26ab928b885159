/*
 * Checks a server for a newer app version and offers or forces an update. checkUpdate fetches the
 * update info on a background thread and hands it to the caller's ParseInfoListener, which fills
 * currentVersion, downloadUrl, updateStatus and updateMessage through the setters. checkInfo then
 * compares versions and posts a numeric code to handler. handler turns each code into a toast, an
 * update dialog or an exit callback, and the download runs in UpdataService. The singleton shares
 * one context, these fields and the config across calls.
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.exception.UpdataHttpException;
import com.pelvofen.updata.manager.service.UpdataService;

public final class UpdataManager {

	private final String logTag = "UpdataManager";

	Context context;

	SharedPreferences preferences;

	String appVersionName;

	private int appVersionCode;

	Updataconfig config;

	boolean interrupted = false;

	Dialog dialog;

	static UpdataManager instance;

	UpdataManager.ParseInfoListener parseInfoListener;

	UpdataManager.OnDialogListener dialogListener;

	UpdataManager.OnExitListener exitListener;

	private final String spName = "updata_info";

	private final String spVersionKey = "app_version";

	private String savedVersion;

	String currentVersion;

	String updateStatus;

	String updateMessage;

	String downloadUrl;

	/**
	 * Only the first call builds the instance and reads package info. Every call replaces context,
	 * so later toasts, dialogs and the download service use the most recently passed context.
	 */
	public static synchronized UpdataManager getInstance(Context ctx) {
		if (instance == null)
			instance = new UpdataManager(ctx);
		instance.context = ctx;
		return instance;
	}

	private UpdataManager(Context ctx) {
		this.context = ctx;
		preferences = context.getSharedPreferences(spName,
				Context.MODE_PRIVATE);
		savedVersion = preferences.getString(spVersionKey, null);
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			appVersionName = info.versionName;
			appVersionCode = info.versionCode;
		} catch (NameNotFoundException e) {
			// With no version name, checkInfo later treats every check as having no update. The
			// versionCode fallback is 1.
			appVersionName = null;
			appVersionCode = 1;
			if (UpdataConstants.DEBUG) {
				Log.d(logTag, "get current version exception");
			}
		}
		// The shared config is built from the application context and is given the client version
		// it sends to the server.
		config = Updataconfig.getInstance(context.getApplicationContext());
		config.setClientVersion(appVersionName);
	}

	public interface ParseInfoListener {

		void parse(UpdataManager manager, String info);

	}

	public interface OnExitListener {

		void onExit();

	}

	public interface OnDialogListener {

		Dialog createForceUpdateDialog();

		Dialog createUpdateDialog();

	}

	public void setParseInfoListener(UpdataManager.ParseInfoListener l) {
		this.parseInfoListener = l;
	}

	public void setOnExitListener(UpdataManager.OnExitListener l) {
		this.exitListener = l;
	}

	public void setCurrentVersion(String s) {
		this.currentVersion = s;
	}

	public void setDownloadUrl(String s) {
		this.downloadUrl = s;
	}

	public void setUpdateMessage(String s) {
		this.updateMessage = s;
	}

	public void setUpdateStatus(String s) {
		this.updateStatus = s;
	}

	/**
	 * Automatic checks stay silent; only a manual check shows the "newest version" toast through
	 * code 1.
	 */
	private void notifyNoUpdate(boolean showNoUpdate) {
		if (showNoUpdate) {
			handler.sendEmptyMessage(1);
		}
	}

	public final void dismissDialog() {
		if (dialog != null)
			dialog.dismiss();
	}

	public final void checkUpdate(final boolean isManual) {

		// Runs on a worker thread because the HTTP request blocks. Anything shown to the user goes
		// through handler instead.
		new Thread() {

			@Override
			public void run() {
				super.run();
				try {
					String info = UpdataHttpClient.requestUpdateInfo(config);
					checkInfo(info, isManual);
				} catch (UpdataHttpException e) {
					e.printStackTrace();
					// On a failed request, code -1 carries the exception to handler, which shows
					// the error and then calls checkInfo with null info. The listener still sees
					// the null, and the check then stops.
					Message msg = handler.obtainMessage();
					msg.what = -1;
					msg.obj = e;
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	// lets the listener parse the info, then compares the versions and
	// asks the handler for the matching notice or dialog
	private void checkInfo(String info, boolean isManual) {
		// Parsing depends on the listener. Without one, code 6 shows a toast and nothing else is
		// checked.
		if (parseInfoListener == null) {
			handler.sendEmptyMessage(6);
		} else {
			try {
				// The listener gets the singleton and is expected to call the setters. An
				// exception from it is logged, and the check goes on with whatever fields are set.
				// If interrupted is true afterwards, the check stops without any notice.
				parseInfoListener.parse(instance, info);
				if (interrupted)
					return;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (info == null)
				return;

			// Any missing field ends the check as having no update: a toast for a manual check,
			// otherwise nothing.
			if (appVersionName == null || currentVersion == null
					|| downloadUrl == null || updateStatus == null) {
				if (UpdataConstants.DEBUG)
					Log.e(logTag, String
							.format("null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
									appVersionName, currentVersion,
									downloadUrl));
				notifyNoUpdate(isManual);
				return;
			}
			if (UpdataConstants.DEBUG) {
				Log.d(logTag, String.format(
						"appVersionName: %s, currentVersion: %s, downloadUrl:%s",
						appVersionName, currentVersion, downloadUrl));
			}
			// Versions are compared as plain strings for equality, not by order, so installed
			// "1.2" against server "1.1" still counts as an update.
			if (appVersionName.equals(currentVersion)) {
				notifyNoUpdate(isManual);
				if (UpdataConstants.DEBUG)
					Log.d(logTag, "current version is new");
				return;
			}
			if (updateMessage == null) {
				updateMessage = context
						.getString(R.string.tools_update_default_message);
			}
			if (UpdataConstants.DEBUG) {
				Log.d(logTag, "current status: " + updateStatus);
				Log.d(logTag, "current message: " + updateMessage);
			}
			// "1" selects the forced dialog (code 3) and "0" the optional dialog (code 2). Any
			// other status is handled as no update.
			if ("1".equals(updateStatus)) {
				handler.sendEmptyMessage(3);
			} else if ("0".equals(updateStatus)) {
				handler.sendEmptyMessage(2);
			} else {
				notifyNoUpdate(isManual);
			}
		}
	}

	/**
	 * Passes the download URL and the server's version to UpdataService as the "url" and "version"
	 * extras.
	 */
	private void startDownload() {
		Intent updateIntent = new Intent(context, UpdataService.class);
		updateIntent.putExtra("url", downloadUrl);
		updateIntent.putExtra("version", currentVersion);
		context.startService(updateIntent);
	}

	/**
	 * Built with the default constructor when the singleton is created, so it runs on the looper
	 * of the thread that first calls getInstance. checkInfo posts here so that dialogs and toasts
	 * run on that thread rather than the worker.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case -1:
				((UpdataHttpException) msg.obj).showError(context);
				checkInfo(null, true);
				break;
			case 1:
				Toast.makeText(
						context,
						context.getString(R.string.tools_update_newversionis,
								appVersionName), Toast.LENGTH_SHORT).show();
				break;
			case 2:
				if (dialogListener != null) {
					// A custom dialog is kept in the dialog field so that dismissDialog and
					// upClickListener can close it.
					dialog = dialogListener.createUpdateDialog();
					dialog.show();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							context);
					builder.setTitle(context.getString(
							R.string.tools_update_hasnewversion,
							currentVersion));
					builder.setMessage(updateMessage);
					builder.setPositiveButton(
							R.string.tools_update_updatenow,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									startDownload();
								}
							});
					builder.setNegativeButton(R.string.tools_update_contact,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					// The built-in dialog is held in a local, so dismissDialog does not reach it;
					// its own buttons dismiss it.
					Dialog dialog = builder.create();
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}
				break;
			case 3:
				if (dialogListener != null) {
					dialog = dialogListener.createForceUpdateDialog();
					dialog.show();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							context);
					builder.setTitle(context.getString(
							R.string.tools_update_hasnewversion,
							currentVersion));
					builder.setMessage(updateMessage);

					builder.setPositiveButton(
							R.string.tools_update_force_updatenow,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									startDownload();
								}
							});
					builder.setNegativeButton(R.string.tools_update_exit,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Exit goes through code 7, which calls the exit listener or
									// shows a toast when none is set.
									handler.sendEmptyMessage(7);
								}
							});
					Dialog dialog = builder.create();
					// The dialog cannot be cancelled by the back key or an outside touch, so the
					// user must choose update or exit.
					dialog.setCancelable(false);
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}
				break;
			case 6:
				Toast.makeText(context, "没有设置解析接口", Toast.LENGTH_SHORT)
						.show();
				break;
			case 7:
				if (exitListener != null) {
					exitListener.onExit();
				} else {
					Toast.makeText(context, "没有设置退出接口", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			default:
				break;
			}
		};
	};

	public View.OnClickListener upClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
			startDownload();
		}
	};

	public View.OnClickListener downClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissDialog();
		}
	};

	/**
	 * Unlike upClickListener, this does not dismiss the dialog, so a forced-update dialog stays up
	 * while the download runs.
	 */
	public View.OnClickListener forceUpClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startDownload();
		}
	};

	public View.OnClickListener exitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			handler.sendEmptyMessage(7);
		}
	};
}
