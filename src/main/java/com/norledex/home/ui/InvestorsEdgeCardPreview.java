/*
 * Renders the account-cards home composable with a fixed Investor's Edge account-card sample, as
 * the body of a Compose preview. The Compose runtime calls the single instance with a Composer and
 * a change mask. When skipping is allowed, it returns without work. Otherwise it builds the
 * sample, remembers four HomeLambda callbacks in separate replace groups, and hands everything to
 * AccountCardsHomeKt.AccountCardsHome.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvestorsEdgeCardPreview implements Function2 {

    /**
     * No fields, so a single shared instance is enough.
     */
    public static final InvestorsEdgeCardPreview instance = new InvestorsEdgeCardPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A low two-bit value of 2 plus a skipping composer means the earlier output can be
        // reused, so skipToGroupEnd jumps past the whole body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is optional: the matching traceEventEnd below runs under the same check, so
            // start and end stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2145238128, intValue, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$-2145238128.<anonymous> (AccountCardsHome.kt:108)");
            }
            // Sample card data with fixed text values.
            Object accountDisplay = new AccountCompositeData.AccountCardData("123", "Investor's Edge", "0098765",
                    "$1,267.04", null, null,
                    false, false, true, false, false, false, true, "", AccountMiniCardArt.Default, null, null);
            // The click callback is built with argument 3, the same value the alternate Investor's
            // Edge preview uses. The other three callbacks here use 0, 1 and 2.
            composer.startReplaceGroup(1849434622);
            Object nextValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty appears only before anything is stored in this slot, so the lambda is
            // allocated once and reused on later recompositions.
            if (nextValue == companion.getEmpty()) {
                nextValue = new HomeLambda(3);
                composer.updateRememberedValue(nextValue);
            }
            Object onClickAction = (Function1) nextValue;


            composer.endReplaceGroup();
            // A separate group per remembered value keeps each slot at a fixed position; the
            // groups must open and close in this exact order.
            composer.startReplaceGroup(1849434622);
            Object quickActionValue = composer.rememberedValue();
            if (quickActionValue == companion.getEmpty()) {
                quickActionValue = new HomeLambda(0);
                composer.updateRememberedValue(quickActionValue);
            }
            Function1 setQuickActionButtonOnClick = (Function1) quickActionValue;

            composer.endReplaceGroup();

            composer.startReplaceGroup(1849434622);

            Object moreOptionsValue = composer.rememberedValue();
            if (moreOptionsValue == companion.getEmpty()) {
                moreOptionsValue = new HomeLambda(1);
                composer.updateRememberedValue(moreOptionsValue);
            }
            Function1 setMoreOptionsMenuOnClick = (Function1) moreOptionsValue;

            composer.endReplaceGroup();

            composer.startReplaceGroup(1849434622);

            // Unlike the other three, this value stays an Object until it is cast at the call
            // site.
            Object notificationBannerValue = composer.rememberedValue();
            if (notificationBannerValue == companion.getEmpty()) {
                notificationBannerValue = new HomeLambda(2);
                composer.updateRememberedValue(notificationBannerValue);
            }
            composer.endReplaceGroup();

            // The sample data and the four remembered callbacks are passed together with the
            // composer. The remaining arguments match the other previews.
            AccountCardsHomeKt.AccountCardsHome(null, (AccountCompositeData) accountDisplay, (Function1) onClickAction, setQuickActionButtonOnClick, setMoreOptionsMenuOnClick,
                    (Function1) notificationBannerValue, null, false, null, composer, 224640, 449);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Unit.INSTANCE satisfies Function2's Object return type.
        return Unit.INSTANCE;
    }
}
