/*
 * Renders the account-cards home composable with a second Investor's Edge sample, as the body of a
 * Compose preview. The Compose runtime invokes the shared instance with a Composer and a change
 * mask, and it skips when allowed. Otherwise it builds the data, remembers four callbacks, and
 * calls AccountCardsHomeKt.AccountCardsHome. The sample matches the other Investor's Edge preview
 * except for its thirteenth constructor argument, false here and true there. The card art is read
 * into a local first.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvestorsEdgeCardPreviewAlt implements Function2 {

    /**
     * Stateless, so the one static instance is reused for every call.
     */
    public static final InvestorsEdgeCardPreviewAlt instance = new InvestorsEdgeCardPreviewAlt();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the body only when both hold: the low two mask bits equal 2 and the composer
        // reports skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Guarded so tracing costs nothing when no trace is running; traceEventEnd below uses
            // the same guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1688875669, intValue, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$1688875669.<anonymous> (AccountCardsHome.kt:139)");
            }
            // Default art, held in a local and passed as the fifteenth constructor argument.
            AccountMiniCardArt art = AccountMiniCardArt.Default;
            // Sample data identical to the other Investor's Edge preview except for that flag.
            Object accountDisplay = new AccountCompositeData.AccountCardData("123", "Investor's Edge", "0098765", "$1,267.04",
                    null,null, false, false, true, false, false,
                    false, false, "", art, null, null);
            // Remembered once: on the first pass the slot is Empty, so HomeLambda(3) is stored;
            // afterwards the stored object comes back unchanged.
            composer.startReplaceGroup(1849434622);
            Object nextValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (nextValue == companion.getEmpty()) {
                nextValue = new HomeLambda(3);
                composer.updateRememberedValue(nextValue);
            }
            Object onClickAction = (Function1) nextValue;

            composer.endReplaceGroup();

            // The callbacks use arguments 4, 5 and 6 here, so they differ from the other
            // Investor's Edge preview's 0, 1 and 2. The click callback is the exception and shares
            // 3.
            composer.startReplaceGroup(1849434622);

            Object quickActionValue = composer.rememberedValue();
            if (quickActionValue == companion.getEmpty()) {
                quickActionValue = new HomeLambda(4);
                composer.updateRememberedValue(quickActionValue);
            }
            Function1 setQuickActionButtonOnClick = (Function1) quickActionValue;

            composer.endReplaceGroup();

            composer.startReplaceGroup(1849434622);

            Object moreOptionsValue = composer.rememberedValue();
            if (moreOptionsValue == companion.getEmpty()) {
                moreOptionsValue = new HomeLambda(5);
                composer.updateRememberedValue(moreOptionsValue);
            }
            Function1 setMoreOptionsMenuOnClick = (Function1) moreOptionsValue;

            composer.endReplaceGroup();

            // Each replace group must be closed before the next opens; reordering these blocks
            // changes which slot each remembered value reads.
            composer.startReplaceGroup(1849434622);

            Object notificationBannerValue = composer.rememberedValue();
            if (notificationBannerValue == companion.getEmpty()) {
                notificationBannerValue = new HomeLambda(6);
                composer.updateRememberedValue(notificationBannerValue);
            }
            composer.endReplaceGroup();

            // Everything built above is passed to AccountCardsHome with the composer, using the
            // same fixed trailing arguments as the other previews.
            AccountCardsHomeKt.AccountCardsHome(null, (AccountCompositeData) accountDisplay, (Function1) onClickAction, setQuickActionButtonOnClick, setMoreOptionsMenuOnClick,
                    (Function1) notificationBannerValue, null, false, null, composer, 224640, 449);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Returned to satisfy Function2's Object result.
        return Unit.INSTANCE;
    }


}
