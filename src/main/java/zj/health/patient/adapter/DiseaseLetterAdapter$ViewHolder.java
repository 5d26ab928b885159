package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemDiseaseModel;

class DiseaseLetterAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
  TextView key;

  @Override public final void bindItem(Object item) {
    // Each item must be a ListItemDiseaseModel, and its name is shown.
    final ListItemDiseaseModel disease = (ListItemDiseaseModel) item;
    key.setText(disease.name);
  }

  public DiseaseLetterAdapter$ViewHolder(View view) {
    Views.inject(this, view);
  }
}
