/*
 * Supplies the account-tier navigator through the default implementation on MiraTorDiFactory, with
 * this provider passed as the receiver.
 */
package app.di.providers;

import com.norledex.accounttiersdomain.di.MiraTorDiFactory;
import com.norledex.accounttiersdomain.ui.router.AccountTierFeatureNavigator;

public final class MiraTorDiProvider implements MiraTorDiFactory {
    @Override
    public final AccountTierFeatureNavigator getNavigator() {
        return MiraTorDiFactory.DefaultImpls.getNavigator(this);
    }
}
