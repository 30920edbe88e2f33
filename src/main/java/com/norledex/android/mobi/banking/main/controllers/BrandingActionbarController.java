/*
 * Extends the system action bar controller with customer-specific branding and a global search
 * item. When the logo is shown and a user is logged in, initActionBar swaps the navigation logo by
 * customer segment and locale. It also keeps the activity as the search listener if the activity
 * implements GlobalSearchListener. initMoreMenu attaches the search action view, whose visibility
 * comes from the flag set by setGlobalSearchVisible. reloadPadding drops the base padding in the
 * same case that shows the Imperial Service logo. Session and customer rules come from the static
 * BANKING accessors.
 */
package com.norledex.android.mobi.banking.main.controllers;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.actionbar.SystemActionbarController;
import com.norledex.tools.basic.LocaleUtils;

import listeners.MenuItemClickListener;

@Deprecated
public class BrandingActionbarController extends SystemActionbarController {

    /**
     * Set only when the activity passed to initActionBar implements GlobalSearchListener;
     * otherwise it keeps its previous value, null at first.
     */
    public GlobalSearchListener globalSearchListener;

    /**
     * Read only in initMoreMenu, so a change shows the next time the menu is built.
     */
    public boolean globalSearchVisible;

    @Override
    public void initActionBar(FrameworkActivity activity) {
        super.initActionBar(activity);

        // change logo on the navigation bar for Imperial Service and Private Wealth customers
        if (isShowLogo()) {
            ImageView logo = (ImageView) getCustomView().findViewById(R.id.navigation_logo);
            if (getSessionInfo().isUserLoggedIn()) {
                // Imperial Service is checked before Private Wealth, so a customer matching both
                // gets the Imperial logo; a logged-in customer matching neither keeps the default
                // logo.
                if (getCustomerRules().isImperialService()) {
                    if (LocaleUtils.isFrenchLocale()) {
                        logo.setImageResource(R.drawable.logo_banner_imperial_fr);
                    } else {
                        logo.setImageResource(R.drawable.logo_banner_imperial_en);
                    }
                } else if (getCustomerRules().isPrivateWealth()) {
                    logo.setImageResource(R.drawable.logo_banner_wm);
                }
            }
        }

        if (activity instanceof GlobalSearchListener) {
            this.globalSearchListener = (GlobalSearchListener) activity;
        }
    }

    public CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }

    public SessionInfo getSessionInfo() {
        return BANKING.getSessionInfo();
    }

    @Override
    public boolean initMoreMenu(MenuInflater inflater, Menu menu) {
        boolean initMoreMenu = super.initMoreMenu(inflater, menu);

        // When the inflated menu has no search item, no action view or listeners are attached.
        MenuItem search = menu.findItem(R.id.menu_item_global_search);
        if (search != null) {
            search.setActionView(com.norledex.framework.R.layout.stub_actionbar_global_search);
            search.setVisible(globalSearchVisible);
            FrameLayout searchVg = (FrameLayout) search.getActionView();
            // Both the custom action view and the menu item get a click handler, because taps on
            // an action view go to the view rather than to the item.
            searchVg.setOnClickListener(new SettingsClickHandler(14,this,  search));
            search.setOnMenuItemClickListener(new MenuItemClickListener(this, search));
        }

        return initMoreMenu;
    }

    @Override
    public void reloadPadding() {
        if (getSessionInfo().isUserLoggedIn()) {
            // Uses the same conditions as the logo swap in initActionBar, so padding is removed
            // only when the Imperial logo is actually displayed.
            if (getCustomerRules().isImperialService() && isShowLogo()) {
                // no padding for Imperial Service when the logo is shown
            } else {
                super.reloadPadding();
            }
        } else {
            super.reloadPadding();
        }
    }

    public void setGlobalSearchVisible(boolean globalSearchVisible) {
        this.globalSearchVisible = globalSearchVisible;
    }

    public interface GlobalSearchListener {
        void onGlobalSearchClicked(MenuItem item);
    }
}
