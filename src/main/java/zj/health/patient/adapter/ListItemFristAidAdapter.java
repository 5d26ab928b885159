package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * First aid list adapter sharing the item_fristaid layout with the other single key adapters.
 */
public class ListItemFristAidAdapter extends FactoryAdapter {

    public ListItemFristAidAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemFristAidAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_fristaid;
    }
}
