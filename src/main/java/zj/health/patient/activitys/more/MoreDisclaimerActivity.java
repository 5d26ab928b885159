package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.lsrmyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * Shows the disclaimer page in a WebView, with a loading view until the page finishes.
 */
public class MoreDisclaimerActivity extends BaseLoadViewActivity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.more_disclaimer);
		new HeaderView(this).setTitleRes(R.string.more_disclaimer);

		webView = (WebView) findViewById(R.id.content_web);
		webView.loadUrl("http://wap.portal.example/info.htm?action=disclaimer");
		// Called before the client is set; the client below also hides the loading view when the
		// page ends.
		showContent();

		webView.setWebViewClient(new MoreDisclaimerActivity$1(this));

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
