package zj.health.patient.activitys.more;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.patient.uitls.ViewUtils;

/**
 * Hides the loading view and shows the WebView once a page has finished loading.
 */
class MoreDisclaimerActivity$1 extends WebViewClient {

	final MoreDisclaimerActivity activity;
	
	MoreDisclaimerActivity$1(MoreDisclaimerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onPageFinished(WebView view, String url) {
        // Runs for every finished page, including pages reached by links inside the WebView.
        ViewUtils.setGone(activity.loadView, true);
		activity.webView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }
}
