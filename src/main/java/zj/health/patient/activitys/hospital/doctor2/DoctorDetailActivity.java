/*
 * Shows one doctor's details. `onCreate` binds the views, takes the doctor id and name from the
 * intent (or restores them from saved state), puts the name in the header and starts a detail
 * request with this activity as its listener. `showDetail` copies each field of a `DoctorDetail`
 * into the bound views and loads the photo with a placeholder. The base class receives the ids of
 * the loading and content areas from `getLoadResId` and `getContentResId`.
 */
package zj.health.patient.activitys.hospital.doctor2;

import zj.health.patient.R;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor2.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity {

	/**
	 * The seven view fields below are package-visible and assigned by
	 * `DoctorDetailActivity$$ViewInjector`.
	 */
	TextView feeView;
	TextView timeView;
	TextView positionView;
	TextView placeView;
	TextView nameView;
	NetworkedCacheableImageView imageView;
	TextView goodView;
	
	/**
	 * Although named `classId`, this holds the doctor id sent as "class_id" by
	 * `DoctorListActivity` and `DoctorSearchFragment`.
	 */
	long classId;
	String className;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_detail);
		// Must run after `setContentView`, since the injector looks up views in the layout it
		// sets, and before `showDetail` uses the fields.
		Views.inject(this);
		if(savedInstanceState == null){
			// `getLongExtra` falls back to 0 when the extra is missing, so a request would then go
			// out with id 0.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		new HeaderView(this).setTitle(className);
		
		// The request is sent on every `onCreate`, including after recreation, so the detail is
		// fetched again each time.
		new DoctorDetailTask(this, this).setDoctorId(classId).request();
		
	}
	
	@Override
	protected final int getLoadResId() {
		return R.id.doctor_detail_loading;
	}

	@Override
	protected final int getContentResId() {
		return R.id.doctor_detail_content;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * Every view must already be bound by `Views.inject`, or these calls throw
	 * `NullPointerException`.
	 */
	public final void showDetail(DoctorDetail data){
		nameView.setText(data.name);
		positionView.setText(data.position);
		goodView.setText(data.good);
		timeView.setText(data.time);
		placeView.setText(data.place);
		feeView.setText(data.fee);
		
		// The doctor_default drawable is given as the placeholder for the photo loaded from
		// `imageUrl`.
		imageView.loadImage(data.imageUrl, new PicassoBitmapOptions(imageView).placeholder(R.drawable.doctor_default));
	}
	
}
