package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * Binds each article list row to the item_hotarticle layout, one ListItemActicleAdapter$ViewHolder
 * per row view.
 */
public class ListItemActicleAdapter extends FactoryAdapter {

    public ListItemActicleAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemActicleAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_hotarticle;
    }
}
