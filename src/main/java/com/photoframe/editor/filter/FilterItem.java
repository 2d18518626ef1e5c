package com.photoframe.editor.filter;

/**
 * One effect of the effects strip: its thumbnail drawable and its name.
 */
public class FilterItem {
  /**
   * A drawable resource id, passed to setImageResource.
   */
  public int drawable;
  public String name;

  public FilterItem(int drawable, String name) {
    this.drawable = drawable;
    this.name = name;
  }
}
