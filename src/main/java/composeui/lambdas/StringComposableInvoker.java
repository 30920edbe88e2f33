/*
 * Renders one of twelve composables that each take a single string, chosen by selector, acting as
 * a two-argument function of a Composer and a boxed int. Invoke forwards text and the composer,
 * and passes changed, with bit 0 set and run through updateChangedFlags, as the flags argument.
 * The int given to invoke is only dereferenced and never used. Cases 0 to 10 each call a fixed
 * target, and every other selector value runs the default.
 */
package composeui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.android.mobi.banking.modules.welvilia.ContextualInsightsWebViewKt;
import com.norledex.app.modules.accounts.cips.extensions.ComposeHelperExtensionKt;
import com.norledex.billpayment.ui.views.components.DropDownComponentToDialogKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormScreenKt;
import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;
import com.norledex.composeui.components.DropDownComponentKt;
import com.norledex.composeui.components.InfoBannerKt;
import com.norledex.composeui.components.TextFieldGeneralKt;
import com.norledex.composeui.components.showkase.ShowKasePreviewTemplateKt;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.daltetra.ui.transactions.EligibleTransactionsTabScreenKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposableInvoker implements Function2 {
    // Picks which string-taking composable is rendered.
    public final int selector;
    /**
     * Passed to every target as its only data argument; a null is forwarded as is.
     */
    public final String text;
    /**
     * The target's flags come from these stored flags, not from the int passed to invoke, after
     * bit 0 is set; with changed 0 the target receives updateChangedFlags(1).
     */
    public final int changed;

    /**
     * The argument order is text, changed, selector.
     */
    public StringComposableInvoker(String string, int i, int i2) {
        this.selector = i2;
        this.text = string;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = text;
        int i = changed;
        int i2 = selector;
        Composer composer = (Composer) obj;
        // A null second argument makes the dereference in whichever case runs throw
        // NullPointerException before the target is called.
        Integer num = (Integer) obj2;
        switch (i2) {
            case 0:
                num.intValue();
                Function2 function2 = ShowKasePreviewTemplateKt.defaultContent;
                ShowKasePreviewTemplateKt.BrandTitle(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                DropDownComponentToDialogKt.DefaultItemView(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                // Calling getClass has the same effect as intValue in the other cases: it throws
                // on null, and its result is unused.
                num.getClass();
                PayABillFormScreenKt.PayABillHelp(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                DropDownComponentKt.DefaultItemView(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                InfoBannerKt.InfoBanner(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                TextFieldGeneralKt.placeholderComponent(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                LoginScreenKt.RegisterLoginErrorAnalytics(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                EligibleTransactionsTabScreenKt.NoEligibleTransactionsScreen(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                TransferFundsFormScreenKt.StatementInfoMessageUi(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                ContextualInsightsWebViewKt.ContextualInsightsWebView(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                LiveChatAppBarKt.TitleTopBar(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Selectors above 10 or below 0 all call SetSectionHeader with text.
            default:
                num.intValue();
                ComposeHelperExtensionKt.SetSectionHeader(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
