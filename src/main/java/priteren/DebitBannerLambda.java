/*
 * Captures a modifier, a banner state and the two Compose flag ints at construction, and on invoke
 * calls one of two banner composables with them, picked by kind, then returns Unit. Both branches
 * pass the same argument list, so callers only choose the target through kind.
 */
package priteren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt;
import com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreenKt;
import com.norledex.models.BannerStatusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebitBannerLambda implements Function2 {
    // 0: login card info banner, otherwise debit notification banner
    public final int kind;

    public final BannerStatusState bannerStatusState;

    public final Modifier modifier;

    /**
     * Flag mask from the original call; invoke sets its lowest bit (4 becomes 5) before running it
     * through updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public DebitBannerLambda(Modifier modifier, BannerStatusState bannerStatusState, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.bannerStatusState = bannerStatusState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                PriteRenComponentsKt.LoginCardInfoBanner(this.modifier, this.bannerStatusState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, including negative values, lands here.
            default: {
                ManageSelectedCardScreenKt.DebitNotificationBanner(this.modifier, this.bannerStatusState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
