/*
 * Shows one weekly article. onCreate binds the views, takes the list item from the launching
 * intent's "list_item" extra or from saved state, fills the title and date at once, and starts a
 * WeekArticleDetailTask for the item's id. showDetail fills the rest from an
 * ArticleWeekDetailModel: the image, the HTML body and any related articles. Tapping a related
 * article opens a new instance of this same activity with that article as its extra. The base
 * class finds the loading and content views through getLoadResId and getContentResId.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity {

	/**
	 * On first creation this is read from the intent; on recreation onCreate relies on
	 * Bundles.restoreInstanceState to set it. The setText calls below need it to be non-null.
	 */
	ListItemActicleModel listItem;
	TextView titleView;
	TextView dateView;
	TextView fromView;
	NetworkedCacheableImageView imageView;
	TextView bodyView;

	View relatedTitleView;
	LinearListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_health_weekarticle_detail);
		// Must follow setContentView, because the injector throws for any required view that is
		// not yet in the layout.
		Views.inject(this);

		if (savedInstanceState == null) {
			listItem = getIntent().getParcelableExtra("list_item");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		titleView.setText(listItem.title);
		dateView.setText(listItem.date);
		fromView.setText(R.string.article_weekarticle_source_title);

		new HeaderView(this).setTitleRes(R.string.article_weekarticle_title);
		// A fresh request is issued on every creation, including recreation, because the loaded
		// detail itself is never kept in a field.
		new WeekArticleDetailTask(this, this).setId(listItem.id).request();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * detail.articles must be non-null. An empty list leaves the related title hidden and gives
	 * the list no new adapter.
	 */
	public final void showDetail(final ArticleWeekDetailModel detail) {

		imageView.loadImage(detail.imageUrl, new PicassoBitmapOptions(imageView).placeholder(R.drawable.health_bg));
		bodyView.setText(Html.fromHtml(detail.content));
		
		// The related-articles title stays hidden as the layout sets it when there are no related
		// articles; it is only shown when the list has items.
		if(!detail.articles.isEmpty()){
			ViewUtils.setGone(relatedTitleView, false);
			listView.setAdapter(new ListItemActicleAdapter(this, detail.articles));
		}

		// Set even when there are no related articles. position indexes detail.articles, the same
		// list the adapter was built from, so rows and models line up.
		listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
			@Override
			public void onItemClick(LinearListView parent, View view, int position) {
				// opens the chosen related article in a new detail screen
				ListItemActicleModel model = detail.articles.get(position);
				Intent intent = new Intent(WeekArticleDetailActivity.this, WeekArticleDetailActivity.class);
				intent.putExtra("list_item", model);
				startActivity(intent);
			}
		});
	}

	/**
	 * Only shows a toast with the download message; the injector wires this to clicks on the from
	 * view.
	 */
	final void download() {
		Utils.toast(this, getString(R.string.download_message));
	}

	@Override
	protected final int getContentResId() {
		return R.id.main;
	}

	@Override
	protected final int getLoadResId() {
		return R.id.detail_loading;
	}

}
