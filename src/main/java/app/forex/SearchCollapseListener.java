/*
 * Ties the search menu item's action view to the fragment's lifetime: collapsing the search view
 * closes the currency search fragment.
 */
package app.forex;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.norledex.forex.visafx.CurrencySearchFragment;

public final class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {
    public final CurrencySearchFragment fragment;

    public SearchCollapseListener(CurrencySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.core.view.MenuItemCompat.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        this.fragment.dismiss();
        // Returning true lets the collapse go ahead after the dismiss.
        return true;
    }

    @Override // androidx.core.view.MenuItemCompat.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Returning false tells the menu to suppress the expansion.
        return false;
    }
}
