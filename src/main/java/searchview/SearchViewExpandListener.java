/*
 * Ties the country search fragment to its search view: when the view collapses, the fragment is
 * dismissed.
 */
package searchview;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.norledex.app.modules.systemaccess.itc.search.ItcSearchFragment;

/**
 * Dismisses the country search when its search view collapses; the view only opens expanded.
 */
public final class SearchViewExpandListener implements MenuItemCompat.OnActionExpandListener {
    public final ItcSearchFragment fragment;

    public SearchViewExpandListener(ItcSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        this.fragment.dismiss();
        // Returning true lets the collapse go ahead after the dismiss.
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Returning false stops the item from expanding through this listener.
        return false;
    }
}
