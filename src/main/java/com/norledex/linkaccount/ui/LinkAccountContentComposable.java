/*
 * Renders the link-account screen inside the theme. It builds a navigation controller and hands
 * the view model, the analytics tracker, the activity flags and three remembered callbacks to the
 * alert navigation graph. When the shared state asks for it, it also overlays the
 * linked-but-cannot-pay dialog. LinkAccountRootComposable creates each instance and supplies the
 * activity, two booleans and the collected view-model State. Every invoke reads that State, so a
 * new state value recomposes this block. Callbacks are cached in the composer's remembered slots,
 * keyed on the activity or view-model instance, so ordinary recompositions reuse the same objects.
 */
package com.norledex.linkaccount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.home.ui.ActionCallbackDispatcher;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted;
import com.norledex.linkaccount.data.models.LinkedButCannotPayDialogContent;
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;
import com.norledex.linkaccount.ui.components.LinkedButCannotPayDialogKt;
import com.norledex.linkaccount.ui.navigation.NavGraphKt;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LinkAccountContentComposable implements Function2 {
    public final LinkAccountActivity activity;
    public final boolean isImperialService;
    /**
     * Receives the isPrivateWealth rule from LinkAccountRootComposable and is forwarded to
     * SetupAlertGraph as its ninth argument.
     */
    public final boolean themeFlag;
    /**
     * Holds the view-model state collected by the root composable; reading it with getValue()
     * during composition makes this block recompose whenever the value changes.
     */
    public final State state;

    public LinkAccountContentComposable(LinkAccountActivity linkAccountActivity, boolean isImperialService, boolean themeFlag, State state) {
        this.activity = linkAccountActivity;
        this.isImperialService = isImperialService;
        this.themeFlag = themeFlag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The low two bits of the changed flags equal 2 when no input changed; only then, and only
        // if the composer allows skipping, does the else branch skip the whole body and keep the
        // previous output.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1202505121, changedFlags, -1, "com.norledex.linkaccount.ui.LinkAccountActivity.onCreate.<anonymous>.<anonymous> (LinkAccountActivity.kt:88)");
            }
            // An empty Navigator array adds no extra navigators beyond the defaults, and
            // rememberNavController keeps the same controller across recompositions.
            NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            LinkAccountActivity linkAccountActivity = this.activity;
            LinkAccountViewModel access$getViewModel = LinkAccountActivity._access$getViewModel(linkAccountActivity);
            // Remember pattern used for each callback: the object is rebuilt only when the
            // activity instance differs from the last composition or the slot is still empty, so
            // SetupAlertGraph receives the same callback object on ordinary recompositions.
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(linkAccountActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LinkAccountActionFunction(linkAccountActivity, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 linkAccountActionFunction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            LinkedAccountAnalyticsTracking linkedAccountAnalyticsTracking = linkAccountActivity.getLinkedAccountAnalyticsTracking();
            boolean showAllAccounts = linkAccountActivity.showAllAccounts;
            // Evaluated on every composition of this block rather than remembered, so a changed
            // use-case result is picked up on the next recomposition.
            boolean smartSearchEnabled = linkAccountActivity.getSmartSearchUseCase().invoke();
            composer.startReplaceGroup(5004770);
            boolean changedInstance2 = composer.changedInstance(linkAccountActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Same type as the first callback but built with 1 instead of 0, giving a separate
                // remembered instance in its own group.
                rememberedValue2 = new LinkAccountActionFunction(linkAccountActivity, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 linkAccountActionFunction2 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedInstance3 = composer.changedInstance(linkAccountActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActionCallbackDispatcher(linkAccountActivity, 12);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 actionCallbackDispatcher = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            NavGraphKt.SetupAlertGraph(access$getViewModel, rememberNavController, linkAccountActionFunction, linkedAccountAnalyticsTracking, showAllAccounts, smartSearchEnabled, linkAccountActionFunction2, this.isImperialService, this.themeFlag, actionCallbackDispatcher, composer, 0);
            State state = this.state;
            // The dialog and its effect are in composition only while showNoTransferToDialog is
            // true; when it turns false they leave composition and the effect's coroutine is
            // cancelled.
            if (((LinkAccountViewModel.LinkAccountState) state.getValue()).getShowNoTransferToDialog()) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(5004770);
                boolean changedInstance4 = composer.changedInstance(linkAccountActivity);
                Object rememberedValue4 = composer.rememberedValue();
                LinkedButCannotPayDialogContent linkedButCannotPayDialogContent = null;
                if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new LinkAccountActivity$onCreate$1$2$4$1(linkAccountActivity, null);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function2 linkAccountActivity$onCreate$1$2$4$1 = (Function2) rememberedValue4;
                composer.endReplaceGroup();
                // Keyed on Unit, so the effect starts once each time the dialog branch enters
                // composition and is not restarted by recompositions while the branch stays.
                EffectsKt.LaunchedEffect(unit, linkAccountActivity$onCreate$1$2$4$1, composer, 6);
                // Null-safe chain: if the formatted account data or its content is null, the
                // dialog receives the null content it was initialised with above.
                LinkableAccountDataFormatted linkableAccountFormatted = ((LinkAccountViewModel.LinkAccountState) state.getValue()).getLinkableAccountFormatted();
                if (linkableAccountFormatted != null) {
                    LinkAccountContent content = linkableAccountFormatted.getContent();
                    if (content != null) {
                        linkedButCannotPayDialogContent = content.getLinkedButCannotPayDialog();
                    }
                }
                LinkAccountViewModel access$getViewModel2 = LinkAccountActivity._access$getViewModel(linkAccountActivity);
                composer.startReplaceGroup(5004770);
                // Keyed on the view-model instance rather than the activity, since this callback
                // is built from the view model alone.
                boolean changedInstance5 = composer.changedInstance(access$getViewModel2);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new LinkAccountActivity$onCreate$1$2$5$1(access$getViewModel2);
                    composer.updateRememberedValue(rememberedValue5);
                }
                KFunction kFunction = (KFunction) rememberedValue5;
                composer.endReplaceGroup();
                // The remembered function reference is passed on as a plain Function0; the null
                // third argument together with default mask 4 leaves that parameter at its
                // default.
                LinkedButCannotPayDialogKt.LinkedButCannotPayDialog(linkedButCannotPayDialogContent, (Function0) kFunction, null, composer, 0, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
