package zj.health.patient.activitys.utils;

import zj.health.patient.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/**
 * Adapter for a list of items of the same type
 */
public abstract class SingleTypeAdapter extends TypeAdapter {

    /**
     * All empty adapters share this single array, so it must never be written to.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    private final int layoutId;

    private Object[] items;

    private final int[] viewIds;

    private final LayoutInflater inflater;

    /**
     * Create adapter with no items and using given layout
     *
     * @param activity
     */
    public SingleTypeAdapter(final Activity activity) {
        // The Activity and Context constructors inflate different fixed layouts. Choose the
        // constructor that matches the layout your view ids belong to.
        this(activity.getLayoutInflater(), R.layout.list_item_ico_category);
    }

    /**
     * Create adapter with no items and using given layout
     *
     * @param context
     */
    public SingleTypeAdapter(final Context context) {
        this(LayoutInflater.from(context), R.layout.list_item_inspect_detail);
    }

    /**
     * Create adapter with no items and using given resource
     *
     * @param inflater
     * @param layoutResourceId
     */
    private SingleTypeAdapter(final LayoutInflater inflater, final int layoutResourceId) {
        this.inflater = inflater;
        layoutId = layoutResourceId;
        this.items = EMPTY_ARRAY;
        // getViewIds is called during construction, before any subclass fields are set. Overrides
        // must not depend on their own instance state.
        int[] ids = getViewIds();
        // A null result becomes an empty id array, so bindViews caches no child views.
        viewIds = ids == null ? new int[0] : ids;
    }

    /**
     * Get the IDs of the view children contained in the cell that will be
     * updated with the contents of the Item. Order matters.
     *
     * @return id
     */
    abstract protected int[] getViewIds();

    /**
     * Set items for this adapter
     *
     * @param collection
     */
    public final void setItems(final Collection collection) {
        // A null or empty collection falls back to the shared empty array. toArray takes a
        // snapshot, so later changes to the collection are not shown.
        if (collection == null || collection.isEmpty()) {
            setItemArray(EMPTY_ARRAY);
        } else {
            setItemArray(collection.toArray());
        }
    }

    private void setItemArray(final Object[] array) {
        if (array != null) {
            items = array;
        } else {
            items = EMPTY_ARRAY;
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.length;
    }

    public Object getItem(int position) {
        return items[position];
    }

    public long getItemId(int position) {
        // Item ids are hash codes, so equal items share an id and ids are not unique.
        return items[position].hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View holder = convertView;
        if (holder == null) {
            holder = setupViews(inflater.inflate(layoutId, parent, false), viewIds);
        }
        Object item = getItem(position);

        // bindHolder must run before bindView so the child-view cache points at this row and not
        // the previous one.
        bindHolder(holder);
        bindView(position, item);

        return holder;
    }

    abstract protected void bindView(int position, Object item);
}
