/*
 * Replays one of seven composable calls that share one parameter shape: a Modifier, a String and a
 * Function0, followed by the Composer, the changed flags and the default flags. A caller builds an
 * instance holding those arguments and a variant number. invoke then receives a Composer and a
 * boxed Integer, casts the Composer, and passes the stored arguments to the composable that the
 * variant picks. Variants 0 to 5 each name one composable, every other value goes to the default
 * branch, and each branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.billpayment.ui.views.components.BillPaymentFilterByPayeeComponentKt;
import com.norledex.composeui.components.GhostAccountComponentKt;
import com.norledex.composeui.components.notification.NotificationBannerComponentKt;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsItemKt;
import com.norledex.daltetra.ui.components.SubMastheadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    /**
     * Changed flags captured from the original call. invoke sets bit 0 on them before passing them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-argument bitmask, forwarded unchanged to whichever composable runs.
     */
    public final int defaultFlags;

    /**
     * The parameter order differs from the field order, with the two flag ints first and variant
     * third. Callers must follow this order; every int parameter has the same type, so swapped
     * ints would still compile.
     */
    public ComponentContentLambda(final int changed, final int defaultFlags, final int variant, final Modifier modifier, final String text, final Function0 onClick) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit instance = Unit.INSTANCE;
        // A variant outside 0 to 5, negative numbers included, reaches the default branch instead
        // of failing.
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR with 1 sets the low bit of the stored flags before updateChangedFlags
                // normalises them: changed 4 becomes 5, and 5 stays 5. Unboxing the second
                // argument throws if it is not an Integer, but its value is not passed on.
                NotificationBannerComponentKt.bannerActionText(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AlertSettingsFormKt.AlertSpendCategorySection(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BillPaymentFilterByPayeeComponentKt.BillPaymentFilterByPayeeComponent(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GhostAccountComponentKt.GhostAccountComponent(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
            case 4: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SavedCardsItemKt.SavedCardsHeaderView(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
            case 5: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubMastheadKt.SubHeaderBackButton(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This is a different SavedCardsHeaderView from the one in case 4, because it
                // lives in another package. The two branches therefore call distinct functions
                // despite the shared name.
                com.norledex.threeds.ui.components.savedcards.SavedCardsItemKt.SavedCardsHeaderView(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
                return instance;
            }
        }
    }
}
