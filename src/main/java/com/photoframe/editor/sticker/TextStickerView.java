package com.photoframe.editor.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * A text sticker on the editor's sticker layer, drawn from its TextInfo. Dragging moves it and
 * updates xPos and yPos; a touch brings it to the front and shows its border; a tap without a
 * drag brings it to the front again, as the last child that the editor takes as edited, and asks
 * to edit the text.
 */
@SuppressLint({"AppCompatCustomView", "ClickableViewAccessibility"})
public class TextStickerView extends TextView {
  public interface TextStickerListener {
    void onTouchDown(View view);

    void onTextEdit();

    void onLabelChanged(View view, String label);

    void onNothingSelected();
  }

  public TextInfo textInfo;
  public TextStickerListener listener;
  public boolean borderVisible, dragged;
  public float downX, downY, lastX, lastY;

  public TextStickerView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
  }

  public void setTextInfo(TextInfo info) {
    textInfo = info;
    setLayoutParams(new RelativeLayout.LayoutParams(info.width, info.height));
    setX(info.xPos);
    setY(info.yPos);
    setRotation(info.rotation);
    setText(info.text);
    // An empty fontName gives the default typeface; any other value is an asset path, and it must
    // not be null.
    setTypeface(info.fontName.isEmpty() ? Typeface.DEFAULT
        : Typeface.createFromAsset(getContext().getAssets(), info.fontName));
    // Integer math turns the percentage into 0–255: 50 gives 127, 100 gives 255.
    setTextColor(ColorUtils.setAlphaComponent(info.textColor, info.textAlpha * 255 / 100));
    setShadowLayer(info.shadowProgress, 0, 0, info.shadowColor);
    setBackgroundColor(ColorUtils.setAlphaComponent(info.bgColor, info.bgAlpha));
    // The listener may still be unset when setTextInfo runs, so it is checked here.
    if (listener != null) {
      listener.onLabelChanged(this, info.text);
    }
  }

  public TextInfo getTextInfo() {
    return textInfo;
  }

  public void setTextStickerListener(TextStickerListener listener) {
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
      canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, StickerView.BORDER);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        bringToFront();
        // setTextStickerListener must have been called before any touch; listener is not checked
        // here.
        listener.onTouchDown(this);
        setBorderVisibility(true);
        // Reset on each down, so an earlier drag does not block the next tap.
        dragged = false;
        downX = event.getRawX();
        downY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        setX(getX() + event.getRawX() - lastX);
        setY(getY() + event.getRawY() - lastY);
        textInfo.xPos = getX();
        textInfo.yPos = getY();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Measured from the down point, so slow drift past the slop counts as a drag; |= keeps it
        // true even if the finger comes back.
        dragged |= Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
        break;
      case MotionEvent.ACTION_UP:
        if (!dragged) {
          // Another finger's touch may have put another sticker in front since the down.
          bringToFront();
          listener.onTextEdit();
        }
        break;
    }
    // Updated on every event, so each move adds only the step since the previous event.
    lastX = event.getRawX();
    lastY = event.getRawY();
    return true;
  }
}
