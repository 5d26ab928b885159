package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A list with a single key text per row. Items must implement
 * FactoryAdapter$AdapterSingleKeyListener.
 */
public class BodyListAdapter extends FactoryAdapter {
    public BodyListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903119;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new BodyListAdapter$ViewHolder(view);
    }
}
