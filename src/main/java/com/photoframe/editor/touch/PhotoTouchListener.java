/*
 * Moves and scales the view it is attached to. One pointer shifts the view's translation by how
 * far the finger moved since the previous event. A second pointer starts a pinch, where the new
 * scale is the starting scale times current over starting finger spacing.
 */
package com.photoframe.editor.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler for the photo: one finger drags it, two fingers pinch to scale it.
 */
public class PhotoTouchListener implements View.OnTouchListener {
  public float lastX, lastY, startDistance, startScale;

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_DOWN:
        startDistance = distance(event);
        startScale = view.getScaleX();
        break;
      case MotionEvent.ACTION_MOVE:
        if (event.getPointerCount() > 1) {
          // Example: startScale 1, with a spacing of 50 at the second touch and 100 now, gives 1 ×
          // 100 / 50 = 2, set on both axes.
          float scale = startScale * distance(event) / startDistance;
          view.setScaleX(scale);
          view.setScaleY(scale);
        } else {
          view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
          view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        break;
    }
    // Recorded after every event, including the first down, so the next move measures its step
    // from here.
    lastX = event.getRawX();
    lastY = event.getRawY();
    return true;
  }

  public static float distance(MotionEvent event) {
    return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
  }
}
