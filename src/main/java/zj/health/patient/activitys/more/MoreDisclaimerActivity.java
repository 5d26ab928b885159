/*
 * Shows the disclaimer page in a WebView under a header. The page load starts in onCreate, and the
 * WebViewClient's onPageFinished hides the inherited loadView and shows the WebView. The two id
 * overrides name the loading and content views for BaseLoadViewActivity.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrelor.lsrmyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class MoreDisclaimerActivity extends BaseLoadViewActivity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.more_disclaimer);
		new HeaderView(this).setTitleRes(R.string.more_disclaimer);

		webView = (WebView) findViewById(R.id.content_web);
		webView.loadUrl("http://wap.portal.example/info.htm?action=disclaimer");
		showContent();

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs for each finished page load, so the loading view stays up until the page is
				// done.
				ViewUtils.setGone(loadView, true);
				webView.setVisibility(View.VISIBLE);
				super.onPageFinished(view, url);
			}
		});

	}

	@Override
	protected final int getLoadResId() {
		return R.id.loading;
	}

	@Override
	protected final int getContentResId() {
		return R.id.content_web;
	}
}
