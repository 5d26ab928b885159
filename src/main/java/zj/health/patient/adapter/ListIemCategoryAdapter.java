/*
 * Binds each ListItemIcoCategoryModel row's icon and name into the layout chosen by
 * SingleTypeAdapter's Activity constructor.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import zj.health.patient.R;
import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter {

    public ListIemCategoryAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected final int[] getViewIds() {
        // Order matters: getImageView reads index 0, so the image view must come first, and
        // setTextAt(1) writes the name view.
        return new int[]{
                R.id.image_view_ico,
                R.id.text_view_name,
        };
    }

    @Override
    protected final void bindView(int position, Object item) {
        ListItemIcoCategoryModel model = (ListItemIcoCategoryModel) item;
        getImageView().setImageDrawable(model.icon);
        setTextAt(1, model.name);
    }
}
