/*
 * Shows the benefits component for a TIER2 account, padded by the theme's generic spacing size,
 * through a shared stateless INSTANCE. The click callback lives in the composer's remembered slot,
 * so it is created only when that slot is empty. MyBenefits is then called with the modifier,
 * TIER2 and the callback.
 */
package com.norledex.profile.ui.profilescreen;

import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.threeds.previews.CallbackLambda;
import com.norledex.services.api.mirator.models.AccountTierType;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyBenefitsTier2Composable implements Function2 {

    public static final MyBenefitsTier2Composable INSTANCE = new MyBenefitsTier2Composable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when changed & 3 equals 2 and the composer reports skipping.
        // For example, changed = 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-892043385, changed, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$MyBenefitsComponentKt.lambda$-892043385.<anonymous> (MyBenefitsComponent.kt:230)");
            }
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef15_D9Ej5fM());
            AccountTierType accountTierType = AccountTierType.TIER2;
            // Wrapping the lookup in a replace group pins the remembered slot, so each pass reads
            // back the value stored the first time.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // If the slot is still the Empty marker, a new CallbackLambda is stored. From then on
            // the stored instance is passed along, so MyBenefits sees the same callback across
            // passes.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(13);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            MyBenefitsComponentKt.MyBenefits(paddedModifier, accountTierType, (Function0) rememberedValue, composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
