/*
 * Packs fifteen sample renderings of the account UI components into one function class that picks
 * its view by an integer index, so each shared static instance draws one fixed view. The static
 * block gives each named instance its index. invoke switches on that index, casts its arguments to
 * a composer and change flags, and either composes one component from hard-coded strings and the
 * shared sample content from CipsHelperKt or skips the group. The index is the only state, so
 * repeated calls on one instance draw the same view.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.accounts.cips.ui.components.BottomViewKt;
import com.norledex.app.modules.accounts.cips.ui.components.CashSectionKt;
import com.norledex.app.modules.accounts.cips.ui.components.CurrencyIcon;
import com.norledex.app.modules.accounts.cips.ui.components.HeaderKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentAccountDetailsFooterKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentValueKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentsSectionKt;
import com.norledex.app.modules.accounts.cips.ui.components.TotalSectionKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.network.model.cips.content.CipsHelperKt;
import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambdas implements Function2 {

    /**
     * The static instances differ only in the index passed in the static block; names map to
     * indices there, not in declaration order.
     */
    public static final ComposablePreviewLambdas bottomViewFirstPreview;
    public static final ComposablePreviewLambdas bottomViewFourthPreview;
    public static final ComposablePreviewLambdas bottomViewSecondPreview;
    public static final ComposablePreviewLambdas bottomViewThirdPreview;
    public static final ComposablePreviewLambdas cashSectionPreview;
    public static final ComposablePreviewLambdas headerPreview;
    public static final ComposablePreviewLambdas investmentValueAsOfPreview;
    public static final ComposablePreviewLambdas investmentValueBookPreview;
    public static final ComposablePreviewLambdas investmentValueCashPreview;
    public static final ComposablePreviewLambdas investmentValueTotalNoFlagPreview;
    public static final ComposablePreviewLambdas investmentValueTotalPreview;
    public static final ComposablePreviewLambdas investmentsSectionPreview;
    public static final ComposablePreviewLambdas legalViewAltPreview;
    public static final ComposablePreviewLambdas legalViewPreview;
    public static final ComposablePreviewLambdas totalSectionPreview;
    /**
     * Selects the branch in invoke: 0 to 13 pick specific views, and any other value, including
     * 14, falls to the total section branch.
     */
    public final int index;

    static {
        // Indices follow this assignment order, so changing a number here changes which view that
        // named instance draws.
        bottomViewFirstPreview = new ComposablePreviewLambdas(0);
        bottomViewSecondPreview = new ComposablePreviewLambdas(1);
        bottomViewThirdPreview = new ComposablePreviewLambdas(2);
        bottomViewFourthPreview = new ComposablePreviewLambdas(3);
        cashSectionPreview = new ComposablePreviewLambdas(4);
        headerPreview = new ComposablePreviewLambdas(5);
        legalViewPreview = new ComposablePreviewLambdas(6);
        legalViewAltPreview = new ComposablePreviewLambdas(7);
        investmentValueBookPreview = new ComposablePreviewLambdas(8);
        investmentValueCashPreview = new ComposablePreviewLambdas(9);
        investmentValueTotalPreview = new ComposablePreviewLambdas(10);
        investmentValueAsOfPreview = new ComposablePreviewLambdas(11);
        investmentValueTotalNoFlagPreview = new ComposablePreviewLambdas(12);
        investmentsSectionPreview = new ComposablePreviewLambdas(13);
        totalSectionPreview = new ComposablePreviewLambdas(14);
    }

    /**
     * The constructor is public, so callers can build instances with any index; values outside 0
     * to 13 render the total section.
     */
    public ComposablePreviewLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        // Every case follows the same pattern: cast, skip check, optional trace start, one
        // component call, optional trace end, and a Unit return.
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                // For example, flags 6 give 6 & 3 = 2, so a skipping composer skips this branch,
                // while flags 1 give 1 and always recompose.
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Tracing starts and ends only while a trace is in progress, and each branch
                    // uses its own key and label, so normal runs pay only the check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1090841770, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$BottomViewKt.lambda$1090841770.<anonymous> (BottomView.kt:92)");
                    }
                    // Index 0 draws the bottom view with true as its second argument and freshly
                    // fetched sample content.
                    BottomViewKt.BottomView(null, true, CipsHelperKt.getCipsResponse(), composer2, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Skipping keeps the earlier composed output and still returns Unit.
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1981310614, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$BottomViewKt.lambda$1981310614.<anonymous> (BottomView.kt:84)");
                    }
                    // Same arguments as index 0, so both instances render the same bottom view.
                    BottomViewKt.BottomView(null, true, CipsHelperKt.getCipsResponse(), composer3, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2075873191, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$BottomViewKt.lambda$2075873191.<anonymous> (BottomView.kt:100)");
                    }
                    // Indices 2 and 3 pass false as the second argument, the only difference from
                    // indices 0 and 1.
                    BottomViewKt.BottomView(null, false, CipsHelperKt.getCipsResponse(), composer4, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(908745403, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$BottomViewKt.lambda$908745403.<anonymous> (BottomView.kt:108)");
                    }
                    // Identical call to index 2.
                    BottomViewKt.BottomView(null, false, CipsHelperKt.getCipsResponse(), composer5, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(102382055, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$CashSectionKt.lambda$102382055.<anonymous> (CashSection.kt:95)");
                    }
                    // Section info for a CAD cash row carries label and currency code strings, one
                    // true flag and three amount strings, with null and false filling the rest.
                    CashSectionKt.CashSection(null, new AccountDetailsSectionWithHeaderInfo(false, false, null, "Canadian Dollars", "CAD", true, false, false, "20000", null, "10000.00", "10", null, false, null, null, null, null, null, null, null, null, null), CipsHelperKt.getCipsResponse(), composer6, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(247604217, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$HeaderKt.lambda$247604217.<anonymous> (Header.kt:96)");
                    }
                    // CurrencyIcon.valueOf("CAD") throws IllegalArgumentException if no constant
                    // has that name, and name() yields "CAD" again, so the header gets a plain
                    // string; it also gets the theme gray background and an empty string.
                    HeaderKt.Header_3IgeMak(new AccountDetailsSectionWithHeaderInfo(true, false, "Test primary text", "Test secondary text", CurrencyIcon.valueOf("CAD").name(), false, true, false, "", null, "", "", null, false, null, null, null, null, null, null, null, null, null), ColorKt.getBackgroundGray(), "", composer7, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-29711301, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentAccountDetailsFooterKt.lambda$-29711301.<anonymous> (InvestmentAccountDetailsFooter.kt:193)");
                    }
                    // Indices 6 and 7 both draw the legal view from the sample content; this one
                    // passes true as the third argument.
                    InvestmentAccountDetailsFooterKt.LegalView(null, CipsHelperKt.getCipsResponse(), true, composer8, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(182416705, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentAccountDetailsFooterKt.lambda$182416705.<anonymous> (InvestmentAccountDetailsFooter.kt:185)");
                    }
                    // Passes false as the third argument, and the two trailing numbers also differ
                    // from index 6.
                    InvestmentAccountDetailsFooterKt.LegalView(null, CipsHelperKt.getCipsResponse(), false, composer9, 0, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1562266589, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentValueKt.lambda$-1562266589.<anonymous> (InvestmentValue.kt:120)");
                    }
                    // Indices 8 to 12 each draw one investment value row from a label, a value
                    // string, a change string and two booleans; this book value row has an empty
                    // change string and both booleans false.
                    InvestmentValueKt.InvestmentValue(null, "Book Value of Investments (CAD)", "$2,500.00", "", false, false, composer10, 224688, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-603288814, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentValueKt.lambda$-603288814.<anonymous> (InvestmentValue.kt:134)");
                    }
                    // Same value, change string and booleans as index 8; only the label differs.
                    InvestmentValueKt.InvestmentValue(null, "Cash – CAD", "$2,500.00", "", false, false, composer11, 224688, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1566744097, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentValueKt.lambda$1566744097.<anonymous> (InvestmentValue.kt:151)");
                    }
                    // Total row with a percentage change string and both booleans true.
                    InvestmentValueKt.InvestmentValue(null, "Total value", "$6,069.59", "+1.12%", true, true, composer12, 224688, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1680987061, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentValueKt.lambda$1680987061.<anonymous> (InvestmentValue.kt:106)");
                    }
                    // The value slot carries a date string instead of an amount.
                    InvestmentValueKt.InvestmentValue(null, "As of Date", "Jun 4, 2014", "", false, false, composer13, 224688, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(367384435, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentValueKt.lambda$367384435.<anonymous> (InvestmentValue.kt:92)");
                    }
                    // Same as index 10 except the last boolean is false.
                    InvestmentValueKt.InvestmentValue(null, "Total value", "$6,069.59", "+1.12%", true, false, composer14, 224688, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(786662409, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$InvestmentsSectionKt.lambda$786662409.<anonymous> (InvestmentsSection.kt:291)");
                    }
                    composer = composer15;
                    // Sample section info for a mutual fund row holds quantity and amount strings
                    // and is passed with the shared sample content; composer is the same object as
                    // composer15.
                    InvestmentsSectionKt.InvestmentsSection(null, new AccountDetailsSectionWithHeaderInfo(false, false, null, "CIBC money market fund (CIB480)", "MUTUAL", false, true, false, "1000", null, null, "30", "10000", false, null, null, null, null, null, "10", "10000", "123456.00", "256"), CipsHelperKt.getCipsResponse(), composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer = composer15;
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Reached for index 14 and for any index not matched by the cases above.
                Composer composer16 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-786331567, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.ComposableSingletons$TotalSectionKt.lambda$-786331567.<anonymous> (TotalSection.kt:113)");
                    }
                    // Builds the same total section info values as AccountDetailsSectionPreview,
                    // but as a separate literal, so editing one leaves the other unchanged.
                    TotalSectionKt.TotalSection(null, new AccountDetailsSectionWithHeaderInfo(false, false, null, "Total in CAD", null, false, false, true, null, "1 USD * 1.231321 CAD", null, null, "10000.00", false, null, null, null, null, null, null, "10000", "123456.00", "256"), CipsHelperKt.getCipsResponse(), composer16, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer16.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
