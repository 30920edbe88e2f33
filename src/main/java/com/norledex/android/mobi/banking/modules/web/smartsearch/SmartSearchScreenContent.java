/*
 * Composable body that reads the smart search view model state and passes it to
 * SmartSearchWebViewScreen, together with callbacks bound to the fragment. Each run reads the URL,
 * the loading flag and both dialog flags from the shared State, so any state change recomposes
 * this body. The five callbacks are remembered in their own groups. They are rebuilt only when the
 * fragment instance changes, or for the update-click callback the analytics tracker, so the screen
 * gets the same objects across recompositions. SmartSearchThemeContent places this body inside
 * BankingTheme.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.compose.callbacks.ActionRunner;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SmartSearchAnalyticsTracking;
import com.norledex.android.mobi.banking.viewmodel.SmartSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartSearchScreenContent implements Function2<Composer, Integer, Unit> {
    public final SmartSearchAnalyticsTracking $analyticsTracking;
    public final SmartSearchFragment this$0;
    public final State<SmartSearchViewModel.UiState> $uiState;

    public SmartSearchScreenContent(SmartSearchFragment fragment,
                             SmartSearchAnalyticsTracking tracking,
                             State<SmartSearchViewModel.UiState> state) {
        this.this$0 = fragment;
        this.$analyticsTracking = tracking;
        this.$uiState = state;
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping; skipToGroupEnd then keeps the previous output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key matches the key SmartSearchThemeContent gives
                // rememberComposableLambda for this body.
                ComposerKt.traceEventStart(1124201312, $changed, -1, "com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SmartSearchFragment.kt:107)");
            }
            // Each getValue call happens during composition, which subscribes this body to the
            // State.
            String url = $uiState.getValue().getUrl();
            boolean loading = $uiState.getValue().getLoading();
            // sessionInfo comes from a plain fragment field, not from the State, so a change to it
            // alone does not rerun this body.
            SessionInfo sessionInfo = this$0.sessionInfo;
            boolean showDisabledPopup = $uiState.getValue().isShowFeatureDisabledDialog();
            boolean showUpdateAppPopup = $uiState.getValue().isShowUpdateAppDialog();
            SmartSearchFragment smartSearchFragment = this$0;
            $composer.startReplaceGroup(5004770);
            // changedInstance compares the fragment by identity with the last composition. A new
            // instance, or an empty slot on the first composition, builds a fresh callback;
            // otherwise the remembered one is reused.
            boolean invalid = $composer.changedInstance(smartSearchFragment);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SmartSearchFragmentCallback(smartSearchFragment, 2);
                $composer.updateRememberedValue(remembered);
            }
            Function1 onUrlChange = (Function1) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean invalid2 = $composer.changedInstance(smartSearchFragment);
            Object remembered2 = $composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new SmartSearchFragmentAction(smartSearchFragment, 1);
                $composer.updateRememberedValue(remembered2);
            }
            Function0 onFeatureDisabledDismiss = (Function0) remembered2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1633490746);
            SmartSearchAnalyticsTracking smartSearchAnalyticsTracking = this.$analyticsTracking;
            // The non-short-circuit OR makes both changedInstance calls run on every pass, so each
            // one records its slot even when the first already reports a change.
            boolean invalid3 = $composer.changedInstance(smartSearchAnalyticsTracking) | $composer.changedInstance(smartSearchFragment);
            Object remembered3 = $composer.rememberedValue();
            if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new ActionRunner(18, smartSearchAnalyticsTracking, smartSearchFragment);
                $composer.updateRememberedValue(remembered3);
            }
            Function0 onUpdateAppPopupClick = (Function0) remembered3;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean invalid4 = $composer.changedInstance(smartSearchFragment);
            Object remembered4 = $composer.rememberedValue();
            if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new SmartSearchFragmentAction(smartSearchFragment, 2);
                $composer.updateRememberedValue(remembered4);
            }
            Function0 onUpdateAppPopupDismiss = (Function0) remembered4;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean invalid5 = $composer.changedInstance(smartSearchFragment);
            Object remembered5 = $composer.rememberedValue();
            if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
                // SmartSearchFragmentAction has no case for id 3, so closing the page goes to its
                // default exit branch.
                remembered5 = new SmartSearchFragmentAction(smartSearchFragment, 3);
                $composer.updateRememberedValue(remembered5);
            }
            Function0 onPageClose = (Function0) remembered5;
            $composer.endReplaceGroup();
            // The trailing 0 passes no changed bits, so the screen has to compare its arguments
            // itself.
            SmartSearchFragmentKt.SmartSearchWebViewScreen(url, loading, sessionInfo, showDisabledPopup, showUpdateAppPopup, onUrlChange, onFeatureDisabledDismiss, onUpdateAppPopupClick, onUpdateAppPopupDismiss, onPageClose, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
