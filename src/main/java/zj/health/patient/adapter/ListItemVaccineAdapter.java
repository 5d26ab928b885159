package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * Vaccine detail adapter presenting key and value pairs.
 */
public class ListItemVaccineAdapter extends FactoryAdapter {

    public ListItemVaccineAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_vaccine;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemVaccineAdapter$ViewHolder(view);
    }
}
