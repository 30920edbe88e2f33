/*
 * Builds the More screen's root content. On entering composition it runs a one-time effect that
 * records that the screen was opened. It collects the shared profile picture flow into a State and
 * reads a build-variant flag and two customer-rule flags. It then wraps ComposeContentLambda,
 * which gets the activity and that State, in BankingTheme.
 */
package com.norledex.more;

import accounts.contextualinsights.ComposeContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.ProfilePictureHelperUseCase;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Only the activity is captured; the profile picture State is created inside composition instead
 * of being passed in.
 */
public final class MoreScreenContent implements Function2 {
    public final MoreActivity activity;

    public MoreScreenContent(MoreActivity moreActivity) {
        this.activity = moreActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1308938673, changed, -1, "com.norledex.more.MoreActivity.onCreate.<anonymous> (MoreActivity.kt:71)");
            }
            Unit unit = Unit.INSTANCE;
            // The replace group keeps the remembered tracking lambda in a stable slot, so the
            // lookup below finds the same value on each recomposition.
            composer.startReplaceGroup(5004770);
            MoreActivity moreActivity = this.activity;
            boolean changedInstance = composer.changedInstance(moreActivity);
            Object rememberedValue = composer.rememberedValue();
            // The lambda is rebuilt only on first composition, when the slot is empty, or when a
            // different activity instance is supplied; otherwise the cached one is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                final MoreActivity trackedActivity = moreActivity;
                // The coroutine scope and continuation are ignored; the tracking call runs
                // directly and finishes without suspending.
                rememberedValue = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                    trackedActivity.trackMoreFeaturesOpened();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Unit never changes as a key, so the effect runs once per entry into composition and
            // is not restarted by recompositions.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            // Readers of this State recompose whenever the profile picture flow emits; it is
            // passed down to ComposeContentLambda.
            State collectAsState = SnapshotStateKt.collectAsState(ProfilePictureHelperUseCase.INSTANCE.getProfilePicture(), null, composer, 0, 1);
            // The boolean resource is read through the composer, so a different build variant or
            // configuration changes the theme's first argument.
            boolean booleanResource = PrimitiveResources_androidKt.booleanResource(R.bool.build_variant_cibc, composer, 0);
            boolean isImperialService = BANKING.getRules().getCustomerRules().isImperialService();
            boolean isPrivateWealth = BANKING.getRules().getCustomerRules().isPrivateWealth();
            MoreActivity moreActivity3 = this.activity;
            ThemeKt.BankingTheme(booleanResource, false, isImperialService, isPrivateWealth, (Function2) ComposableLambdaKt.rememberComposableLambda(-1748656803, true, new ComposeContentLambda(13, moreActivity3, collectAsState), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
