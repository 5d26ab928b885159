/*
 * Shows one article: the title and date come from the list item it was opened with, and the
 * picture and HTML body come later from ArticleDetailTask. onCreate takes the item from the
 * "list_item" extra on first start, or restores it from saved state after recreation. It then
 * fills the title, date and source fields and starts the task for item.id. showDetail fills the
 * picture and body from a loaded ArticleDetailModel. The two getters give BaseLoadViewActivity its
 * loading and content view ids, and tapping the source line opens the download URL.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.utils.Utils;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleDetailActivity extends BaseLoadViewActivity {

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
		// item must be set by here; if the intent has no "list_item" extra it is null and this
		// line throws NullPointerException.
		title.setText(item.title);
		date.setText(item.date);
		from.setText(R.string.download_origin_web);

		HeaderView header = new HeaderView(this);
		header.setTitleRes(R.string.article_detail);

		ArticleDetailTask task = new ArticleDetailTask(this, this);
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

		image.loadImage(
				model.imageUrl,
				new PicassoBitmapOptions(image)
						.placeholder(R.drawable.ic_launcher));
		body.setText(Html.fromHtml(model.content));
	}

}
