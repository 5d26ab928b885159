/*
 * Shows a drop-down list of text titles in a popup placed just below an anchor view. The list,
 * item layout and text view ids must be set before the first showAround, which looks up the list
 * view once and throws if any of the ids is zero. Titles added through addItems are drawn by the
 * inner adapter, which is created and refreshed only when titles were added since the last
 * showing. Tapping a row dismisses the popup and then reports the row's position to the listener.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvofen.tools.R;

import java.util.ArrayList;

public class TitlePopup
  extends PopupWindow
{
  int itemLayoutId;
  int itemContentId;
  Context context;
  ArrayList<ActionItem> items = new ArrayList<ActionItem>();
  OnItemOnClickListener itemClickListener;
  protected int edgeMargin = 10;
  private int screenWidth;
  private int listWidth;
  private int bottomMarginDp = 50;
  /**
   * Set by addItems and cleared by showAround, so the adapter refresh and height recompute run
   * only after new titles.
   */
  private boolean itemsChanged;
  private Rect anchorRect = new Rect();
  private final int[] location = new int[2];
  private int gravity = 0;
  /**
   * Placement mode read by the switch in showAround; it starts at 1 (right edge) and
   * alignToAnchorLeft sets it to 4.
   */
  private int direction = 1;
  private ListView listView;
  private int listResId;
  private TopAdapter adapter;

  public TitlePopup(Context context)
  {
    super(context);
    this.context = context;
    setFocusable(true);
    setTouchable(true);
    setOutsideTouchable(true);
    this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    setWidth(LayoutParams.WRAP_CONTENT);
    setHeight(LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new BitmapDrawable(this.context.getResources()));
    setContentView(LayoutInflater.from(this.context).inflate(R.layout.zj_health_top_tab, null));
  }

  @Override
  public void setWidth(int width)
  {
    // Negative values are LayoutParams constants such as WRAP_CONTENT and pass through unchanged;
    // any other width is taken as dp.
    if (width < 0)
      super.setWidth(width);
    else
      super.setWidth(dipToPx(width));
  }

  private int dipToPx(int dip)
  {
    // Rounds to nearest: with density 2.0, 10 dp gives 0.5 + 20 = 20.5, truncated to 20 px.
    return (int)(0.5F + dip * this.context.getResources().getDisplayMetrics().density);
  }

  public final void setListResId()
  {
    this.listResId = R.id.zj_health_pup_list;
  }

  public final void setItemLayoutId()
  {
    this.itemLayoutId = R.layout.zj_health_top_tab_item;
  }

  public final void setItemContentId()
  {
    this.itemContentId = R.id.title_pup_txt;
  }

  public final void addItems(String[] barTitles)
  {
    // Null or empty input returns without flagging a change; otherwise titles are appended after
    // any already added, duplicates included.
    if ((barTitles == null) || (barTitles.length <= 0))
      return;
    for (int i = 0; i < barTitles.length; i++)
    {
      this.items.add(new ActionItem(this.context).setTitle(barTitles[i]));
    }
    this.itemsChanged = true;
  }

  public final void alignToAnchorLeft()
  {
    this.direction = 4;
  }

  public final void setItemClickListener(OnItemOnClickListener listener)
  {
    this.itemClickListener = listener;
  }

  public final void showAround(View parent, View anchor)
  {
    if (this.listView == null)
    {
      if ((this.listResId == 0) || (this.itemLayoutId == 0) || (this.itemContentId == 0))
        throw new NullPointerException("listresId ,itemLayoutId,itemContentId need set");
      this.listView = ((ListView)getContentView().findViewById(this.listResId));
      // The width comes from the list's layout params, in pixels or a negative LayoutParams
      // constant, and feeds the centered and edge placements.
      this.listWidth = this.listView.getLayoutParams().width;
      this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
        {
          TitlePopup.this.dismiss();
          if (TitlePopup.this.itemClickListener != null)
            TitlePopup.this.itemClickListener.onItemClick(position);
        }
      });
    }
    // Without an anchor, the parent's bounds are the anchor. The parent is still the view passed to
    // showAtLocation.
    if (anchor == null)
    {
      parent.getLocationOnScreen(this.location);
      this.anchorRect.set(this.location[0], this.location[1], this.location[0] + parent.getWidth(), this.location[1] + parent.getHeight());
    }
    else
    {
      anchor.getLocationOnScreen(this.location);
      this.anchorRect.set(this.location[0], this.location[1], this.location[0] + anchor.getWidth(), this.location[1] + anchor.getHeight());
    }
    // Without new titles the adapter and height stay as set by an earlier showing, even if the
    // anchor has moved.
    if (this.itemsChanged)
    {
      this.itemsChanged = false;
      if (this.adapter == null)
      {
        this.adapter = new TopAdapter();
        this.listView.setAdapter(this.adapter);
      }
      this.adapter.notifyDataSetChanged();
      // Height fills the screen below the anchor minus the bottom gap: screen height 1920, anchor
      // bottom 200 and density 2 give 1920 - 200 - 100 = 1620 px.
      setHeight(this.context.getResources().getDisplayMetrics().heightPixels - this.anchorRect.bottom - dipToPx(this.bottomMarginDp));
    }
    switch (this.direction)
    {
    case 3:
      showAtLocation(parent, this.gravity, this.screenWidth / 2 - this.listWidth / 2, this.anchorRect.bottom);
      break;
    case 0:
      showAtLocation(parent, this.gravity, this.edgeMargin + this.listWidth / 2, this.anchorRect.bottom);
      break;
    case 1:
      // Default placement: x is measured back from the right screen edge by edgeMargin and half
      // the list width, e.g. 1080 - 10 - 200 = 870 for a 400 px list.
      showAtLocation(parent, this.gravity, this.screenWidth - this.edgeMargin - this.listWidth / 2, this.anchorRect.bottom);
      break;
    case 4:
      showAtLocation(parent, this.gravity, this.anchorRect.left, this.anchorRect.bottom);
      break;
    default:
      throw new RuntimeException("unknow mDirection");
    }
  }

  public interface OnItemOnClickListener
  {
    void onItemClick(int index);
  }

  private class TopAdapter
    extends BaseAdapter
  {
    public int getCount()
    {
      return TitlePopup.this.items.size();
    }

    public Object getItem(int position)
    {
      return TitlePopup.this.items.get(position);
    }

    public long getItemId(int position)
    {
      return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
      if (convertView == null)
        convertView = LayoutInflater.from(TitlePopup.this.context).inflate(TitlePopup.this.itemLayoutId, parent, false);
      TextView titleView = (TextView)convertView.findViewById(TitlePopup.this.itemContentId);
      titleView.setText(TitlePopup.this.items.get(position).getTitle());
      return convertView;
    }
  }
}
