/*
 * An ImageView sticker that setComponentInfo places from a ComponentInfo; touch events move it and
 * write the new position back. A static white paint draws its selection border and is shared with
 * TextStickerView. The listener must be set before the first touch, since onTouchEvent calls it
 * without a null check.
 */
package com.photoframe.editor.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A drawable sticker on the editor's sticker layer. Dragging moves it and keeps its ComponentInfo
 * in step; a touch brings it to the front and shows its border.
 */
@SuppressLint({"AppCompatCustomView", "ClickableViewAccessibility"})
public class StickerView extends ImageView {
  public interface StickerViewListener {
    void onTouchDown(View view);

    void onTouchUp(View view);
  }

  // Static and shared by all stickers and by TextStickerView, so changing it restyles every
  // border.
  public static final Paint BORDER = new Paint();

  static {
    BORDER.setStyle(Paint.Style.STROKE);
    BORDER.setStrokeWidth(4);
    BORDER.setColor(Color.WHITE);
  }

  public ComponentInfo componentInfo;
  public StickerViewListener listener;
  public boolean borderVisible;
  public float lastX, lastY;

  public StickerView(Context context) {
    super(context);
  }

  public void setComponentInfo(ComponentInfo info) {
    componentInfo = info;
    setImageResource(info.resId);
    // Width and height come from info in pixels, as RelativeLayout params for the sticker layer.
    setLayoutParams(new RelativeLayout.LayoutParams(info.width, info.height));
    setX(info.posX);
    setY(info.posY);
    setRotation(info.rotation);
  }

  public void setStickerViewListener(StickerViewListener listener) {
    this.listener = listener;
  }

  public void setBorderVisibility(boolean visible) {
    borderVisible = visible;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (borderVisible) {
      // The rectangle is inset by half the 4 px stroke, so the stroke spans 0 to 4 px and stays
      // inside the view.
      canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, BORDER);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        bringToFront();
        // The listener is called without a null check, so setStickerViewListener has to run first.
        listener.onTouchDown(this);
        setBorderVisibility(true);
        break;
      case MotionEvent.ACTION_MOVE:
        // Raw screen coordinates are used because the view moves under the finger, and
        // view-relative ones would shift with each move; a raw x going from 300 to 320 moves the
        // sticker 20 px right.
        setX(getX() + event.getRawX() - lastX);
        setY(getY() + event.getRawY() - lastY);
        // The int casts drop fractional pixels from the stored position.
        componentInfo.posX = (int) getX();
        componentInfo.posY = (int) getY();
        break;
      case MotionEvent.ACTION_UP:
        listener.onTouchUp(this);
        break;
    }
    // These are updated after every event, DOWN included, so the first move's delta is measured
    // from the touch-down point.
    lastX = event.getRawX();
    lastY = event.getRawY();
    return true;
  }
}
