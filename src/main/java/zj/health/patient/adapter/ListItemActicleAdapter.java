/*
 * FactoryAdapter asks this subclass for the row layout id and for one holder per row view. The
 * holder wires its widgets once in its constructor, and then fills them from an article model on
 * each bindItem call.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.R;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Binds each article list row to the item_hotarticle layout, one ViewHolder
 * per row view.
 */
public class ListItemActicleAdapter extends FactoryAdapter {

    public ListItemActicleAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_hotarticle;
    }

    static class ViewHolder
        extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView content;
        TextView date;
        NetworkedCacheableImageView image;
        TextView title;

        public ViewHolder(View view)
        {
            // Views.inject fills all four widget fields here, so bindItem can only run after
            // construction has succeeded on a matching row view.
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object itemModel)
        {
            // Every item is cast to ListItemActicleModel, so a list holding any other type fails
            // here with ClassCastException.
            ListItemActicleModel model = (ListItemActicleModel)itemModel;
            content.setText(model.content);
            title.setText(model.title);
            date.setText(model.date);
            // A new load request with the default article drawable as placeholder is made on every
            // bind, so a reused row asks for the URL of its current item.
            image.loadImage(model.imageUrl, new PicassoBitmapOptions(image).placeholder(R.drawable.article_image_default));
        }
    }
}
