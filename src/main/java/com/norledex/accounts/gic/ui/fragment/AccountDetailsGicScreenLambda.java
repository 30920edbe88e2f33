/*
 * Composes the action rows of the GIC account details screen. When the account subtype is not
 * RRIF, it shows a purchase row, whose icon and strings depend on whether an offer exists,
 * followed by a calculator row. Next comes an e-statements entry when the UI state allows it, and
 * then either a documents row or a digital vault row. Each row's click handler is stored in the
 * composition and rebuilt only when one of the inputs it captures changes. All six fields are set
 * once by the constructor and read on every recomposition.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import accounts.contextualinsights.ActionCallback;
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.data.model.GicSubtype;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.composeui.components.CustomClickableChevronKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs as a composable content block: the first argument is the Composer and the second is the
 * changed-flags integer passed in by the caller.
 */
public final class AccountDetailsGicScreenLambda implements Function2 {
    public final FragmentActivity activity;
    /**
     * Used only by the purchase row: it is passed into that row's click action and checked with
     * changed() so the action is rebuilt when it flips.
     */
    public final boolean dialogMode;
    /**
     * Selects the offer or no-offer variants of the purchase row's icon, title and subtitle.
     */
    public final boolean hasOffer;
    /**
     * Used only by the e-statements callback; the other rows ignore it.
     */
    public final Function0 onClick;
    public final AccountDetailsGicViewModel.UiState uiState;
    public final GicAnalyticsTracking tracking;

