/*
 * Base for list adapters that use one row layout: subclasses give the layout id and a holder
 * factory, and getView inflates a row only when none is recycled. Each row's holder is kept in the
 * view's tag and rebound to the item at its position on every getView call. items is public and
 * can be replaced, as subclasses do when filtering.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FactoryAdapter extends BaseAdapter {

    protected final LayoutInflater inflater;

    /**
     * The constructor keeps the caller's List as given, so that list and this adapter share the
     * same contents.
     */
    public List items;

    public FactoryAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public FactoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        this.items = new ArrayList();
    }

    /**
     * Ignores a null collection; the list must support addAll, which fixed-size lists such as
     * Arrays.asList do not.
     */
    public void addItems(Collection collection) {
        if (collection != null) {
            this.items.addAll(collection);
            this.notifyDataSetChanged();
        }
    }

    /*
         * (non-Javadoc)
         *
         * @see android.widget.Adapter#getCount()
         */
    public int getCount() {
        // A null list counts as empty, though getItem still reads from it directly.
        return items == null ? 0 : this.items.size();
    }

    /*
         * (non-Javadoc)
         *
         * @see android.widget.Adapter#getItem(int)
         */
    public Object getItem(int position) {
        return this.items.get(position);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolderFactory holder;
        if (convertView == null) {
            view = inflater.inflate(getLayoutId(), parent, false);
            holder = createViewHolder(view);
            // The tag holds the holder for reuse, so any convertView passed back must have come
            // from this adapter.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolderFactory) view.getTag();
        }

        Object model = getItem(position);
        holder.bind(model);

        return view;
    }

    abstract protected int getLayoutId();

    abstract protected ViewHolderFactory createViewHolder(View view);

    /**
     * An item shown as one line of text.
     */
    public interface AdapterSingleKeyListener {
        String getSingleKey();
    }

    public interface ViewHolderFactory {
        void bind(Object item);
    }

    /**
     * Makes bind final and forwards it to bindItem, whose default does nothing, so subclasses
     * override only bindItem.
     */
    public static class ViewHolderFactoryAdapter implements ViewHolderFactory {
        @Override final public void bind(Object item) {
            bindItem(item);
        }

        public void bindItem(Object item){}
    }
}
