package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

class BodyListAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
  TextView key;

  @Override public final void bind(Object item) {
    // Every item must implement FactoryAdapter$AdapterSingleKeyListener, or this cast fails.
    final FactoryAdapter$AdapterSingleKeyListener listener = (FactoryAdapter$AdapterSingleKeyListener) item;
    key.setText(listener.getKey());
  }

  public BodyListAdapter$ViewHolder(View view) {
    Views.inject(this, view);
  }
}
