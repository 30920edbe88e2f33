/*
 * Restarts the delivery-channel contents by calling DeliveryChannelScreenContents again with the
 * padding, state, four actions, six callbacks and two flag words it was built with. Its invoke
 * ignores the flags it is handed and derives new ones from the stored changed and changed1 values,
 * so a restart repeats the original call.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliveryChannelScreenUpdater implements Function2 {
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
     * Two flag words are stored because the contents call takes two. Only the first one gets its
     * low bit set on restart.
     */
    public final int changed;
    public final int changed1;

    /**
     * Unlike the content lambda, this constructor order matches the forwarding call exactly:
     * firstAction, the six callbacks, then secondAction to fourthAction.
     */
    public DeliveryChannelScreenUpdater(float padding, MarketingPreferencesViewModel.MarketingPreferencesState state, Function0 firstAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int changed1) {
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
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Restarts the composable with the stored arguments
        DeliveryChannelScreenKt.DeliveryChannelScreenContents(this.padding, this.state, this.firstAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.secondAction, this.thirdAction, this.fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
