package com.lanrelor.lsrmyy.adapter;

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
		// Order matters: the indices 0 to 4 used in bindView refer to these ids by position.
		return new int[]{2131427578,
				2131427579, 2131427580,
				2131427581, 2131427582};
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
		// "L" and "H" choose an icon; any other status, null included, keeps a placeholder image
		// and hides the view.
		ViewUtils.setInvisible(imageView, false);
		if ("L".equals(detailItemsModel.status))
			imageView.setImageResource(2130837711);
		else if ("H".equals(detailItemsModel.status))
			imageView.setImageResource(2130837710);
		else{
			imageView.setImageResource(2130837710);
			ViewUtils.setInvisible(imageView, true);
		}
		if (position==0){
			// a single row is both first and last
			if (getCount()==1)
				linearLayout.setBackgroundResource(2130837565);
			else
				linearLayout.setBackgroundResource(2130837567);
		}else if(getCount()-1==position){
			// The last row uses the same background as a single row; every other row uses the
			// middle background.
			linearLayout.setBackgroundResource(2130837565);
		}else {
			linearLayout.setBackgroundResource(2130837567);
		}
		// Padding is reset after the background is set, since a background can bring its own
		// padding.
		linearLayout.setPadding(0,0,0,0);

	}

}
