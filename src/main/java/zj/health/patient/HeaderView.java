/*
 * Wraps a shared screen header, made of a title, four image buttons and a progress bar, for one
 * Activity. Every setter returns the same HeaderView so that calls can be chained. The constructor
 * injects the widget fields from the activity's layout, so that layout must already be set. The
 * back button finishes the activity. Once setLeftSmallIcon or setTargetActivity has turned
 * navigation on, it also starts targetActivity, which defaults to HomeActivity.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.lsrmyy.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public final class HeaderView {
    /**
     * Starts off and is turned on by setLeftSmallIcon or setTargetActivity; nothing in this class
     * turns it off again.
     */
    private boolean navigateEnabled;
    private Class targetActivity = HomeActivity.class;
    private final Activity activity;
    @InjectView(R.id.header_left_small_imagebutton)
    ImageButton leftSmall;
    @InjectView(R.id.header_left_large_imagebutton)
    ImageButton leftLarge;
    @InjectView(R.id.header_center_textview)
    TextView title;
    @InjectView(R.id.header_right_small_imagebutton)
    ImageButton rightSmall;
    @InjectView(R.id.header_right_large_imagebutton)
    ImageButton rightLarge;
    @InjectView(R.id.header_progressbar)
    ProgressBar progressBar;

    @SuppressWarnings("unused")
    @OnClick(R.id.header_left_small_imagebutton)
    public final void back() {
        activity.finish();
        // after closing, optionally open the configured target screen
        if (navigateEnabled && activity != null) {
            ActivityUtils.startActivity(activity, targetActivity);
        }
    }

    /**
     * Views.inject searches the activity's views, so this constructor must be called after the
     * activity's content view is set.
     */
    public HeaderView(Activity activity) {
        Views.inject(this, activity);
        this.activity = activity;
    }

    public final HeaderView setRightSmallInvisible(boolean invisible) {
        ViewUtils.setInvisible(rightSmall, invisible);
        return this;
    }

    /**
     * Besides the icon, this passes false to setGone, so a button hidden as gone reappears as soon
     * as an icon is set.
     */
    public final HeaderView setRightSmallIcon(int resId) {
        rightSmall.setImageResource(resId);
        ViewUtils.setGone(rightSmall, false);
        return this;
    }

    /**
     * Only the image changes; visibility is left as it is, unlike setRightSmallIcon.
     */
    public final HeaderView setRightSmallDefaultIcon() {
        rightSmall.setImageResource(R.drawable.header_list);
        return this;
    }

    /**
     * The flag is negated because setGone takes a "gone" flag: for example,
     * setProgressVisible(true) calls setGone(progressBar, false).
     */
    public final HeaderView setProgressVisible(boolean visible) {
        ViewUtils.setGone(progressBar, !visible);
        return this;
    }

    /**
     * Besides showing the home icon, this enables navigation, so back() also opens targetActivity,
     * which is HomeActivity unless it has been changed.
     */
    public final HeaderView setLeftSmallIcon() {
        this.navigateEnabled = true;
        leftSmall.setImageResource(R.drawable.header_home);
        return this;
    }

    public final HeaderView hideBack() {
        // Invisible rather than gone, so the title keeps its place.
        ViewUtils.setInvisible(leftSmall, true);
        return this;
    }


    public final HeaderView setTitleRes(int res) {
        title.setText(res);
        return this;
    }

    public final HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /**
     * getText returns a CharSequence; toString flattens any styled text into a plain String.
     */
    public final String getTitle() {
        return title.getText().toString();
    }

    /**
     * Setting a target always turns navigation on as well; no setter sets a target without
     * enabling it.
     */
    public final HeaderView setTargetActivity(Class cls) {
        this.targetActivity = cls;
        this.navigateEnabled = true;
        return this;
    }
}
