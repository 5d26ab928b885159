package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * Binds a nearby hospital row; distanceFormat must accept one integer argument.
 */
class ListItemHospitalPeriheryAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  TextView address;
  TextView distance;
  private String distanceFormat;
  TextView name;
  
  public ListItemHospitalPeriheryAdapter$ViewHolder(View view, String format)
  {
    Views.inject(this, view);
    distanceFormat = format;
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel)itemModel;
    name.setText(model.name);
    // The distance is boxed as an Integer, so the format needs a %d style placeholder; e.g. "%d m"
    // with 350 gives "350 m".
    distance.setText(String.format(distanceFormat, new Object[] { Integer.valueOf(model.distance) }));
    address.setText(model.address);
  }
}
