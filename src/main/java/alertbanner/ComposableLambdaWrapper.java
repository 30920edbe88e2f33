/*
 * Defers one composable call until Compose invokes it with a composer, then dispatches on kind to
 * one of twelve screen or component functions. Each branch casts the untyped slots first, second
 * and third to whatever types its callee wants, passes flag through, recomputes the changed flags
 * from the stored value and passes defaultMask unchanged. Which slot holds which argument differs
 * per kind, so a constructor must fill the slots the way the chosen branch reads them. Six
 * constructors fix the kind themselves; the two generic ones take it as a parameter.
 */
package alertbanner;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLossKt;
import com.norledex.composeui.components.CenterSubHeaderKt;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.composeui.components.chat.ChatbotFABComponentKt;
import com.norledex.edesauthmobile.theme.Brand;
import com.norledex.edesauthmobile.theme.EdesThemeKt;
import com.norledex.edesauthmobile.theme.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberTypeDropdownKt;
import com.norledex.daltetra.ui.components.LoadingErrorLayoutKt;
import com.norledex.daltetra.ui.optionsConfirmation.components.ImportantInfoBannerKt;
import com.norledex.models.BannerStatusState;
import com.norledex.models.ChatState;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;
import com.norledex.password.ui.screens.ResetPasswordFaqScreenKt;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreenKt;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * 0 through 11 each have their own case; every other value, including the 12 set by the
     * label-text constructor, runs UnrealizedGainLoss.
     */
    public final int kind;
    /**
     * Slots are untyped, so a value of the wrong type for the kind fails with ClassCastException
     * only when invoke runs, not at construction; a null slot casts fine and is passed along as
     * null.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * ORed with 1 before each use: 48 becomes 49, while 1 stays 1 because bit 0 is already set.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of every callee.
     */
    public final int defaultMask;
    public final Object third;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 0 maps first to Modifier, second to the banner state and third to the
                // String; only the two generic constructors can create it.
                AlertGlobalKt.AlertGlobal((Modifier) this.first, this.flag, (BannerStatusState) this.second, (String) this.third, composer, updateChangedFlags, this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this callee the callback sits in third and the state in second.
                ResetPasswordFaqScreenKt.ResetPasswordFaqScreen((Modifier) this.first, (ResetPasswordFaqViewModel.ResetPasswordFaqState) this.second, this.flag, (Function0) this.third, composer2, updateChangedFlags2, this.defaultMask);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Matches the kind 2 constructor: title in third, callback in first, text style in
                // second.
                CenterSubHeaderKt.CenterSubHeader((String) this.third, (Function0) this.first, this.flag, (TextStyle) this.second, composer3, updateChangedFlags3, this.defaultMask);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // third must hold a LiveData; any other object fails the cast here.
                CenterTopAppBarKt.ActionChatBot((Modifier) this.first, (Function0) this.second, this.flag, (LiveData) this.third, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flag leads the argument list, and the modifier comes from first even though
                // PaddingValues is read from second.
                ScamWarningScreenKt.ScamContent(this.flag, (PaddingValues) this.second, (Modifier) this.first, (ScamWarningScreenData) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChatbotFABComponentKt.AnimatedChatFAB((Modifier) this.first, (ChatState) this.second, this.flag, (Function0) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second and third are both cast to Function2, so swapping them in the constructor
                // compiles and runs but exchanges their roles.
                LoadingErrorLayoutKt.LoadingErrorLayout((Modifier) this.first, this.flag, (Function2) this.second, (Function2) this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second and third are both Function0 here, so their order in the constructor
                // alone decides which callback gets which role.
                CIBCRewardsEntryPointKt.RewardsButton((CibcRewardsData) this.first, this.flag, (Function0) this.second, (Function0) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flag goes after all three slots for this callee.
                SignOnScreenKt.SignOnScreen((Modifier) this.first, (SignOnViewModel) this.second, (NavController) this.third, this.flag, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // third is read before second, matching the kind 9 constructor, which puts the
                // title in third and the content lambda in second.
                ImportantInfoBannerKt.ImportantInfoBanner((Modifier) this.first, this.flag, (String) this.third, (Function2) this.second, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The cast to a parameterized Function2 is unchecked, so a lambda of the wrong
                // arity or types fails only when the theme invokes it.
                EdesThemeKt.EdesTheme((Brand) this.first, (WindowSize) this.second, this.flag, (Function2<? super Composer, ? super Integer, Unit>) this.third, composer11, updateChangedFlags4, this.defaultMask);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reads text from third and the click callback from second, as the kind 11
                // constructor stores them.
                PhoneNumberTypeDropdownKt.ContactMethodDropdownItem((Modifier) this.first, (String) this.third, this.flag, (Function0) this.second, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reached for kind 12 and for any kind outside 0 to 11; label in third, alignment
                // in first, section data in second.
                UnrealizedGainLossKt.UnrealizedGainLoss((String) this.third, (Alignment.Horizontal) this.first, (AccountDetailsSectionWithHeaderInfo) this.second, this.flag, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come in the order first, second, flag, third, then kind last; any kind value is
     * accepted.
     */
    public ComposableLambdaWrapper(Object first, Object second, boolean flag, Object third, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The boolean second in the parameter list separates this overload from the one above, so a
     * call with the boolean in that place fills first, second and third from the 1st, 3rd and 4th
     * arguments.
     */
    public ComposableLambdaWrapper(Object first, boolean flag, Object second, Object third, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes kind 11 and stores text in third and the callback in second, as branch 11 reads them.
     */
    public ComposableLambdaWrapper(Modifier modifier, String text, boolean flag, Function0<Unit> function0, int changed, int defaultMask) {
        this.kind = 11;
        this.first = modifier;
        this.third = text;
        this.flag = flag;
        this.second = function0;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes kind 9; the title goes in third and the content lambda in second.
     */
    public ComposableLambdaWrapper(Modifier modifier, boolean flag, String title, Function2<? super Composer, ? super Integer, Unit> function2, int changed, int defaultMask) {
        this.kind = 9;
        this.first = modifier;
        this.flag = flag;
        this.third = title;
        this.second = function2;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Sets kind 12, which has no case of its own and so falls to the default branch.
     */
    public ComposableLambdaWrapper(String labelText, Alignment.Horizontal horizontal, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo, boolean flag, int changed, int defaultMask) {
        this.kind = 12;
        this.third = labelText;
        this.first = horizontal;
        this.second = accountDetailsSectionWithHeaderInfo;
        this.flag = flag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes kind 2 with title in third, callback in first and text style in second.
     */
    public ComposableLambdaWrapper(String title, Function0<Unit> function0, boolean flag, TextStyle textStyle, int changed, int defaultMask) {
        this.kind = 2;
        this.third = title;
        this.first = function0;
        this.flag = flag;
        this.second = textStyle;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes kind 4; modifier goes in first despite being the third parameter.
     */
    public ComposableLambdaWrapper(boolean flag, PaddingValues paddingValues, Modifier modifier, ScamWarningScreenData scamWarningScreenData, int changed, int defaultMask) {
        this.kind = 4;
        this.flag = flag;
        this.second = paddingValues;
        this.first = modifier;
        this.third = scamWarningScreenData;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes kind 8; the view model is in second and the NavController in third.
     */
    public ComposableLambdaWrapper(Modifier modifier, SignOnViewModel signOnViewModel, NavController navController, boolean flag, int changed, int defaultMask) {
        this.kind = 8;
        this.first = modifier;
        this.second = signOnViewModel;
        this.third = navController;
        this.flag = flag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
