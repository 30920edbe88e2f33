/*
 * No-argument callback for the More screen, where the action code set at construction picks the
 * behaviour. This lets one class serve both the side-panel toggle and the profile-launch callback.
 */
package com.norledex.more;

import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreSidePanelAction implements Function0 {
    public final int action;
    public final MoreActivity activity;

    public MoreSidePanelAction(MoreActivity moreActivity, int action) {
        this.action = action;
        this.activity = moreActivity;
    }

    // Action 0 toggles the side panel; any other value opens the profile screen.
    @Override
    public final Object invoke() {
        int i = this.action;
        MoreActivity moreActivity = this.activity;
        switch (i) {
            case 0:
                SidePanelDrawerController sidePanelDrawerController = moreActivity.getSidePanelDrawerController();
                // If no controller is present, the toggle does nothing and Unit is still returned.
                if (sidePanelDrawerController != null) {
                    sidePanelDrawerController.togglePanel();
                }
                return Unit.INSTANCE;
            default:
                // Any other action code, for example 1, starts the intent that the controller
                // builds for the MY_PROFILE drawer type.
                moreActivity.startActivity(moreActivity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_PROFILE));
                return Unit.INSTANCE;
        }
    }
}
