/*
 * Restarts either DividedTitleItem or ConfirmationBanner during recomposition; both take two
 * strings. It keeps the strings, the saved changed flags and a variant chosen by the caller.
 * invoke passes firstText and then secondText to whichever composable the variant picks, with the
 * flags forced through | 1 and updateChangedFlags.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.daltetra.ui.optionsConfirmation.components.ConfirmationBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleOrBannerComposable implements Function2 {
    public final int changed;
    // 0 restarts DividedTitleItem, anything else ConfirmationBanner
    public final int variant;
    public final String firstText;
    public final String secondText;

    /**
     * Parameters run changed, variant, then the two texts. Swapping the first two would let the
     * flags choose the composable.
     */
    public TitleOrBannerComposable(int changed, int variant, String firstText, String secondText) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                DividedTitleItemKt.DividedTitleItem(this.firstText, this.secondText, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ConfirmationBannerKt.ConfirmationBanner(this.firstText, this.secondText, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
