/*
 * Shows a web page in a WebView under the shared header, with JavaScript enabled. On first start
 * the page type comes from the "type" extra; when the activity is re-created it is restored from
 * the saved state instead. Type 0 sets the disclaimer title and its URL. After loading starts, any
 * page title the WebView reports replaces the header title.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity {

    /**
     * Defaults to 0 when the "type" extra is absent, which selects the disclaimer page.
     */
    int pageType;
    String url;

    private WebView webView;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_client);
        Views.inject(this);

        // Must run after setContentView, because HeaderView injects its widgets from the
        // activity's layout.
        header = new HeaderView(this);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            pageType = intent.getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // getContentResId also serves as the WebView's id here, so the id it returns must belong
        // to a WebView in this layout.
        webView = (WebView) findViewById(getContentResId());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        showContent();

        switch (pageType) {
            case 0:
                header.setTitleRes(R.string.disclaimer_title);

                url = "http://wap.portal.example/hospital.htm?action=disclaimer";

                break;
        }

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient());
        // A null title from the page keeps the title set in the switch above.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null) {
                    header.setTitle(title);
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the Bundles.restoreInstanceState call in onCreate, which runs when
        // savedInstanceState is not null.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadResId() {
        return R.id.load;
    }

    @Override
    protected final int getContentResId() {
        return R.id.webView;
    }

}
