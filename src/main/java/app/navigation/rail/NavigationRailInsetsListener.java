/*
 * Adds window insets to a navigation rail's padding each time insets are dispatched. Top and
 * bottom system-bar insets are added only when their flag is true. That flag is the rail's j
 * Boolean for the top and its k Boolean for the bottom when set, and otherwise the view's
 * fitsSystemWindows value. The start side always gets the system-window inset of the edge the
 * layout begins on, and the summed padding is applied to the view.
 */
package app.navigation.rail;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;

public final class NavigationRailInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final NavigationRailView navigationRailView;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        this.navigationRailView = navigationRailView;
    }

    @Override  // com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        NavigationRailView navigationRailView = this.navigationRailView;
        // A non-null j overrides the view's own fitsSystemWindows setting; k does the same for the
        // bottom edge below.
        boolean fitsSystemWindows = navigationRailView.j == null ? ViewCompat.getFitsSystemWindows(navigationRailView) : navigationRailView.j.booleanValue();
        NavigationRailView navigationRailView1 = this.navigationRailView;
        boolean fitsSystemWindows1 = navigationRailView1.k == null ? ViewCompat.getFitsSystemWindows(navigationRailView1) : navigationRailView1.k.booleanValue();
        if(fitsSystemWindows) {
            padding.top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + padding.top;
        }
        if(fitsSystemWindows1) {
            padding.bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + padding.bottom;
        }
        // Layout direction 1 is right-to-left, where the start edge is on the right.
        boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();
        // For example, left-to-right with a left inset of 48 and start padding of 16 gives 64; in
        // right-to-left the right inset is added instead.
        padding.start = (rtl ? systemWindowInsetRight : systemWindowInsetLeft) + padding.start;
        padding.applyToView(view);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
