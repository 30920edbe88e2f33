/*
 * One Function2 class re-invokes one of two composables with arguments fixed at construction. The
 * UI-state constructor selects the GIC account details screen, and the list constructor selects
 * the FAQ category list. The constructor sets id, and invoke uses it to cast the generic fields
 * back to the chosen composable's parameter types. The changedArg given to invoke is ignored; the
 * stored changedFlags are used instead.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.faq.ui.data.FaqType;
import com.norledex.faq.ui.screens.FaqListScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GicComposeScreenLambda implements Function2
{
    /**
     * Set to 0 by the first constructor and to 1 by the second; no other value is set by the shown
     * constructors.
     */
    public final int id;
    /**
     * first to fourth hold arguments by position, and their types depend on id: third is a
     * GicAnalyticsTracking for id 0 but a Function1 for id 1.
     */
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final Object third;
    public final boolean secondFlag;
    public final Object fourth;
    /**
     * Holds a Function0 for id 0 and a Function1 for id 1; invoke casts it to match.
     */
    public final Function callback;
    /**
     * Changed bits captured when this lambda was created and reused on every invoke.
     */
    public final int changedFlags;

    public GicComposeScreenLambda(final AccountDetailsGicViewModel.UiState first, final NavController second, final boolean firstFlag, final GicAnalyticsTracking third, final boolean secondFlag, final FragmentActivity fourth, final Function0 callback, final int changedFlags) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.third = third;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Field assignment order differs from the first constructor; firstFlag and secondFlag here
     * become the fifth and seventh CategoryList arguments.
     */
    public GicComposeScreenLambda(final List first, final FaqType second, final Function1 third, final Function1 fourth, final boolean firstFlag, final Function1 callback, final boolean secondFlag, final int changedFlags) {
        this.id = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
    }

    /**
     * composerArg is the Composer. ORing 0x1 into changedFlags forces a recompose of the chosen
     * screen, and any id other than 0 goes to CategoryList.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // id selects the composable that this lambda recomposes
        switch (this.id) {
            case 0: {
                // The casts assume the first constructor built this instance; fields of another
                // type would throw ClassCastException.
                AccountDetailsGicInfoFragmentKt.AccountDetailsGicScreen((AccountDetailsGicViewModel.UiState)this.first, (NavController)this.second, this.firstFlag, (GicAnalyticsTracking)this.third, this.secondFlag, (FragmentActivity)this.fourth, (Function0)this.callback, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                // Used for id 1, the only other value the constructors set, with the list, FAQ
                // type and three Function1 callbacks in constructor order.
                FaqListScreenKt.CategoryList((List)this.first, (FaqType)this.second, (Function1)this.third, (Function1)this.fourth, this.firstFlag, (Function1)this.callback, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
