/*
 * Recompose callbacks for three large screens: the alert group screen, the alert landing screen
 * and the landing navigation host. The variant is fixed by which constructor runs. Each
 * constructor stores its arguments in shared fields whose types differ by variant, and invoke
 * casts them back before calling the matching composable again. The stored flags are re-derived on
 * each call, and the flags the runtime passes in are read but ignored.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.app.home.ui.views.LandingNavHostKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.ComposeViewModel;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking;
import com.norledex.home.ui.AdviceTabEntryPoint;
import com.norledex.home.ui.HomeViewModel;
import com.norledex.more.ui.MoreViewModel;
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for the alert group screen (variant 0), the alert landing screen (variant 1)
 * or the landing navigation host (variant 2).
 */
public final class NavScreenLambda implements Function2 {
    /**
     * 0 means the alert group screen, 1 the alert landing screen, and 2 (the default branch) the
     * landing navigation host. The field is set only in the constructors.
     */
    public final int variant;
    /**
     * The fields whose names contain "Or" hold different types depending on the variant. For
     * example, counterOrState holds a MessageNotificationCounter for variants 0 and 1, but a
     * MoveMoneyScreenState for variant 2.
     */
    public final Object modifierOrEntryPoint;
    public final ComposeViewModel composeViewModel;
    public final NavHostController navController;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Object counterOrState;
    public final Object callbackOrState;
    public final Function1 valueCallback;
    public final Object dataOrContent;
    public final Object chatOrTracking;
    public final Object pairOrTracking;
    public final Function2 content;
    /**
     * Two words of change flags plus a defaults mask are stored for the target composable. Only
     * changed gets its lowest bit set again when invoked; changed1 and defaults pass through as
     * stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Variants 0 and 1 take the same types and differ only in their third and fourth parameters.
     * Here the NavHostController comes before the first callback, so the argument order decides
     * which constructor, and therefore which screen, is chosen.
     */
    public NavScreenLambda(Modifier modifierOrEntryPoint, AlertsViewModel composeViewModel,
            NavHostController navController, Function0 firstCallback, Function0 secondCallback,
            MessageNotificationCounter counterOrState, Function0 callbackOrState, Function1 valueCallback,
            LiveData dataOrContent, ChatBotState chatOrTracking, Pair pairOrTracking, Function2 content,
            int changed, int changed1, int defaults) {
        variant = 0;
        this.modifierOrEntryPoint = modifierOrEntryPoint;
        this.composeViewModel = composeViewModel;
        this.navController = navController;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.counterOrState = counterOrState;
        this.callbackOrState = callbackOrState;
        this.valueCallback = valueCallback;
        this.dataOrContent = dataOrContent;
        this.chatOrTracking = chatOrTracking;
        this.pairOrTracking = pairOrTracking;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first callback comes before the NavHostController here. That order selects the
     * landing-screen variant and is repeated in the case 1 call.
     */
    public NavScreenLambda(Modifier modifierOrEntryPoint, AlertsViewModel composeViewModel,
            Function0 firstCallback, NavHostController navController, Function0 secondCallback,
            MessageNotificationCounter counterOrState, Function0 callbackOrState, Function1 valueCallback,
            LiveData dataOrContent, ChatBotState chatOrTracking, Pair pairOrTracking, Function2 content,
            int changed, int changed1, int defaults) {
        variant = 1;
        this.modifierOrEntryPoint = modifierOrEntryPoint;
        this.composeViewModel = composeViewModel;
        this.firstCallback = firstCallback;
        this.navController = navController;
        this.secondCallback = secondCallback;
        this.counterOrState = counterOrState;
        this.callbackOrState = callbackOrState;
        this.valueCallback = valueCallback;
        this.dataOrContent = dataOrContent;
        this.chatOrTracking = chatOrTracking;
        this.pairOrTracking = pairOrTracking;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The navigation host arguments go into the shared fields. The home view model goes into
     * composeViewModel, and the second content lambda goes into dataOrContent. The default branch
     * reads them back with these types.
     */
    public NavScreenLambda(Function0 firstCallback, NavHostController navController,
            AdviceTabEntryPoint modifierOrEntryPoint, HomeViewModel composeViewModel,
            MoreViewModel.MoreScreenState callbackOrState, MoveMoneyViewModel.MoveMoneyScreenState counterOrState,
            Function2 content, Function2 dataOrContent, Function0 secondCallback,
            MoveMoneyScreenAnalyticsTracking chatOrTracking, MoreScreenAnalyticsTracking pairOrTracking,
            Function1 valueCallback, int changed, int changed1, int defaults) {
        variant = 2;
        this.firstCallback = firstCallback;
        this.navController = navController;
        this.modifierOrEntryPoint = modifierOrEntryPoint;
        this.composeViewModel = composeViewModel;
        this.callbackOrState = callbackOrState;
        this.counterOrState = counterOrState;
        this.content = content;
        this.dataOrContent = dataOrContent;
        this.secondCallback = secondCallback;
        this.chatOrTracking = chatOrTracking;
        this.pairOrTracking = pairOrTracking;
        this.valueCallback = valueCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant and the composer are read once, before branching, because all three branches
        // use them.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    ((Integer) changedArg).intValue();
                    // Only the first flags word gets the lowest bit ORed in, which forces
                    // recomposition. For example, a stored changed of 8 becomes 9 before
                    // updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The second flags word goes through updateChangedFlags without any extra bit,
                    // and defaults is forwarded unchanged.
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // The slots are cast back to the variant-0 types. The nav controller is passed
                    // before the two callbacks, as stored.
                    AlertGroupScreenKt.AlertGroupScreen((Modifier) modifierOrEntryPoint,
                            (AlertsViewModel) composeViewModel, navController, firstCallback, secondCallback,
                            (MessageNotificationCounter) counterOrState, (Function0) callbackOrState, valueCallback,
                            (LiveData) dataOrContent, (ChatBotState) chatOrTracking, (Pair) pairOrTracking, content,
                            composer, updateChangedFlags, updateChangedFlags1, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // The same slots as variant 0, except that firstCallback comes before
                    // navController, following this variant's constructor.
                    AlertLandingScreenKt.AlertLandingScreen((Modifier) modifierOrEntryPoint,
                            (AlertsViewModel) composeViewModel, firstCallback, navController, secondCallback,
                            (MessageNotificationCounter) counterOrState, (Function0) callbackOrState, valueCallback,
                            (LiveData) dataOrContent, (ChatBotState) chatOrTracking, (Pair) pairOrTracking, content,
                            composer, updateChangedFlags, updateChangedFlags1, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Any variant other than 0 or 1 lands here. In that case every shared field
                    // must hold the navigation-host types set by the third constructor.
                    LandingNavHostKt.LandingNavHost(firstCallback, navController,
                            (AdviceTabEntryPoint) modifierOrEntryPoint, (HomeViewModel) composeViewModel,
                            (MoreViewModel.MoreScreenState) callbackOrState,
                            (MoveMoneyViewModel.MoveMoneyScreenState) counterOrState, content,
                            (Function2) dataOrContent, secondCallback,
                            (MoveMoneyScreenAnalyticsTracking) chatOrTracking,
                            (MoreScreenAnalyticsTracking) pairOrTracking, valueCallback, composer,
                            updateChangedFlags, updateChangedFlags1, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
