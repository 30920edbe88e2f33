/*
 * Stores one call to either BottomCtaFooter or PayeeSheetListItem and replays it when invoked with
 * a Composer. The constructor used decides which call. The one taking subtext before onClick sets
 * type 0 for BottomCtaFooter, and the one taking onClick before subtext sets type 1 for
 * PayeeSheetListItem, matching each target's parameter order. On each call the stored changed mask
 * gets bit 0 set and goes through updateChangedFlags, so changed = 4 is passed as
 * updateChangedFlags(5). The Int argument of invoke is unboxed and then ignored.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.BottomCtaFooterKt;
import com.norledex.billpayment.ui.views.components.PayeeSheetListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomCtaFooterComposable implements Function2 {
    public final int type;
    public final int changed;
    public final int defaultFlags;
    public final Function0 onClick;
    public final String subtext;
    public final Modifier modifier;
    public final String text;

    public BottomCtaFooterComposable(Modifier modifier, String str, String subtext, Function0 onClick, int changed, int defaultFlags) {
        this.type = 0;
        this.modifier = modifier;
        this.text = str;
        this.subtext = subtext;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public BottomCtaFooterComposable(Modifier modifier, String str, Function0 onClick, String subtext, int changed, int defaultFlags) {
        this.type = 1;
        this.modifier = modifier;
        this.text = str;
        this.onClick = onClick;
        this.subtext = subtext;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BottomCtaFooterKt.BottomCtaFooter(this.modifier, this.text, this.subtext, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // The two constructors only ever set type to 0 or 1, so this branch means type 1.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PayeeSheetListItemKt.PayeeSheetListItem(this.modifier, this.text, this.onClick, this.subtext, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
