/*
 * Click handler for saving marketing preferences. Each invocation packs twelve captured values
 * into a new MarketingPreferencesSaveAction and hands it to the ButtonClickHandler. Nothing is
 * saved here directly: the flags, labels, analytics tracker, mutable state and callbacks are only
 * carried through. Whether and when the save action runs is left to processEvent.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.MutableState;

import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.utils.ButtonClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreferencesEventAction implements Function0 {
    public final ButtonClickHandler buttonClickHandler;
    public final boolean primaryFlag;
    public final MutableState mutableState;
    public final MarketingPreferencesAnalyticsTracking analyticsTracking;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function1 firstCallback;
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    public final boolean secondaryFlag;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;

    /**
     * Every argument except buttonClickHandler reaches MarketingPreferencesSaveAction in this same
     * order. Reordering parameters here means reordering that call too, and swapping two Function1
     * or two String values would still compile.
     */
    public PreferencesEventAction(ButtonClickHandler buttonClickHandler, boolean primaryFlag, MutableState mutableState, MarketingPreferencesAnalyticsTracking analyticsTracking, String primaryLabel, String secondaryLabel, Function1 firstCallback, MarketingPreferencesViewModel.MarketingPreferencesState state, boolean secondaryFlag, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback) {
        this.buttonClickHandler = buttonClickHandler;
        this.primaryFlag = primaryFlag;
        this.mutableState = mutableState;
        this.analyticsTracking = analyticsTracking;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.firstCallback = firstCallback;
        this.state = state;
        this.secondaryFlag = secondaryFlag;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals and passed on. buttonClickHandler is read from its field
        // directly because it is not one of the action's arguments.
        MarketingPreferencesViewModel.MarketingPreferencesState state = this.state;
        Function1 fourthCallback = this.fourthCallback;
        Function1 fifthCallback = this.fifthCallback;
        boolean primaryFlag = this.primaryFlag;
        MutableState mutableState = this.mutableState;
        MarketingPreferencesAnalyticsTracking analyticsTracking = this.analyticsTracking;
        String primaryLabel = this.primaryLabel;
        String secondaryLabel = this.secondaryLabel;
        Function1 firstCallback = this.firstCallback;
        boolean secondaryFlag = this.secondaryFlag;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        // Routed through the handler so repeated clicks are filtered
        buttonClickHandler.processEvent(new MarketingPreferencesSaveAction(primaryFlag, mutableState, analyticsTracking, primaryLabel, secondaryLabel, firstCallback, state, secondaryFlag, secondCallback, thirdCallback, fourthCallback, fifthCallback));
        // Returns Unit whatever the handler does with the action.
        return Unit.INSTANCE;
    }
}
