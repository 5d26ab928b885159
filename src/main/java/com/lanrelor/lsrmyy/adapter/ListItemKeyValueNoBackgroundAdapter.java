/*
 * Single-layout adapter that lists ListItemKeyValueModel items as plain key/value rows, with no
 * background chosen by position. FactoryAdapter takes the row layout from getLayoutId and the
 * holder from createViewHolder, and ViewHolder.bind copies the item's key and value into the two
 * text views.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemKeyValueNoBackgroundAdapter extends FactoryAdapter {

    public ListItemKeyValueNoBackgroundAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_key_value_plain;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView key;
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object obj) {
            ListItemKeyValueModel model = (ListItemKeyValueModel)obj;
            this.key.setText(model.getKey());
            this.value.setText(model.getValue());
        }
    }
}
