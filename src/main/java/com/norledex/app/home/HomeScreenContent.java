/*
 * Builds the home screen content inside the theme and ties the view-model state to side effects.
 * It collects the home view model's state flow into a State and remembers a window size class and
 * a saveable state. It then draws LoadingScreen around a LandingScreenContent that receives all of
 * these along with the holders passed in. Two LaunchedEffects read the same State. One is keyed on
 * navToTab and calls handleNavToTab. The other is keyed on whether the tertiary actions sheet has
 * entries and calls updateStatusBarColor. Each effect body is cached and rebuilt only when its
 * inputs change.
 */
package com.norledex.app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.navigation.NavHostController;

import com.norledex.app.alerts.ui.screens.CompositionLocalDefaultFactory;
import com.norledex.composeui.components.bottomnavbar.BottomNavItem;
import com.norledex.composeui.screens.LoadingScreenKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.home.ui.HomeViewModel;
import com.norledex.models.AccountCardTertiaryOptions;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    public final LandingActivity $activity;
    public final MutableState<Boolean> $homeAlertsVisible$delegate;
    public final State $homeState;
    public final MutableState $savedState$delegate;
    public final NavHostController $navController;

    public HomeScreenContent(LandingActivity landingActivity, NavHostController navHostController, 
            MutableState mutableState, State state, MutableState<Boolean> mutableState2) {
        this.$activity = landingActivity;
        this.$navController = navHostController;
        this.$savedState$delegate = mutableState;
        this.$homeState = state;
        this.$homeAlertsVisible$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        Object currentState;
        // Skips the body and keeps the earlier output when nothing changed and the composer is
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1909152194, i, -1, "com.norledex.app.home.LandingActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (LandingActivity.kt:1018)");
            }
            WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(this.$activity, composer, 0);
            // This group has no inputs, so the factory is made on first composition and the same
            // instance is reused afterwards. That gives rememberSaveableState a stable argument.
            composer.startReplaceGroup(1849434622);
            Object saverFactory = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (saverFactory == companion.getEmpty()) {
                saverFactory = new CompositionLocalDefaultFactory(21);
                composer.updateRememberedValue(saverFactory);
            }
            composer.endReplaceGroup();
            // This saveable state is separate from $savedState$delegate. Both go to
            // LandingScreenContent, but only $savedState$delegate reaches handleNavToTab.
            MutableState mutableState = SaveableStateKt.rememberSaveableState((Function0) saverFactory, composer, 0);
            final LandingActivity landingActivity = this.$activity;
            final NavHostController navHostController = this.$navController;
            
            // Every emission from the view model's flow updates this State and recomposes the
            // readers below, which fetch the value again through getValue.
            State notifyStateChange = SnapshotStateKt.collectAsState(
                    landingActivity.getHomeViewModel().getStateFlow(), null, composer, 0, 1);
            MutableState mutableState2 = this.$savedState$delegate;
            composer.startReplaceGroup(-1224400529);
            // The checks are joined with | rather than ||, so every changed call runs on each
            // pass. A new effect body is stored when any of the four inputs differ or when nothing
            // was remembered yet.
            boolean invalid = composer.changed(notifyStateChange) | composer.changedInstance(landingActivity)
                    | composer.changedInstance(navHostController) | composer.changed(mutableState2);
            Object navEffect = composer.rememberedValue();
            if (invalid || navEffect == companion.getEmpty()) {
                final MutableState selectedTab = mutableState2;
                // The body ignores its scope and continuation and calls handleNavToTab directly,
                // so the work happens as soon as the effect starts.
                navEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                    HandleNavToTabKt.handleNavToTab(notifyStateChange, landingActivity, navHostController, selectedTab);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(navEffect);
            }
            Function2 function2 = (Function2) navEffect;
            composer.endReplaceGroup();

            currentState = notifyStateChange.getValue();
           
            // The effect starts on first composition and restarts only when navToTab changes. For
            // example, a move from one tab value to another runs handleNavToTab again, while an
            // equal value in a later emission does not. A new body on its own never restarts it.
            EffectsKt.LaunchedEffect(((HomeViewModel.HomeState) currentState).getNavToTab(), function2, composer, BottomNavItem.$stable);

            currentState = notifyStateChange.getValue();
            // LandingScreenContent is a class with a composable invoke(), not a Function2: the
            // remembered lambda calls it.
            final LandingScreenContent landingScreenContent = new LandingScreenContent(landingActivity, windowSize, mutableState, notifyStateChange, $savedState$delegate, $homeState, $navController, $homeAlertsVisible$delegate);
            // A new LandingScreenContent and adapter are built on every pass of this body, so the
            // content always gets the current holders and window size.
            Function2<Composer, Integer, Unit> landingScreen = (screenComposer, changed) -> {
                landingScreenContent.invoke(screenComposer, changed);
                return Unit.INSTANCE;
            };
                LoadingScreenKt.LoadingScreen(((HomeViewModel.HomeState) currentState).getLoading(), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                    -830430014, true, 
                    landingScreen, 
                    composer, 54), composer, 48);
            
            
                currentState = notifyStateChange.getValue();
            
            Object result1 = ((HomeViewModel.HomeState) currentState).getTertiaryActionsSheet();
            // A null sheet counts as empty. A null or empty sheet makes the key false, and one or
            // more entries make it true.
            Collection<Pair<String, AccountCardTertiaryOptions>> collection = (Collection) result1;
            // Keyed on whether the tertiary actions sheet has any entries
            Boolean hasTertiaryActions = !(collection == null || collection.isEmpty());
            composer.startReplaceGroup(-1633490746);
			// Only the State object and the activity are inputs here, since this effect does not
			// use the nav controller.
			boolean invalidInput = composer.changed(notifyStateChange);
            invalidInput |= composer.changedInstance(landingActivity);
            Object rememberedValue = composer.rememberedValue();
            if (invalidInput || rememberedValue == companion.getEmpty()) {
                Function2<CoroutineScope, Continuation<? super Unit>, Object> sheetEffect = (scope, continuation) -> {
                    UpdateStatusBarColorKt.updateStatusBarColor(landingActivity, notifyStateChange);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(sheetEffect);
                rememberedValue = sheetEffect;
            }
            Function2 function22 = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // The effect restarts only when the flag flips. For example, a sheet going from empty
            // to two entries runs updateStatusBarColor again, but going from two entries to three
            // does not.
            EffectsKt.LaunchedEffect(hasTertiaryActions, function22, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
