/*
 * Renders the delivery-channel screen body as a composable lambda that takes a composer and a
 * change-flags integer. It captures a padding value, the preferences state, four no-argument
 * actions and six one-argument callbacks, and invoke forwards all of them to
 * DeliveryChannelScreenContents. When the flags and the composer both permit it, the earlier
 * output is kept and nothing is forwarded.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliveryChannelContentLambda implements Function2 {
    public final float padding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * The constructor takes all four actions before the six callbacks. The forwarding call in
     * invoke uses a different order: firstAction, then the six callbacks, then secondAction to
     * fourthAction. Callers must follow this constructor order, not the call order.
     */
    public DeliveryChannelContentLambda(float padding, MarketingPreferencesViewModel.MarketingPreferencesState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback) {
        this.padding = padding;
        this.state = state;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits decide skipping. Flags of 6 give 6 & 3 = 2 and may skip, while 3
        // or 0 always render again.
        int intValue = ((Number) changedArg).intValue();
        // Nothing changed and the composer allows skipping: reuse the previous output
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end events sit behind the same check, so nothing is traced when no trace
            // is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1960368774, intValue, -1, "com.norledex.app.alerts.ui.screens.DeliveryChannelScreen.<anonymous>.<anonymous> (DeliveryChannelScreen.kt:93)");
            }
            // Both trailing flag words are zero, so this lambda passes no per-argument change
            // information down to the contents.
            DeliveryChannelScreenKt.DeliveryChannelScreenContents(this.padding, this.state, this.firstAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.secondAction, this.thirdAction, this.fourthAction, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