    public AccountDetailsGicScreenLambda(AccountDetailsGicViewModel.UiState uiState, boolean hasOffer, GicAnalyticsTracking gicAnalyticsTracking, boolean dialogMode, FragmentActivity fragmentActivity, Function0 function0) {
        this.uiState = uiState;
        this.hasOffer = hasOffer;
        this.tracking = gicAnalyticsTracking;
        this.dialogMode = dialogMode;
        this.activity = fragmentActivity;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // A value of 2 in the low two bits means the caller knows the inputs are unchanged, so
        // while the composer is skipping, the earlier output is kept and nothing below runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and every traceEventStart here is paired
            // with the traceEventEnd at the end of the method.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1691182819, changedFlags, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountDetailsGicInfoFragment.kt:436)");
            }
            // This replace group surrounds the optional subtype block and is closed after the
            // block whether the rows are emitted or not, so the slot table stays aligned when the
            // subtype changes.
            composer.startReplaceGroup(1729057085);
            AccountDetailsGicViewModel.UiState state = this.uiState;
            // Purchase and calculator entries are not offered for RRIF GICs.
            if (state.getAccountGicSubtype() != GicSubtype.GicRrif) {
                boolean offer = this.hasOffer;
                // For example, hasOffer true selects ic_purchase_gic_offer and the _eo title,
                // while false selects ic_purchase_gic_withoutoffer and the plain title.
                Integer purchaseIcon = !offer ? com.norledex.accounts.R.drawable.ic_purchase_gic_withoutoffer : com.norledex.accounts.R.drawable.ic_purchase_gic_offer;
                String title;
                if (!offer) {
                    // Each branch has its own group key, so switching between offer and no-offer
                    // replaces the group instead of misreading slots; the strings come straight
                    // from the LocalContext resources.
                    composer.startReplaceGroup(1729065930);
                    title = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(com.norledex.app.R.string.accounts_details_gic_purchase_a_gic_title);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1729068397);
                    title = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(com.norledex.app.R.string.accounts_details_gic_purchase_a_gic_title_eo);
                    composer.endReplaceGroup();
                }
                String subtitle;
                if (!offer) {
                    composer.startReplaceGroup(1729072955);
                    subtitle = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(com.norledex.app.R.string.accounts_details_gic_purchase_a_gic_subtitle);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1729077939);
                    subtitle = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(com.norledex.app.R.string.accounts_details_gic_purchase_a_gic_subtitle_offer);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(-1224400529);
                // The plain | is needed: every changed or changedInstance call must run to record
                // its value in the slot, and a short-circuit || would skip the later checks and
                // leave their slots stale.
                boolean changedInstance = composer.changedInstance(this.tracking) | composer.changedInstance(this.uiState);
                boolean dialog = this.dialogMode;
                boolean changed = changedInstance | composer.changed(dialog) | composer.changedInstance(this.activity);
                Object rememberedValue = composer.rememberedValue();
                // Empty marks the first composition, when nothing is stored yet; after that the
                // stored action is reused until a captured input changes.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // The purchase click action captures tracking, the UI state, the dialog mode
                    // and the activity, which are exactly the four inputs checked above.
                    rememberedValue = new CancelClickAction(this.tracking, this.uiState, dialog, this.activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceGroup();
                CustomClickableChevronKt.CustomClickableChevron(purchaseIcon, 0, true, title, subtitle, function0, 1.0f, false, (String) null, composer, 114819456, 2);
                Integer calculatorIcon = com.norledex.accounts.R.drawable.ic_gic_calculator;
                // stringResource reads through the composition, unlike the context lookups used
                // for the purchase row.
                String calculatorTitle = StringResources_androidKt.stringResource(com.norledex.app.R.string.accounts_details_gic_calculator_title, composer, 6);
                String calculatorSubtitle = StringResources_androidKt.stringResource(com.norledex.app.R.string.accounts_details_gic_calculator_subtitle, composer, 6);
                composer.startReplaceGroup(-1746271574);
                // dialogMode is not checked here because the calculator action does not capture
                // it.
                boolean calculatorChanged = composer.changedInstance(this.tracking) | composer.changedInstance(this.uiState) | composer.changedInstance(this.activity);
                Object calculatorRemembered = composer.rememberedValue();
                if (calculatorChanged || calculatorRemembered == Composer.Companion.getEmpty()) {
                    // The last DropdownMenuContentLambda argument picks the action: 0 for the calculator, 1
                    // for documents, 2 for the digital vault.
                    calculatorRemembered = new DropdownMenuContentLambda(this.tracking, this.uiState, this.activity, 0);
                    composer.updateRememberedValue(calculatorRemembered);
                }
                Function0 calculatorAction = (Function0) calculatorRemembered;
                composer.endReplaceGroup();
                CustomClickableChevronKt.CustomClickableChevron(calculatorIcon, 0, true, calculatorTitle, calculatorSubtitle, calculatorAction, 1.0f, false, (String) null, composer, 114819462, 2);
            }
            composer.endReplaceGroup();
            // This group wraps the e-statements block so its presence or absence does not shift
            // the slots of the documents or vault rows.
            composer.startReplaceGroup(1729212677);
            if (state.getCanShowEStatements()) {
                String statementsUrl = null;
                // The account id is taken from the hosting activity's intent extra; if the extra
                // is missing, statementsUrl stays null and the callback is still built with null.
                String stringExtra = this.activity.getIntent().getStringExtra("KEY_ACCOUNT_ID");
                // This inner group keeps slot positions the same whether or not the URL string is
                // resolved.
                composer.startReplaceGroup(1729218247);
                if (stringExtra != null) {
                    // The account id is substituted into gic_estatements_url as its single format
                    // argument.
                    statementsUrl = StringResources_androidKt.stringResource(com.norledex.accounts.R.string.gic_estatements_url, new Object[]{stringExtra}, composer, 6);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                // statementsUrl and onClick are compared by equality through changed(), while the
                // other inputs are compared by instance through changedInstance().
                boolean changedInstance2 = composer.changedInstance(this.uiState) | composer.changed((Object) statementsUrl) | composer.changedInstance(this.tracking) | composer.changedInstance(this.activity) | composer.changed(this.onClick);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // The callback captures five inputs, the same five checked above, including
                    // the possibly null URL.
                    rememberedValue2 = new ActionCallback(this.uiState, statementsUrl, this.tracking, this.activity, this.onClick);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 statementsAction = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                // The e-statements entry is passed only the callback and a changed value of 0.
                AccountDetailsGicInfoFragmentKt.ViewEStatementsEntryPoint(statementsAction, composer, 0);
            }
            composer.endReplaceGroup();
            // Both branches use the same icon and differ only in their strings and in the action
            // index passed to DropdownMenuContentLambda.
            if (state.getCanShowDocHub()) {
                // The two branches use distinct group keys so that switching between documents and
                // vault replaces the row instead of reusing its slots.
                composer.startReplaceGroup(2067104568);
                Integer valueOf = com.norledex.accounts.R.drawable.ic_digital_vault_gic;
                String stringResource = StringResources_androidKt.stringResource(com.norledex.app.R.string.accounts_details_gic_my_documents_title, composer, 6);
                String stringResource2 = StringResources_androidKt.stringResource(com.norledex.app.R.string.accounts_details_gic_my_documents_subtitle, composer, 6);
                composer.startReplaceGroup(-1746271574);
                boolean changedInstance3 = composer.changedInstance(this.tracking) | composer.changedInstance(this.uiState) | composer.changedInstance(this.activity);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new DropdownMenuContentLambda(this.tracking, this.uiState, this.activity, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                CustomClickableChevronKt.CustomClickableChevron(valueOf, 0, true, stringResource, stringResource2, function02, 1.0f, false, (String) null, composer, 114819462, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2068597528);
                Integer valueOf2 = com.norledex.accounts.R.drawable.ic_digital_vault_gic;
                String stringResource3 = StringResources_androidKt.stringResource(com.norledex.app.R.string.accounts_details_gic_digital_vault_title, composer, 6);
                String stringResource4 = StringResources_androidKt.stringResource(com.norledex.app.R.string.accounts_details_gic_digital_vault_subtitle, composer, 6);
                composer.startReplaceGroup(-1746271574);
                boolean changedInstance4 = composer.changedInstance(this.tracking) | composer.changedInstance(this.uiState) | composer.changedInstance(this.activity);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new DropdownMenuContentLambda(this.tracking, this.uiState, this.activity, 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                CustomClickableChevronKt.CustomClickableChevron(valueOf2, 0, true, stringResource3, stringResource4, function03, 1.0f, false, (String) null, composer, 114819462, 2);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The Function2 contract needs a return value, so Unit is returned whether or not the body
        // was skipped.
        return Unit.INSTANCE;
    }
}
