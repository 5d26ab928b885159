/*
 * Pages three home banners, each an image view filled from a HomePagerItem that HomePageConfig
 * loads into a SparseArray keyed by page position. The adapter registers on the event bus when
 * constructed; the first HeaderSuccessEvent reloads the items, unregisters it and notifies the
 * pager. instantiateItem shows a bundled image when an item has no URL and otherwise loads the URL
 * with a default placeholder.
 */
package zj.health.patient.adapter;

import zj.health.patient.R;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;

public class HomePagerAdapter extends PagerAdapter {

    private SparseArray<HomePagerItem> items;
    private final Context context;

    public HomePagerAdapter(Context context) {
        this.context = context;
        this.items = new SparseArray<HomePagerItem>();
        HomePageConfig.loadHomePagerItems(context, items);

        BusProvider.getInstance().register(this);
    }

    @Subscribe public void update(Events.HeaderSuccessEvent event) {
        HomePageConfig.loadHomePagerItems(context, items);
        // Unregistering here means only the first HeaderSuccessEvent reloads the items.
        BusProvider.getInstance().unregister(this);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The page count is fixed, so items must hold entries at keys 0, 1 and 2 before the pager
        // asks for pages or titles.
        return 3;
    }

    public final HomePagerItem getPageItem(int index) {
        return items.get(index);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPageItem(position).text;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the image view that instantiateItem added, so removing it undoes that
        // page.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetworkedCacheableImageView imageView = new NetworkedCacheableImageView(context, null);
        HomePagerItem item = items.get(position);
        // TextUtils.isEmpty treats null and "" alike, so either one selects the bundled imageRes.
        if (TextUtils.isEmpty(item.imageUrl)) {
            imageView.setImageResource(item.imageRes);
        } else {
            imageView.loadImage(item.imageUrl, new PicassoBitmapOptions(imageView).placeholder(R.drawable.home_banner_default));
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view itself, as instantiateItem returns it.
        return view == object;
    }

    /**
     * One home banner: a bundled image or an image URL, its headline and the article it links to.
     */
    public static class HomePagerItem {
        public String text;
        public String imageUrl;
        public int imageRes;
        public String article;
    }
}
