/*
 * Base request callback that links an HTTP request's lifecycle to an optional loading dialog. When
 * the listener implements OnLoadingDialogListener, load start shows the dialog and load finish
 * hides it, passing along the result message. Subclasses supply the rest of RequestCallback, and
 * the defaults report request type 0 and request code -1.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter implements RequestCallback {
    protected Activity activity;
    /**
     * This may be any object. It is used for the dialog only when it implements
     * OnLoadingDialogListener; otherwise the start and finish hooks do nothing.
     */
    protected Object listener;


    public RequestCallBackAdapter(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onLoadStart() {
        if (listener instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) listener).showLoading();
        }

    }

    @Override
    public void onLoadFinish(Message msg) {
        if (listener instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) listener).hideLoading(msg);
        }
    }

    public final Object getListener() {
        return this.listener;
    }

    @Override
    public int getRequestType() {
        return 0;
    }

    @Override
    public int getRequestCode() {
        return -1;
    }

}
