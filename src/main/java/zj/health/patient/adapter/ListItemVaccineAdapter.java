/*
 * Lists vaccine entries as a key line and an optional value line. FactoryAdapter supplies the
 * item_vaccine layout and one holder per row view. bindItem always sets the key, and switches the
 * value view through ViewUtils.setGone depending on whether the model has a value.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.R;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter {

    public ListItemVaccineAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_vaccine;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView key;
        TextView value;

        public ViewHolder(View view)
        {
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            ListItemVaccineModel model = (ListItemVaccineModel)itemModel;
            key.setText(model.key);
            // Set on every bind, so the value view stays single-line whichever item last used the
            // row.
            value.setSingleLine();
            // TextUtils.isEmpty is true for null and for a zero-length string. Either one passes
            // true to setGone and returns before setText, so the view keeps its earlier text.
            if (TextUtils.isEmpty(model.value))
            {
                ViewUtils.setGone(value, true);
                return;
            }
            // Passing false on this path undoes a true left in a reused row by an earlier item
            // that had no value.
            ViewUtils.setGone(value, false);
            value.setText(model.value);
        }
    }
}
