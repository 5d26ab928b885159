package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class DiseaseListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
  TextView key;

  @Override public final void bindItem(Object item) {
    // Each item must implement FactoryAdapter$AdapterSingleKeyListener.
    final FactoryAdapter$AdapterSingleKeyListener listener = (FactoryAdapter$AdapterSingleKeyListener) item;
    key.setText(listener.getKey());
  }

  public DiseaseListAdapter$ViewHolder(View view) {
    Views.inject(this, view);
  }
}
