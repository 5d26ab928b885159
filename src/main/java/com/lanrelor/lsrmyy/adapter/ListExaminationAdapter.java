/*
 * Shows examination reports as key/value rows. FactoryAdapter inflates list_item_key_value for
 * each row, and createViewHolder wraps it in a ViewHolder. bind puts the examined body part in the
 * key and a fixed test-time label plus reportTime in the value.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemExaminationModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListExaminationAdapter extends FactoryAdapter {

    public ListExaminationAdapter(Context context, List objects) {
        super(context, objects);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_key_value;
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
            // Every list item must be a ListItemExaminationModel, or this cast throws
            // ClassCastException.
            ListItemExaminationModel item = (ListItemExaminationModel) obj;
            key.setText(item.examineBodyPart);
            // Concatenation turns a null reportTime into the text "null" after the label.
            value.setText("检验时间：" + item.reportTime);
        }
    }
}
