/*
 * Renders the account-cards home composable with a fixed Savings account-card sample, as the body
 * of a Compose preview. The Compose runtime calls the shared instance with a Composer and a change
 * mask. When recomposition may skip, it exits early. Otherwise it builds the sample, remembers
 * four HomeLambda callbacks, built with 7 to 10, each in its own replace group, and passes them
 * with the data to AccountCardsHomeKt.AccountCardsHome.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavingsCardPreview implements Function2 {

    /**
     * The class keeps no state, so one instance covers every invocation.
     */
    public static final SavingsCardPreview instance = new SavingsCardPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With the low two bits at 2 and skipping allowed, skipToGroupEnd keeps the prior output
        // and none of the code below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end trace events are both gated on the same check, so they never appear
            // unpaired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2113826597, intValue, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$2113826597.<anonymous> (AccountCardsHome.kt:77)");
            }
            // The sample starts with an empty string, where the Investor's Edge previews start
            // with "123". Its ninth argument is false, and its thirteenth is true.
            AccountMiniCardArt art = AccountMiniCardArt.Default;
            // The seventh argument is true here, unlike the Investor's Edge previews.
            Object accountDisplay = new AccountCompositeData.AccountCardData("", "Savings", "0098765",
                    "$1,267.04", null, null,
                    true, false, false, false, false, false, true, "", art, null, null);
            composer.startReplaceGroup(1849434622);
            Object nextValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty signals a slot that has never been written, so HomeLambda(7) is created on
            // first composition only and reused after.
            if (nextValue == companion.getEmpty()) {
                nextValue = new HomeLambda(7);
                composer.updateRememberedValue(nextValue);
            }

            Object onClickAction = (Function1) nextValue;
            composer.endReplaceGroup();
            // Every start/end pair must stay balanced and in this order so each remembered
            // callback keeps its slot.
            composer.startReplaceGroup(1849434622);
            Object quickActionValue = composer.rememberedValue();
            if (quickActionValue == companion.getEmpty()) {
                quickActionValue = new HomeLambda(8);
                composer.updateRememberedValue(quickActionValue);
            }

            Function1 setQuickActionButtonOnClick = (Function1) quickActionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object moreOptionsValue = composer.rememberedValue();
            if (moreOptionsValue == companion.getEmpty()) {
                moreOptionsValue = new HomeLambda(9);
                composer.updateRememberedValue(moreOptionsValue);
            }

            Function1 setMoreOptionsMenuOnClick = (Function1) moreOptionsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // This slot is read as an Object and cast to Function1 only when passed below.
            Object notificationBannerValue = composer.rememberedValue();
            if (notificationBannerValue == companion.getEmpty()) {
                notificationBannerValue = new HomeLambda(10);
                composer.updateRememberedValue(notificationBannerValue);
            }
            composer.endReplaceGroup();

            // The data, the four callbacks and the composer go to AccountCardsHome. The null,
            // false and integer arguments are the same as in the other previews.
            AccountCardsHomeKt.AccountCardsHome(null, (AccountCompositeData) accountDisplay, (Function1) onClickAction, setQuickActionButtonOnClick, setMoreOptionsMenuOnClick, (Function1) notificationBannerValue, null, false, null, composer, 224640, 449);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Unit.INSTANCE fills Function2's Object return.
        return Unit.INSTANCE;
    }
}
