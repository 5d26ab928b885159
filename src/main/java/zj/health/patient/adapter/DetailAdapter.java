package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Shows title and content rows in two layouts. The rows are display only and cannot be clicked.
 */
public class DetailAdapter extends MultiTypeFactoryAdapter {

    private static final int ITEM_TITLE = 0;
    private static final int ITEM_CONTENT = 1;

    public DetailAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected final int getItemLayoutId(int viewType) {
        // Every view type other than ITEM_TITLE, including unknown ones, uses the content layout.
        int resId = 2130903104;
        switch (viewType) {
            case ITEM_TITLE:
                resId = 2130903105;
                break;
        }

        return resId;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType) {
        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory factory = null;
        switch (viewType) {
            case ITEM_TITLE:
                factory = new DetailAdapter$TitleViewHolder(view);
                break;
            case ITEM_CONTENT:
                factory = new DetailAdapter$ContentViewHolder(view);
                break;
        }

        // Unknown view types fall back to a title holder. They still get the content layout, so
        // that holder must find its views there.
        if (factory == null) {
            factory = new DetailAdapter$TitleViewHolder(view);
        }

        return factory;
    }
}
