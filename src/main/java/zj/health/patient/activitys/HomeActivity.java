/*
 * Home screen showing a looping, auto-scrolling banner pager with three dot indicators and a
 * caption line, plus buttons that each start another screen. onCreate sets the layout before
 * injecting views, because the binding looks the views up in that layout. It then sizes and
 * configures the pager and starts an update check. The pager is paused and resumed along with the
 * activity, and onResume also chooses the user button's icon from AppContext.loggedIn. Back must
 * be pressed twice within three seconds to finish; a new intent carrying a true "exit" extra also
 * closes the screen.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.UpdateUitl;
import com.lanrelor.lsrmyy.hospital.register.RegisterNoteActivity;
import com.lanrelor.lsrmyy.report.ReportMainActivity;
import com.lanrelor.lsrmyy.user.LoginActivity;
import com.lanrelor.lsrmyy.user.UserInfoActivity;
import com.pelvofen.widget.CatchViewPager;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor2.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseActivity {

    /**
     * Built in onCreate with this activity. The text of its first item fills in the caption right
     * after the pager is set up.
     */
    private HomePagerAdapter pagerAdapter;

    @InjectView(R.id.home)
    ImageButton homeButton;

    @InjectView(R.id.dot2)
    ImageView dot2;

    @InjectView(R.id.cv_pager)
    CatchViewPager pager;

    @InjectView(R.id.dot1)
    ImageView dot1;

    @InjectView(R.id.dot3)
    ImageView dot3;

    @InjectView(R.id.tv_news_line)
    TextView headText;

    /**
     * Time of the last back press that only showed the hint, in epoch milliseconds. It is 0 until
     * the first press, so the first press always just shows the warning.
     */
    private long lastBackTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Views.inject(this);

        // scale the banner height to the screen width by the design ratio
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each integer division truncates: for a screen 1080 px wide, 1080*522/540 = 1044, and
        // 1044*210/522 = 420 px, which is about 210/540 of the width.
        int pagerHeight = dm.widthPixels * 522 / 540 * 210 / 522;
        pager.getLayoutParams().height = pagerHeight;

        pagerAdapter = new HomePagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        pager.addIndicator(dot1);
        pager.addIndicator(dot2);
        pager.addIndicator(dot3);
        pager.enableLoop();

        pager.enableAutoScroll();
        pager.setTitleView(headText);
        // init is called only after the adapter, indicators, looping, auto-scroll and title view
        // have all been set on the pager.
        pager.init();

        // Reading .text needs a non-null item at position 0, so the adapter must hold at least one
        // item right after it is constructed.
        headText.setText(pagerAdapter.getPageItem(0).text);

        UpdateUitl.checkUpdate(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // a second back press within three seconds closes the app
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, presses at t=10000 ms and t=12500 ms are 2500 ms apart, which is under
            // 3000, so the second press finishes the screen.
            if (System.currentTimeMillis() - lastBackTime < 3 * 1000) {
                finish();
                // The first press returns true to mark the key as handled. Other keys return false
                // without going through super.onKeyDown.
                return false;
            }
            lastBackTime = System.currentTimeMillis();
            Toaster.show(this, R.string.exit_press_again);
            return true;
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pager's pause and resume calls are paired with the activity's own onPause and
        // onResume.
        pager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.resume();
        // loggedIn picks both the icon here and the screen opened by openUserCenter.
        if (AppContext.loggedIn) {
            homeButton.setImageResource(R.drawable.home_user_logged_in);
        } else {
            homeButton.setImageResource(R.drawable.home_user_login);
        }
    }

    @OnClick(R.id.gh)
    public void register(View view) {
        startActivity(new Intent(this, RegisterNoteActivity.class));
    }

    @OnClick(R.id.btn_report)
    public void report(View view) {
        startActivity(new Intent(this, ReportMainActivity.class));
    }

    @OnClick(R.id.btn_symptom_check)
    public void openSymptomCheck(View view) {
        startActivity(new Intent(this, SymptomCheckActivity.class));
    }

    @OnClick(R.id.navigation)
    public final void openNavigation() {
        startActivity(new Intent(this, HospitalWebDetailActivity.class));
    }

    @OnClick(R.id.depart)
    public final void openDepartments() {
        startActivity(new Intent(this, DepartmentListActivity.class));
    }

    @OnClick(R.id.article)
    public final void openArticles() {
        startActivity(new Intent(this, ArticleCategoryActivity.class));
    }

    @OnClick(R.id.health_pedia)
    public final void openHealthPedia() {
        startActivity(new Intent(this, HealthCategoryActivity.class));
    }

    @OnClick(R.id.home)
    public final void openUserCenter() {
        if (AppContext.loggedIn) {
            startActivity(new Intent(this, UserInfoActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.more)
    public final void openMore() {
        startActivity(new Intent(this, MoreMainActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent or a missing extra counts as false, so only an explicit exit=true finishes
        // the screen. onNewIntent runs only when an intent is delivered to this already running
        // instance.
        if (intent != null && intent.getBooleanExtra("exit", false)) {
            finish();
        }
    }
}
