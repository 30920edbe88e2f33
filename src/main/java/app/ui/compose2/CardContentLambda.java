/*
 * Wraps one of two card composables as a two-argument function taking a Composer and a changed
 * value, so the card can be re-run later with the arguments captured at construction. The
 * constructor that was used sets kind, and invoke switches on kind; the shared fields mean
 * different things for each kind.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.android.mobi.banking.modules.welvilia.WebContexualInsightsCardKt;
import com.norledex.faq.ui.components.CustomClickableCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    /**
     * 0 selects the clickable card and any other value selects the web insights card; the
     * constructors only ever set 0 or 1.
     */
    public final int kind;
    /**
     * Holds a Modifier for kind 1 and a click callback for kind 0, and the casts in invoke rely on
     * that pairing.
     */
    public final Object content;
    public final int paramFlags;
    public final String label;
    public final int sizeValue;
    public final float weight;

    /**
     * For kind 1, sizeValue keeps the changed flags and paramFlags keeps the default mask, the
     * reverse of the other constructor.
     */
    public CardContentLambda(Modifier modifier, String webUrl, float height, int changed, int defaultMask) {
        this.kind = 1;
        this.content = modifier;
        this.label = webUrl;
        this.weight = height;
        this.sizeValue = changed;
        this.paramFlags = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is ORed into the stored flags and normalised before the call; the incoming
                // changed value is unboxed but not used.
                CustomClickableCardKt.CustomClickableCard(this.sizeValue, this.label, (Function0) this.content, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.paramFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WebContexualInsightsCardKt.WebContextualInsightsCard_6a0pyJM((Modifier) this.content, this.label, this.weight, composer2, RecomposeScopeImplKt.updateChangedFlags(this.sizeValue | 1), this.paramFlags);
                return Unit.INSTANCE;
        }
    }

    public CardContentLambda(int iconRes, String text, Function0 onClick, float parentFraction, int changed) {
        this.kind = 0;
        this.sizeValue = iconRes;
        this.label = text;
        this.content = onClick;
        this.weight = parentFraction;
        this.paramFlags = changed;
    }
}
