package com.pelvofen.widget.titlepup;

import android.content.Context;

/**
 * One entry of a TitlePopup list: its title.
 */
public class ActionItem
{
  private String title;

  /**
   * The context is not kept.
   */
  public ActionItem(Context context)
  {
  }

  /**
   * Returns this so that calls can be chained.
   */
  public final ActionItem setTitle(String title)
  {
    this.title = title;
    return this;
  }

  public final String getTitle()
  {
    return this.title;
  }
}
