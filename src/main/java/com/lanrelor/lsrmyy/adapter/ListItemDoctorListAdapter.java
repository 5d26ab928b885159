/*
 * Lists doctors with one list_item_doctor row each. ViewHolder binds the row's views, and bindItem
 * loads item.photo into the cacheable image view, then fills in the name, title and resume.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDoctorListModel;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDoctorListAdapter extends FactoryAdapter {

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_doctor;
	}

	/**
	 * Protected and passes null to the FactoryAdapter constructor, so instances come only from
	 * subclasses or this package.
	 */
	protected ListItemDoctorListAdapter() {
		super(null);
	}

	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
		NetworkedCacheableImageView image;
		TextView name;
		TextView position;
		TextView goodAt;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public final void bindItem(Object objItem) {
			// Items must be ListItemRegisterDoctorListModel, or this cast throws
			// ClassCastException.
			ListItemRegisterDoctorListModel item = (ListItemRegisterDoctorListModel) objItem;
			// Loads the photo with doctor_default set through the options object before the text
			// fields are filled.
			image.loadImage(item.photo, new PicassoBitmapOptions(image)
					.placeholder(R.drawable.doctor_default));
			name.setText(item.name);
			// title goes to the position view and resume to goodAt, so the view field names differ
			// from the model's.
			position.setText(item.title);
			goodAt.setText(item.resume);
		}
	}
}
