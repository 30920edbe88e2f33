/*
 * Supplies the know-your-client banner navigator by delegating to the default implementation on
 * KnowYourClientBannerDiFactory, with this provider passed as the receiver.
 */
package app.di.providers;

import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory;
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureNavigator;

public final class KnowYourClientBannerDiProvider implements KnowYourClientBannerDiFactory {
    @Override
    public final KnowYourClientBannerFeatureNavigator getNavigator() {
        return KnowYourClientBannerDiFactory.DefaultImpls.getNavigator(this);
    }
}
