/*
 * Lists first aid entries as single labels. FactoryAdapter supplies the item_fristaid row layout
 * and builds a holder for each row view, and the holder labels the row from the item's single key.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.R;

public class ListItemFristAidAdapter extends FactoryAdapter {

    public ListItemFristAidAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        // Both the assay and possible symptom adapters use this layout as well, so the key widget
        // it holds serves all three.
        return R.layout.item_fristaid;
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView key;

        public ViewHolder(View view)
        {
            // Construction fails here when the row view lacks the key widget.
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            // Elements must implement FactoryAdapter.AdapterSingleKeyListener; the label text comes from
            // getSingleKey.
            FactoryAdapter.AdapterSingleKeyListener listener = (FactoryAdapter.AdapterSingleKeyListener)itemModel;
            key.setText(listener.getSingleKey());
        }
    }
}
