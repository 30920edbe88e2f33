/*
 * Composable body for the gift certificate details screen. Unless Compose can skip it, it reads
 * the analytics tracker from a composition local, starts a launched effect with that tracker and
 * trackingId, and collects the view model's state flow into Compose state. It then registers a
 * back action bound to the activity and that state, and draws GiftCertificateDetailsContent inside
 * BankingTheme. The tracker, state, trackingId, extraText and mode all pass from here into the
 * content lambda, so each remembered object below is rebuilt when an input it captures changes.
 */
package com.norledex.app.modules.accounts.activities;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.callbacks.ActionRunner;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class GiftCertificateDetailsContent2 implements Function2 {
    /**
     * Passed to both the launched effect and the content; a new value rebuilds the remembered
     * effect.
     */
    public final String trackingId;
    public final GiftCertificateDetailsActivity activity;
    public final String extraText;
    /**
     * Not read here; handed unchanged to GiftCertificateDetailsContent.
     */
    public final int mode;

    public GiftCertificateDetailsContent2(int mode, GiftCertificateDetailsActivity activity, String trackingId, String extraText) {
        this.trackingId = trackingId;
        this.activity = activity;
        this.extraText = extraText;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedFlags).intValue();
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // whole group is skipped; for example flags 6 give 6 & 3 = 2.
        if (
                (intValue & 3) == 2 &&
                        composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are only emitted while a composition trace is recording, and the
            // traceEventEnd at the bottom closes this one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1021358981,
                        intValue,
                        -1,
                        "com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity.onCreate.<anonymous> (GiftCertificateDetailsActivity.kt:80)"
                );
            }
            final CostcoGiftCertificateAnalyticsTracking tracking = composer.consume(GiftCertificateDetailsActivityKt.getLocalCostcoGiftCertificateAnalytics());
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance =
                    composer.changedInstance(tracking);
            final String trackingId = this.trackingId;
            boolean changed = changedInstance | composer.changed(trackingId);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt when the tracker instance or trackingId changes, or on
            // first composition when the slot is still empty.
            if (changed || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new GiftCertificateDetailsActivity$onCreate$1$1$1(
                        tracking,
                        trackingId,
                        null
                );
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // Because the key is Unit, the effect starts once when this enters composition and is
            // not restarted when a new effect object is remembered later.
            EffectsKt.LaunchedEffect(
                    unit,
                    effect,
                    composer,
                    6
            );
            final GiftCertificateDetailsActivity activity = this.activity;
            StateFlow stateFlow = GiftCertificateDetailsActivity._access$getViewModel(activity).getStateFlow();
            // Each new value on the flow updates this State, so the back action and content that
            // read it follow the view model.
            State state = SnapshotStateKt.collectAsState(
                    stateFlow,
                    null,
                    composer,
                    0,
                    1
            );
            composer.startReplaceGroup(-1633490746);
            // A new back action is built when the state holder or the activity instance changes,
            // so it does not keep an old activity.
            boolean changedActivity = composer.changed(state) | composer.changedInstance(activity);
            Object rememberedBack = composer.rememberedValue();
            if (changedActivity || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = new ActionRunner(
                        24,
                        activity,
                        state
                );
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(
                    false,
                    onBack,
                    composer,
                    0,
                    1
            );
            // Theme flags come from a build resource and the customer rules. The content is
            // wrapped with rememberComposableLambda, so the same lambda object is kept across
            // recompositions and only its captured values are refreshed.
            ThemeKt.BankingTheme(
                    activity.getResources().getBoolean(com.norledex.app.R.bool.build_variant_cibc),
                    false,
                    BANKING.getRules().getCustomerRules().isImperialService(),
                    BANKING.getRules().getCustomerRules().isPrivateWealth(),
                    ComposableLambdaKt.rememberComposableLambda(
                            413121359,
                            true,
                            new GiftCertificateDetailsContent(
                                    activity,
                                    state,
                                    tracking,
                                    trackingId,
                                    this.extraText,
                                    this.mode
                            ),
                            composer,
                            54
                    ),
                    composer,
                    24576,
                    2
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
