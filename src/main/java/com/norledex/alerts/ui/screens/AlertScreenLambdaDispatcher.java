/*
 * Restarts one of three unrelated composables from a single Function2 class: an insights tile on
 * the alert landing screen, the top bar's user actions or a linked-card expanded section. Each
 * constructor fixes the variant and spreads its arguments over a shared set of Object and Function
 * fields. Invoke switches on the variant, casts the fields back to the types that variant stored
 * and calls the matching composable with the change flags. The casts hold only when the fields
 * were filled by the same variant's constructor, so a constructor's field layout and its switch
 * branch must change together.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.alerts.analytics.AlertsAnalyticsTracking;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.ui.screens.DropDownLinkedCardAccordionKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable restart lambda; the variant selects the target:
 * 0 → AlertLandingScreenKt.IgniteInsightsTile
 * 1 → CenterTopAppBarKt.ShowUserActions
 * 2 → DropDownLinkedCardAccordionKt.linkedCardExpandedContent
 */
public final class AlertScreenLambdaDispatcher implements Function2 {
    /**
     * Set by whichever constructor runs and never reassigned; any value other than 0 or 1 takes
     * the default branch.
     */
    public final int variant;
    /**
     * Holds the alerts state, message counter or link-account content, depending on the variant,
     * which is why it is typed Object.
     */
    public final Object first;
    public final Object second;
    /**
     * Typed as the Function supertype because variants 0 and 1 store a Function1 here while
     * variant 2 stores a Function0.
     */
    public final Function callback;
    public final Function0 action;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Change flags recorded for the first call; every branch sets their low bit before handing
     * them back.
     */
    public final int changed;

    /**
     * Variant 0: callback holds a Function1, third holds the view model and fourth holds the
     * analytics tracker.
     */
    public AlertScreenLambdaDispatcher(AlertsViewModel.AlertsState alertsState, NavHostController navHostController, Function1 callback, Function0 action, boolean flag, AlertsViewModel alertsViewModel, AlertsAnalyticsTracking alertsAnalyticsTracking, int changed) {
        this.variant = 0;
        this.first = alertsState;
        this.second = navHostController;
        this.callback = callback;
        this.action = action;
        this.flag = flag;
        this.third = alertsViewModel;
        this.fourth = alertsAnalyticsTracking;
        this.changed = changed;
    }

    /**
     * Variant 1: second holds the LiveData, third the chat bot state and fourth the pair, and the
     * action and callback parameters come in the opposite order to variant 0.
     */
    public AlertScreenLambdaDispatcher(MessageNotificationCounter messageCounter, Function0 action, Function1 callback, boolean flag, LiveData liveData, ChatBotState chatBotState, Pair pair, int changed) {
        this.variant = 1;
        this.first = messageCounter;
        this.action = action;
        this.callback = callback;
        this.flag = flag;
        this.second = liveData;
        this.third = chatBotState;
        this.fourth = pair;
        this.changed = changed;
    }

    /**
     * Variant 2: the second and third actions go into second and callback, and the two maps go
     * into third and fourth.
     */
    public AlertScreenLambdaDispatcher(LinkAccountContent linkAccountContent, boolean flag, Function0 action, Function0 secondAction, Function0 thirdAction, Map map, Map map2, int changed) {
        this.variant = 2;
        this.first = linkAccountContent;
        this.flag = flag;
        this.action = action;
        this.second = secondAction;
        this.callback = thirdAction;
        this.third = map;
        this.fourth = map2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // No break is needed because every branch returns.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Forced low bit, as in every branch, so a stored 4 becomes 5 before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertsViewModel.AlertsState alertsState = (AlertsViewModel.AlertsState) this.first;
                NavHostController navHostController = (NavHostController) this.second;
                Function1 function1 = (Function1) this.callback;
                Function0 function0 = this.action;
                boolean flag = this.flag;
                AlertsViewModel alertsViewModel = (AlertsViewModel) this.third;
                AlertsAnalyticsTracking alertsAnalyticsTracking = (AlertsAnalyticsTracking) this.fourth;
                // Arguments follow the variant 0 constructor's order, with the Composer and flags
                // appended.
                AlertLandingScreenKt.IgniteInsightsTile(alertsState, navHostController, function1, function0, flag, alertsViewModel, alertsAnalyticsTracking, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatBotState chatBotState = (ChatBotState) this.third;
                Function0 function02 = this.action;
                Function1 function12 = (Function1) this.callback;
                boolean flag2 = this.flag;
                // The Object fields are cast inline, so a type mismatch would throw
                // ClassCastException at this call, not at construction.
                CenterTopAppBarKt.ShowUserActions((MessageNotificationCounter) this.first, function02, function12, flag2, (LiveData) this.second, chatBotState, (Pair) this.fourth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Reached by variant 2, and because it is the default branch no other value is
            // checked.
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LinkAccountContent linkAccountContent = (LinkAccountContent) this.first;
                boolean flag3 = this.flag;
                // second and callback are both cast to Function0 here, which matches what the
                // variant 2 constructor stored in them.
                DropDownLinkedCardAccordionKt.linkedCardExpandedContent(linkAccountContent, flag3, this.action, (Function0) this.second, (Function0) this.callback, (Map) this.third, (Map) this.fourth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
