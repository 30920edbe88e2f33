/*
 * Restart callback shared by six unrelated composables, chosen by $kind: a lazy list with a chat
 * button (0), a login link row (1), a profile photo and name block (2), transfer details (3), a
 * deposited-funds popup (4) and, for any other kind, a web view screen. The constructors store up
 * to four arguments in generic fields, and invoke casts them back to the types its branch needs.
 * The kind and argument order set at construction must therefore match, or a ClassCastException
 * results. Every branch forwards the captured flags with the lowest bit set and ignores the
 * incoming changed value.
 */
package com.norledex.composeui.components.chat;

import android.content.res.Resources;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragmentKt;
import com.norledex.talvolor.ui.components.AccessToDepositedFundsInfoPopupKt;
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsPopupPresenter;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.edesauthmobile.screens.login.LoginViewModel;
import com.norledex.models.ChatState;
import com.norledex.profile.data.models.MyProfileScreenData;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.PersistentList;

final public class ChatComposableLambda implements Function2 {
    // Selects which composable invoke restarts
    public final int $kind;
    /**
     * The slots hold arguments in order for the generic constructor, but the two typed
     * constructors fill some slots out of order.
     */
    public final Object $firstArg;
    public final Object $secondArg;
    public final Object $fourthArg;
    public final Object $thirdArg;
    public final int $$changed;

    /**
     * Fixes kind 2. The click callback goes into $thirdArg and the profile data into $fourthArg,
     * which is the order in which branch 2 reads them back for ProfilePhotoName.
     */
    public ChatComposableLambda(Modifier.Companion companion, String name, MyProfileScreenData myProfileScreenData, Function0 onClick, int changed) {
        this.$kind = 2;
        this.$firstArg = companion;
        this.$secondArg = name;
        this.$fourthArg = myProfileScreenData;
        this.$thirdArg = onClick;
        this.$$changed = changed;
    }

    /**
     * Fixes kind 4. The first action goes to $thirdArg and the second to $secondArg. Because
     * branch 4 reads $thirdArg before $secondArg, the popup receives the actions in this
     * constructor's order.
     */
    public ChatComposableLambda(AccessToDepositedFundsPopupPresenter presenter, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.$kind = 4;
        this.$firstArg = presenter;
        this.$thirdArg = firstAction;
        this.$secondArg = secondAction;
        this.$fourthArg = thirdAction;
        this.$$changed = changed;
    }

    /**
     * Stores the arguments by position, so the caller must pick a kind whose branch expects these
     * types in this order.
     */
    public ChatComposableLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changed, int kind) {
        this.$kind = kind;
        this.$firstArg = firstArg;
        this.$secondArg = secondArg;
        this.$thirdArg = thirdArg;
        this.$fourthArg = fourthArg;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Setting the lowest bit before updateChangedFlags marks the restart as forced;
                // for example, a captured 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatbotFabInLazyListKt.LazyListWithChatFab((PersistentList) this.$firstArg, (ChatState) this.$secondArg, (Function0) this.$thirdArg, (Function3) this.$fourthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // In this branch and the next, the second argument is only dereferenced through
                // getClass, which throws on null, rather than unboxed; its value is unused either
                // way.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LoginScreenKt.ResponsiveLinkTextRowColumn((Modifier.Companion) this.$firstArg, (LoginViewModel.LoginScreenUiState) this.$secondArg, (Function1) this.$thirdArg, (Function1) this.$fourthArg, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProfileScreenKt.ProfilePhotoName((Modifier.Companion) this.$firstArg, (String) this.$secondArg, (MyProfileScreenData) this.$fourthArg, (Function0) this.$thirdArg, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The view model, resources and scroll state are passed through, so the restart
                // reuses the same instances captured at the first call.
                TransferFundsFormScreenKt.TransferFundsTransferDetails((TransferFundsUiState.TransferFunds) this.$firstArg, (TransferFundsViewModel) this.$secondArg, (Resources) this.$thirdArg, (ScrollState) this.$fourthArg, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AccessToDepositedFundsInfoPopupKt.AccessToDepositedFundsInfoPopup((AccessToDepositedFundsPopupPresenter) this.$firstArg, (Function0) this.$thirdArg, (Function0) this.$secondArg, (Function0) this.$fourthArg, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Any kind other than 0 to 4 lands here and throws on the String cast unless the
                // slots hold web view arguments.
                AutoReverseFranchisingFragmentKt.WebViewScreen((String) this.$firstArg, (SessionInfo) this.$secondArg, (Function0) this.$thirdArg, (Function1) this.$fourthArg, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
