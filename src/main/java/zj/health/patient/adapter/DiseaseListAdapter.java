package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A single-key list that reuses the shared row layout.
 */
public class DiseaseListAdapter extends FactoryAdapter {
    public DiseaseListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903119;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new DiseaseListAdapter$ViewHolder(view);
    }
}
