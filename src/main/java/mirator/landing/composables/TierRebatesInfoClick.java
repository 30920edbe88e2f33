/*
 * Info-button click handler for the rebates card. It hands the MutableState and an alert message
 * from the presenter to a TierRebatesCardKt accessor, then reports an InfoButtonType through the
 * callback. Type 0 uses the rebate message and REBATES; any other type uses the associated-card
 * message and REBATES_CREDIT_CARD.
 */
package mirator.landing.composables;

import androidx.compose.runtime.MutableState;

import com.norledex.accountstiers.ui.landing.components.TierRebatesCardKt;
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType;
import com.norledex.services.api.mirator.models.MiraTorContentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TierRebatesInfoClick implements Function0 {
    public final int type;
    public final Function1 callback;
    public final MiraTorContentPresenter presenter;
    public final MutableState state;

    public TierRebatesInfoClick(MiraTorContentPresenter miraTorContentPresenter, Function1 callback, MutableState mutableState, int type) {
        this.type = type;
        this.presenter = miraTorContentPresenter;
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The accessor runs before the callback, so the callback sees whatever the
                // accessor did to the state.
                TierRebatesCardKt._access$TierRebatesCard$lambda$7(this.state, this.presenter.getAlertMessageRebate());
                this.callback.invoke(InfoButtonType.REBATES);
                return Unit.INSTANCE;
            default:
                TierRebatesCardKt._access$TierRebatesCard$lambda$7(this.state, this.presenter.getAlertMessageAssociatedCard());
                this.callback.invoke(InfoButtonType.REBATES_CREDIT_CARD);
                return Unit.INSTANCE;
        }
    }
}
