package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class ListItemFristAidAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  TextView key;
  
  public ListItemFristAidAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    // Elements must implement FactoryAdapter$AdapterSingleKeyListener; the label text comes from
    // getKey.
    FactoryAdapter$AdapterSingleKeyListener listener = (FactoryAdapter$AdapterSingleKeyListener)itemModel;
    key.setText(listener.getKey());
  }
}
