package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.R;

/**
 * Nearby hospital adapter that formats each distance with a localized string resource.
 */
public class ListItemHospitalPeriheryAdapter extends FactoryAdapter {

    private final String distanceFormat;

    public ListItemHospitalPeriheryAdapter(Context context, List data) {
        super(context, data);
        // The format string is read once here and passed to every holder instead of being looked
        // up per row.
        distanceFormat = context.getString(R.string.include_inspect_more_distance);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemHospitalPeriheryAdapter$ViewHolder(view, distanceFormat);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_hospitalproximity;
    }
}
