/*
 * Holds every argument of one LinkAccountCard call so that call can be replayed later: invoking it
 * with a composer re-runs LinkAccountCard with the stored values. Only the changed flags are
 * rewritten on the way, by setting bit 0 and passing the result through updateChangedFlags; the
 * default flags go through as stored.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.linkaccount.ui.components.LinkAccountCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkAccountCardContent implements Function2 {
    public final String cardNumber;
    public final int changedFlags;
    public final Function2 content;
    public final int defaultFlags;
    public final String description;
    public final String listLabel;
    public final Modifier modifier;
    public final Integer miniCardIcon;
    public final Function0 onClick;
    public final int placeholderIcon;
    public final String title;

    public LinkAccountCardContent(Modifier modifier, Integer miniCardIcon, String title, String cardNumber, String listLabel, String description, int placeholderIcon, Function0 onClick, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.miniCardIcon = miniCardIcon;
        this.title = title;
        this.cardNumber = cardNumber;
        this.listLabel = listLabel;
        this.description = description;
        this.placeholderIcon = placeholderIcon;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask; e.g. stored
        // flags 6 become 7 first.
        LinkAccountCardKt.LinkAccountCard(this.modifier, this.miniCardIcon, this.title, this.cardNumber, this.listLabel, this.description, this.placeholderIcon, this.onClick, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
