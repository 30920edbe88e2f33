/*
 * Renders the alert group screen content with a subtitle chosen from the category of the currently
 * selected alert group. The constructor supplies the alerts state, the view model, the navigation
 * controller and two callbacks. The typed invoke reads the state, maps the group's category to a
 * string resource, and passes everything to AlertGroupScreenContent. The generic invoke unboxes
 * the changed flags and delegates to the typed one, which is how the composition framework calls
 * the body as a two-argument function.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import com.norledex.alerts.R;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.network.model.AlertCategories;
import com.norledex.network.model.AlertCategoryGrouped;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertGroupContentComposable implements Function2 {
    public final State $alertsState;
    public final AlertsViewModel $alertsViewModel;
    public final NavHostController $navController;
    public final Function0 $onSettingsClick;
    public final Function0 $onNavigateBack;

    public AlertGroupContentComposable(
            State state,
            NavHostController navHostController,
            AlertsViewModel alertsViewModel,
            Function0 function0,
            Function0 function02) {
        this.$alertsState = state;
        this.$alertsViewModel = alertsViewModel;
        this.$navController = navHostController;
        this.$onSettingsClick = function0;
        this.$onNavigateBack = function02;
    }

    /**
     * The int carries Compose's changed flags for this call; it only decides whether the body may
     * be skipped and is handed to the trace event.
     */
    public final void invoke(Composer composer, int i) {
        String stringResource;
        // When the low two bits equal 2 and the composer reports it can skip, the whole group is
        // skipped; in every other case the body is recomposed.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            // Trace start and end are emitted only while a composition trace is being recorded,
            // and they must stay paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(294085343, i, -1, "com.norledex.alerts.ui.screens.AlertGroupScreen.<anonymous>.<anonymous> (AlertGroupScreen.kt:98)");
            }

            // The subtitle depends on the category of the selected alert group
            AlertCategoryGrouped selectedGroup = ((AlertsViewModel.AlertsState) $alertsState.getValue()).getSelectedAlertCategoryGroup();
            // With no selected group the category is null, which matches none of the comparisons
            // below and ends up as -1.
            AlertCategories alertCategoryEnum = selectedGroup != null ? selectedGroup.getAlertCategory() : null;
            // Maps the category to a branch number; for example, Transaction gives 2 and selects
            // the transaction subtitle, while any category not listed here gives -1 and the
            // default branch.
            int categoryIndex = alertCategoryEnum == AlertCategories.Fraud ? 1
                    : alertCategoryEnum == AlertCategories.Transaction ? 2
                    : alertCategoryEnum == AlertCategories.Reminder ? 3
                    : alertCategoryEnum == AlertCategories.Ignite ? 4
                    : alertCategoryEnum == AlertCategories.Insights ? 5 : -1;

            // The default branch leaves this empty, so the content gets an empty subtitle when no
            // group, or an unlisted category, is selected.
            String str = "";

            switch (categoryIndex) {
                case 1:
                    {
                        // Each branch wraps its resource lookup in its own replace group with a
                        // distinct key, so that when the category changes, Compose replaces that
                        // branch's slots instead of mismatching them with another branch's slots.
                        composer.startReplaceGroup(-851821832);
                        stringResource = StringResources_androidKt.stringResource(R.string.managealerts_subtitle_fraud, composer, 0);
                        composer.endReplaceGroup();
                        str = stringResource;
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(-851818210);
                        stringResource = StringResources_androidKt.stringResource(R.string.managealerts_subtitle_transaction, composer, 0);
                        composer.endReplaceGroup();
                        str = stringResource;
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceGroup(-851814500);
                        stringResource = StringResources_androidKt.stringResource(R.string.managealerts_subtitle_reminders, composer, 0);
                        composer.endReplaceGroup();
                        str = stringResource;
                        break;
                    }
                case 4:
                    {
                        composer.startReplaceGroup(-851810911);
                        stringResource = StringResources_androidKt.stringResource(R.string.managealerts_subtitle_my_plan_ignite, composer, 0);
                        composer.endReplaceGroup();
                        str = stringResource;
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(-851807101);
                        stringResource = StringResources_androidKt.stringResource(R.string.managealerts_subtitle_my_plan_insights, composer, 0);
                        composer.endReplaceGroup();
                        str = stringResource;
                        break;
                    }
                default:
                    {
                        // The default branch still opens and closes a group, which keeps the group
                        // structure balanced even though it reads no resource.
                        composer.startReplaceGroup(-636106212);
                        composer.endReplaceGroup();
                        break;
                    }
            }

            // The state is read again here so the content receives the current AlertsState
            // alongside the chosen subtitle and the caller's two callbacks.
            AlertGroupScreenKt.AlertGroupScreenContent(
                    $alertsViewModel,
                    str,
                    $navController,
                    ((AlertsViewModel.AlertsState) $alertsState.getValue()),
                    $onSettingsClick,
                    $onNavigateBack,
                    composer,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point for the composition framework: the first argument must be the Composer, and the
     * second a Number holding the changed flags.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
