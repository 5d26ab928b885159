/*
 * Lists the doctors of one department or class. `onCreate` reads the id and name from the intent
 * (or restores them from saved state), titles the header with the name and shows a
 * `DoctorListFragment` for that id. While resumed, it receives `DoctorEvent` from the Otto bus,
 * which `DoctorListFragment` posts on item clicks, and opens `DoctorDetailActivity` with the
 * chosen doctor's id and name.
 */
package zj.health.patient.activitys.hospital.doctor2;

import zj.health.patient.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {

	/**
	 * Sent as "class_id" by `DepartmentListActivity`; it defaults to 0 when the extra is missing.
	 */
	long classId;
	String className;
	
	private HeaderView header;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_content);
		
		if(savedInstanceState == null){
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		header = new HeaderView(this);
		header.setTitle(className);
		
		// A new fragment replaces the old one on every `onCreate`, including after a restore.
		DoctorListFragment fragment = DoctorListFragment.newInstance(classId);
		
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		tran.replace(R.id.content, fragment);
		tran.commit();
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering only while resumed means clicks posted while the activity is paused are not
		// handled here.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(DoctorEvent ev){
		Intent intent = new Intent(this, DoctorDetailActivity.class);
		intent.putExtra("class_id", ev.id);
		intent.putExtra("class_name", ev.name);
		startActivity(intent);
	}
}
