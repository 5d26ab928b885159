/*
 * Application object that sets up shared services at startup: the HTTP client and its client id, a
 * bitmap cache with memory and disk storage, the map manager and a list of pending items. The
 * token, client id and login flag are static, so they are shared across the process, and
 * getInstance returns the object only after onCreate has run. The request-fail handler is tied to
 * login state: response code 4 clears the token and the login flag and opens the login screen.
 * Implementing the cache listener lets BitmapCacheUtils find the bitmap cache through the
 * application context.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import com.lanrelor.lsrmyy.user.LoginActivity;

import zj.health.patient.uitls.Toaster;

public class AppContext extends AbsHttpContext implements
        NetworkedCacheableImageView.BitmapLruCacheListener {
    static AppContext instance;
    public static boolean loggedIn = false;

    private HttpClient httpClient;
    public static String clientId;
    public static String token;
    private BitmapLruCache bitmapCache;
    public BMapManager mapManager = null;

    private static RequestFail requestFailHandler = new RequestFail() {
        @Override
        public final void onRequestFail(boolean isCache, Activity activity, int responseCode,
                String... vars) {
            // response code 4 sends the user back to the login screen
            if (responseCode == 4) {
                // The token is cleared before the login screen starts, so getToken returns null
                // from here on.
                token = null;
                loggedIn = false;
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        }
    };

    private ArrayList pendingItems;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        httpClient = new HttpClient(this);
        clientId = httpClient.getClientId();

        File filesDir = null;
        // Uses external storage when it is mounted and the internal files directory otherwise;
        // images go in an image folder beneath it.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            filesDir = new File(
                    Environment.getExternalStorageDirectory()
                            + "/com.lishui.patient");
        } else {
            filesDir = new File(this.getFilesDir() + "/com.lishui.patient");
        }
        filesDir.mkdirs();
        File imageDir = new File(filesDir, "/image");
        imageDir.mkdirs();

        BitmapLruCache.Builder b = new BitmapLruCache.Builder(this);
        // The memory cache size is derived from the heap size, and the disk cache uses imageDir.
        b.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
        b.setDiskCacheEnabled(true).setDiskCacheLocation(imageDir);
        bitmapCache = b.build();
        if (mapManager == null) {
            mapManager = new BMapManager(this);
        }

		// If the map manager fails to start, a toast reports an unknown error and startup
		// continues.
		if (!mapManager.init(new MyGeneralListener())) {
			Toaster.show(this, R.string.unknown_error);
		}

        // pendingItems exists only after this line, so the pending-item methods need onCreate to
        // have run first.
        pendingItems = new ArrayList();
    }

    static class MyGeneralListener implements MKGeneralListener {
        @Override
        public void onGetNetworkState(int iError) {
            // Codes 2 and 3 each show their own network message; other codes are ignored.
            if (iError == 2) {
                Toaster.show(AppContext.instance, R.string.network_error_2);
            } else if (iError == 3) {
                Toaster.show(AppContext.instance, R.string.network_error_3);
            }
        }

        @Override
        public void onGetPermissionState(int iError) {
            if (iError == 300) {
                Toaster.show(AppContext.instance, R.string.network_error_4);
            }
        }
    }

    public static AppContext getInstance() {
        return instance;
    }

    public final BMapManager getMapManager() {
        return mapManager;
    }

    @Override
    public final BitmapLruCache getBitmapLruCache() {
        return bitmapCache;
    }

    @Override
    public final HttpClient getHttpClient() {
        return httpClient;
    }

    public final ArrayList getPendingItems() {
        return pendingItems;
    }

    public final void addPendingItems(ArrayList items) {
        pendingItems.addAll(items);
    }

    public final void clearPendingItems() {
        pendingItems.clear();
    }

	@Override
	public final String getToken() {
		return token;
	}

    @Override
    public final RequestFail getRequestFail() {
        return requestFailHandler;
    }

}
