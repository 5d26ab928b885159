package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * Possible symptom adapter reusing the item_fristaid layout and its 'key' view.
 */
public class ListItemPossibleSymptomAdapter extends FactoryAdapter {

    public ListItemPossibleSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemPossibleSymptomAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_fristaid;
    }
}
