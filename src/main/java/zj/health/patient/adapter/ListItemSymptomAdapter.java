package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * Selected symptom adapter whose rows each carry a delete button.
 */
public class ListItemSymptomAdapter extends FactoryAdapter {

    public ListItemSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemSymptomAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_symptom;
    }
}
