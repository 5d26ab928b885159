package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class DepartListAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
  TextView key;

  @Override public final void bind(Object item) {
    // Items that do not implement FactoryAdapter$AdapterSingleKeyListener throw ClassCastException
    // here.
    final FactoryAdapter$AdapterSingleKeyListener listener = (FactoryAdapter$AdapterSingleKeyListener) item;
    key.setText(listener.getKey());
  }

  public DepartListAdapter$ViewHolder(View view) {
    Views.inject(this, view);
  }
}
