package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCategoryDisplay;
import com.norledex.models.AccountCompositeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose preview lambda that renders a placeholder card for an account the user does not have
 * yet.
 */
public final class GhostAccountCardPreview implements Function2 {

    public static final GhostAccountCardPreview instance = new GhostAccountCardPreview();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // The standard Compose skip check: unchanged parameters on a skipping composer reuse the
        // previous output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732114954, intValue, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$732114954.<anonymous> (AccountCardsHome.kt:170)");
            }

            // Ghost card data carries only a title, a link and a category, unlike the full account
            // cards.
            Object accountDisplay = new AccountCompositeData.GhostAccountCardData("New Smart Deposit Account",
                    "www.google.ca", AccountCategoryDisplay.DepositAccount);
            // The remembered callbacks live in one replace group so they are created once and then
            // reused.
            composer.startReplaceGroup(1849434622);
            Object nextValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (nextValue == companion.getEmpty()) {
                nextValue = new HomeLambda(11);
                composer.updateRememberedValue(nextValue);
            }
            Object obj = (Function1) nextValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object obj1 = composer.rememberedValue();
            if (obj1 == companion.getEmpty()) {
                obj1 = new HomeLambda(12);
                composer.updateRememberedValue(obj1);
            }
            Function1 obj2 = (Function1) obj1;

            composer.endReplaceGroup();

            composer.startReplaceGroup(1849434622);

            Object obj3 = composer.rememberedValue();
            if (obj3 == companion.getEmpty()) {
                obj3 = new HomeLambda(13);
                composer.updateRememberedValue(obj3);
            }
            Function1 obj4 = (Function1) obj3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object objf5 = composer.rememberedValue();
            if (objf5 == companion.getEmpty()) {
                objf5 = new HomeLambda(14);
                composer.updateRememberedValue(objf5);
            }
            // Must match the startReplaceGroup above to keep the slot table consistent.
            composer.endReplaceGroup();

            // 224640 and 449 are the Compose change and default masks for these arguments.
            AccountCardsHomeKt.AccountCardsHome(null, (AccountCompositeData) accountDisplay, (Function1) obj, obj2, obj4,
                    (Function1) objf5, null, false, null, composer, 224640, 449);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
