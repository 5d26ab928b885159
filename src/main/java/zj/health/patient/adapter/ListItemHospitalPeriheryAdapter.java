/*
 * Lists nearby places as rows with a name, an address and a formatted distance. The adapter reads
 * one distance format string from resources and gives it to every holder it creates, and each
 * holder fills its row in bindItem.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.R;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter {

    /**
     * Read once per adapter and shared by all of its holders, so every row formats distance the
     * same way.
     */
    private final String distanceFormat;

    public ListItemHospitalPeriheryAdapter(Context context, List data) {
        super(context, data);
        // context must be usable here, because the resource lookup happens in the constructor and
        // not per row.
        distanceFormat = context.getString(R.string.include_inspect_more_distance);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view, distanceFormat);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_hospitalproximity;
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView address;
        TextView distance;
        private String distanceFormat;
        TextView name;

        public ViewHolder(View view, String format)
        {
            Views.inject(this, view);
            distanceFormat = format;
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel)itemModel;
            name.setText(model.name);
            // model.distance is the only argument to String.format. A conversion in the format
            // that does not fit its type throws IllegalFormatException, while a format with no
            // conversion ignores the value.
            distance.setText(String.format(distanceFormat, model.distance));
            address.setText(model.address);
        }
    }
}
