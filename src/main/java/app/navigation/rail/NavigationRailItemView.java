/*
 * Rail item view that supplies rail-specific margin and layout resources to the shared navigation
 * bar item. When measured with an unspecified height, it lets the spec's size raise the height.
 */
package app.navigation.rail;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {

    @Override  // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override  // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override  // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is UNSPECIFIED; exact and at-most specs keep the height the superclass measured.
        if(View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // For example, a measured height of 56 with spec size 80 becomes 80, while spec size
            // 40 leaves it at 56.
            int height = Math.max(this.getMeasuredHeight(), size);
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), View.resolveSizeAndState(height, heightMeasureSpec, 0));
        }
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }
}
