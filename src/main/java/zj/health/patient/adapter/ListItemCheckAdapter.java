/*
 * Lists questions, each with a check box. FactoryAdapter draws each row through bindItem from the
 * item's text and checked flag. toggleCheck changes an item's flag, posts a CheckEvent on the
 * shared bus and redraws the given row view at once.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.R;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter {
    public ListItemCheckAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_hotsearch;
    }

    /**
     * Example: an item with checked false becomes true, and a CheckEvent carrying its id and true
     * is posted before the row is redrawn.
     */
    public final void toggleCheck(int position, View convertView) {
        ListItemQuestionItem item = (ListItemQuestionItem) getItem(position);

        item.checked = !item.checked;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.checked));

        // A fresh holder is built on convertView so its widgets are looked up again. convertView
        // must be the row that shows position, or a different row is drawn with this item.
        ViewHolder holder = new ViewHolder(convertView);
        holder.bindQuestion(item);
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        CheckBox check;
        TextView text;

        public ViewHolder(View view)
        {
            Views.inject(this, view);
        }

        public final void bindQuestion(ListItemQuestionItem item)
        {
            text.setText(item.text);
            // Both branches set the box explicitly, so a reused row never keeps the state of the
            // item it showed before.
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
}
