/*
 * Wraps one account details column call in a two-argument function of composer and change flags.
 * The modifier, content and section info are captured once at construction. Each invoke either
 * draws the column from those captured values or skips the group when nothing changed.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.AccountDetailsColumnKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsColumnLambda implements Function2 {

    /**
     * All three fields are set only by the constructor and read on every invoke, so a null content
     * or section info fails only when invoke dereferences it.
     */
    public final Modifier modifier;
    public final CipsContent cipsContent;
    public final AccountDetailsSectionWithHeaderInfo sectionInfo;

    public AccountDetailsColumnLambda(Modifier modifier, CipsContent cipsContent, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo) {
        this.modifier = modifier;
        this.cipsContent = cipsContent;
        this.sectionInfo = accountDetailsSectionWithHeaderInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping;
        // flags 2 with skipping gives 2 & 3 = 2, so the group is skipped, while flags 0 gives 0
        // and always runs.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-901746265, ((Number) flagsArg).intValue(), -1, "com.norledex.app.modules.accounts.cips.ui.components.setListOfInvestmentGicTabletColumns.<anonymous> (InvestmentsSection.kt:164)");
            }
            // The CAD book value comes from the content and the other book value from the section
            // info; the booleans and numeric arguments are fixed.
            AccountDetailsColumnKt.AccountDetailsColumn(this.modifier, null, this.cipsContent.getBookValueCad(), this.sectionInfo.getBookValue(), true, false, false, false, composer, 24576, 226);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping jumps past the group, leaving the previously composed column in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
