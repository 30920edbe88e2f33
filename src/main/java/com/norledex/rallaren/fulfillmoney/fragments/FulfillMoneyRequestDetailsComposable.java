/*
 * Supplies the Compose content for the fulfill-money request details screen as a Function2 called
 * with a Composer and a change mask, with one of two bodies chosen by the variant. Any variant
 * other than 0 collects the schedule-popup flag and the dynamic-limits UI state from the
 * fragment's view models, derives an alert title, and draws the limits content inside the banking
 * theme. While the flag is true it also nests a variant-0 instance, which collects the
 * dynamic-limit error text and shows the schedule popup with two callbacks bound to the fragment.
 * Both bodies read their state through collectAsState, so a new emission recomposes them.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState;
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsVierwModelPresenterKt;
import com.norledex.rallaren.ui.views.DynamicRallarenLimitsSchedulePopupKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FulfillMoneyRequestDetailsComposable implements Function2<Composer, Integer, Unit> {

    /**
     * Source of both view models and the object the popup callbacks are built around; a different
     * instance forces those cached callbacks to be rebuilt.
     */
    public final RallarenFulfillMoneyRequestDetailsFragment fragment;
    /**
     * 0 selects the popup body; every other value selects the main screen body.
     */
    public final int variant;


    public FulfillMoneyRequestDetailsComposable(RallarenFulfillMoneyRequestDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (variant) {
            case 0: {
                // When the low two bits of the change mask equal 2, no inputs changed, so if the
                // composer allows skipping, the whole group is reused as it stands.
                if (((integer & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(935743708, integer, -1,
                                "com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment.onViewCreated.<anonymous>.<anonymous> (RallarenFulfillMoneyRequestDetailsFragment.kt:244)");
                    }
                    int acceptAndSend = 0;
                    // The error text may be null; it is passed to the popup unchanged.
                    String message = (SnapshotStateKt.collectAsState(fragment.getFulfillMoneyViewModel().getDynamicLimitError(), null, composer, acceptAndSend, 1).getValue());

                    int $changed = acceptAndSend;
                    // Caches the first callback in the slot table so recompositions reuse one
                    // instance; it is recreated only when the fragment instance differs or the
                    // slot is still empty on first composition.
                    composer.startReplaceGroup(5004770);
                    boolean invalid$iv = composer.changedInstance(fragment);
                    Object it$iv = composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new FulfillMoneyRequestDetailsCallback(fragment, 7);
                        composer.updateRememberedValue(it$iv);
                    }
                    Function0<Unit> unit$iv = (Function0<Unit>) it$iv;
                    composer.endReplaceGroup();
                    // Same caching for the second callback, in its own group so each remembered
                    // value keeps its own slot.
                    composer.startReplaceGroup(5004770);
                    boolean invalid$iv2 = composer.changedInstance(fragment);
                    Object it$iv2 = composer.rememberedValue();
                    if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                        it$iv2 = new FulfillMoneyRequestDetailsCallback(fragment, 8);
                        composer.updateRememberedValue(it$iv2);
                    }
                    Function0<Unit> unit$iv2 = (Function0<Unit>) it$iv2;
                    composer.endReplaceGroup();
                    // The two cached callbacks become the popup's two actions, in the order they
                    // were created.
                    DynamicRallarenLimitsSchedulePopupKt.DynamicRallarenLimitsSchedulePopup(null, message,
                            unit$iv, unit$iv2, composer, $changed, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
                return Unit.INSTANCE;
            }

            default: {

                if (((integer & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1891421737, integer, -1,
                                "com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment.onViewCreated.<anonymous> (RallarenFulfillMoneyRequestDetailsFragment.kt:194)");
                    }

                    int $changed2 = 0;

                    // New values from either flow trigger recomposition of this body.
                    State<Boolean> state = SnapshotStateKt.collectAsState(fragment.getFulfillMoneyViewModel().getShowScheduleTransferPopup(), null, composer, $changed2, 1);
                    State<RallaRenDynamicLimitsUiState> uiState = SnapshotStateKt.collectAsState(fragment.getRallaRenDynamicLimitsViewModel().getRallaRenDynamicLimitsUiState(), null, composer, $changed2, 1);

                    // Rebuilt on every recomposition from the current UI state's content file, so
                    // the title follows state updates.
                    String dynamicRallarenInlineAlertViewTitle = RallaRenDynamicLimitsVierwModelPresenterKt.createRallarenDynamicLimitsPresenter(fragment.getRallaRenDynamicLimitsViewModel(), uiState.getValue().getContentFile()).getDynamicRallarenInlineAlertViewTitle();


                    // The remembered lambda keeps its identity across recompositions while running
                    // with the latest title, fragment and state.
                    ThemeKt.BankingTheme(false, false, false, false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1674742505, true,
                                    (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> { new DynamicLimitsContent(dynamicRallarenInlineAlertViewTitle, fragment, uiState).invoke(slotComposer, slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 24576, 15);
                    // When the flag turns false this group is skipped, which removes the popup
                    // from composition; its lambda key matches the popup body's trace key.
                    if (state.getValue()) {
                        ThemeKt.BankingTheme(false, false, false, false,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(935743708, true,
                                        new FulfillMoneyRequestDetailsComposable(fragment, 0), composer, 54), composer, 24576, 15);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }

        }
    }
}
