package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * Acts as its own delete click listener and keeps the last bound model for the click to publish.
 */
class ListItemSymptomAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
  implements View.OnClickListener
{
  Button delete;
  private ListItemPossibleSymptomModel model;
  TextView text;
  
  public ListItemSymptomAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel)itemModel;
    text.setText(model.name);
    // The model is stored on each bind so a recycled row's click posts its current item, not an
    // earlier one.
    this.model = model;
    delete.setOnClickListener(this);
  }
  
  // Posts the bound symptom so listeners can remove it.
  @Override
  public void onClick(View view)
  {
    BusProvider.getInstance().c(model);
  }
}
