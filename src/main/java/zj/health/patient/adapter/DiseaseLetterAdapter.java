/*
 * Lists ListItemDiseaseModel entries by name under sticky headers of their first letter, with
 * fast-scroll sections and a name-prefix filter. Section starts and letters are rebuilt from the
 * current items in the constructor and after every notifyDataSetChanged, and they assume items
 * with the same first letter sit next to each other. Filtering keeps the full list in
 * originalItems and swaps a filtered list into items; lock coordinates addItems with
 * performFiltering, which Filter runs on a worker thread while publishResults runs on the UI
 * thread.
 */
package zj.health.patient.adapter;

import zj.health.patient.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Views;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter implements Filterable,
        SectionIndexer, StickyListHeadersAdapter {
    /**
     * The full list while a filter is active, null otherwise; addItems writes here instead of to
     * items whenever it is set.
     */
    ArrayList originalItems;

    /**
     * Stays false until the first notifyDataSetChanged, and until then addItems does not notify
     * when it adds to originalItems.
     */
    private boolean sectionsReady;
    /**
     * Ascending start position of each section, parallel to sectionLetters; for first letters
     * A,A,B,C,C this is [0,2,3] with letters [A,B,C].
     */
    private int[] sectionPositions;
    private Character[] sectionLetters;

    /**
     * When the list is empty, computeSectionPositions returns before assigning sectionLetters, so
     * this keeps the previous letters, or null if none were ever computed.
     */
    public Object[] getSections() {
        return sectionLetters;
    }

    private DiseaseLetterFilter filter;
    final Object lock = new Object();

    public DiseaseLetterAdapter(Context context, List items) {
        super(context, items);
        // Computed here so the section lookups work before any notifyDataSetChanged call.
        sectionPositions = computeSectionPositions();
    }

    /**
     * Opens a new section wherever the first character of letter differs from the previous row's;
     * unsorted letters such as A,B,A give three sections, not two.
     */
    private int[] computeSectionPositions() {
        ArrayList<Integer> sections = new ArrayList<Integer>();
        ArrayList<Character> letters = new ArrayList<Character>();
        char lastLetter;
        if (items == null || items.isEmpty()) {
            return new int[0];
        } else {
            lastLetter = ((ListItemDiseaseModel) items
                    .get(0)).letter.charAt(0);
            sections.add(0);
            letters.add(lastLetter);
        }

        int count = items.size();
        for (int i = 1; i < count; i++) {
            ListItemDiseaseModel item = (ListItemDiseaseModel) items
                    .get(i);
            char currentLetter = item.letter.charAt(0);
            // Compares raw chars, so 'a' and 'A' start separate sections.
            if (currentLetter != lastLetter) {
                lastLetter = currentLetter;
                letters.add(lastLetter);
                sections.add(i);
            }
        }

        int[] sectionArray = new int[sections.size()];
        for (int i = 0, length = sections.size(); i < length; i++) {
            sectionArray[i] = sections.get(i);
        }

        sectionLetters = new Character[sectionArray.length];
        for (int i = 0, length = letters.size(); i < length; i++) {
            sectionLetters[i] = letters.get(i);
        }

        return sectionArray;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        sectionsReady = true;
        // Recomputed after every change so the section arrays always describe the current items,
        // filtered or not.
        sectionPositions = computeSectionPositions();
    }

    @Override
    public final void addItems(Collection collection) {
        synchronized (lock) {
            // While originalItems exists, such as during filtering, new items are stored there and
            // not in the visible list.
            if (originalItems != null) {
                // Items added here appear only when the filter next publishes, since every filter
                // pass copies originalItems.
                originalItems.addAll(collection);
                if (sectionsReady)
                    notifyDataSetChanged();
            } else {
                // With no filter active, FactoryAdapter adds straight to the visible list and
                // notifies, which also rebuilds the sections.
                super.addItems(collection);
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_single_key;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_section_header,
                    parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        final ListItemDiseaseModel item = (ListItemDiseaseModel) getItem(position);
        holder.bind(item);
        return convertView;
    }

    @Override
    public final long getHeaderId(int position) {
        ListItemDiseaseModel item = (ListItemDiseaseModel) getItem(position);
        return item.letter.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        for (; section < sectionPositions.length; section++) {
            if (position < sectionPositions[section]) {
                return section - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so all filter calls share one DiseaseLetterFilter.
        if (filter == null)
            filter = new DiseaseLetterFilter();

        return filter;
    }

    private class DiseaseLetterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            ArrayList<ListItemDiseaseModel> values;
            synchronized (lock) {
                // Filters a copy taken under the lock, so concurrent addItems calls cannot change
                // the list while it is scanned.
                // The full list is kept aside until the constraint is cleared; every filter scans it.
                if (originalItems == null)
                    originalItems = new ArrayList(items);
                values = new ArrayList<ListItemDiseaseModel>(
                        originalItems == null ? items : originalItems);
            }

            // An empty prefix keeps every item, returning a copy of the full list.
            if (TextUtils.isEmpty(prefix)) {
                results.values = values;
                results.count = values.size();
            } else {
                ArrayList<ListItemDiseaseModel> newValues = new ArrayList();
                String prefixString = prefix.toString().toLowerCase();

                for (int i = 0, count = values.size(); i < count; i++) {
                    ListItemDiseaseModel item = values.get(i);
                    String itemName = item.name;

                    if (itemName.toLowerCase().startsWith(prefixString)) {
                        newValues.add(item);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults filterResults) {
            // Without result values, the full list is restored from originalItems, or the current
            // items are kept when no filter has run.
            if (filterResults.values == null) {
                // Verify whether we need to restore the original dataset
                if (originalItems != null) {
                    filterResults.values = originalItems;
                    filterResults.count = originalItems.size();
                    originalItems = null;
                } else {
                    filterResults.values = items;
                    filterResults.count = items.size();
                }
            }

            // Replacing items makes getCount, getItem and the section rebuild all work on the
            // filtered rows.
            items = (List<ListItemDiseaseModel>) filterResults.values;
            // No constraint shows the full list again, and later items are added to it directly.
            if (TextUtils.isEmpty(constraint))
                originalItems = null;

            // An empty result calls notifyDataSetInvalidated; any match calls
            // notifyDataSetChanged, which also recomputes the sections.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class HeaderViewHolder {
        TextView text;

        public HeaderViewHolder(View view) {
            Views.inject(this, view);
        }

        public void bind(ListItemDiseaseModel item) {
            // Shows the whole letter string, while getHeaderId groups rows only by its first
            // character.
            text.setText(String.valueOf(item.letter));
        }
    }

    /**
     * Extends ViewHolderFactoryAdapter, so FactoryAdapter's bind call reaches bindItem, which
     * casts the item to ListItemDiseaseModel.
     */
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView key;

        @Override public final void bindItem(Object item) {
            final ListItemDiseaseModel disease = (ListItemDiseaseModel) item;
            key.setText(disease.name);
        }

        public ViewHolder(View view) {
            Views.inject(this, view);
        }
    }
}
