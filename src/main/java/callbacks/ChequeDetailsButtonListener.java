package callbacks;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.modules.mto.views.OfferView;
import com.norledex.ebanking.models.Offer;

/**
 * Goes on with an offer page once the web view's old cookies are removed: the e-banking cookies are
 * set again, then the teaser's url (kind 0) or the offer's page (kind 1) loads.
 */
public final class ChequeDetailsButtonListener implements ValueCallback<Boolean> {

    public final Object view;
    public final CookieManager cookieManager;
    public final Object target;
    public final int kind;

    public ChequeDetailsButtonListener(Object view, CookieManager cookieManager, Object target, int kind) {
        this.view = view;
        this.cookieManager = cookieManager;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        com.norledex.ebanking.api.CookieManager.setupWebViewCookies();
        switch (kind) {
            case 0:
                ((OfferTeaser) view).getWebView().loadUrl((String) target);
                return;
            default:
                OfferView offerView = (OfferView) view;
                Offer offer = (Offer) target;
                offerView.loadUrl(offer != null && offer.isAlreadyPushed() ? offerView.getPushedOfferUrl() : offerView.getOfferUrl());
        }
    }
}
