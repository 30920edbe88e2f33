/*
 * Restart callback that re-invokes ContentCardsCarousel with the captured modifier, card list,
 * click handler and dismiss handler when Compose recomposes that scope. Both switch branches make
 * the same call, so $kind does not change what happens. The changed argument passed to invoke is
 * unboxed but not used; the flags come from the captured $$changed instead.
 */
package com.norledex.composeui.components.brazeCards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class ContentCardsCarouselLambda implements Function2 {
    /**
     * Change flags from the original call, reused unchanged for every restart.
     */
    public final int $$changed;
    public final List $cards;
    public final Function1 $onCardClick;
    public final Function1 $onDismiss;
    public final Modifier $variant;
    // Selects which branch of invoke runs
    public final int $kind;

    public ContentCardsCarouselLambda(Modifier modifier, List list, Function1 onCardClick, Function1 onDismiss, int changed, int kind) {
        this.$variant = modifier;
        this.$cards = list;
        this.$onCardClick = onCardClick;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.$kind;
        int changed = this.$$changed;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags, which marks the
                // restarted call as forced; for example, a captured 4 becomes 5.
                ContentCardComponentKt.ContentCardsCarousel(this.$variant, this.$cards, this.$onCardClick, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ContentCardComponentKt.ContentCardsCarousel(this.$variant, this.$cards, this.$onCardClick, this.$onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
