/*
 * Shows doctors in rows built from the item_docatdor layout. FactoryAdapter creates one holder per
 * row view, and the holder's bindItem starts the photo load and fills three text fields from a
 * ListItemDoctor.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.R;
import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter {
    public ListItemDoctorAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_docatdor;
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView goodAt;
        NetworkedCacheableImageView image;
        TextView name;
        TextView position;

        public ViewHolder(View view)
        {
            // Widget fields come from the injector during construction, and bindItem relies on all
            // four being set.
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            // Items must be ListItemDoctor, or the cast throws ClassCastException.
            ListItemDoctor doctor = (ListItemDoctor)itemModel;
            // The doctor placeholder drawable is passed with every request, so a row reused for
            // another doctor asks for the new imageUrl each time.
            image.loadImage(doctor.imageUrl, new PicassoBitmapOptions(image).placeholder(R.drawable.doctor_default));
            name.setText(doctor.name);
            position.setText(doctor.position);
            goodAt.setText(doctor.goodAt);
        }
    }
}
