package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.TypeModel;

/**
 * Builds list rows from array resources.
 */
public final class ArrayResLoadUitls {

    /**
     * One row of a DetailAdapter: type ITEM_TITLE is a title, ITEM_CONTENT its content.
     */
    public static class DetailItem extends TypeModel {
        public String text;

        public DetailItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    private ArrayResLoadUitls() {
    }

    /**
     * The names of the first array, then those of the second; the ids array holds one id for
     * each of them, in the same order. The rows have no icon.
     */
    public static ArrayList<ListItemIcoCategoryModel> loadCategoryItems(Context context, int nameArr0, int nameArr1, int idArr) {
        Resources res = context.getResources();
        String[] names0 = res.getStringArray(nameArr0);
        String[] names1 = res.getStringArray(nameArr1);
        // ids needs at least names0.length + names1.length entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = res.getIntArray(idArr);

        ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
        for (int i = 0; i < names0.length + names1.length; i++) {
            ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
            model.id = ids[i];
            // Indexes past the first array continue into the second. For example, with 3 and 2
            // names, i = 4 reads names1[1].
            model.name = i < names0.length ? names0[i] : names1[i - names0.length];
            list.add(model);
        }
        return list;
    }

    /**
     * One row per name: the name with its title on a second line, and the drawable of the same
     * index as icon. The row id is its index.
     */
    public static ArrayList loadList(Context context, int nameArr, int titleArr, int drawableArr) {
        Resources res = context.getResources();
        String[] names = res.getStringArray(nameArr);
        // titles needs at least as many entries as names.
        String[] titles = res.getStringArray(titleArr);
        TypedArray drawables = res.obtainTypedArray(drawableArr);

        ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
        for (int i = 0; i < names.length; i++) {
            ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
            model.id = i;
            model.name = names[i] + "\n" + titles[i];
            // Drawables must be read before recycle below; the TypedArray must not be used after
            // that.
            model.icon = drawables.getDrawable(i);
            list.add(model);
        }
        // Hands the TypedArray back; this is needed once for each obtainTypedArray call.
        drawables.recycle();
        return list;
    }

    /**
     * The vaccine notes: each title of R.array.vaccine_about_title followed by the text of the
     * same index in R.array.vaccine_about_content.
     */
    public static List load(Context context) {
        Resources res = context.getResources();
        String[] titles = res.getStringArray(R.array.vaccine_about_title);
        // contents needs an entry for each title. Each title gives two rows, so 4 titles give 8
        // rows.
        String[] contents = res.getStringArray(R.array.vaccine_about_content);

        ArrayList<DetailItem> list = new ArrayList<DetailItem>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new DetailItem(DetailAdapter.ITEM_TITLE, titles[i]));
            list.add(new DetailItem(DetailAdapter.ITEM_CONTENT, contents[i]));
        }
        return list;
    }
}
