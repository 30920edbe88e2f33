/*
 * Renders the account-cards home composable once with a fixed ghost-card sample, as the body of a
 * Compose preview. The Compose runtime calls the shared instance with a Composer and a change
 * mask. When that pass may be skipped, it returns at once. Otherwise it builds the sample data and
 * remembers four callback objects across recompositions, then passes all of them to
 * AccountCardsHomeKt.AccountCardsHome. Each remembered callback sits in its own replace group, so
 * the slot table keeps the same shape on every pass.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCategoryDisplay;
import com.norledex.models.AccountCompositeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GhostAccountCardPreview implements Function2 {

    /**
     * Holds no state, so one shared instance serves every invocation.
     */
    public static final GhostAccountCardPreview instance = new GhostAccountCardPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the change mask equal 2 and the composer allows skipping, the
        // whole body is bypassed. The previous output stays, and no sample data or callbacks are
        // rebuilt on that pass.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart here and traceEventEnd after the render are paired, and both run
            // only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732114954, intValue, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$732114954.<anonymous> (AccountCardsHome.kt:170)");
            }

            // The sample holds two strings and the deposit-account category. It is recreated on
            // every pass that is not skipped, unlike the remembered callbacks below.
            Object accountDisplay = new AccountCompositeData.GhostAccountCardData("New Smart Deposit Account",
                    "www.google.ca", AccountCategoryDisplay.DepositAccount);
            // On first composition rememberedValue returns the Empty sentinel, so a new HomeLambda
            // is stored. Later passes read back that same instance, so the callback keeps its
            // identity across recompositions.
            composer.startReplaceGroup(1849434622);
            Object nextValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (nextValue == companion.getEmpty()) {
                nextValue = new HomeLambda(11);
                composer.updateRememberedValue(nextValue);
            }
            Object onClickAction = (Function1) nextValue;
            composer.endReplaceGroup();
            // Every startReplaceGroup must be closed by endReplaceGroup before the next one opens,
            // or the slot positions of later remembered values shift.
            composer.startReplaceGroup(1849434622);
            Object quickActionValue = composer.rememberedValue();
            if (quickActionValue == companion.getEmpty()) {
                quickActionValue = new HomeLambda(12);
                composer.updateRememberedValue(quickActionValue);
            }
            Function1 setQuickActionButtonOnClick = (Function1) quickActionValue;

            composer.endReplaceGroup();

            composer.startReplaceGroup(1849434622);

            Object moreOptionsValue = composer.rememberedValue();
            if (moreOptionsValue == companion.getEmpty()) {
                moreOptionsValue = new HomeLambda(13);
                composer.updateRememberedValue(moreOptionsValue);
            }
            Function1 setMoreOptionsMenuOnClick = (Function1) moreOptionsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            // This value is only cast to Function1 at the call below, not when it is read.
            Object notificationBannerValue = composer.rememberedValue();
            if (notificationBannerValue == companion.getEmpty()) {
                notificationBannerValue = new HomeLambda(14);
                composer.updateRememberedValue(notificationBannerValue);
            }
            composer.endReplaceGroup();

            // The composer is passed through so the card composes inside this lambda's group. The
            // null, false and two trailing integer arguments are the same in all four previews.
            AccountCardsHomeKt.AccountCardsHome(null, (AccountCompositeData) accountDisplay, (Function1) onClickAction, setQuickActionButtonOnClick, setMoreOptionsMenuOnClick,
                    (Function1) notificationBannerValue, null, false, null, composer, 224640, 449);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 must return an Object, so Kotlin's Unit singleton stands for the empty result.
        return Unit.INSTANCE;
    }
}
