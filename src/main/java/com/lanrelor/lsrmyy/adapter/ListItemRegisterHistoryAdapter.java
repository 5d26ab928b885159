/*
 * Single-layout adapter that lists ListItemRegisterHistoryModel items, each row showing the
 * model's doctName and clinicDateWithWeekDay. FactoryAdapter takes the row layout from getLayoutId
 * and the holder from createViewHolder. ViewHolder.bind then copies the two fields into the row's
 * text views.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterHistoryModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterHistoryAdapter extends FactoryAdapter {

    public ListItemRegisterHistoryAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_register_history;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView name;
        TextView time;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object obj) {
            ListItemRegisterHistoryModel model = (ListItemRegisterHistoryModel)obj;
            this.name.setText(model.doctName);
            this.time.setText(model.clinicDateWithWeekDay);
        }
    }
}
