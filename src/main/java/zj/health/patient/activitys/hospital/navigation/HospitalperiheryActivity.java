/*
 * Shows a map centered on a hospital taken from the HospitalLocationModel passed as the "model"
 * extra, marks the hospital, and loads nearby places for one of four categories chosen by button.
 * A category click creates or refreshes a HospitalperiheryFragment in R.id.content. That fragment
 * reports back over the Otto bus: a HospitalPeriheryEvent with a nonzero code ends the progress
 * display, and one with code 0 draws its items as markers. A list item click arrives as a
 * LocationEvent that toggles the sliding layer and recenters the map. The loading flag rejects a
 * new category until a HospitalPeriheryEvent clears it.
 */
package zj.health.patient.activitys.hospital.navigation;

import zj.health.patient.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Views;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity {

	/**
	 * Package-private because the generated injector assigns these fields directly; they are null
	 * until Views.inject runs.
	 */
	SlidingLayer slidingLayer;

	// 地图显示View
	MapView mapView;

	ImageButton stationButton;

	ImageButton bankButton;

	ImageButton medicineStoreButton;

	ImageButton hotelButton;

	private HospitalperiheryFragment fragment;
	
	private double latitude;
	private double longitude;

	private String hospitalName;

	private String address;

	private GeoPoint center;

	private HeaderView header;

	private boolean loading;
	private MapController mapController = null;
	/**
	 * Must be non-null after the branch in onCreate: it is read from the intent on first launch
	 * and otherwise left to Bundles.restoreInstanceState.
	 */
	HospitalLocationModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital_perihery);
		Views.inject(this);
		
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		hospitalName = model.name;
		address = model.address;
		latitude = model.latitude;
		longitude = model.longitude;

		// 页面头部设置
		header = new HeaderView(this).setTitleRes(R.string.perihery_title)
				.setRightSmallDefaultIcon();
		
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(16.0F);
		// centerMap already calls addMarker, and addMarker clears every overlay before adding its
		// own, so the repeated call still leaves a single hospital overlay.
		centerMap();
		addMarker();
		// Registered until destroy, so a category's result that arrives while paused still ends
		// its loading.
		BusProvider.getInstance().register(this);
	}

	private void centerMap() {
		// Degrees become microdegrees through the (int) cast, which truncates toward zero;
		// addMarker converts with NumberUtils.toE6 instead.
		center = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		mapController.setCenter(center);
		
		// 添加医院地址
		addMarker();
	}
	
	private void addMarker() {
		GeoPoint hospitalPoint = new GeoPoint(NumberUtils.toE6(latitude),
				NumberUtils.toE6(longitude));
		Drawable marker = getResources().getDrawable(R.drawable.marker_hospital);
		OverlayItem overlayItem = new OverlayItem(hospitalPoint, hospitalName,
				hospitalName);
		overlayItem.setMarker(marker);

		HospitalLocationActivity.OverlayHospital baseLocationOverlay = new HospitalLocationActivity.OverlayHospital(
				marker, mapView);
		baseLocationOverlay.addItem(overlayItem);
		
		// Clearing also removes any category overlay, so each switchCategory call wipes the
		// previous category's markers before the new results arrive.
		mapView.getOverlays().clear();
		mapView.getOverlays().add(baseLocationOverlay);
		mapView.refresh();
	}

	/**
	 * 按分类取标记图标，分类从 1 开始
	 */
	private static int[] markerIcons = new int[4];
	static {
		// Order must match the category numbers in onCategoryClick: category 3 (bank) reads
		// markerIcons[2], the bank icon.
		markerIcons[0] = R.drawable.marker_pharmacy;
		markerIcons[1] = R.drawable.marker_hotel;
		markerIcons[2] = R.drawable.marker_bank;
		markerIcons[3] = R.drawable.marker_station;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);

		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		BusProvider.getInstance().unregister(this);
		mapView.destroy();
		super.onDestroy();
	}

	// 接收Fragmentl发过来的eventBus
	@Subscribe
	public void dataChange(final HospitalPeriheryEvent event) {
		// Cleared for every event, even a null one, so either kind of event re-enables category
		// requests.
		loading = false;
		// 地图上显示标记
		if (event != null) {
			// A nonzero code comes from the load's finish event carrying msg.what; the right
			// icon is hidden only when a failed load (not 200) leaves the list shown.
			if (event.code != 0) {
				header.setProgressVisible(false);
				if (event.visible && event.code != 200) {
					header.setRightSmallInvisible(true);
				} else {
					header.setRightSmallInvisible(false);
				}
				return;
			}
			// 标记点
			final int category = event.category;

			// category must lie between 1 and 4, or the index falls outside markerIcons and the
			// lookup throws.
			final Drawable marker = this.getResources().getDrawable(
					markerIcons[category - 1]);
			HospitalLocationActivity.OverlayHospital periheryOverlay = new HospitalLocationActivity.OverlayHospital(
					marker, mapView);
			List<ListItemHospitalPeriheryModel> list = event.items;
			// A null or empty list draws nothing; the old category's markers were already cleared
			// by switchCategory.
			if (list != null && !list.isEmpty()) {
				for (int i = 0, size = list.size(); i < size; i++) {
					ListItemHospitalPeriheryModel place = list.get(i);

					GeoPoint point = new GeoPoint(NumberUtils
							.toE6(place.latitude), NumberUtils.toE6(place.longitude));
					OverlayItem itemPerihery = new OverlayItem(point, place.name,
							place.address);
					itemPerihery.setMarker(marker);
					periheryOverlay.addItem(itemPerihery);
				}
				mapView.getOverlays().add(periheryOverlay);
				mapView.refresh();
			}
		}
	}
	
	@Subscribe
	public void location(LocationEvent event) {
		// Toggles rather than closes, so the layer opens if it was closed when the event arrived.
		toggleSlidingLayer();
		
		center = new GeoPoint((int) (event.latitude * 1E6), (int) (event.longitude * 1E6));
		mapController.setCenter(center);
	}

	
	
	/**
	 * 分类 poi搜索
	 */
	private void switchCategory(int id) {

		// Only one category request runs at a time; loading clears when dataChange receives the
		// next event.
		if (loading) {
			Toaster.show(this, R.string.map_loading_wait);
			return;
		}

		header.setProgressVisible(true);
		loading = true;

		centerMap();
		addMarker();

		// The first request creates the fragment with the category and the hospital coordinates.
		// Later requests change both the fragment's category, which it echoes in its events, and
		// the task's category, which drives the request, before refresh.
		if (fragment == null) {
			fragment = HospitalperiheryFragment
					.newInstance(id, model.longitude, model.latitude);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content, fragment).commit();
		} else {
			fragment.setCategory(id);
			((HospitalPeriheryListTask) fragment.getRequestListener()).setCategory(id);
			fragment.refresh();
		}

	}

	/**
	 * 按钮切换
	 * 
	 * @param v
	 */
	public void onCategoryClick(View v) {

		// Re-enabling all four and disabling the clicked one keeps the current category from being
		// requested twice in a row.
		bankButton.setEnabled(true);
		hotelButton.setEnabled(true);
		medicineStoreButton.setEnabled(true);
		stationButton.setEnabled(true);
		v.setEnabled(false);

		switch (v.getId()) {

		case R.id.perihery_medicine_store:
			switchCategory(1);
			break;
		case R.id.perihery_hotel:
			switchCategory(2);
			break;
		case R.id.perihery_bank:
			switchCategory(3);
			break;
		case R.id.perihery_station:
			switchCategory(4);
			break;
		// An unknown id still leaves that view disabled but starts no request.
		default:
			break;
		}
	}

	public final void toggleSlidingLayer() {
		if (!slidingLayer.isOpened()) {
			slidingLayer.openLayer();
		} else {
			slidingLayer.closeLayer();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open layer first and consumes the key; only when the layer is closed does
		// Back reach the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && slidingLayer.isOpened()) {
			slidingLayer.closeLayer();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
