/*
 * Shows one line of text per row. FactoryAdapter inflates list_item_single_key, createViewHolder
 * wraps the row in a ViewHolder whose key field Views.inject fills, and bind writes each item's
 * getSingleKey text into that field.
 */
package zj.health.patient.adapter;

import zj.health.patient.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

/**
 * A list with a single key text per row. Items must implement
 * FactoryAdapter.AdapterSingleKeyListener.
 */
public class BodyListAdapter extends FactoryAdapter {
    public BodyListAdapter(Context context, List items) {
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

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView key;

        @Override public final void bind(Object item) {
            // Every item must implement FactoryAdapter.AdapterSingleKeyListener, or this cast fails.
            final FactoryAdapter.AdapterSingleKeyListener listener = (FactoryAdapter.AdapterSingleKeyListener) item;
            key.setText(listener.getSingleKey());
        }

        /**
         * Views.inject must find the key view here, before bind ever runs; a row without it throws
         * IllegalStateException.
         */
        public ViewHolder(View view) {
            Views.inject(this, view);
        }
    }
}
