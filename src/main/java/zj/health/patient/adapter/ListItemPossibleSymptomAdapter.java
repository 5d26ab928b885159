/*
 * Lists possible symptoms by name using the shared item_fristaid row layout. FactoryAdapter asks
 * for the layout and one holder per row view, and bindItem puts each model's name into the key
 * view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.R;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter {

    public ListItemPossibleSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        // Every row view gets its own holder, which finds the key widget once and keeps it for
        // later binds.
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_fristaid;
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView key;

        public ViewHolder(View view)
        {
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            // Unlike the other single key holders, this one reads the model's name field instead of
            // calling getSingleKey.
            ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel)itemModel;
            // Items must be ListItemPossibleSymptomModel, or the cast above throws
            // ClassCastException.
            key.setText(model.name);
        }
    }
}
