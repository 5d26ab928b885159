/*
 * Adapter that shows ListItemKeyValueModel items as key/value rows. Each row gets a top, middle or
 * bottom background from its position, so the list reads as one grouped block. The base
 * MultiTypeFactoryAdapter asks getItemLayoutId for a layout per view type and
 * createViewHolderFactory for a holder. ViewHolder.bind then fills the row, reading
 * adapter.getCount() to spot the last one.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemKeyValueAdapter extends MultiTypeFactoryAdapter {

    public ListItemKeyValueAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected final int getItemLayoutId(int itemViewType) {
        // View type 1 gets the long layout; every other type, including 0, gets the layout with
        // the background.
        switch (itemViewType) {
            case 1:
                return R.layout.list_item_key_value_long;
            default:
                return R.layout.list_item_key_value_bg;
        }
    }

    @Override
    protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so no row can be clicked or selected.
        return false;
    }

    static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
        TextView value;
        TextView key;
        LinearLayout layout;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object obj, int index, MultiTypeFactoryAdapter adapter) {
            ListItemKeyValueModel model = (ListItemKeyValueModel)obj;
            // The index test runs first, so a one-row list (index 0, count 1) gets the top
            // background, not the bottom one. With count 3, index 0 is top, 1 is middle and 2 is
            // bottom.
            if(index == 0) {
                this.layout.setBackgroundResource(R.drawable.list_item_bg_top);
            } else if(adapter.getCount() - 1 == index) {
                this.layout.setBackgroundResource(R.drawable.list_item_bg_bottom);
            } else {
                this.layout.setBackgroundResource(R.drawable.list_item_bg_middle);
            }

            // Padding is reset after the background is set, because setBackgroundResource can
            // apply the drawable's own padding to the layout.
            this.layout.setPadding(0, 0, 0, 0);
            this.key.setText(model.getKey());
            this.value.setText(model.getValue());
        }
    }
}
