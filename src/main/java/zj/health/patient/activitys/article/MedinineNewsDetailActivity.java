/*
 * Shows one medicine news item: the title and date come from the list item it was opened with, and
 * the HTML body comes later from MedicineNewsDetailTask. onCreate reads the item from the
 * "list_item" extra, or restores it from saved state after recreation. It then fills the title,
 * date and source fields, hides the picture view and starts the task for item.id. showDetail then
 * sets only the body from the loaded model. The two getters give BaseLoadViewActivity its loading
 * and content view ids, and tapping the source line opens the download URL.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity {

	// @formatter:off

	NetworkedCacheableImageView image;
	TextView body;
	TextView date;
	TextView title;
	TextView from;
	LinearListView listView;
	View relatedTitle;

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
		// item must be set by here; with no "list_item" extra it is null and this line throws
		// NullPointerException.
		title.setText(item.title);
		date.setText(item.date);
		from.setText(R.string.download_origin_web);

		HeaderView header = new HeaderView(this);
		header.setTitleRes(R.string.medicine_news);
		// The picture view is hidden from the start, since showDetail never loads an image on this
		// screen.
		ViewUtils.setGone(image, true);

		MedicineNewsDetailTask task = new MedicineNewsDetailTask(this, this);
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

	final void downLoad() {
		Utils.openUrl(this, getString(R.string.download_url));
	}

	@Override
	protected final int getContentResId() {
		return R.id.content;
	}

	public final void showDetail(ArticleDetailModel model) {
		body.setText(Html.fromHtml(model.content));
	}

}
