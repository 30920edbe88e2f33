package app.ui.layout;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.ViewUtils;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange (View view, int newLeft, int newTop, int newRight, int newBottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int ignored = TooltipDrawable.O;
                TooltipDrawable tooltipDrawable = (TooltipDrawable) obj;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                tooltipDrawable.J = location[0];
                view.getWindowVisibleDisplayFrame(tooltipDrawable.D);
                return;
            case 1:
                SearchView searchView = (SearchView) obj;
                View anchorView = searchView.x;
                if (anchorView.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.r.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = ViewUtils.isLayoutRtl(searchView);
                    int dimensionPixelSize = searchView.P ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    AutoCompleteTextView autoCompleteTextView = searchView.p;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    autoCompleteTextView.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
                    autoCompleteTextView.setDropDownWidth((anchorView.getWidth() + rect.left) + rect.right + dimensionPixelSize - paddingLeft);
                    return;
                }
                return;
            case 2:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) obj;
                View badgeAnchor = navigationBarItemView.k;
                if (badgeAnchor.getVisibility() != 0) {
                    return;
                }
                BadgeDrawable badgeDrawable = navigationBarItemView.B;
                if (badgeDrawable != null) {
                    BadgeUtils.setBadgeDrawableBounds(badgeDrawable, badgeAnchor, BadgeUtils.USE_COMPAT_PARENT ? (FrameLayout) badgeAnchor.getParent() : null);
                    return;
                } else {
                    return;
                }
            default:
                if (newLeft != oldLeft || newRight != oldRight || newTop != oldTop || newBottom != oldBottom) {
                    ((TransactionBarGraphFragment) obj).updateGraphLocation();
                    return;
                }
                return;
        }
    }
}
