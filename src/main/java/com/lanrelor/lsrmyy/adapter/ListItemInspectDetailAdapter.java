/*
 * Renders the items of one inspection report as rows. getViewIds fixes the child views, and
 * bindView fills them by index with name, summary, value and a high or low flag, then picks a
 * background from the row's position.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrelor.lsrmyy.hospital.model.InspectDetailItemsModel;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.uitls.ViewUtils;

public class ListItemInspectDetailAdapter extends SingleTypeAdapter {


	public ListItemInspectDetailAdapter(Context context) {
		super(context);
	}

	@Override
	protected final int[] getViewIds() {
		// Index order matters: 0 is the row layout, 1 the name, 2 the summary, 3 the value and 4
		// the status image, as bindView reads them.
		return new int[]{R.id.inspect_item_layout,
				R.id.inspect_item_name, R.id.inspect_item_summary,
				R.id.inspect_item_value, R.id.inspect_item_status};
	}

	@Override
	protected final void bindView(int position, Object item) {
		InspectDetailItemsModel detailItemsModel = (InspectDetailItemsModel) item;
		LinearLayout linearLayout = (LinearLayout)getViewAt(0);
		setTextAt(1, detailItemsModel.name);
		// A numericValue of 0 is read as "no number", so stringValue is shown and the summary slot
		// is emptied.
		if (detailItemsModel.numericValue == 0) {
			setTextAt(2, "");
			setTextAt(3,
					String.valueOf(detailItemsModel.stringValue));
		} else {
			setTextAt(2, detailItemsModel.summary);
			setTextAt(3,
					String.valueOf(detailItemsModel.numericValue));
		}
		ImageView imageView = (ImageView) getViewAt(4);
		ViewUtils.setInvisible(imageView, false);
		// Status "L" shows the low flag and "H" the high flag. Visibility is set on every path, so
		// nothing from an earlier bind carries over.
		if ("L".equals(detailItemsModel.status))
			imageView.setImageResource(R.drawable.report_flag_low);
		else if ("H".equals(detailItemsModel.status))
			imageView.setImageResource(R.drawable.report_flag_high);
		else{
			imageView.setImageResource(R.drawable.report_flag_high);
			ViewUtils.setInvisible(imageView, true);
		}
		if (position==0){
			// a single row is both first and last
			if (getCount()==1)
				linearLayout.setBackgroundResource(R.drawable.list_item_bg_bottom);
			else
				linearLayout.setBackgroundResource(R.drawable.list_item_bg_middle);
		}else if(getCount()-1==position){
			// With three rows, positions 0 and 1 get the middle background and position 2 the
			// bottom one.
			linearLayout.setBackgroundResource(R.drawable.list_item_bg_bottom);
		}else {
			linearLayout.setBackgroundResource(R.drawable.list_item_bg_middle);
		}
		// setBackgroundResource can apply the drawable's own padding, so padding is zeroed after
		// it.
		linearLayout.setPadding(0,0,0,0);

	}

}
