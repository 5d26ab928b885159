/*
 * Shows ArrayResLoadUitls.DetailItem entries as two kinds of rows, titles and content, with none
 * of them clickable. The view type chooses both the layout in getItemLayoutId and the holder in
 * createViewHolderFactory, and each holder writes the item's text into its one TextView.
 */
package zj.health.patient.adapter;

import zj.health.patient.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.uitls.ArrayResLoadUitls;

public class DetailAdapter extends MultiTypeFactoryAdapter {

    /**
     * Android requires view types between 0 and getViewTypeCount() - 1, so these two constants
     * must stay 0 and 1 while that count returns 2.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_CONTENT = 1;

    public DetailAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected final int getItemLayoutId(int viewType) {
        // Content is the default: only type 0 gets the title layout, so type 1 or any other value
        // gets the content layout.
        int resId = R.layout.list_item_detail_content;
        switch (viewType) {
            case ITEM_TITLE:
                resId = R.layout.list_item_detail_title;
                break;
        }

        return resId;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports disabled, so the list treats none of them as clickable or selectable.
        return false;
    }

    @Override
    protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType) {
        MultiTypeFactoryAdapter.MultiTypeViewHolderFactory factory = null;
        switch (viewType) {
            case ITEM_TITLE:
                factory = new TitleViewHolder(view);
                break;
            case ITEM_CONTENT:
                factory = new ContentViewHolder(view);
                break;
        }

        // Any type other than 0 or 1 gets a TitleViewHolder, so this method never returns null.
        if (factory == null) {
            factory = new TitleViewHolder(view);
        }

        return factory;
    }

    static class ContentViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
        TextView content;

        public ContentViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            // The item must be an ArrayResLoadUitls.DetailItem, or this cast throws
            // ClassCastException.
            content.setText(((ArrayResLoadUitls.DetailItem) item).text);
        }
    }

    static class TitleViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
        TextView title;

        public TitleViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            title.setText(((ArrayResLoadUitls.DetailItem) item).text);
        }
    }
}
