package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemPossibleSymptomModel;

class ListItemPossibleSymptomAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  TextView key;
  
  public ListItemPossibleSymptomAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    // Unlike the other single key holders, this one reads the model's name field instead of
    // calling getKey.
    ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel)itemModel;
    key.setText(model.name);
  }
}
