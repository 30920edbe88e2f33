/*
 * Composable content for BillPaymentActivity. On each run it measures the window size from the
 * activity and starts a one-time effect built from the activity. It then provides three
 * composition locals, an event logger, a web view client listener provider and a brand checker,
 * around themed content that receives the activity and the window size. The activity captured at
 * construction is the only state, and the remembered effect is rebuilt only when a different
 * activity instance is seen.
 */
package com.norledex.billpayment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLoggerImp;
import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLoggerKt;
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderImp;
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderKt;
import com.norledex.composeui.data.SimpliiBrandProviderImp;
import com.norledex.composeui.data.SimpliiBrandProviderKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the activity content and captures the enclosing {@link BillPaymentActivity}.
 */
public final class BillPaymentActivityContent implements Function2 {
    /**
     * The only captured state; it is read on every run to build the window size, the effect and
     * all three provided values.
     */
    public final BillPaymentActivity activity;

    public BillPaymentActivityContent(BillPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ((Number) o1).intValue();
        // When the low two bits of the changed mask equal 2, the caller reports no changed inputs,
        // so a skipping composer jumps past the group and none of the work below runs.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1574893111, flags, -1,
                        "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous> (BillPaymentActivity.kt:155)");
            }
            BillPaymentActivity activity = this.activity;
            WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(activity, composer, 0);
            Boolean launchKey = Boolean.TRUE;
            // The effect lambda is cached in a replace group so recomposition reuses it. It is
            // recreated only when changedInstance sees a different activity, or on first
            // composition when the slot is still empty.
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(activity);
            Object remembered = composer.rememberedValue();
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new BillPaymentActivity$onCreate$2$1$1(activity, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            composer.endReplaceGroup();
            // Runs once when the content enters the composition
            EffectsKt.LaunchedEffect(launchKey, effect, composer, 6);
            // All three values are provided before the themed content composes, so the content and
            // its descendants read these locals. The brand provider is built from the use case
            // result at this composition.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{BrazeCustomEventLoggerKt.getLocalBrazeCustomEventLogger()
                    .provides(new BrazeCustomEventLoggerImp(BillPaymentActivity._access$getAppBoyLogger(activity))),
                    MxWebViewClientListenerProviderKt.getLocalMxWebViewClientListenerProvider()
                    .provides(new MxWebViewClientListenerProviderImp(activity)),
                    SimpliiBrandProviderKt.getLocalSimpliiBrandChecker()
                    .provides(new SimpliiBrandProviderImp(activity.getSimpliiBrandProviderUseCase().invoke()))},
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-402305783, true,
                    new ThemedContentFunction(activity, windowSize), composer, 54), composer,
                    ProvidedValue.$stable | 0x30);
            // Closes the trace section opened above, and only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
