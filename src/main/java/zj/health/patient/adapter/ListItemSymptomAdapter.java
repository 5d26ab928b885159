/*
 * Lists chosen symptoms, each with a delete button. FactoryAdapter builds one holder per row view.
 * bindItem shows the symptom name and remembers the model, and a press on delete posts that model
 * on the shared bus.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.R;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter {

    public ListItemSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_symptom;
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
        implements View.OnClickListener
    {
        Button delete;
        /**
         * Holds the item last bound to this holder and is read by onClick when delete is pressed.
         */
        private ListItemPossibleSymptomModel model;
        TextView text;

        public ViewHolder(View view)
        {
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel)itemModel;
            text.setText(model.name);
            // The model is stored before the listener is attached, so any click handled here
            // refers to the current item.
            this.model = model;
            // The listener is attached only during bind, so clicks cannot reach onClick before
            // model is set. A reused row keeps the same listener and posts its newest model.
            delete.setOnClickListener(this);
        }

        // Posts the bound symptom so listeners can remove it.
        @Override
        public void onClick(View view)
        {
            // The model object itself is the bus event, so subscribers receive the
            // ListItemPossibleSymptomModel shown in this row.
            BusProvider.getInstance().post(model);
        }
    }
}
