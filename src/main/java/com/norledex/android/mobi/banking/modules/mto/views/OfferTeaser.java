/*
 * Shows a small offer or ad teaser in a WebView inside a frame that starts hidden, and turns taps
 * into opening the full offer. loadOffer stores the offer, builds one WebView with a JavaScript
 * bridge and a TeaserWebViewClient on first use, and picks the ad or offer teaser URL. The
 * client's page, error and timeout callbacks and the bridge's notifyEmberLoaded then post
 * ActionManageAutodeposits tasks with codes 1, 0 and 2. loadOffer must run before touch dispatch,
 * onPause or the bridge callbacks, since they read offer, gestureDetector and webView.
 */
package com.norledex.android.mobi.banking.modules.mto.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.VisibleForTesting;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.base.SessionManager;
import com.norledex.android.mobi.banking.modules.ember.EmberJsCallbacks;
import com.norledex.android.mobi.banking.modules.ember.EmberJsImpl;
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor;
import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.models.Offer;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.SupportUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.ActionManageAutodeposits;
import callbacks.BrIdStringLookup;
import callbacks.ChequeDetailsButtonListener;

public class OfferTeaser extends FrameLayout implements EmberJsCallbacks, GestureDetector.OnGestureListener {

    /**
     * Code 0, posted by TeaserWebViewClient on both a load error and a timeout.
     */
    public static final int DEFAULT_CODE;

    public final long animationDuration;
    public OnWebPageErrorListener errorListener;
    public GestureDetector gestureDetector;
    public TeaserWebViewClient webViewClient;
    public Offer offer;
    public MtoInteractor interactor;
    public String clientType;
    /**
     * Set by TeaserWebViewClient.onTimeout so that a page finishing after the timeout no longer
     * posts its code 1 task.
     */
    public boolean timedOut;
    public WebView webView;

    public OfferTeaser(Context context) {
        this(context, null, 0);
    }

    /**
     * Runs the three-argument constructor, which already hides the view, sets the background and
     * creates the interactor, so these steps run twice here.
     */
    public OfferTeaser(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setVisibility(GONE);
        setBackgroundResource(R.drawable.teaser_background);
        interactor = MtoInteractor.newInstance();
    }

