package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class ListItemAssayAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  TextView key;
  
  public ListItemAssayAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    // Items here must implement FactoryAdapter$AdapterSingleKeyListener, not a concrete model, so
    // any type with getKey fits.
    FactoryAdapter$AdapterSingleKeyListener listener = (FactoryAdapter$AdapterSingleKeyListener)itemModel;
    key.setText(listener.getKey());
  }
}
