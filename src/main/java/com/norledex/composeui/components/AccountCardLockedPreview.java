/*
 * Renders AccountCardComponent for a locked card. The sample data carries two balance strings and
 * an issuer name, the chevron icon is shown, and one informational status offers an unlock action
 * followed by a report-lost action. Both callbacks are AddPayeeActionCallback objects, created
 * once and held in remembered slots, so recomposition hands the component the same instances. The
 * body sits between optional trace events and is skipped when the composer permits it.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeActionCallback;
import com.norledex.composeui.R;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;
import com.norledex.models.BannerAction;
import com.norledex.models.StatusInfoState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Preview of a locked card with unlock and report actions. */
public final class AccountCardLockedPreview implements Function2 {
    /**
     * Stateless singleton that is reused for every invocation of the preview.
     */
    public static final AccountCardLockedPreview INSTANCE = new AccountCardLockedPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The skip path jumps to the group end, so no remember slots are touched in that pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2006824128, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$-2006824128.<anonymous> (AccountCardComponent.kt:453)");
            }
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("", "Northwind Card", "0012345", "USD 1392.44", "CAN 1567.89", "Northwind Financial", true, false, false, false, false, false, true, "", AccountMiniCardArt.DepositCibcRetail, null, null, 98816, null);
            int chevronIcon = R.drawable.chevron_account_card;
            // Opens the replace group for the first remembered callback; the endReplaceGroup that
            // follows must pair with it before the second group starts.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The callback is built only when the slot is still Empty, so it survives
            // recompositions rather than being replaced each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AddPayeeActionCallback(28);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 unlockCallback = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The unlock action is built before the second remember group so that it is listed
            // first in the banner.
            BannerAction bannerAction = new BannerAction("Unlock my card", unlockCallback);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new AddPayeeActionCallback(29);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The status text and the two actions are wrapped in lists; the actions appear in the
            // order unlock, then report lost or stolen card.
            AccountCardComponentKt.AccountCardComponent(null, accountCardData, chevronIcon, null, null, null, null, CollectionsKt.listOf(new StatusInfoState("You locked your card on July 12, 2022.", CollectionsKt.listOf(bannerAction, new BannerAction("Report lost or stolen card", (Function0) rememberedValue2)), null, 4, null)), false, null, composer, 0, 889);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
