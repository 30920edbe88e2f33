/*
 * Stores the arguments of one card-like composable call so Compose can run it again when that
 * scope is recomposed. $type picks the target: 0 calls CustomCard, and any other value calls
 * TitleChevron. Both targets get the same title int, two strings, click callback and composer.
 * Before each call, the stored flags get their lowest bit set and pass through updateChangedFlags.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.composeui.components.TitleChevronKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for either CustomCard (type 0) or TitleChevron.
public final class CardOrTitleChevronLambda implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $onClick;
    public final String $secondaryText;
    public final String $text;
    public final int $title;
    public final int $type;

    public CardOrTitleChevronLambda(int $title, String $text, String $secondaryText, Function0<Unit> $onClick, int $$changed, int $type) {
        this.$type = $type;
        this.$title = $title;
        this.$text = $text;
        this.$secondaryText = $secondaryText;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both branches do the same thing: cast the composer, unbox the Integer flags and return
        // Unit. A boxed value that is not an Integer throws ClassCastException.
        switch ($type) {
            case 0:
                invoke((Composer) composerArg, ((Integer) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composerArg, ((Integer) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The incoming int is ignored, so the flags sent to the target come only from the stored
     * $$changed.
     */
    public final void invoke(Composer composer, int i) {
        switch ($type) {
            case 0:
                CustomCardKt.CustomCard($title, $text, $secondaryText, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return;
            default:
                TitleChevronKt.TitleChevron($title, $text, $secondaryText, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return;
        }
    }
}
