/*
 * Shows a hospital detail page in a JavaScript-enabled WebView and offers three navigation
 * actions, reached through the click listeners set by the view injector. Loads of the exact start
 * URL stay in the WebView, and any other URL goes to Utils.openUrl. At the end of onCreate a fixed
 * HospitalLocationModel is built and ready is set. Until then the navigate methods do nothing, and
 * afterwards the location and surroundings screens receive that model as the "model" extra.
 */
package zj.health.patient.activitys.hospital.navigation;

import zj.health.patient.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.floor.HospitalViewActivity;
import com.pelvofen.utils.Utils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.HospitalLocationModel;

@SuppressLint("SetJavaScriptEnabled")
public class HospitalWebDetailActivity extends BaseLoadViewActivity {
	// 是否可用
	private boolean ready;

	private HospitalLocationModel location;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hospital_web_detail);

		// Must follow setContentView, since the injector looks the clickable views up in the
		// inflated layout and throws if one is absent.
		Views.inject(this);
		// 页面头部设置
		new HeaderView(this).setTitleRes(R.string.hospital_web_detail_title)
				.setLeftSmallIcon();

		WebView webView = (WebView) findViewById(getContentResId());
		webView.getSettings().setJavaScriptEnabled(true);

		final String url = "http://wap.hospital.example/hospitalDetail.htm?hospitalId=749";
		
		showContent();
		webView.loadUrl(url);

		WebViewClient webClient = new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
				// Exact string match: the same page with any changed query parameter or fragment
				// counts as a different URL and is sent out of the WebView.
				if (!newUrl.equals(url)) {
					// url 不等于原始条转地址
					Utils.openUrl(HospitalWebDetailActivity.this, newUrl);
					return true;
				} else {
					// For the start URL, falls back to default handling so the WebView loads it
					// itself.
					return super.shouldOverrideUrlLoading(view, newUrl);
				}
				
			}
		};

		webView.setWebViewClient(webClient);
		WebChromeClient webChromeClient = new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {

				if (newProgress == 100) {
					showContent();
				}
			}
		};
		webView.setWebChromeClient(webChromeClient);
		
		location = new HospitalLocationModel();
		location.longitude = 119.92263;
		location.latitude = 28.454402;
		location.name = "示例诊所";
		location.address = "示例地区";
		// HospitalLocationActivity names the route search's city after this.
		location.city = location.address;
		// Set last, so a navigate method that passes the ready check always sends a fully filled
		// model.
		ready = true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final int getLoadResId() {
		return R.id.load_view_hospital_detail;
	}

	@Override
	protected final int getContentResId() {
		return R.id.webView;
	}

	// 周边
	public final void navigateToPerihery() {
		if (ready) {
			Intent nav = new Intent(this, HospitalperiheryActivity.class);
			nav.putExtra("model", location);
			startActivity(nav);
		}
	}

	// 位置
	public final void navigateToLocation() {
		if (ready) {
			Intent nav = new Intent(this, HospitalLocationActivity.class);
			nav.putExtra("model", location);
			startActivity(nav);
		}
	}

	// 楼层
	public final void navigateToFloor() {
		if (ready) {
			Intent nav = new Intent(this, HospitalViewActivity.class);
			startActivity(nav);
		}
	}

}
