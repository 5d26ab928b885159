package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

/**
 * The base of the app's plain fragments.
 */
public abstract class BaseFragment extends Fragment {
}
