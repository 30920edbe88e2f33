package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class WindowInsetsPaddingListener
  implements ViewUtils.OnApplyWindowInsetsListener {

  /**
   * Called to process padding and insets for the given view.
   *
   * @param view the view to process
   * @param insets the insets
   * @param initial the initial padding
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(
    View view,
    WindowInsetsCompat insets,
    com.google.android.material.internal.ViewUtils.RelativePadding initial
  ) {
    // Insets are added to the padding captured before any insets were applied, so repeated calls
    // never stack insets on top of each other.
    initial.bottom += insets.getSystemWindowInsetBottom();
    boolean isRtl =
      ViewCompat.getLayoutDirection(view) ==
      ViewCompat.LAYOUT_DIRECTION_RTL;
    int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
    int systemWindowInsetRight = insets.getSystemWindowInsetRight();
    // In RTL layouts start is the right edge, so the left and right system insets swap between
    // start and end.
    initial.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
    initial.end += isRtl ? systemWindowInsetLeft : systemWindowInsetRight;
    // The insets are returned unconsumed, so child views still receive them.
    initial.applyToView(view);
    return insets;
  }
}
