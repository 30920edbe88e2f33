package listeners;

import android.view.MenuItem;

import com.norledex.android.mobi.banking.main.controllers.BrandingActionbarController;

/**
 * Click listener of the action bar's global search item: the click goes to the controller's global
 * search listener, as a click on the item's action view does.
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final BrandingActionbarController controller;
    public final MenuItem menuItem;

    public MenuItemClickListener(BrandingActionbarController controller, MenuItem menuItem) {
        this.controller = controller;
        this.menuItem = menuItem;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (controller.globalSearchListener != null) {
            controller.globalSearchListener.onGlobalSearchClicked(menuItem);
        }
        return true;
    }
}
