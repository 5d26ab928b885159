/*
 * Paged list of nearby places for one category around a coordinate. newInstance passes these as
 * the "flag", "longitude" and "latitude" arguments, which are handed to the
 * HospitalPeriheryListTask that serves as the request listener. The fragment reports to the host
 * activity over the Otto bus: hideLoading posts list visibility with msg.what, and onLoadFinish
 * posts the loaded items with the current category. An item click posts that place's coordinates
 * as a LocationEvent.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends PagedItemFragment {
	double longitude;
	double latitude;
	/**
	 * Changed by setCategory, but the task keeps the value it copied in createRequestListener, so
	 * callers must update the task too.
	 */
	int category;

	public static HospitalperiheryFragment newInstance(int category,
			double longitude, double latitude) {
		HospitalperiheryFragment f = new HospitalperiheryFragment();
		Bundle args = new Bundle();
		args.putInt("flag", category);

		args.putDouble("longitude", longitude);
		args.putDouble("latitude", latitude);

		f.setArguments(args);
		return f;
	}

	public final void setCategory(int category) {
		this.category = category;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// First creation reads the arguments, leaving all three fields at 0 if there are none;
		// after recreation the values come from Bundles.restoreInstanceState instead.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				category = args.getInt("flag");

				longitude = args.getDouble("longitude");
				latitude = args.getDouble("latitude");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemHospitalPeriheryModel>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new HospitalPeriheryListTask(getActivity(), this).setArgs(category,
				longitude, latitude);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void hideLoading(Message msg) {
		super.hideLoading(msg);
		// msg.what becomes the event code, which the activity reads as a finished load when
		// nonzero and as a failure when it is also not 200.
		BusProvider.getInstance().post(new HospitalPeriheryEvent(isListVisible(), msg.what));
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onLoadFinish(List data) {
		super.onLoadFinish(data);
		// The posted category picks the activity's marker icon, so it must stay between 1 and 4.
		BusProvider.getInstance().post(new HospitalPeriheryEvent(data, category));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final FactoryAdapter createAdapter(List data) {
		return new ListItemHospitalPeriheryAdapter(getActivity(), data);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l
				.getItemAtPosition(position);
		LocationEvent event = new LocationEvent(model.latitude, model.longitude);
		BusProvider.getInstance().post(event);
	}

}
