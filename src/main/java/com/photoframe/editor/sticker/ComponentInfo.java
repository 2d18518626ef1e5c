package com.photoframe.editor.sticker;

/**
 * Where a sticker stands and what it shows: position, size and rotation in pixels and degrees,
 * and its drawable.
 */
public class ComponentInfo {
  /**
   * posX and posY follow the view's X and Y, cut to whole pixels while dragging.
   */
  public int posX, posY, width, height;
  public float rotation;
  public int resId;
  public String type;
}
