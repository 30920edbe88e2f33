/*
 * Callback from the smart search screen that maps its fixed id to one fragment action each time it
 * runs, then returns Unit.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action selected by id: 1 dismisses the feature-disabled popup,
// 2 dismisses the update-app popup, anything else leaves the screen.
public final class SmartSearchFragmentAction implements Function0<Unit> {
    public final int $actionId;
    public final SmartSearchFragment fragment;

    public SmartSearchFragmentAction(SmartSearchFragment smartSearchFragment, int actionId) {
        this.$actionId = actionId;
        this.fragment = smartSearchFragment;
    }

    @Override
    public final Unit invoke() {
        // Id 3, which SmartSearchScreenContent uses for page close, has no case of its own, so it
        // takes the default branch, the same as case 0.
        switch ($actionId) {
            case 0:
                fragment.exitToLauncher();
                break;

            case 1:
                fragment.getViewModel().showDisabledPopupDialog(false);
                break;

            case 2:
                fragment.getViewModel().showUpdateAppPopupDialog(false);
                break;

            default:
                fragment.exitToLauncher();
                break;
        }
        return Unit.INSTANCE;
    }
}
