package com.norledex.linkaccount.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Actions slot of the verification screen's masthead: draws the smart search icon in the
 * masthead's row when it is to be shown.
 */
public final class MastheadSmartSearchAction implements Function3 {
    public final boolean $showSmartSearch;
    public final Function0 $onSmartSearchClick;

    public MastheadSmartSearchAction(boolean showSmartSearch, Function0 onSmartSearchClick) {
        this.$showSmartSearch = showSmartSearch;
        this.$onSmartSearchClick = onSmartSearchClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) rowScopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When nothing changed and the composer can skip, the icon from the last pass is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MastheadSmartSearchActionKt.MastheadSmartSearchAction(rowScope, this.$showSmartSearch, this.$onSmartSearchClick, composer, changed & 14);
        }
        return Unit.INSTANCE;
    }
}
