/*
 * Hosts an embedded banking web flow and adapts it to how the screen was launched. onCreate reads
 * launch extras into flags and launchRequestCode, and those shared fields then decide the
 * masthead, the options menu, back and close handling, and which exit dialog appears. Once
 * onPostCreate has created mtoInteractor, setupSessionStorage can put a decrypted device tag, a
 * session token and a selected offer into the page's session storage. Navigation requests from the
 * page come back through navigateTo, which turns them into deep-link intents, a live-chat launch
 * or an add-to-wallet launch whose result goes to a registered callback.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.helpers.EnterpriseLiveChatHelper;
import com.norledex.android.mobi.banking.modules.base.SessionManager;
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.cdcc.CDCCDialogHelper;
import com.norledex.android.mobi.banking.tools.WebViewHolderProviderImp;
import com.norledex.biometric.KeyStoreHelper;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.ServiceConstants;
import com.norledex.ebanking.dtos.TCMExclusiveOffer;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.SessionStorageOffer;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Objects;

import javax.crypto.Cipher;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

public class EmberWebKitActivity extends EmberWebViewActivity
{
    public static final String SESSION_TOKEN_KEY = "ebanking:session_token";
    public static final String OFFER_QUERY = "offerQuery";
    public static final String ACCOUNT_TYPE_DEPOSIT = "DEP";
    /**
     * Evaluated once, when the activity object is constructed, so a rule change later in the
     * activity's life does not reach the action bar set up in onCreate.
     */
    public final boolean lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar");
    public boolean expressAccountOpen;
    public boolean fromSignOn;
    public boolean changeStatementPreferences;
    /**
     * Holds the EXTRA_WEBKIT_LAUNCH_REQUEST_CODE extra, or 0 when it is absent. Most branching in
     * close, onBackPressed, onCreateOptionsMenu and launchWebsite keys off this value.
     */
    public int launchRequestCode;
    public String cdccDateCode;
    public boolean cdccSkipCode;
    /**
     * Set by the back handlers when they show the CDCC dialog, so that onConfigurationChanged
     * knows to rebuild the dialog.
     */
    public boolean cdccDialogPending = false;
    public AlertDialog cdccDialog;
    /**
     * Preference keys for the stored encrypted device tag and its IV, which setupSessionStorage
     * reads together.
     */
    public final String deviceTagKey = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG";
    public final String deviceTagIvKey = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG_IV";
    /**
     * Filled by the add-to-wallet branch of navigateTo. assignmentStatus is reset to "open" on
     * each launch.
     */
    public DCOResponse dcoResponse;
    public final SessionInfo sessionInfo = BANKING.getSessionInfo();
    public final EnterpriseLiveChatHelper liveChatHelper = new EnterpriseLiveChatHelper(new EmberWebViewUtils(), Dispatchers.getDefault());
    public MtoInteractor mtoInteractor;
    /**
     * Registered in a field initializer because the Activity Result API needs launchers registered
     * before the activity reaches STARTED. Results go to EmberActivityResultCallback.
     */
    public final ActivityResultLauncher<Intent> addToWalletLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmberActivityResultCallback(this));

    public static Intent createExpressAccountIntent(@NonNull Intent intent, Uri uri)
    {
        // The regex matches "url=" only when it is not preceded by a word character, dot or
        // hyphen, so "myurl=" is skipped. The lookahead needs at least one character after the
        // match. With limit 2, a URI ending in "?url=TARGET" gives strings[1] = "TARGET".
        String uriString = uri.toString();
        // split cuts only at the first "url=" that starts a parameter, so a nested "url=" inside
        // the target stays in strings[1].
        String[] strings = uriString.split("(?<![\\w.-])url=(?=.)", 2);

        // When no "url=" parameter matches, no url extra is added, but the express-account flags
        // below are still set.
        if (strings.length >= 2)
        {
            // For example, TARGET with no locale becomes "TARGET&channel=native&locale=en" when
            // the current language is "en". A target that already has "locale=" keeps its own
            // locale.
            String url = strings[1] + "&channel=native";
            if (!url.contains("locale="))
            {
                url = url + "&locale=" + LocaleUtils.getLocale().getLanguage();
            }
            intent.putExtra("url", url);
        }

        // onCreate applies this visibility to the action bar view, so express account open starts
        // with the bar hidden.
        intent.putExtra("ARG_ACTIONBAR_VISIBILITY", View.GONE);
        intent.putExtra("KEY_IS_EXPRESS_ACCOUNT_OPEN", true);
        // getSidePanelSelection reads this id back, so the side panel shows express account open
        // as selected.
        intent.putExtra("drawer", SidePanelDrawerType.EXPRESS_ACCOUNT_OPEN.getId());
        return intent;
    }

    @Override
    public void triggerShareSheet(String message)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void close()
    {
        // From sign-on, express account open and statement preferences both go to the accounts
        // screen instead of returning to a caller that may not exist.
        if(expressAccountOpen && fromSignOn)
        {
            Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
            finish();
        }
        else if(changeStatementPreferences && fromSignOn)
        {
            Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
            finish();
        }
        else if(launchRequestCode == ServiceConstants.REQUEST_FRAUD_CASE_REVIEW){
            if(fromSignOn)
            {
                setResult(RESULT_OK);
                super.close();
            }
            else{
                Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
                getSidePanelDrawerController().resolveLauncher(this, intent);
                startActivity(intent);
                finish();
            }
        }
        else
        {
            setResult(RESULT_OK);
            super.close();
        }
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection()
    {
        Bundle extras = getIntent().getExtras();
        // Throws if the activity was started without extras. A "drawer" id of 0 or less, including
        // a missing key, falls back to the parent's selection.
        int drawerPosition = Objects.requireNonNull(extras).getInt("drawer");
        return (drawerPosition > 0) ? SidePanelDrawerType.findDrawerItemById(drawerPosition) :
                super.getSidePanelSelection();
    }

    @Override
    public void unlockOrientation()
    {
        // The two checks differ: unlocking needs a phone layout for this context, while locking to
        // portrait asks only DisplayUtils.isPhone().
        if (DisplayUtils.isPhoneLayout(this))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void openExternalLink(String url, boolean boolTemp)
    {
        // The caller's flag is ignored, and the link always opens with false.
        launchURLInExternalBrowser(url, false);
    }

    @Override
    public void lockOrientation()
    {
        if (DisplayUtils.isPhone())
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setupSessionStorage()
    {
        Preferences preferences = getPreferences();
        KeyStoreHelper keyStoreHelper = new KeyStoreHelper();
        // The ciphertext and its IV are stored as two separate preferences, and both are needed to
        // decrypt the tag.
        byte[] deviceTagByteArray = preferences.getObject(deviceTagKey, byte[].class);
        byte[] deviceTagIv = preferences.getObject(deviceTagIvKey, byte[].class);

        String deviceTag;
        // A missing preference, an absent key or a failed decrypt all land in the catch, so the
        // page gets an empty device tag rather than an exception.
        try {
            Cipher deviceTagCipher = keyStoreHelper.getOrCreateDecryptCipherUnauthenticated("APP_CIPHER_ALIAS", deviceTagIv);
            deviceTag = keyStoreHelper.decryptString(deviceTagCipher, deviceTagByteArray);
        } catch (Exception e) {
            deviceTag = "";
        }

        SessionManager sessionManager = new SessionManager(getWebViewFragment().getWebView());

        // mtoInteractor is assigned in onPostCreate. Until then nothing is written to session
        // storage, although the unload hook and the setup-complete notice below still run.
        if (mtoInteractor != null) {
            sessionManager.setItemInSessionStorage("x-device-tag", deviceTag);
            sessionManager.setItemInSessionStorage(SESSION_TOKEN_KEY, mtoInteractor.getSessionToken());

            String targetedOfffersJson = "";
            TCMExclusiveOffer tcmExclusiveOffers = (TCMExclusiveOffer) sessionInfo.getFromSession("TARGETED_TCM_OFFER_EXCLUSIVE_OFFERS");
            // Only the first offer's offer id and campaign id are sent, serialized by Gson into a
            // SessionStorageOffer JSON object under OFFER_QUERY.
            if (tcmExclusiveOffers != null) {
                String offerId = tcmExclusiveOffers.getOffers().get(0).getOfferId();
                String campaignId = tcmExclusiveOffers.getOffers().get(0).getCampaignId();

                SessionStorageOffer selectedOffer = new SessionStorageOffer();
                selectedOffer.setOfferId(offerId);
                selectedOffer.setCampaignId(campaignId);
                Gson gson = new Gson();
                targetedOfffersJson = gson.toJson(selectedOffer);
            }

            // With no stored exclusive offers the JSON stays empty and OFFER_QUERY is not written.
            if (targetedOfffersJson != null && !targetedOfffersJson.isEmpty()) {
                sessionManager.setItemInSessionStorage(OFFER_QUERY, targetedOfffersJson);
            }

            sessionManager.setItemInSessionStorage(mtoInteractor.getEbankingSessionStorageParameters());
        }

        // Runs on every call, whether or not any session items were written.
        sessionManager.onBeforeUnload();
        sessionManager.notifySessionSetupComplete();

        // WebView.pauseTimers pauses layout, parsing and JavaScript timers for all WebViews in the
        // process, not just this one.
        if (launchRequestCode == ServiceConstants.REQUEST_CDCC) {
            getWebViewFragment().getWebView().pauseTimers();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState)
    {
        // The super call must come first because it makes the fragment available. Express account
        // open turns off reload-on-resume so the form is not reloaded when the user returns.
        super.onPostCreate(savedInstanceState);
        ((EmberWebKitFragment) getWebViewFragment()).setShouldReloadOnResume(!expressAccountOpen);

        mtoInteractor = MtoInteractor.newInstance();
    }

    @NonNull
    @Override
    public BaseWebViewFragment createWebViewFragment()
    {
        return new EmberWebKitFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every value defaults to false, 0 or null when extras are missing. An absent
        // ARG_ACTIONBAR_VISIBILITY reads as 0, which is View.VISIBLE.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null)
        {
            expressAccountOpen = arguments.getBoolean("KEY_IS_EXPRESS_ACCOUNT_OPEN", false);
            fromSignOn = arguments.getBoolean("EXTRA_FROM_SIGN_ON", false);
            changeStatementPreferences = arguments.getBoolean("KEY_IS_CHANGE_STATEMENT_PREFERENCES", false);
            launchRequestCode = arguments.getInt("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE");
            cdccDateCode = arguments.getString("EXTRA_WEBKIT_LAUNCH_CDCC_DATE_CODE");
            cdccSkipCode = arguments.getBoolean("EXTRA_WEBKIT_LAUNCH_CDCC_SKIP_CODE", false);
            int actionBarVisibility = arguments.getInt("ARG_ACTIONBAR_VISIBILITY");
            View actionBarView = findViewById(R.id.actionbar);
            if (actionBarView != null)
            {
                actionBarView.setVisibility(actionBarVisibility);
            }
        }

        // Only express account open lets the web client load external URLs.
        if(getClient() instanceof EmberWebViewClient)
        {
            ((EmberWebViewClient) getClient()).setShouldLoadExternalUrl(expressAccountOpen);
        }

        EmberWebKitActionCallback emberClickListener = null;
        // Defaults are a drawer on the left and back on the right. Onboarding, CDCC and FRM flows
        // swap in a close button with callback mode 0, statement preferences use close with mode
        // 2, and other launches may ask for a back button on the left.
        MastheadNavigationType leftNavigationType = MastheadNavigationType.DRAWER;
        MastheadNavigationType rightNavigationType = MastheadNavigationType.BACK;
        if(launchRequestCode == ServiceConstants.REQUEST_DCO || launchRequestCode == ServiceConstants.REQUEST_CDCC
                || launchRequestCode == ServiceConstants.REQUEST_FRM)
        {
            leftNavigationType = MastheadNavigationType.CLOSE;
            emberClickListener = new EmberWebKitActionCallback(this, 0);
        }
        else if(changeStatementPreferences)
        {
            leftNavigationType = MastheadNavigationType.CLOSE;
            emberClickListener = new EmberWebKitActionCallback(this, 2);
        }
        else
        {
            boolean actionBarHasBackButton = getIntent().getExtras().getBoolean("ARG_ACTIONBAR_BACK_BUTTON", false);
            if (actionBarHasBackButton)
            {
                leftNavigationType = MastheadNavigationType.BACK;
            }
        }

        SidePanelDrawerItem drawerSelectedItem = getSidePanelSelection();
        // The action-bar style is chosen in priority order: offers features first, then explore
        // products for one build variant, then the request-code flows. Anything else gets the
        // updated masthead.
        if(drawerSelectedItem.getFeatureName().equals("OffersAndProducts")){
            ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null);
        }else if(BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc) && navToExploreProductsWithSidePanelNav() && drawerSelectedItem.getFeatureName().equals("ExploreProducts")){
            ActivityExtensionsKt.setupOffersSupportActionbar(this,getTitle(),null);
        }
        else if(launchRequestCode == ServiceConstants.REQUEST_FRM)
        {
            // FRM gets the offers-style bar with a close icon tinted red as its home indicator.
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close, null);
            icon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_color_red), PorterDuff.Mode.SRC_ATOP);
            ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null).setHomeAsUpIndicator(icon);
        }
        else if(launchRequestCode == ServiceConstants.REQUEST_CDCC)
        {
            // A universal deep-link action replaces the CLOSE callback with mode 1. This call
            // passes the navigation types in the opposite argument order from the final branch.
            EmberWebKitActionCallback actionCallback = (getIntent().getExtras() != null
                    && getIntent().getExtras().getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null) ? new EmberWebKitActionCallback(this, 1) :  emberClickListener;
            ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBar, getTitle(), actionCallback, rightNavigationType, leftNavigationType);

        }
        else if(launchRequestCode == ServiceConstants.REQUEST_FRAUD_CASE_REVIEW)
        {
            ActivityExtensionsKt.setupSupportActionbarFraudCaseReview(this, new EmberWebKitActionCallback(this, 3));
        }
        else if(launchRequestCode == ServiceConstants.REQUEST_FRAUD_CASE_REVIEW_NOTIFICATION)
        {
            ActivityExtensionsKt.setupSupportActionbarFraudCaseReview(this, new EmberWebKitActionCallback(this, 4));
        }
        else
        {
            EmberWebKitActionCallback actionCallback = (getIntent().getExtras() != null && getIntent().getExtras().getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null) ? new EmberWebKitActionCallback(this, 1) :  emberClickListener;
            ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBar, getTitle(), actionCallback, leftNavigationType, rightNavigationType);
        }

        // getSidePanelSelection rereads the intent extras on each call, so these checks see the
        // same "drawer" id used above.
        if (getSidePanelSelection().getId() == SidePanelDrawerType.JOURNIE_REWARDS.getId())
        {
            // Journie Rewards landing page campaign
            logCustomAppBoyEvent("JournieRewardsLandingPageCampaign");
        }
        if (getSidePanelSelection().getId() == SidePanelDrawerType.ACCOUNT_CONVERSION.getId())
        {
            // Account conversion gets white text, a back arrow with its accessibility label, and
            // no navigation logo.
            int displayTextColor = R.color.white;
            int icon = R.drawable.ic_back_arrow;
            ActivityExtensionsKt.setupSupportActonBarAttributes(this, displayTextColor, displayTextColor, icon, R.string.accessibility_button_go_back, null);
            findViewById(R.id.navigation_logo).setVisibility(View.GONE);
        }
    }

    private boolean navToExploreProductsWithSidePanelNav() {
        Bundle arguments = getIntent().getExtras();
        // True only when the launch url equals the configured explore-products url exactly. It
        // requires non-null extras.
        String url = Objects.requireNonNull(arguments).getString("url");
        String exploreProductsUrl = getString(R.string.systemaccess_explore_products_url);
        return url != null && url.equals(exploreProductsUrl);
    }

    @Override
    public void onBackNavigate(View view)
    {
        // Onboarding asks for exit confirmation, and CDCC shows its skip dialog and records a skip
        // view. Neither one leaves the screen directly.
        if(launchRequestCode == ServiceConstants.REQUEST_DCO)
        {
            showDcoExitDialog();
        }
        else if(launchRequestCode == ServiceConstants.REQUEST_CDCC)
        {
            getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkipView();
            showCdccDialog();
            cdccDialogPending = true;
        }
        else
        {
            super.onBackNavigate(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Set first so that any path that finishes below reports a cancel. The fraud-review path
        // calls close, which can replace this with RESULT_OK.
        setResult(RESULT_CANCELED);
        if (getSidePanelSelection() != SidePanelDrawerType.EXPRESS_ACCOUNT_OPEN) {
           if(launchRequestCode == ServiceConstants.REQUEST_DCO) {
               showDcoExitDialog();
           }
           else if (changeStatementPreferences && fromSignOn) {
               Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
               getSidePanelDrawerController().resolveLauncher(this, intent);
               startActivity(intent);
               finish();
           }
           else if(launchRequestCode == ServiceConstants.REQUEST_CDCC) {
               getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkipView();
               showCdccDialog();
               cdccDialogPending = true;
            }
           else if(launchRequestCode == ServiceConstants.REQUEST_FRAUD_CASE_REVIEW)
           {
               close();
           }
           else {
               Bundle bundle = getIntent().getExtras();
               // A normal launch with no deep-link action and no source URI pops back as usual. A
               // deep-linked launch has nothing behind it, so it opens the accounts screen and
               // finishes instead.
               if (Objects.requireNonNull(bundle).getSerializable("EXTRA_UNIVERSAL_DEEPLINK_ACTION") == null &&
                       Objects.requireNonNull(bundle).getParcelable("EXTRA_SOURCE_URI") == null) {
                    getAnalyticsTrackingManager().getFastAppBackPressAnalyticsTracking().trackBackPressEvent();
                    super.onBackPressed();
               } else {
                   getAnalyticsTrackingManager().getFastAppBackPressAnalyticsTracking().trackBackPressEvent();
                   Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
                   getSidePanelDrawerController().resolveLauncher(this, intent);
                   startActivity(intent);
                   finish();
               }
           }
        }
        else
        {
           getAnalyticsTrackingManager().getFastAppBackPressAnalyticsTracking().trackBackPressEvent();
           // Express account open skips every request-code check and only records the back press
           // before the plain back behaviour.
           superOnBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Guided flows get an empty menu. Request 10008 shows the toolbar menu only on one build
        // variant. Request 10009 returns the parent's result early, which also skips the
        // message-centre removal below.
        switch (launchRequestCode)
        {
            case ServiceConstants.REQUEST_DCO:
            case ServiceConstants.REQUEST_FRAUD_CASE_REVIEW:
            case ServiceConstants.REQUEST_FRAUD_CASE_REVIEW_NOTIFICATION:
            case ServiceConstants.REQUEST_CDCC:
            case ServiceConstants.REQUEST_FRM:
                menu.clear();
                break;
            case 10008:
                if (getBoolean(R.bool.build_variant_cibc))
                {
                    setupToolbarMenu(menu);
                }
                else
                {
                    menu.clear();
                    break;
                }
                break;
            case 10009:
                return super.onCreateOptionsMenu(menu);
            default:
                setupToolbarMenu(menu);
                break;
        }

        // Account conversion keeps the toolbar but drops the message-centre item.
        if (getSidePanelSelection().getId() == SidePanelDrawerType.ACCOUNT_CONVERSION.getId()) {
            menu.removeItem(R.id.menu_item_message_centre);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Global search is handled here and consumes the event. Other items go to the parent.
        if (item.getItemId() == R.id.menu_item_global_search)
        {
            launchSmartSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupToolbarMenu(Menu menu) {
        SidePanelDrawerItem drawerSelectedItem = getSidePanelSelection();
        // Offers and explore products use the offers menu with global search removed. Every other
        // screen gets the standard masthead menu.
        if (drawerSelectedItem.getFeatureName().equals("OffersAndProducts") || drawerSelectedItem.getFeatureName().equals("ExploreProducts")) {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.targeted_offers_menu, menu, getMenuInflater());
            menu.removeItem(R.id.menu_item_global_search);
        } else {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        }
    }

    @Override
    public void navigateTo(String toLaunch)
    {
        // Reset the loaded accounts.
        AccountsManager.getInstance().reset();
        Uri uri = Uri.parse(toLaunch);
        // A bare path with no authority, such as "transfers", becomes the app's deep-link base,
        // then "://", then "transfers", so DeepLinkHelper always gets a full URI.
        if (uri.getAuthority() == null)
        {
            uri = Uri.parse(getString(R.string.deeplink_url_base) + "://" + toLaunch);
        }
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        Intent intent = deepLinkHelper.prepare(uri);
        getSidePanelDrawerController().resolveLauncher(this, intent);
        // Carries the sign-on origin forward so the next screen can make the same close and back
        // choices.
        intent.putExtra("EXTRA_FROM_SIGN_ON", fromSignOn);

        if(intent.getAction() != null && intent.getAction().equals("com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT"))
        {
            // Request code 1046 must match the check in onActivityResult, or the chat's hide and
            // close results are ignored.
            liveChatHelper.startEnterpriseLiveChatActivity(uri, this, intent, 1046);
        }
        else
        {
            // In an FRM flow, a plain add-to-wallet link with no parameters closes this screen
            // instead of launching anything.
            if(launchRequestCode == ServiceConstants.REQUEST_FRM && toLaunch.equals("cibcbanking://addToWallet")){
                finish();
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    public void navigateTo(String functionToLaunch, JSONObject object) throws JSONException {
        // Builds a query string from the JSON keys in the iterator's order. For example,
        // {"a":1,"b":"x"} becomes "?a=1&b=x", and an empty object adds nothing. Values are
        // inserted as formatted text, without encoding.
        StringBuilder url = new StringBuilder("");
        Iterator<String> keysIterator = object.keys();
        boolean firstIteration = true;
        while(keysIterator.hasNext())
        {
            String key = keysIterator.next();
            if(firstIteration)
            {
                url.append("?");
                firstIteration = false;
            }
            else
            {
                url.append("&");
            }
            try
            {
                url.append(String.format("%s=%s", key, object.get(key)));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // Only add-to-wallet is handled here. Every other function goes to navigateTo with the
        // query string appended.
        if(functionToLaunch.equals("cibcbanking://addToWallet")){
            Uri deeplinkUrl = Uri.parse(functionToLaunch + url);
            dcoResponse = new DCOResponse();
            // The query parameters are read back from the URI just built, so the assignmentId
            // comes from the page's JSON.
            dcoResponse.assignmentId = deeplinkUrl.getQueryParameter("assignmentId");
            dcoResponse.assignmentStatus = "open";
            String digitalPin = deeplinkUrl.getQueryParameter("accountNumber");
            String productType = deeplinkUrl.getQueryParameter("productType");
            Intent intent = new Intent("com.norledex.mobi.android.ADD_TO_WALLET");
            intent.putExtra("KEY_GOOGLE_PAY_DIGITAL_CLIENT_ONBOARDING", true);
            // A credit card passes its account number. A non-card account passes only the product
            // type, and only when it is "DEP". Any other type passes neither extra.
            if(AccountsManager.getInstance().getAccountFromAccountNumber(digitalPin).getType() == AccountType.CREDIT_CARD)
            {
                intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER", digitalPin);
            } else if (Objects.equals(productType, ACCOUNT_TYPE_DEPOSIT)) {
                intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_TYPE", productType);
            }
            // This uses a new controller instance rather than getSidePanelDrawerController, unlike
            // the other launches here.
            new SidePanelDrawerController().resolveLauncher(this, intent);
            addToWalletLauncher.launch(intent);
        }

        else
            navigateTo(functionToLaunch + url);
    }

    public final void showDcoExitDialog()
    {
        // The dialog id "alert_dco_close_verify" tags this alert, and EmberExitClickListener
        // handles both buttons.
        AlertFragmentFactory.displayAlert(this,
                "alert_dco_close_verify",
                getString(R.string.digital_client_onboarding_exit_title),
                getString(R.string.digital_client_onboarding_exit_message),
                getString(R.string.digital_client_onboarding_exit_button_no),
                getString(R.string.digital_client_onboarding_exit_button_yes),
                new EmberExitClickListener(this));
    }

    public final void showCdccDialog()
    {
        // Dismisses any dialog already showing so that a back press or a configuration change
        // never stacks two copies.
        if(cdccDialog != null && cdccDialog.isShowing())
        {
            cdccDialog.dismiss();
        }

        // Callback modes 5 to 8 are the dialog's four actions, and it is built from the launch
        // date code and skip flag.
        cdccDialog = CDCCDialogHelper.INSTANCE.buildDialog(this, cdccDateCode, cdccSkipCode, new EmberWebKitActionCallback(this, 5),
                new EmberWebKitActionCallback(this, 6), new EmberWebKitActionCallback(this, 7), new EmberWebKitActionCallback(this,8));
        cdccDialog.show();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the CDCC dialog after a configuration change whenever a back press has flagged
        // it as pending.
        if(cdccDialogPending)
        {
            showCdccDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);
        // Both flags read as false when the live chat returns no data.
        boolean hideOutside =  data != null && data.getBooleanExtra("ON_HIDE", false);
        boolean closeOutside =  data != null && data.getBooleanExtra("ON_CLOSE", false);

        // Acts only on the live-chat request 1046 with RESULT_OK and at least one flag set. A
        // close also drains the shared WebView holder.
        if(requestCode == 1046 && resultCode == RESULT_OK && (hideOutside || closeOutside)){
            liveChatHelper.setCallbacks(getWebViewFragment().getWebView(), hideOutside, closeOutside);
            if(closeOutside){
                WebViewHolderProviderImp.INSTANCE.getWebViewHolder(this).drain();
            }

        }
    }

    @Override
    public void launchWebsite(String url, boolean withTransition) {
        if (url != null) {
            Uri uriUrl = Uri.parse(url);

            String fragment = uriUrl.getFragment();
            // Only a URL fragment whose context reads "DIP", in any letter case, counts as a DIP
            // view.
            String context = fragment != null ? new EmberWebViewUtils().getDipContextFromFragment(fragment) : null;
            boolean isDipView = "DIP".equalsIgnoreCase(context);

            // A DIP view in a CDCC launch with the CDCC feature goes to launchWebsiteHandler with
            // flags false and true, and skips the normal launch. Null URLs and every other case
            // use the parent.
            if (isDipView && hasFeature("CDCC") && launchRequestCode == ServiceConstants.REQUEST_CDCC) {
                launchWebsiteHandler(url, false, true);
                return;
            }
        }
        super.launchWebsite(url, withTransition);
    }

    /**
     * Gson writes these fields under their SerializedName keys. origin and key are fixed, while
     * assignmentId and assignmentStatus are set by navigateTo.
     */
    public class DCOResponse implements Serializable{
        @SerializedName("origin")
        String origin = "nativeapp";
        @SerializedName("key")
        String key = "updateAddCardToWallet";
        @SerializedName("assignmentId")
        String assignmentId = "";
        @SerializedName("assignmentStatus")
        String assignmentStatus = "open";
    }

    /**
     * A fixed message with origin "nativeapp" and key "onExitButtonClick", with no per-launch
     * fields.
     */
    public class DCOExitResponse implements Serializable{
        @SerializedName("origin")
        String origin = "nativeapp";
        @SerializedName("key")
        String key = "onExitButtonClick";
    }
}
