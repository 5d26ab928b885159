package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemQuestionItem;

class ListItemCheckAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  CheckBox check;
  TextView text;
  
  public ListItemCheckAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }
  
  /**
   * Sets the check box explicitly every time because recycled rows keep the previous item's state
   * otherwise.
   */
  public final void bindQuestion(ListItemQuestionItem item)
  {
    text.setText(item.text);
    if (item.checked) {
      check.setChecked(true);
    } else {
      check.setChecked(false);
    }
  }
  
  @Override
  public final void bindItem(Object itemModel)
  {
    bindQuestion((ListItemQuestionItem)itemModel);
  }
}
