/*
 * Re-invokes SetUpNavGraph with a stored set of arguments. The object captures every argument of
 * one SetUpNavGraph call plus four changed masks and two defaults masks. When the Compose runtime
 * invokes it with a composer, it makes the same call again with those values. The changed masks
 * are normalized with updateChangedFlags first, and the defaults masks are forwarded unchanged.
 */
package com.norledex.billpayment.ui.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetUpNavGraphContent implements Function2 {
    /**
     * Every captured value is final and fixed at construction, so each invoke repeats an identical
     * call. Different argument values need a new instance.
     */
    public final NavHostController navController;
    public final boolean isFirstFlag;
    public final boolean isSecondFlag;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onNotificationsClick;
    public final Function1 onRouteSelected;
    public final boolean isThirdFlag;
    public final boolean isFourthFlag;
    public final Function0 onHelpClick;
    public final Function0 onSettingsClick;
    public final WindowSize windowSize;
    public final Function0 onChatClick;
    public final Function0 onLogoutClick;
    public final boolean isFifthFlag;
    public final Function0 onBackClick;
    public final boolean isSixthFlag;
    /**
     * Passed through as the LiveData object itself; this class never reads its value.
     */
    public final LiveData uiStateLiveData;
    public final ChatBotState chatBotState;
    /**
     * The bundle reference is forwarded as held, so each repeated call sees the same Bundle
     * instance.
     */
    public final Bundle savedState;
    public final boolean isSeventhFlag;
    public final boolean isEighthFlag;
    public final boolean isNinthFlag;
    public final boolean isTenthFlag;
    public final String startDestination;
    public final Function2 onContentRequested;
    /**
     * A kotlin Pair forwarded without being inspected.
     */
    public final Pair arrayOfRoutes;
    public final Function0 onActionOne;
    public final Function0 onActionTwo;
    public final Function2 onContentOverlay;
    public final Function0 onActionThree;
    public final Function0 onActionFour;
    public final Function1 onRouteChanged;
    public final Function0 onActionFive;
    public final Function1 onRouteFallback;
    /**
     * changed through changed3 are the four changed masks of the captured call. Each is normalized
     * in invoke before being passed on.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    /**
     * The two defaults masks are forwarded as stored, with no normalization, unlike the changed
     * masks.
     */
    public final int defaults;
    public final int defaults1;

    /**
     * Arguments follow SetUpNavGraph's parameter order, then the four changed masks and the two
     * defaults masks. Many neighbouring parameters share a type (the boolean flags and the
     * Function0 callbacks), so swapping two of them still compiles but silently changes which
     * value SetUpNavGraph receives.
     */
    public SetUpNavGraphContent(NavHostController navController, boolean isFirstFlag, boolean isSecondFlag,
            MessageNotificationCounter notificationCounter, Function0 onNotificationsClick, Function1 onRouteSelected,
            boolean isThirdFlag, boolean isFourthFlag, Function0 onHelpClick, Function0 onSettingsClick,
            WindowSize windowSize, Function0 onChatClick, Function0 onLogoutClick, boolean isFifthFlag,
            Function0 onBackClick, boolean isSixthFlag, LiveData uiStateLiveData, ChatBotState chatBotState,
            Bundle savedState, boolean isSeventhFlag, boolean isEighthFlag, boolean isNinthFlag, boolean isTenthFlag,
            String startDestination, Function2 onContentRequested, Pair arrayOfRoutes, Function0 onActionOne,
            Function0 onActionTwo, Function2 onContentOverlay, Function0 onActionThree, Function0 onActionFour,
            Function1 onRouteChanged, Function0 onActionFive, Function1 onRouteFallback,
            int changed, int changed1, int changed2, int changed3, int defaults, int defaults1) {
        this.navController = navController;
        this.isFirstFlag = isFirstFlag;
        this.isSecondFlag = isSecondFlag;
        this.notificationCounter = notificationCounter;
        this.onNotificationsClick = onNotificationsClick;
        this.onRouteSelected = onRouteSelected;
        this.isThirdFlag = isThirdFlag;
        this.isFourthFlag = isFourthFlag;
        this.onHelpClick = onHelpClick;
        this.onSettingsClick = onSettingsClick;
        this.windowSize = windowSize;
        this.onChatClick = onChatClick;
        this.onLogoutClick = onLogoutClick;
        this.isFifthFlag = isFifthFlag;
        this.onBackClick = onBackClick;
        this.isSixthFlag = isSixthFlag;
        this.uiStateLiveData = uiStateLiveData;
        this.chatBotState = chatBotState;
        this.savedState = savedState;
        this.isSeventhFlag = isSeventhFlag;
        this.isEighthFlag = isEighthFlag;
        this.isNinthFlag = isNinthFlag;
        this.isTenthFlag = isTenthFlag;
        this.startDestination = startDestination;
        this.onContentRequested = onContentRequested;
        this.arrayOfRoutes = arrayOfRoutes;
        this.onActionOne = onActionOne;
        this.onActionTwo = onActionTwo;
        this.onContentOverlay = onContentOverlay;
        this.onActionThree = onActionThree;
        this.onActionFour = onActionFour;
        this.onRouteChanged = onRouteChanged;
        this.onActionFive = onActionFive;
        this.onRouteFallback = onRouteFallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The composer comes from the runtime at invoke time rather than being captured, so each
        // call composes into the current composition.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the first mask gets bit 1 OR-ed in before normalization. Compose reads that bit as
        // forcing the call to run, so SetUpNavGraph does not skip even when the other bits report
        // no changes.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
        // The normalized changed masks replace the stored ones in the call, while every other
        // captured value is passed exactly as stored.
        NavGraphKt.SetUpNavGraph(navController, isFirstFlag, isSecondFlag, notificationCounter, onNotificationsClick,
                onRouteSelected, isThirdFlag, isFourthFlag, onHelpClick, onSettingsClick, windowSize, onChatClick,
                onLogoutClick, isFifthFlag, onBackClick, isSixthFlag, uiStateLiveData, chatBotState, savedState,
                isSeventhFlag, isEighthFlag, isNinthFlag, isTenthFlag, startDestination, onContentRequested,
                arrayOfRoutes, onActionOne, onActionTwo, onContentOverlay, onActionThree, onActionFour,
                onRouteChanged, onActionFive, onRouteFallback, composer, updatedChanged, updatedChanged1,
                updatedChanged2, updatedChanged3, defaults, defaults1);
        // Returns Unit; anything SetUpNavGraph produces goes into the composer, not the return
        // value.
        return Unit.INSTANCE;
    }
}
