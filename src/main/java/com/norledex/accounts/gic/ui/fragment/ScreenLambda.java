/*
 * Re-invocation callback for two Compose screens. It stores the full argument list of one
 * composable call, and when invoke receives a Composer it repeats that call with the same
 * arguments. Selector 0, set by the first constructor, repeats the GIC transactions screen. Any
 * other value, such as the 1 set by the second constructor, repeats the FAQ question list. Slots
 * first to sixth are untyped, and invoke casts them back according to the selector.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.faq.ui.data.FaqType;
import com.norledex.faq.ui.data.LocalizedContent;
import com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    // Selects which composable is re-invoked: 0 = GIC transactions screen, otherwise the FAQ question list.
    public final int classId;
    /**
     * Slot contents depend on classId, and each constructor fills the slots in the order invoke
     * reads them back.
     */
    public final Object first;
    public final boolean firstFlag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean secondFlag;
    /**
     * Changed mask of the original call, passed again on each re-invocation after bit 1 is ORed
     * in.
     */
    public final int changed;

    /**
     * Selector 0: the two flags are the second and eighth arguments of the transactions screen,
     * stored in firstFlag and secondFlag.
     */
    public ScreenLambda(AccountDetailsGicTransactionsViewModel.UiState uiState, boolean firstFlag, NavController navController,
            AccountDetailsGicTransactionsViewModel transactionsViewModel, String text, AccountDetailsGicViewModel.UiState gicUiState,
            AccountDetailsGicViewModel gicViewModel, boolean secondFlag, int changed) {
        this.classId = 0;
        this.first = uiState;
        this.firstFlag = firstFlag;
        this.second = navController;
        this.third = transactionsViewModel;
        this.fourth = text;
        this.fifth = gicUiState;
        this.sixth = gicViewModel;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    /**
     * Selector 1: the three callbacks fill slots fourth to sixth, and both flags come after them
     * in the call.
     */
    public ScreenLambda(LocalizedContent content, FaqType faqType, List questions, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, boolean firstFlag, boolean secondFlag, int changed) {
        this.classId = 1;
        this.first = content;
        this.second = faqType;
        this.third = questions;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.sixth = thirdCallback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The boxed int second argument is unboxed, but its value is not used; the screen receives
        // the stored mask instead.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        switch (this.classId) {
            case 0:
                // A stored mask of 0 enters updateChangedFlags as 1.
                int update = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountDetailsGicTransactionsFragmentKt.AccountDetailsGicTransactionsScreen((AccountDetailsGicTransactionsViewModel.UiState) this.first, this.firstFlag, (NavController) this.second, (AccountDetailsGicTransactionsViewModel) this.third, (String) this.fourth, (AccountDetailsGicViewModel.UiState) this.fifth, (AccountDetailsGicViewModel) this.sixth, this.secondFlag, composer, update);
                return Unit.INSTANCE;
            // Reached by selector 1 and by any value other than 0.
            default:
                int update2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExpandableQuestionAndAnswersScreenKt.QuestionList((LocalizedContent) this.first, (FaqType) this.second, (List) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, this.firstFlag, this.secondFlag, composer, update2);
                return Unit.INSTANCE;
        }
    }
}
