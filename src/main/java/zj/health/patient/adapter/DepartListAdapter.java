package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Uses the same row layout as BodyListAdapter. Items must implement
 * FactoryAdapter$AdapterSingleKeyListener.
 */
public class DepartListAdapter extends FactoryAdapter {
    public DepartListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903119;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new DepartListAdapter$ViewHolder(view);
    }
}
