/*
 * Renders the manage payees body from a Compose State holding a ManagePayeesUiState. Only the
 * FetchPayeeListUiLoaded state draws anything. In that state it passes the title, the payee list
 * and the loading flag to ManagePayeesScreen, along with the nav controller, enabled flag and
 * window size. The back and payee callbacks are each wrapped in an IndexedCallback and remembered,
 * so the screen receives the same instances until the wrapped callback changes.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState;
import com.norledex.billpayment.ui.views.screens.IndexedCallback;
import com.norledex.composeui.utils.WindowSize;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Body of the manage payees screen, shown once the payee list has loaded
public final class SetupManagePayeesContent implements Function2 {
    public final NavController navController;
    public final boolean enabled;
    public final Function0 onBackClick;
    public final Function0 onPayeeClick;
    public final WindowSize windowSize;
    public final State uiState;

    public SetupManagePayeesContent(NavController navController, boolean enabled, Function0 onBackClick, Function0 onPayeeClick, WindowSize windowSize, State uiState) {
        this.navController = navController;
        this.enabled = enabled;
        this.onBackClick = onBackClick;
        this.onPayeeClick = onPayeeClick;
        this.windowSize = windowSize;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(822705115, changed, -1, "com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesScreenView.<anonymous>.<anonymous> (ManagePayeesScreen.kt:120)");
            }
            // Reading the State value here ties this scope to it, so a new state recomposes the
            // body; every state other than loaded leaves the body empty.
            ManagePayeesUiState value = (ManagePayeesUiState) this.uiState.getValue();
            if (value instanceof ManagePayeesUiState.FetchPayeeListUiLoaded) {
                String title = StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.billpayment_manage_payees_landing, composer, 0);
                ManagePayeesUiState.FetchPayeeListUiLoaded loaded = (ManagePayeesUiState.FetchPayeeListUiLoaded) value;
                List<Payee> payeeList = loaded.getPayeeList();
                // A null payee list is shown as an empty one, so ManagePayeesScreen never receives
                // null in this position.
                List list = payeeList == null ? CollectionsKt.emptyList() : payeeList;
                boolean loading = loaded.getLoading();
                // Each remember block sits in its own replace group, started and ended in pairs,
                // so the two cached callbacks occupy separate slots in a fixed order even though
                // both groups use the same key.
                composer.startReplaceGroup(5004770);
                Function0 onBackClick = this.onBackClick;
                boolean invalid = composer.changed(onBackClick);
                Object remembered = composer.rememberedValue();
                // A new wrapper is built only when onBackClick differs from the last composition
                // or the slot is still empty on first composition; otherwise the stored wrapper is
                // reused. For example, passing the same onBackClick on two passes keeps one
                // IndexedCallback across both.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IndexedCallback(onBackClick, 19);
                    composer.updateRememberedValue(remembered);
                }
                Function0 backAction = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                Function0 onPayeeClick = this.onPayeeClick;
                boolean invalid2 = composer.changed(onPayeeClick);
                Object remembered2 = composer.rememberedValue();
                // The payee callback follows the same rule: it is rewrapped only when onPayeeClick
                // changes or the slot is empty.
                if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new IndexedCallback(onPayeeClick, 20);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 payeeAction = (Function0) remembered2;
                composer.endReplaceGroup();
                // The nav controller, enabled flag and window size come straight from the fields,
                // while the title, list and loading flag come from the loaded state.
                ManagePayeesScreenKt.ManagePayeesScreen(this.navController, title, this.enabled, list, null, backAction, payeeAction, this.windowSize, loading, composer, 0, 16);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
