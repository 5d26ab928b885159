/*
 * Fills a SparseArray with the three home-page banner items at keys 0, 1 and 2, reading them from
 * a private SharedPreferences file. For each slot, a stored picture URL takes priority, and the
 * slot's text and article then also come from the preferences. Without a stored URL, the item gets
 * a bundled drawable and string and no article. Items already at those keys are replaced, and a
 * null context or array leaves everything untouched.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

public class HomePageConfig {

    public static void loadHomePagerItems(Context context, SparseArray<HomePagerItem> items) {

        // The return is silent: the caller gets no signal, and the array keeps whatever it held
        // before.
        if (context == null || items == null) return;

        // This file name must match, exactly, the name used by whatever code writes these banner
        // keys.
        SharedPreferences sp = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);

        fillPagerItem(context, items, 0, sp);
        fillPagerItem(context, items, 1, sp);
        fillPagerItem(context, items, 2, sp);

    }

    // Uses the stored banner when present, otherwise the bundled default image and text.
    private static void fillPagerItem(Context context, SparseArray<HomePagerItem> items, int position, SharedPreferences sp) {
        // A fresh item is built for each slot, so no image, text or article from an earlier load
        // carries over.
        HomePagerItem item = new HomePagerItem();
        // A position outside 0 to 2 matches no case, so nothing is added.
        switch (position) {
            case 0:
                // Only the URL decides the branch. A stored URL whose text key is missing leaves
                // text null instead of falling back to the default string.
                String url1 = sp.getString("top_pic_1", null);
                if (url1 == null) {
                    item.imageRes = R.drawable.home_banner1;
                    item.text = context.getString(R.string.home_banner_text1);
                } else {
                    item.imageUrl = url1;
                    item.text = sp.getString("top_text_1", null);
                    item.article = sp.getString("top_article_1", null);
                }

                // put replaces any item already stored under key 0.
                items.put(0, item);
                break;
            case 1:
                String url2 = sp.getString("top_pic_2", null);
                if (url2 == null) {
                    item.imageRes = R.drawable.home_banner2;
                    item.text = context.getString(R.string.home_banner_text2);
                } else {
                    item.imageUrl = url2;
                    item.text = sp.getString("top_text_2", null);
                    item.article = sp.getString("top_articlet_2", null);
                }

                items.put(1, item);
                break;
            case 2:
                String url3 = sp.getString("top_pic_3", null);
                if (url3 == null) {
                    item.imageRes = R.drawable.home_banner3;
                    item.text = context.getString(R.string.home_banner_text3);
                } else {
                    item.imageUrl = url3;
                    item.text = sp.getString("top_text_3", null);
                    item.article = sp.getString("top_article_3", null);
                }

                items.put(2, item);
                break;
        }
    }
}
