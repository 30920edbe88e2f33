/*
 * Bundles the arguments for one of four full screens into a single Function2 object: the MMC hub,
 * the FAQ expandable answers screen, the FAQ list, or the CIPS account info screen. Each
 * constructor fixes the variant and stores its arguments into shared Object and function fields
 * whose meaning depends on that variant. The Function2 invoke unboxes its arguments and calls the
 * typed invoke. The typed invoke refreshes both stored flag words and calls the screen for the
 * variant, casting each shared field back to the type its constructor stored.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.norledex.app.modules.accounts.cips.ui.views.AccountInfoScreenKt;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.faq.ui.FAQUiState;
import com.norledex.faq.ui.data.FaqType;
import com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreenKt;
import com.norledex.faq.ui.screens.FaqListScreenKt;
import com.norledex.models.cips.CipsContent;
import com.norledex.models.cips.InvestmentAccount;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenDispatchLambda implements Function2 {

    /**
     * state, host, type, counter, liveData, chatBot, extras and content are reused across variants
     * with different types. Each constructor's assignments decide what the typed invoke casts them
     * to, so a change on one side needs the matching change on the other.
     */
    public final Object state;
    public final Object host;
    public final Object type;
    public final Object counter;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final boolean enabled;
    public final boolean visible;
    public final Object liveData;
    public final Object chatBot;
    public final Object extras;
    /**
     * content holds a Function2 for variant 0, a Function1 for variant 1, a Function0 for variant
     * 2 and a String for variant 3.
     */
    public final Object content;
    public final Function1 onAction;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Written once per constructor (0 for the hub, 1 and 2 for the FAQ screens, 3 for CIPS) and
     * read only by the typed invoke's switch.
     */
    public final int variant;

    // Variant 0: MMC hub screen.
    public ScreenDispatchLambda(
            ManageCardViewModel.UiState state, ManageCardViewModel host, NavHostController navController,
            MessageNotificationCounter counter, Function0 onBack, Function1 onSelect, boolean enabled, boolean visible,
            LiveData liveData, ChatBotState chatBot, Pair extras, Function2 content, Function1 onAction,
            int changedFlags, int changedFlags2) {
        this.variant = 0;
        this.state = state;
        this.host = host;
        // In variant 0 the NavHostController goes into type, not host, because host holds the view
        // model; case 0 reads them back the same way.
        this.type = navController;
        this.counter = counter;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.visible = visible;
        this.liveData = liveData;
        this.chatBot = chatBot;
        this.extras = extras;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // Variant 2: FAQ list screen.
    public ScreenDispatchLambda(FAQUiState faqUiState, NavController navController, Function1 onSelect, FaqType faqType, MessageNotificationCounter messageNotificationCounter, Function0 onBack, Function0 content, Function1 onAction, boolean enabled, ChatBotState chatBotState, LiveData liveData, boolean visible, Pair pair, int changedFlags, int changedFlags2) {
        this.variant = 2;
        this.state = faqUiState;
        this.host = navController;
        this.onSelect = onSelect;
        this.type = faqType;
        this.counter = messageNotificationCounter;
        this.onBack = onBack;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.enabled = enabled;
        this.chatBot = chatBotState;
        this.liveData = liveData;
        this.visible = visible;
        this.extras = pair;
    }

    // Variant 1: FAQ expandable questions and answers screen.
    public ScreenDispatchLambda(FAQUiState faqUiState, NavController navController, Function1 onSelect, FaqType faqType, MessageNotificationCounter messageNotificationCounter, Function0 onBack, Function1 onAction, Function1 content, boolean enabled, ChatBotState chatBotState, LiveData liveData, boolean visible, Pair pair, int changedFlags, int changedFlags2) {
        // Here the seventh argument is onAction and the eighth is content, both Function1, which
        // is the reverse of the variant 2 order.
        this.variant = 1;
        this.state = faqUiState;
        this.host = navController;
        this.onSelect = onSelect;
        this.type = faqType;
        this.counter = messageNotificationCounter;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.content = content;
        this.enabled = enabled;
        this.chatBot = chatBotState;
        this.liveData = liveData;
        this.visible = visible;
        this.extras = pair;
    }

    // Variant 3: CIPS account info screen.
    public ScreenDispatchLambda(CipsContent cipsContent, InvestmentAccount investmentAccount, List cipsDetails, List cipsIcons, boolean enabled, Function0 onBack, Function1 onSelect, Function1 onAction, Function3 itemContent, List headerValues, List disclosureHeaders, boolean visible, String bannerMessage, int changedFlags, int changedFlags2) {
        // Variant 3 spreads its lists and callbacks over fields with unrelated names. type holds
        // cipsDetails, counter holds cipsIcons, liveData holds itemContent, chatBot holds
        // headerValues, extras holds disclosureHeaders, and content holds the banner message. The
        // default case reads them back in this same mapping.
        this.variant = 3;
        this.state = cipsContent;
        this.host = investmentAccount;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.extras = disclosureHeaders;
        this.onAction = onAction;
        this.enabled = enabled;
        this.visible = visible;
        this.chatBot = headerValues;
        this.content = bannerMessage;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.liveData = itemContent;
        this.type = cipsDetails;
        this.counter = cipsIcons;
    }

    @Override
    public final Object invoke(
            Object composerArg,
            Object changedArg) {
        // All four cases make the same call, so the switch only unboxes the arguments; the typed
        // overload does the real per-variant work.
        switch (this.variant) {
            case 0:
                return invoke(
                        ((Composer) composerArg),
                        ((Integer) changedArg).intValue()
                );
            case 1:
                return invoke(
                        ((Composer) composerArg),
                        ((Integer) changedArg).intValue()
                );
            case 2:
                return invoke(
                        (androidx.compose.runtime.Composer) composerArg,
                        ((Integer) changedArg).intValue()
                );
            default:
                return invoke(
                        (androidx.compose.runtime.Composer) composerArg,
                        ((Integer) changedArg).intValue()
                );
        }
    }

    /**
     * The changed parameter is not read. Both stored flag words go through updateChangedFlags, and
     * the first also gets the force bit ORed in; for example, changedFlags 4 becomes 5 first.
     */
    public final Object invoke(Composer composer, int changed) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

        switch (variant) {
            case 0: {
                // Casts type to NavHostController, counter to MessageNotificationCounter and
                // content to Function2, matching the variant 0 constructor.
                MMCHubScreenKt.MMCHubScreen(
                        (ManageCardViewModel.UiState) state, (ManageCardViewModel) host, (NavHostController) type, (MessageNotificationCounter) counter, onBack, onSelect, enabled,
                        visible,
                        (LiveData) liveData, (ChatBotState) chatBot, (Pair) extras, (Function2) content, onAction,
                        composer, updateChangedFlags, updateChangedFlags2
                );
                break;
            }
            case 1: {
                // Passes onAction before content, which is cast to Function1, in the order the
                // variant 1 constructor took them.
                ExpandableQuestionAndAnswersScreenKt.ExpandableQuestionAndAnswersScreen(
                        (FAQUiState) state, (NavController) host, onSelect, (FaqType) type, (MessageNotificationCounter) counter,
                        onBack, onAction, (Function1) content, enabled, (ChatBotState) chatBot, (LiveData) liveData,
                        visible, (Pair) extras, composer, updateChangedFlags, updateChangedFlags2
                );
                break;
            }
            case 2: {
                // The FAQ list takes content as a Function0 ahead of onAction, the reverse of the
                // order used in case 1.
                FaqListScreenKt.ListScreen(
                        (FAQUiState) state, (NavController) host, onSelect, (FaqType) type, (MessageNotificationCounter) counter,
                        onBack, (Function0) content, onAction, enabled, (ChatBotState) chatBot, (LiveData) liveData,
                        visible, (Pair) extras, composer, updateChangedFlags, updateChangedFlags2
                );
                break;
            }
            default: {
                // Reached by any variant other than 0 to 2, and only the CIPS constructor sets 3.
                // type and counter are cast back to Lists, liveData to Function3, chatBot and
                // extras to Lists, and content to String.
                AccountInfoScreenKt.AccountInfoScreen(
                        (CipsContent) state,
                        (InvestmentAccount) host,
                        (List) type,
                        (List) counter,
                        enabled,
                        onBack,
                        onSelect,
                        onAction,
                        (Function3) liveData,
                        (List) chatBot,
                        (List) extras,
                        visible,
                        (String) content,
                        composer, updateChangedFlags, updateChangedFlags2
                );
                break;
            }
        }
        // Every variant ends here with Unit once its screen call returns.
        return Unit.INSTANCE;
    }
}
