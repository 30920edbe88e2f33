/*
 * Captures the arguments of one of three screen composables so the same call can be replayed later
 * with identical inputs. Each constructor fixes the id and spreads its arguments over shared
 * Object fields. invoke switches on that id, casts each field back to the type its constructor
 * stored, and calls AccountTierScreen, AlertSpendCategoryScreen or OptionsConfirmationScreen with
 * refreshed changed flags. Because a value's field depends on which constructor stored it, the
 * casts in each branch must mirror the matching constructor exactly.
 */
package com.norledex.accountstiers.ui.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.screens.AlertSpendCategoryScreenKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.daltetra.ui.optionsConfirmation.OptionsConfirmationScreenKt;
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationUiState;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationBannerPresenter;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationDetailsPresenter;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.FooterButtonPresenter;
import com.norledex.services.api.mirator.models.MiraTorUiState;
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which screen composable this instance renders: 0 account tiers, 1 alert spend category, else options confirmation.
    public final int lambdaId;
    /**
     * Holds a Modifier for ids 1 and 2, and an MiraTorUiState for id 0.
     */
    public final Object modifierOrState;
    /**
     * Id 0 holds the Function0 passed as AccountTierScreen's third argument, id 1 holds the
     * AlertsViewModel, and id 2 holds the Function0 passed as OptionsConfirmationScreen's eighth
     * argument.
     */
    public final Object viewModelOrCallback;
    /**
     * Id 1 stores the NavHostController here; ids 0 and 2 store a Function0, used as the fourth
     * and ninth screen arguments respectively.
     */
    public final Object navControllerOrCallback;
    /**
     * Id 1 stores the MessageNotificationCounter here; ids 0 and 2 store a Function0, used as the
     * fifth and tenth screen arguments.
     */
    public final Object counterOrCallback;
    /**
     * Always a Function0 whatever the id; it becomes the second, fifth or seventh argument for ids
     * 0, 1 and 2.
     */
    public final Function0 callback;
    /**
     * A Function1 for ids 0 and 1, both passed as the sixth argument; a
     * ConfirmationBannerPresenter for id 2.
     */
    public final Object handlerOrBanner;
    /**
     * Id 0 keeps its last Function0 here, id 1 the LiveData, and id 2 the options confirmation UI
     * state, which becomes that screen's second argument.
     */
    public final Object dataOrCallback;
    /**
     * A Function1 for id 0, the ChatBotState for id 1, and the ConfirmationDetailsPresenter for id
     * 2.
     */
    public final Object chatBotOrDetails;
    /**
     * A Function1 for id 0, the Pair for id 1, and the FooterButtonPresenter for id 2.
     */
    public final Object pairOrFooter;
    /**
     * A Function1 for id 0, the Function2 content slot for id 1, and the ProblemsFullPagePresenter
     * for id 2.
     */
    public final Object contentOrProblems;
    /**
     * The caller's changed mask as it was at capture time; invoke sets its lowest bit before
     * passing it on.
     */
    public final int changedFlags;
    /**
     * Passed to the screen unchanged on every replay.
     */
    public final int defaultFlags;

    /**
     * Builds the id 1 instance for the alert spend category screen, storing each argument in the
     * field that invoke later reads back for the same parameter position.
     */
    public ScreenContentLambda(Modifier modifier, AlertsViewModel alertsViewModel, NavHostController navHostController, MessageNotificationCounter messageNotificationCounter, Function0 function0, Function1 function1, LiveData liveData, ChatBotState chatBotState, Pair pair, Function2 function2, int changedFlags, int defaultFlags) {
        this.lambdaId = 1;
        this.modifierOrState = modifier;
        this.viewModelOrCallback = alertsViewModel;
        this.navControllerOrCallback = navHostController;
        this.counterOrCallback = messageNotificationCounter;
        this.callback = function0;
        this.handlerOrBanner = function1;
        this.dataOrCallback = liveData;
        this.chatBotOrDetails = chatBotState;
        this.pairOrFooter = pair;
        this.contentOrProblems = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch reads fields only in the roles its own constructor filled. The id cannot
        // change after construction, so the casts in a branch always match what was stored.
        switch (this.lambdaId) {
            case 0:
                ((Integer) changedArg).intValue();
                // The incoming changed argument is not used. Instead the captured mask has bit 0
                // set, so 6 becomes 7, before updateChangedFlags adjusts it for the replayed call.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MiraTorUiState miraTorUiState = (MiraTorUiState) this.modifierOrState;
                Function0 function0 = this.callback;
                Function0 function02 = (Function0) this.viewModelOrCallback;
                Function0 function03 = (Function0) this.navControllerOrCallback;
                Function0 function04 = (Function0) this.counterOrCallback;
                Function1 function1 = (Function1) this.handlerOrBanner;
                Function1 function12 = (Function1) this.chatBotOrDetails;
                Function1 function13 = (Function1) this.pairOrFooter;
                Function1 function14 = (Function1) this.contentOrProblems;
                Function0 function05 = (Function0) this.dataOrCallback;
                // The tenth argument comes from dataOrCallback, not from a later field, because
                // the id 0 constructor put its last Function0 there.
                AccountTierScreenKt.AccountTierScreen(miraTorUiState, function0, function02, function03, function04, function1, function12, function13, function14, function05, (Composer) composerArg, updatedChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifierOrState;
                AlertsViewModel alertsViewModel = (AlertsViewModel) this.viewModelOrCallback;
                NavHostController navHostController = (NavHostController) this.navControllerOrCallback;
                MessageNotificationCounter messageNotificationCounter = (MessageNotificationCounter) this.counterOrCallback;
                Function0 function06 = this.callback;
                Function1 function15 = (Function1) this.handlerOrBanner;
                LiveData liveData = (LiveData) this.dataOrCallback;
                ChatBotState chatBotState = (ChatBotState) this.chatBotOrDetails;
                Pair pair = (Pair) this.pairOrFooter;
                Function2 function22 = (Function2) this.contentOrProblems;
                // Arguments go out in the same order the id 1 constructor received them, so that
                // constructor and this call must change together.
                AlertSpendCategoryScreenKt.AlertSpendCategoryScreen(modifier, alertsViewModel, navHostController, messageNotificationCounter, function06, function15, liveData, chatBotState, pair, function22, (Composer) composerArg, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = (Modifier) this.modifierOrState;
                // For id 2 the UI state is read from dataOrCallback and the presenters from the
                // banner, details, footer and problems slots. As a result, the screen's argument
                // order differs from the field declaration order.
                DalteTraOptionsConfirmationUiState dalteTraOptionsConfirmationUiState = (DalteTraOptionsConfirmationUiState) this.dataOrCallback;
                ConfirmationBannerPresenter confirmationBannerPresenter = (ConfirmationBannerPresenter) this.handlerOrBanner;
                ConfirmationDetailsPresenter confirmationDetailsPresenter = (ConfirmationDetailsPresenter) this.chatBotOrDetails;
                FooterButtonPresenter footerButtonPresenter = (FooterButtonPresenter) this.pairOrFooter;
                ProblemsFullPagePresenter problemsFullPagePresenter = (ProblemsFullPagePresenter) this.contentOrProblems;
                Function0 function07 = this.callback;
                Function0 function08 = (Function0) this.viewModelOrCallback;
                Function0 function09 = (Function0) this.navControllerOrCallback;
                Function0 function010 = (Function0) this.counterOrCallback;
                // The four Function0 callbacks close the argument list, taken from callback,
                // viewModelOrCallback, navControllerOrCallback and counterOrCallback in that
                // order.
                OptionsConfirmationScreenKt.OptionsConfirmationScreen(modifier2, dalteTraOptionsConfirmationUiState, confirmationBannerPresenter, confirmationDetailsPresenter, footerButtonPresenter, problemsFullPagePresenter, function07, function08, function09, function010, (Composer) composerArg, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the id 2 instance for options confirmation; the modifier and state lead, then the
     * four presenters, then four Function0 callbacks, in the order the screen takes them.
     */
    public ScreenContentLambda(Modifier modifier, DalteTraOptionsConfirmationUiState dalteTraOptionsConfirmationUiState, ConfirmationBannerPresenter confirmationBannerPresenter, ConfirmationDetailsPresenter confirmationDetailsPresenter, FooterButtonPresenter footerButtonPresenter, ProblemsFullPagePresenter problemsFullPagePresenter, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changedFlags, int defaultFlags) {
        this.lambdaId = 2;
        this.modifierOrState = modifier;
        this.dataOrCallback = dalteTraOptionsConfirmationUiState;
        this.handlerOrBanner = confirmationBannerPresenter;
        this.chatBotOrDetails = confirmationDetailsPresenter;
        this.pairOrFooter = footerButtonPresenter;
        this.contentOrProblems = problemsFullPagePresenter;
        this.callback = function0;
        this.viewModelOrCallback = function02;
        this.navControllerOrCallback = function03;
        this.counterOrCallback = function04;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds the id 0 instance for the account tier screen. Apart from the state, every slot holds
     * a Function0 or Function1, and the final Function0 goes into dataOrCallback.
     */
    public ScreenContentLambda(MiraTorUiState miraTorUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function05, int changedFlags, int defaultFlags) {
        this.lambdaId = 0;
        this.modifierOrState = miraTorUiState;
        this.callback = function0;
        this.viewModelOrCallback = function02;
        this.navControllerOrCallback = function03;
        this.counterOrCallback = function04;
        this.handlerOrBanner = function1;
        this.chatBotOrDetails = function12;
        this.pairOrFooter = function13;
        this.contentOrProblems = function14;
        this.dataOrCallback = function05;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
