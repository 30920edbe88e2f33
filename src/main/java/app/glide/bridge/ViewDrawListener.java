package app.glide.bridge;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.util.Util;

/**
 * Posts a follow-up action to the UI thread whenever the view tree is drawn.
 */
public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
  /**
   * Receiver handed to the posted action along with this listener.
   */
  public final ViewDrawOwner owner;
  public final View view;

  public ViewDrawListener(ViewDrawOwner loadStatus, View view) {
    owner = loadStatus;
    this.view = view;
  }

  @Override
  public void onDraw() {
    // Every draw posts a fresh action, so one frame can queue several posts while the listener
    // stays registered.
    Util.postOnUiThread(
        new com.google.android.material.textfield.h_2(9, this, this));
  }
}
