/*
 * Shows one weekly article and titles the header with the article's own title rather than a fixed
 * string. onCreate reads the item from the "list_item" extra, or restores it from saved state
 * after recreation. It then fills the title, date and source fields and starts
 * WeekArticleDetailTask2 for item.id. showDetail loads the model's picture with no options and
 * renders its HTML body. The two getters give BaseLoadViewActivity its loading and content view
 * ids, and a click on the source line opens the download URL.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.utils.Utils;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity {

	// @formatter:off

	NetworkedCacheableImageView image;
	TextView body;
	TextView date;
	TextView title;
	TextView from;

	// @formatter:on

	ListItemActicleModel item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_article_body);
		Views.inject(this);

		if (savedInstanceState == null) {
			item = getIntent().getParcelableExtra("list_item");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(item.title);
		date.setText(item.date);
		from.setText(R.string.download_origin_web);

		HeaderView header = new HeaderView(this);
		header.setTitle(item.title);

		WeekArticleDetailTask2 task = new WeekArticleDetailTask2(this, this);
		task.setId(item.id).request();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final int getLoadResId() {
		return R.id.loading;
	}

	@Override
	protected final int getContentResId() {
		return R.id.content;
	}

	final void downLoad() {
		Utils.openUrl(this, getString(R.string.download_url));
	}

	public final void showDetail(ArticleDetailModel model) {

		// No options are passed here, unlike ArticleDetailActivity, which sets a placeholder
		// drawable for the picture.
		image.loadImage(model.imageUrl, null);
		body.setText(Html.fromHtml(model.content));
	}

}