    public OfferTeaser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        timedOut = false;
        setVisibility(GONE);
        setBackgroundResource(R.drawable.teaser_background);
        interactor = MtoInteractor.newInstance();
        // Read once from the platform's long animation time setting; final, so each constructor
        // path must end up assigning it here.
        animationDuration = context.getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found; returns
     * null for a null context or a chain that ends in a non-wrapper context.
     */
    public static Activity getActivity(Context context) {
        if (null == context) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    @Override
    public void close() {
        //Noop
    }

    /**
     * For ads the WebView receives touches normally. For offers, touches never reach the WebView,
     * so the whole teaser acts as one button handled by the gesture callbacks below.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (offer.isAd()) {
            // handle tap by webView
            return super.dispatchTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The doc root loses its first character, so a doc root of "/mto" gives base +
     * "/mto/ad-index.html?fragment=" followed by the offer's content URL, locale, teaser location
     * and tracking name as query values.
     */
    @VisibleForTesting
    public String getAdTeaserUrl() {
        return new StringBuffer(ApiProfile.getInstance().getOnlineBankingBaseUrl())
                .append("/")
                .append(ProductsOffersModule.Instance.getDocRoot().substring(1))
                .append("/ad-index.html?fragment=")
                .append(offer.getContentUrl())
                .append("&lang=")
                .append(ProductsOffersModule.Instance.getLocale())
                .append("&loc=")
                .append(offer.getTeaserLocation())
                .append("&adName=")
                .append(offer.getTrackingName())
                .toString();
    }

    public Offer getOffer() {
        return offer;
    }

    @VisibleForTesting
    public String getOfferTeaserUrl() {
        StringBuffer offerUrl = new StringBuffer(ApiProfile.getInstance().getOnlineBankingBaseUrl())
                .append("/ebm-resources/public/digital-targeted-offers/teasers/index.html?offerId=")
                .append(offer.getId())
                .append("&contentUrl=");
        String contentUrl = offer.getContentUrl();

        // get offer from across doc root
        Pattern p = Pattern.compile("-(.*?)/");
        Matcher m = p.matcher(contentUrl);
        m.find();

        return offerUrl.append("/offer-" + m.group(1) + "/teaser").
                append("&lang=")
                .append(ProductsOffersModule.Instance.getLocale())
                .append("&dynData=")
                .append(offer.isRqTeaserData())
                .append("&loc=")
                .append(offer.getTeaserLocation())
                .append("&offerStartUrl=")
                .append(offer.getContentUrl())
                .toString();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Returns true and sets up the teaser only for a non-null offer whose showOffer() is true;
     * otherwise hides the teaser and returns false.
     */
    public boolean loadOffer(Offer offer) {
        if (offer != null && offer.showOffer()) {
            this.offer = offer;
            // Only non-ad offers get a gesture detector, matching dispatchTouchEvent, which uses
            // it only for them.
            if (!offer.isAd()) {
                gestureDetector = new GestureDetector(getContext(), this);
            }
            // The WebView, its client and the bridge are created once and reused when loadOffer is
            // called again with another offer.
            if (webView == null) {
                webView = new WebView(getContext());
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webViewClient = new TeaserWebViewClient(this);

                addView(webView);
                webView.setWebViewClient(webViewClient);
                // Layout-editor previews skip the bridge and JavaScript setup.
                if (!isInEditMode()) {
                    Activity activity = getActivity(getContext());
                    EmberJsImpl emberJsImpl = new EmberJsImpl(getContext());
                    emberJsImpl.setCallback(this);
                    // The bridge gets a web-link callback only when the unwrapped activity is a
                    // BankingActivity.
                    if (activity instanceof BankingActivity) {
                        emberJsImpl.setWebCallback((WebLinkListener) activity);
                    }
                    webView.addJavascriptInterface(emberJsImpl, "MtoJsInterface");
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                }
            }

            String url;
            if (offer.isAd()) {
                url = getAdTeaserUrl();
            } else {
                url = getOfferTeaserUrl();
            }

            BrIdStringLookup brIdStringLookup = new BrIdStringLookup(this, 0);
            // The cookie-clearing step runs only when appendTrackingID returns false; the URL is
            // handed to the ChequeDetailsButtonListener along with this teaser.
            if (!BANKING.getUtilities().getAnalyticsTrackingManager().getModelValidationPackage().appendTrackingID(url, brIdStringLookup)) {
                CookieManager cookieManager = CookieManager.getInstance();
                SupportUtils.removeCookies(cookieManager, new ChequeDetailsButtonListener(this, cookieManager, url, 0));
            }
            return true;
        } else {
            setVisibility(GONE);
            return false;
        }
    }

    @Override
    public void lockOrientation() {
        //Noop
    }

    @Override
    public void navigateTo(String page) {
        //Noop
    }

    /**
     * Reports the loaded offer to the module and cancels the client's timeout so onTimeout cannot
     * fire afterwards, then posts the code 2 task onto the WebView's message queue.
     */
    @Override
    public void notifyEmberLoaded() {
        ProductsOffersModule.Instance.teaserLoaded(offer);
        webViewClient.cancelTimeout();
        webView.post(new ActionManageAutodeposits(this, 2));
    }

    @Override
    public void notifyHrefForAnchorsWithTargetBlank(List<String> hrefList) {
        //Noop
    }

    @Override
    public void onDomReady() {
        //Noop
    }

    /**
     * Returning true for the down event makes dispatchTouchEvent report the gesture as consumed,
     * so the rest of the gesture keeps arriving and onSingleTapUp can fire.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        //NOOP
    }

    /**
     * Replaces the current page with a blank one; webView exists only after an accepted loadOffer.
     */
    public void onPause() {
        this.webView.loadUrl("about:blank");
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        //NOOP
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // On the two confirmation locations the offer is passed as an extra and started from the
        // application context. Starting from a non-Activity context requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (offer.getTeaserLocation().equals("transfer_confirm") || offer.getTeaserLocation().equals("paybills_confirm")) {
            Intent intent = new Intent(BANKING.getApplicationContext(), OfferActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("exclusive_offer", offer);
            BANKING.getApplicationContext().startActivity(intent);
        } else {
            // Any other location opens OfferActivity from the unwrapped activity with just the
            // teaser location.
            Activity activity = getActivity(getContext());
            OfferActivity.start(activity, offer.getTeaserLocation());
        }
        return true;
    }

    @Override
    public void openExternalLink(String url, boolean showOptionList) {
        //NOOP
    }

    @Override
    public void sendError(String eCode) {
        //NOOP
    }

    public void setWebPageErrorListener(OnWebPageErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Writes the session token, the interactor's parameters, the offer query and a client type
     * chosen by tablet or phone into the page's session storage.
     */
    @Override
    @JavascriptInterface
    public void setupSessionStorage() {
        SessionManager sessionManager = new SessionManager(webView);
        if (interactor != null) {
            sessionManager.setItemInSessionStorage("ebanking:session_token", interactor.getSessionToken());
            sessionManager.setItemInSessionStorage(interactor.getSessionStorageParameters());
            sessionManager.setItemInSessionStorage("offerQuery", interactor.getOfferQuery(offer));
            if (DisplayUtils.isTablet()) {
                clientType = "mobile_android_tablet";
            } else {
                clientType = "mobile_android";
            }
            sessionManager.setItemInSessionStorage("client_type", clientType);
        }
        // Called even when interactor is null, so the page is told setup is done with no items
        // written.
        sessionManager.notifySessionSetupComplete();
    }

    @Override
    public void unlockOrientation() {
        //Noop
    }

    public interface OnWebPageErrorListener {
        void onError();
    }

    static {
        DEFAULT_CODE = 0;
    }
}
