package callbacks;

import android.webkit.CookieManager;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.tools.models.GenericCallback;
import com.norledex.tools.system.SupportUtils;

/**
 * Receives a teaser's url once the tracking id is appended (kind 0): the web view's cookies are
 * removed, then the teaser loads the url.
 */
public final class BrIdStringLookup implements GenericCallback<String> {

    public final OfferTeaser teaser;
    public final int kind;

    public BrIdStringLookup(OfferTeaser teaser, int kind) {
        this.teaser = teaser;
        this.kind = kind;
    }

    @Override
    public void call(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        SupportUtils.removeCookies(cookieManager, new ChequeDetailsButtonListener(teaser, cookieManager, url, kind));
    }
}
