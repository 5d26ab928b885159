/*
 * Walks from the home screen through the article categories into each kind of article list and
 * detail, with the test server running. openCategory and openRow chain the screens. Each one takes
 * the intent the previous screen started, builds the next activity from it, passes that activity
 * through TestServer.turned and waits until its content has loaded, so the assertions only run on
 * filled views. The row index given to openCategory picks a category by its position in the
 * category list. The missing-article test skips the lists and builds the detail directly from a
 * model.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.TestServer;
import com.pelvofen.widget.LinearListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemActicleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

	/** Home, articles, the category in that row: its list (turned once) once loaded. */
	private static ListView openCategory(int row, String title) throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.article).performClick();
		Activity categories = Robolectric.buildActivity(ArticleCategoryActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		((ListView) categories.findViewById(R.id.listview)).performItemClick(null, row, row);
		// From here on the helper works with the activity that TestServer.turned returns, not the
		// one just built, so every lookup goes through that result.
		ArticleListActivity list = TestServer.turned(Robolectric.buildActivity(ArticleListActivity.class,
				shadowOf(categories).getNextStartedActivity()).setup().get());
		assertEquals(title, ((TextView) list.findViewById(R.id.header_center_textview)).getText().toString());
		// The rows are in the ArticleListFragment placed in R.id.fragment_content, not in the
		// activity's own layout.
		final ListView rows = ((ArticleListFragment) list.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_content)).getListView();
		// Loading is asynchronous, so the helper waits until the adapter holds at least one row
		// before returning.
		TestServer.waitFor(() -> rows.getAdapter().getCount() > 0);
		return rows;
	}

	/** Taps the row: the screen it opens, turned once, when its body has loaded. */
	private static <T extends Activity> T openRow(ListView rows, int row, Class<T> screen, String body)
			throws Exception {
		rows.performItemClick(null, row, row);
		// The list's context is the activity that hosts it, and that activity is where the started
		// intent is recorded.
		Intent opened = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
		assertEquals(screen.getName(), opened.getComponent().getClassName());
		final T detail = TestServer.turned(Robolectric.buildActivity(screen, opened).setup().get());
		// Only a substring of the body is required, so the body may hold other text around the
		// expected phrase.
		TestServer.waitFor(() -> ((TextView) detail.findViewById(R.id.article_detail_body)).getText()
				.toString().contains(body));
		return detail;
	}

	/**
	 * The weekly class lists its three articles, newest first; the weekly detail shows the article
	 * and its class's two other articles, and a related one opens in the same screen.
	 */
	@Test
	public void weeklyArticleListAndDetailWithRelated() throws Exception {
		ListView rows = openCategory(0, "健康周刊");
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("科学睡眠有益健康", ((ListItemActicleModel) rows.getItemAtPosition(0)).title);

		WeekArticleDetailActivity detail = openRow(rows, 0, WeekArticleDetailActivity.class, "规律作息");
		assertEquals("科学睡眠有益健康", ((TextView) detail.findViewById(R.id.article_detail_title)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detail_related).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.main).getVisibility());
		LinearListView related = (LinearListView) detail.findViewById(R.id.article_detail_list);
		// The two related rows are the class's three articles minus the one being shown.
		assertEquals(2, related.getChildCount());

		related.getChildAt(1).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals(WeekArticleDetailActivity.class.getName(), next.getComponent().getClassName());
		// The tapped related article travels as the list_item parcelable extra, the same key the
		// missing-article test uses to build a detail screen directly.
		assertEquals("高血压患者的饮食建议", ((ListItemActicleModel) next.getParcelableExtra("list_item")).title);
	}

	/** Medicine news (class 3) lists titles only and opens the news detail without the image. */
	@Test
	public void medicineNewsListAndDetail() throws Exception {
		ListView rows = openCategory(2, "医药新闻");
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals("合理使用抗菌药物", ((ListItemActicleModel) rows.getItemAtPosition(0)).title);

		MedinineNewsDetailActivity detail = openRow(rows, 0, MedinineNewsDetailActivity.class, "凭处方使用");
		assertEquals(View.GONE, detail.findViewById(R.id.article_detail_image).getVisibility());
		// The date is compared as an exact string, so any change to how the date is formatted
		// breaks this check.
		assertEquals("2025-04-11", ((TextView) detail.findViewById(R.id.article_detail_date)).getText().toString());
	}

	/** A class of 10 or more (健康常识) comes from the other list and opens the general article detail. */
	@Test
	public void otherClassListAndDetail() throws Exception {
		ListView rows = openCategory(1, "健康常识");
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals("夏季谨防中暑", ((ListItemActicleModel) rows.getItemAtPosition(0)).title);
		assertEquals("儿童发热的家庭护理", ((ListItemActicleModel) rows.getItemAtPosition(1)).title);

		// Row 1 is the second article, so this checks that the detail follows the tapped row and
		// does not always show the first article.
		ArticleDetailActivity detail = openRow(rows, 1, ArticleDetailActivity.class, "多喝水");
		assertEquals("儿童发热的家庭护理", ((TextView) detail.findViewById(R.id.article_detail_title)).getText().toString());
		// Once the article has loaded, the content is shown and the loading view is hidden; the
		// missing-article test checks that content stays hidden.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.content).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.loading).getVisibility());
	}

	/** An article the server doesn't have: its message shows and the content stays hidden. */
	@Test
	public void missingArticleShowsTheServersMessage() throws Exception {
		TestServer.start();
		// The model is built straight from JSON with an id the server has no article for, which
		// skips the category and list screens.
		ListItemActicleModel gone = new ListItemActicleModel(new JSONObject("{\"id\":99999,\"title\":\"x\"}"));
		final ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
				new Intent().putExtra("list_item", gone)).setup().get();
		// The failure appears only as a toast carrying the server's text, so the wait is on the
		// toast and not on any view.
		TestServer.waitFor(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, detail.findViewById(R.id.content).getVisibility());
		// An empty body shows that nothing was filled in before the error arrived.
		assertTrue(((TextView) detail.findViewById(R.id.article_detail_body)).getText().length() == 0);
	}
}
