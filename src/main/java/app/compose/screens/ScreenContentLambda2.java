/*
 * Packs three different composable bodies into one Function2 that Compose calls with a Composer
 * and a changed-flags number. The constructor that is used fixes screenType and reuses the same
 * generic fields for unrelated arguments. invoke then switches on screenType: type 0 wraps an info
 * dialog body in a rounded Card, type 1 draws a centred top app bar whose action slot is built
 * from the stored values, and any other type draws the search payee view from two State values
 * read at call time. Each branch is skipped when the composer allows it, and traced only while
 * tracing is on.
 */
package app.compose.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.norledex.composeui.interop.RoundedCornerShapeKt;
import com.norledex.composeui.interop.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent;
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.views.screens.addpayee.SearchPayeeScreenKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.theme.ThemeKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda2 implements Function2 {
    // 0 = info popup dialog card, 1 = add payee top app bar, otherwise search payee screen
    public final int screenType;
    /**
     * Holds the navigation icon for type 1, the view model for type 2 and the Modifier for type 0,
     * so its cast in invoke must match the branch.
     */
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Object callback;
    /**
     * Holds LiveData for type 1, a State whose value is read on each call for type 2, and the
     * third text for type 0.
     */
    public final Object stateSource;
    public final Function0 onClick;
    /**
     * Holds a ChatBotState for type 1, the second State for type 2 and the fourth text for type 0,
     * despite its name.
     */
    public final Object titleOrState;
    public final Object extra;

    /**
     * Selects the app bar branch. Every argument except the navigation icon is only passed on to
     * the action slot content.
     */
    public ScreenContentLambda2(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 onClick, Function1 onAction, boolean enabled, LiveData liveData, ChatBotState chatBotState, Pair pair) {
        this.screenType = 1;
        this.primary = navigationIcon;
        this.secondary = messageNotificationCounter;
        this.onClick = onClick;
        this.callback = onAction;
        this.enabled = enabled;
        this.stateSource = liveData;
        this.titleOrState = chatBotState;
        this.extra = pair;
    }

    /**
     * The States themselves are stored, not their values, so each invoke reads the current value.
     */
    public ScreenContentLambda2(Function0 onClick, boolean enabled, Function0 extraAction, AddPayeeViewModel addPayeeViewModel, NavController navController, Function1 onAction, State firstState, State secondState) {
        this.screenType = 2;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extra = extraAction;
        this.primary = addPayeeViewModel;
        this.secondary = navController;
        this.callback = onAction;
        this.stateSource = firstState;
        this.titleOrState = secondState;
    }

    /**
     * The four texts are stored in secondary, callback, stateSource and titleOrState, and case 0
     * reads them back in that order. Both places must change together.
     */
    public ScreenContentLambda2(Modifier modifier, boolean enabled, String firstText, String secondText, String thirdText, Function0 onClick, String fourthText, Function0 onDismiss) {
        this.screenType = 0;
        this.primary = modifier;
        this.enabled = enabled;
        this.secondary = firstText;
        this.callback = secondText;
        this.stateSource = thirdText;
        this.onClick = onClick;
        this.titleOrState = fourthText;
        this.extra = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.screenType) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body runs again unless the low two bits of the flags equal 2 and the
                // composer reports that it may skip. In that case skipToGroupEnd keeps the earlier
                // output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1944029227, intValue, -1, "com.norledex.composeui.components.dialogs.InfoPopupDialog.<anonymous> (InfoPopupDialog.kt:56)");
                    }
                    Modifier modifier = (Modifier) this.primary;
                    // The corner radius comes from the theme spacing read through the composer, so
                    // it follows the current MaterialTheme.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef4_D9Ej5fM());
                    boolean enabled = this.enabled;
                    // rememberComposableLambda keeps one content instance across recompositions,
                    // capturing enabled, both callbacks and the four texts.
                    CardKt.Card_F_jzlyU(modifier, shape, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-2135340104, true, new InfoPopupDialogContent((String) this.secondary, (String) this.callback, (String) this.stateSource, (String) this.titleOrState, this.onClick, (Function0) this.extra, enabled), composer, 54), composer, 1572864, 60);
                    // The trace end is guarded by the same check as the start, so start and end
                    // stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-902528999, intValue2, -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenView.<anonymous> (AddPayeeScreenView.kt:37)");
                    }
                    // The title is a fixed string. The action slot receives a RowScope and
                    // immediately invokes a UserActionsAppBarContent built from the stored
                    // counter, callbacks, flag, LiveData, chat bot state and Pair.
                    CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, "New Add Payee screen", (Function2) this.primary, (Function3) ComposableLambdaKt.rememberComposableLambda(-256145283, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new UserActionsAppBarContent((MessageNotificationCounter) this.secondary, this.onClick, (Function1) this.callback, this.enabled, (LiveData) this.stateSource, (ChatBotState) this.titleOrState, (Pair) this.extra, 3).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer2, 54), 0.0f, null, composer2, 3120, 49);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1976849430, intValue3, -1, "com.norledex.billpayment.ui.views.screens.addpayee.SetupSearchScreenView.<anonymous>.<anonymous> (SearchPayeeScreen.kt:141)");
                    }
                    // Reading both State values here ties recomposition of this body to changes in
                    // either state. The sixth argument is always false.
                    SearchPayeeScreenKt.SearchScreenView(this.onClick, this.enabled, (Function0) this.extra, (AddPayeeViewModel) this.primary, (NavController) this.secondary, false, (AddPayeeUiState) ((State) this.stateSource).getValue(), (Function1) this.callback, (AddPayeeUiState) ((State) this.titleOrState).getValue(), composer3, 0, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                // Every branch returns Unit, as the Function2 contract for a composable body
                // expects.
                return unit;
        }
    }
}
