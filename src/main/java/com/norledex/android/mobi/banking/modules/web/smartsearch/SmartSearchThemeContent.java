/*
 * Composable body for the smart search fragment. It collects the view model's UI state and sends a
 * display analytics event when one of two dialogs appears. It then wraps the screen content in the
 * banking theme, choosing brand and customer-rule flags. It is invoked by Compose with a composer
 * and change flags.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SmartSearchAnalyticsTracking;
import com.norledex.android.mobi.banking.viewmodel.SmartSearchViewModel;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmartSearchThemeContent implements Function2<Composer, Integer, Unit> {
    public final SmartSearchAnalyticsTracking $analyticsTracking;
    public final SmartSearchFragment this$0;

    public SmartSearchThemeContent(SmartSearchFragment fragment, SmartSearchAnalyticsTracking tracking) {
        this.this$0 = fragment;
        this.$analyticsTracking = tracking;
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, nothing needs
        // recomposing, so control jumps to skipToGroupEnd below.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924034892, $changed, -1, "com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment.onCreateView.<anonymous>.<anonymous> (SmartSearchFragment.kt:92)");
            }
            // Reading getValue on this state below makes this body recompose whenever the view
            // model emits a new UI state.
            State uiState$delegate = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getUiState(), null, $composer, 0, 1);
            String displayEvent = null;
            // If both flags are set, the update-app event wins; if neither is set, displayEvent
            // stays null and nothing is tracked.
            if (((SmartSearchViewModel.UiState) uiState$delegate.getValue()).isShowUpdateAppDialog()) {
                // The last tracked event is remembered, so the display event is tracked once per
                // popup rather than on every recomposition while the flag is set.
                displayEvent = "cibc:olb:deeplink:unknown-feature-modal:display";
            } else if (((SmartSearchViewModel.UiState) uiState$delegate.getValue()).isShowFeatureDisabledDialog()) {
                displayEvent = "cibc:olb:deeplink:feature-down-modal:display";
            }
            Object lastTracked = $composer.rememberedValue();
            // On first composition the slot holds the Empty sentinel, so a one-element array is
            // stored; later compositions get the same array back and can change it without causing
            // recomposition.
            if (lastTracked == Composer.Companion.getEmpty()) {
                lastTracked = new String[1];
                $composer.updateRememberedValue(lastTracked);
            }
            String[] lastDisplayEvent = (String[]) lastTracked;
            // Example: a dialog that stays up through three recompositions is tracked once, on the
            // first.
            if (displayEvent != null && !displayEvent.equals(lastDisplayEvent[0])) {
                this.$analyticsTracking.trackSmartSearchAction(displayEvent);
            }
            // Storing null here once the dialog closes is what lets the same dialog be tracked
            // again when it reappears.
            lastDisplayEvent[0] = displayEvent;
            boolean brandCIBC = PrimitiveResources_androidKt.booleanResource(com.norledex.composeui.R.bool.build_variant_cibc, $composer, 0);
            // The screen content reuses this state delegate and tracker rather than collecting the
            // state again.
            ThemeKt.BankingTheme(brandCIBC, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2) ComposableLambdaKt.rememberComposableLambda(1124201312, true, new SmartSearchScreenContent(this.this$0, this.$analyticsTracking, uiState$delegate), $composer, 54), $composer, 24576, 2);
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
