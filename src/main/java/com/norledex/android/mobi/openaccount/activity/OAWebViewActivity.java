/*
 * Open-account web view screen. It takes its action-bar title from the launching intent's
 * title_string extra, selects the open-account side-panel entry, shows a back button, turns on the
 * session check and has no drawer.
 */
package com.norledex.android.mobi.openaccount.activity;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

import com.norledex.android.mobi.banking.modules.base.ParityWebViewActivity;

public class OAWebViewActivity extends ParityWebViewActivity {
	@Override
	public String getActionBarTitle() {
		return getIntent().getExtras().getString("title_string");
	}

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.OPEN_ACCOUNT;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public boolean hasSessionCheck() {
        return true;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }
}
