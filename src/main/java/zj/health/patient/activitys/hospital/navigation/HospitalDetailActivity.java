/*
 * Shows a hospital's basic information and opens map screens for it. onCreate sets the layout,
 * binds the views, sets the header title and starts a HospitalDetailTask with this activity as
 * listener. showDetail fills the text views from a HospitalDetail, builds the location model and
 * then sets loaded. The two click handlers start HospitalLocationActivity or
 * HospitalperiheryActivity with that model under "model". Both handlers do nothing until loaded is
 * true.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

/**
 * 医院基本信息Activity
 *
 */
public class HospitalDetailActivity extends BaseLoadViewActivity {

    TextView phoneView;
    TextView departView;
    TextView nameView;
    TextView descripView;
    TextView trafficView;
    TextView webView;
    TextView placeView;

    private HospitalLocationModel location;
    /**
     * False until the end of showDetail; both click handlers check it, so location is never sent
     * before it has been built.
     */
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_detail);
        // Must follow setContentView, since the views are looked up in the content it just set.
        Views.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.hospital_detail);
        HospitalDetailTask detailTask = new HospitalDetailTask(this, this);
        // The task is created with this activity as its listener, so showDetail is expected to be
        // called on it once the detail arrives.
        detailTask.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadResId() {
        return R.id.load_view_hospital_detail;
    }

    @Override
    protected final int getContentResId() {
        return R.id.l_content;
    }

    /**
     * This opens HospitalLocationActivity. It does nothing until showDetail has run, because
     * location is only built there and is null before.
     */
    public final void onNavigationClick() {
        if (loaded) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            intent.putExtra("model", location);
            startActivity(intent);
        }
    }

    /**
     * This opens HospitalperiheryActivity, which needs the "model" extra. It is ignored until
     * loaded is true.
     */
    public final void onPeripheryClick() {
        if (loaded) {
            Intent intent = new Intent(this, HospitalperiheryActivity.class);
            intent.putExtra("model", location);
            startActivity(intent);
        }
    }

    /**
     * Must run on a bound activity, since it writes to the injected views; calling it after reset
     * would hit null fields.
     */
    public final void showDetail(HospitalDetail detail) {
        {
            // Only the name comes from detail; the coordinates and city are fixed values written
            // here.
            location = new HospitalLocationModel();
            location.longitude = 119.92263;
            location.latitude = 28.454402;
            location.name = detail.name;
            location.city = "丽水市";
        }

        nameView.setText(detail.name);
        placeView.setText(detail.place);
        trafficView.setText(detail.traffic);
        webView.setText(detail.web);
        phoneView.setText(detail.phone);
        departView.setText(detail.depart);
        // description is parsed as HTML, so its markup shows as styled text rather than raw tags.
        descripView.setText(Html.fromHtml(detail.description));
        // Set last, after every view is filled and location is built, which is what the click
        // handlers rely on.
        loaded = true;
    }
}
