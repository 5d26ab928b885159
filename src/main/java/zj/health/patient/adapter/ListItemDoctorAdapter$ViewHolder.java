package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemDoctor;

/**
 * Holds the doctor row's photo, name, position and specialty views.
 */
class ListItemDoctorAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  TextView goodAt;
  NetworkedCacheableImageView image;
  TextView name;
  TextView position;
  
  public ListItemDoctorAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    ListItemDoctor doctor = (ListItemDoctor)itemModel;
    // The drawable id serves as the placeholder until the doctor's photo loads.
    image.a(doctor.imageUrl, new PicassoBitmapOptions(image).a(2130837523));
    name.setText(doctor.name);
    position.setText(doctor.position);
    goodAt.setText(doctor.goodAt);
  }
}
