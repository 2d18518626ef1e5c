package com.photoframe.editor.sticker;

/**
 * What a text sticker shows and where: textAlpha is a percentage, bgAlpha runs from 0 to 255.
 */
public class TextInfo {
  public float xPos, yPos;
  public int width, height;
  public String text, fontName;
  /**
   * textAlpha 50 becomes alpha 127 when TextStickerView converts it.
   */
  public int textColor, textAlpha, shadowColor, shadowProgress;
  public String bgDrawable;
  public int bgColor, bgAlpha;
  public float rotation;
}
