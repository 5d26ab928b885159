/*
 * Shows each item as one line of text in list_item_single_key. FactoryAdapter creates one
 * ViewHolder per inflated row and calls its bind on every getView, and the holder forwards to
 * bindItem, which sets the item's getSingleKey text.
 */
package zj.health.patient.adapter;

import zj.health.patient.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

public class DiseaseListAdapter extends FactoryAdapter {
    public DiseaseListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_single_key;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Overrides bindItem rather than bind, because ViewHolderFactoryAdapter makes bind final.
     */
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView key;

        @Override public final void bindItem(Object item) {
            // Each item must implement FactoryAdapter.AdapterSingleKeyListener.
            final FactoryAdapter.AdapterSingleKeyListener listener = (FactoryAdapter.AdapterSingleKeyListener) item;
            key.setText(listener.getSingleKey());
        }

        public ViewHolder(View view) {
            Views.inject(this, view);
        }
    }
}
