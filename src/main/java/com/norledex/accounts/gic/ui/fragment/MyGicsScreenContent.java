/*
 * Compose content that lays out a LazyColumn whose items come from a remembered GicFragmentLambda.
 * It picks the column's padding from the compact flag, then builds the lambda from the UI state,
 * view model, context, navigation controller and analytics. The lambda is rebuilt only when one of
 * those instances changes. The caller's LazyListState is passed straight through, so scroll
 * position is owned outside this class.
 */
package com.norledex.accounts.gic.ui.fragment;

import android.content.Context;

import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyGicsScreenContent implements Function2 {
    /**
     * Selects spacing token SizeRef6 when true and SizeRef0 when false for the column's padding.
     */
    public final boolean isCompact;
    public final LazyListState listState;
    public final AccountDetailsGicViewModel.UiState uiState;
    public final GicAnalyticsTracking analytics;
    public final NavController navController;
    public final AccountDetailsGicViewModel viewModel;
    public final Context context;

    public MyGicsScreenContent(boolean isCompact, LazyListState lazyListState, AccountDetailsGicViewModel.UiState uiState, GicAnalyticsTracking gicAnalyticsTracking, NavController navController, AccountDetailsGicViewModel accountDetailsGicViewModel, Context context) {
        this.isCompact = isCompact;
        this.listState = lazyListState;
        this.uiState = uiState;
        this.analytics = gicAnalyticsTracking;
        this.navController = navController;
        this.viewModel = accountDetailsGicViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object gicFragmentLambda;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A mask whose low two bits are 2, e.g. 6, skips when the composer allows it; 7 runs the
        // body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-388192286, intValue, -1, "com.norledex.accounts.gic.ui.fragment.MyGicsScreen.<anonymous> (AccountsDetailsGicCertificatesFragment.kt:119)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float spacing;
            boolean compact = this.isCompact;
            if (compact) {
                // Each branch opens a replace group with its own key, so flipping isCompact swaps
                // the group instead of misaligning the slot table.
                composer.startReplaceGroup(609372970);
                spacing = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef6_D9Ej5fM();
            } else {
                composer.startReplaceGroup(609374378);
                spacing = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef0_D9Ej5fM();
            }
            composer.endReplaceGroup();
            Modifier modifier = PaddingKt.padding_3ABfNKs(companion, spacing);
            AccountDetailsGicViewModel.UiState uiState = this.uiState;
            GicAnalyticsTracking gicAnalyticsTracking = this.analytics;
            NavController navController = this.navController;
            AccountDetailsGicViewModel accountDetailsGicViewModel = this.viewModel;
            Context context = this.context;
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | runs every changedInstance call, so each of the five values
            // is recorded even after one reports a change; changedInstance compares by reference.
            boolean changedInstance = composer.changedInstance(uiState) | composer.changedInstance(gicAnalyticsTracking) | composer.changedInstance(navController) | composer.changedInstance(accountDetailsGicViewModel) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // Also builds the lambda on first composition, when nothing has been remembered yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // listState is not a key here because LazyColumn receives it directly.
                gicFragmentLambda = new GicFragmentLambda(uiState, accountDetailsGicViewModel, context, navController, gicAnalyticsTracking, 0);
                composer.updateRememberedValue(gicFragmentLambda);
            } else {
                gicFragmentLambda = rememberedValue;
            }
            composer.endReplaceGroup();
            // The remembered lambda is the LazyColumn content and runs with the list scope to
            // declare items; listState keeps scroll position across recompositions.
            LazyDslKt.LazyColumn(modifier, this.listState, null, false, null, null, null, false, (Function1) gicFragmentLambda, composer, 0, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
