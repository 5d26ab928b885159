package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * Doctor list adapter using the item_docatdor layout.
 */
public class ListItemDoctorAdapter extends FactoryAdapter {
    public ListItemDoctorAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemDoctorAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_docatdor;
    }
}
