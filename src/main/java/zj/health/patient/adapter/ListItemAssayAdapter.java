/*
 * Shows each item as one line of text. FactoryAdapter takes the layout id from getLayoutId and
 * builds a holder per row view through createViewHolder, and the holder writes each item's single
 * key into its text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.R;

public class ListItemAssayAdapter extends FactoryAdapter {

    public ListItemAssayAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        // The same layout is used by the first aid and possible symptom adapters, and all three
        // injectors look up key under the same id.
        return R.layout.item_fristaid;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView key;

        public ViewHolder(View view)
        {
            // If the view has no key widget, construction fails here, before any item is bound.
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            // Items here must implement FactoryAdapter.AdapterSingleKeyListener, not a concrete model, so
            // any type with getSingleKey fits.
            FactoryAdapter.AdapterSingleKeyListener listener = (FactoryAdapter.AdapterSingleKeyListener)itemModel;
            key.setText(listener.getSingleKey());
        }
    }
}
