package com.norledex.android.mobi.openaccount.activity;

import android.content.Intent;

import android.webkit.WebViewClient;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

import org.jetbrains.annotations.NotNull;

/**
 * Web page activity class for the open account product selector in debug mode.
 *
 * The product URL path can be passed in from another activity; otherwise
 * {@link #defaultProductUrlPath} is used.
 */
public final class DebugProductSelectorWebKitActivity extends OAOWebKitActivity {

    /**
     * Used whenever the launching intent carries no path extra.
     */
    public final String defaultProductUrlPath = "/ebm-mobile-pno/index-page-native";

    /**
     * {@inheritDoc}
     */
    @NotNull
    @Override
    public WebViewClient getClient() {
        return  new ProductSelectorWebViewClient(this, this, this);
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    public String getProductUrlPath() {
        // Returns the intent's path extra when present, otherwise the default path; never returns
        // null.
        Intent intent;

        String usePath = defaultProductUrlPath;

        // A missing intent falls back to the default path.
        if ((intent = getIntent()) != null) {
            String storedPath = intent.getStringExtra("KEY_OPEN_ACCOUNT_PRODUCT_URL_PATH");

            // A null extra keeps the default, but an empty string is passed through as is.
            if (storedPath != null) {
                usePath = storedPath;
            }
        }
        return usePath;
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // Marks this screen as the open-account entry in the side panel drawer.
        SidePanelDrawerItem drawerItem = SidePanelDrawerType.OPEN_ACCOUNT;
        return drawerItem;
    }


}
