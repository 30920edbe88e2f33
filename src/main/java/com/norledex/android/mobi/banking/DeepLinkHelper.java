/*
 * Turns incoming deep-link URIs into launch intents for the app's screens. prepare is the main
 * path: it reads the URI authority and maps it through DeepLinkingActions to an action and a
 * feature name. It then chooses a sign-on, logout or direct action from config download and login
 * state, and switches on the authority, where most cases call one prepare* helper to add flags and
 * extras before the launcher is resolved. The resolved authority and action are kept in two public
 * fields that some helpers read or overwrite, so those helpers depend on prepare having run first.
 * launchDeepLinkInternal handles links raised inside a running activity through side-panel drawer
 * items, and the tracking methods report the itrc and utrc campaign codes.
 */
package com.norledex.android.mobi.banking;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norledex.android.mobi.banking.extensions.ContextExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.FeatureFlagsHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.contact.ItrcType;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.AutoReverseFranchising;
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs;
import com.norledex.android.mobi.banking.modules.web.CreditCardProductSwitch;
import com.norledex.android.mobi.banking.modules.web.CustomerServices;
import com.norledex.android.mobi.banking.modules.web.KnowYourCustomer;
import com.norledex.android.mobi.banking.modules.web.MarketingPreferences;
import com.norledex.android.mobi.banking.modules.web.FenmeRia;
import com.norledex.android.mobi.banking.modules.web.OpenAccount;
import com.norledex.android.mobi.banking.modules.web.RewardsHub;
import com.norledex.android.mobi.banking.modules.web.SmartSearchArgs;
import com.norledex.android.mobi.banking.tools.BillPaymentDestination;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.ServiceConstants;
import com.norledex.ebanking.dtos.TCMExclusiveOffer;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.TransactionCategory;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.models.CaptionedOfferType;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.UriUtils;
import com.norledex.tools.basic.Utils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DeepLinkHelper {

    /**
     * Query-parameter names read from incoming URIs. URL_PARAMETER_KEY also names the web URL
     * extra, and prepareCallBackScheduler reads the phone number from this same url parameter.
     */
    public static final String URL_PARAMETER_KEY = "url";
    public static final String LAST_THREE_PARAMETER_KEY = "last_three";
    public static final String LAST_FOUR_PARAMETER_KEY = "last_four";
    public static final String AMOUNT_PARAMETER_KEY = "amount";
    public static final String ALERT_TYPE_PARAMETER_KEY = "alertType";
    public static final String ALERT_TYPE_PURPOSE_CODE_PARAMETER_KEY = "purposeCode";
    public static final String CATALOG_PROMO_OFFER_TYPE = "offerType";
    public static final String CATALOG_PROMO_CPD_TREATMENT_ID = "cpdtreatmentid";
    public static final String CATALOG_PROMO_RETURN_URL = "returnurl";
    /**
     * The path query value that prepareSettings forwards as redirectPath when it opens the
     * registration screen.
     */
    public static final String MX_REGISTRATION_IGNITE = "path";
    public static final String BRAND_PARAM = "brand";
    public static final String CALLBACK_SCHEDULER_FLOW = "flow";
    public static final String CALLBACK_SCHEDULER_INTENTID = "intentId";
    public static final String CHANNEL_PARAM = "channel";
    public static final String CONTEXT_PARAM = "cx";
    public static final String LOCALE_PARAM = "locale";
    public static final String NATIVE_PARAM = "native";
    public static final String SUBTOPIC_PARAM = "subTopic";

    public static final String CATALOG_PROMO_OFFER_TYPE_PWP = "PwP";
    public static final String CATALOG_PROMO_OFFER_TYPE_SWP = "SwP";

    /**
     * Set by prepare from the URI authority and then rewritten there for the verify-me path, the
     * two lowercased authorities and the sign-on fallback; the switch in prepare runs on this
     * rewritten value, not on the raw authority.
     */
    public String deepLinkAuthority;
    /**
     * Action resolved by prepare through DeepLinkingActions. It is nulled for logout, forced to
     * signOn in the fallback branches, read by prepareOpenAccount and overwritten by
     * preparePayBill after EXTRA_DEEP_LINK was written, so this field and that extra can hold
     * different values.
     */
    public String deepLinkAction;

    public DeepLinkHelper() {
        new VersionProviderImpl();
    }

    /**
     * Returns true if the CIBC Banking build variant is active.
     */
    public static boolean isCibcBuildVariant() {
        // The value comes from a boolean resource bundled with the build, so it stays constant for
        // the running app and needs the application context to be available.
        return BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);
    }

    /**
     * Reports itrc as an internal and utrc as an external campaign code. Each is tracked only when
     * present and non-empty, both can be reported for one URI, and a null URI does nothing.
     * Example: ?itrc=A1&utrc= tracks only the internal code A1.
     */
    public static void trackDeepLinkCampaigns(final Uri sourceUri) {
        if (sourceUri != null) {
            final String internalTrackingCode = sourceUri.getQueryParameter("itrc");
            if (StringUtils.isNotEmpty(internalTrackingCode)) {
                BANKING.getUtilities()
                        .getAnalyticsTrackingManager()
                        .getDeeplinkCampaignPackage()
                        .trackDeeplinkInternalCampaign(internalTrackingCode);
            }

            final String externalTrackingCode = sourceUri.getQueryParameter("utrc");
            if (StringUtils.isNotEmpty(externalTrackingCode)) {
                BANKING.getUtilities()
                        .getAnalyticsTrackingManager()
                        .getDeeplinkCampaignPackage()
                        .trackDeeplinkExternalCampaign(externalTrackingCode);
            }
        }
    }

    /**
     * Public and annotated for tests, so a subclass can supply other rules; prepareIgniteIntent,
     * prepareWelviLia, prepareSettings and prepareSimpliiOffers read their feature checks through
     * this method.
     */
    @VisibleForTesting
    public DrawerItemRules getDrawerItemRules() {
        return BANKING.getRules().getDrawerItemRules();
    }

    /**
     * Looks up the drawer item for the raw authority, without the verify-me or lowercase rewriting
     * that prepare applies. The authority must map to a drawer item, because getFeatureName is
     * called on the lookup result with no null check.
     */
    public String getFeatureNameForUri(Uri sourceUri) {
        final String deepLinkAuthority = sourceUri.getAuthority();
        return new DeepLinkingActions().drawerItemForDeepLinkingType(deepLinkAuthority).getFeatureName();
    }

    public void getTcmOfferUrlIntent(final Intent intent) {

        final TCMExclusiveOffer tcmExclusiveOffer = (TCMExclusiveOffer) BANKING.getSessionInfo()
                .getFromSession("TARGETED_TCM_OFFER_EXCLUSIVE_OFFERS");
        String offerUrl;
        if (tcmExclusiveOffer != null) {
            if (tcmExclusiveOffer.getOffers() != null && !tcmExclusiveOffer.getOffers().isEmpty()) {
                final List<Offer> offers = tcmExclusiveOffer.getOffers();
                offerUrl = offers.get(0).getContentUrl();
                final String locale = "&locale=" + LocaleUtils.getLocale().getLanguage();
                offerUrl = offerUrl.replace("#/home", "?channel=native" + locale);

                intent.putExtra(URL_PARAMETER_KEY, offerUrl);
            }
        }
    }

    /**
     * Matches a substring of the path, so any URI whose path contains the authorize route counts,
     * whatever its scheme or authority; prepare then treats such a URI as the verifyMe authority.
     */
    @VisibleForTesting
    public boolean isVerifyMeAppLink(Uri sourceUri) {
        return sourceUri.getPath().contains("cibc/auth/oauth/v2/authorize");
    }

    /**
     * Returns true once it has started navigation away from the current screen. It returns false
     * when no drawer item matches or the item is already the selected side panel. Items with an
     * argument builder are web pages opened through an exit-token request; all other items get a
     * launch intent from a drawer controller.
     */
    public boolean launchDeepLinkInternal(ParityActivity parityActivity, Uri sourceUri) {

        boolean isWebActionNeedExit = false;
        String navAction = sourceUri.getAuthority();
        User user = BANKING.getSessionInfo().getUser();

        // For the rallaRen authority, a user who holds the register entitlement but not the
        // registered one is sent to the registration item instead. A null user keeps the original
        // authority.
        if (navAction.equalsIgnoreCase("rallaRen") &&
                user != null &&
                !user.hasEntitlement(Entitlements.EMT_REGISTERED) &&
                user.hasEntitlement(Entitlements.EMT_REGISTER)) {

            navAction = "rallaRenRegister";
        }

        SidePanelDrawerItem item = new DeepLinkingActions().drawerItemForDeepLinkingType(navAction);
        // The comparison is by identity against the selected side panel, so following a link to
        // the screen already shown does nothing and returns false.
        if (item == null || (item == parityActivity.getSidePanelSelection())) {
            return isWebActionNeedExit;
        }

        if (item.getBuilder() != null) { // handle WebView, RelativeView
            String url = item.getBuilder().getArgs().getString("url");

            // Builder args hold either a literal url string or, when that is absent, a string
            // resource id under res_url, which is resolved here through the activity.
            if (url == null) {// then this is from res_url
                url = parityActivity.getString(item.getBuilder().getArgs().getInt("res_url"));
            }

            // The exit message is shown and the token request started with the resolved URL; the
            // slide animation override then applies to the activity transition that follows.
            parityActivity.onDisplayExitMessage();
            parityActivity.launchExitTokenRequest(url);
            parityActivity.overridePendingTransition(R.anim.right_slide_in_panel, R.anim.left_slide_out_panel);
            isWebActionNeedExit = true;
        } else {

            Intent intent;
            // An activity that already has a drawer controller builds the intent with it.
            // Otherwise a new controller builds it, and its resolveLauncher is called with the
            // application context, as prepare does at its end.
            if (parityActivity.getDrawerController() != null) {
                intent = parityActivity.getDrawerController().getLaunchIntent(item);
            } else {
                SidePanelDrawerController controller = new SidePanelDrawerController();
                intent = controller.getLaunchIntent(item);
                controller.resolveLauncher(SERVICES.getApplicationContext(), intent);
            }
            // Passes the original URI along under EXTRA_SOURCE_URI, the same key prepare uses, so
            // both entry paths give the target screen the URI the same way.
            intent.putExtra("EXTRA_SOURCE_URI", sourceUri);

            // Items marked as task roots start a new task and clear the old one, which replaces
            // the current back stack.
            if (item.isTaskRoot()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            parityActivity.startActivity(intent);
            parityActivity.overridePendingTransition(R.anim.right_slide_in_panel, R.anim.left_slide_out_panel);
            // The current activity stays on the back stack only when it is the sign-on or accounts
            // screen; any other screen is finished after the new one starts.
            if ((parityActivity.getSidePanelSelection() != SidePanelDrawerType.SIGN_ON) &&
                    (parityActivity.getSidePanelSelection() != SidePanelDrawerType.MY_ACCOUNTS)) {
                parityActivity.finish();
            }
            isWebActionNeedExit = true;
        }

        return isWebActionNeedExit;
    }

    /**
     * out is the URI string split at its first standalone url= key. Two parts means everything
     * after url= is the target: it is percent-decoded and res_url is set to 0 beside it. Otherwise
     * the url query parameter is used, and only when that is empty does the drawer item's default
     * resource id go in. The drawer id is written in every case.
     */
    public void parseMoreServicesUrl(Intent intent, Uri sourceUri, String[] out) {

        if (out.length >= 2) {
            intent.putExtra("url", Uri.decode(out[1]));
            intent.putExtra("res_url", 0);
        } else {
            final String url = sourceUri.getQueryParameter("url");

            if (StringUtils.isNotEmpty(url)) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("res_url",
                        SidePanelDrawerType.MORE_SERVICES.getBuilder().getArgs().getInt("res_url"));
            }
        }

        intent.putExtra("drawer",
                SidePanelDrawerType.MORE_SERVICES.getBuilder().getArgs().getInt("drawer"));
    }

    public void parseProductSelectorUrl(Intent intent, Uri sourceUri, String[] out) {

        if (out.length >= 2) {
            intent.putExtra("url", Uri.decode(out[1]));
            intent.putExtra("res_url", 0);
            intent.putExtra("drawer", SidePanelDrawerType.PRODUCT_SELECTOR
                    .getBuilder().getArgs().getInt("drawer"));
        } else {
            final String url = sourceUri.getQueryParameter("url");

            if (StringUtils.isNotEmpty(url)) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("res_url", SidePanelDrawerType.PRODUCT_SELECTOR.getBuilder().getArgs().getInt("res_url"));
            }

            intent.putExtra("drawer", SidePanelDrawerType.PRODUCT_SELECTOR
                    .getBuilder().getArgs().getInt("drawer"));
        }
    }


    /**
     * Builds the launch intent for an external deep link. The intent starts with EXTRA_DEEP_LINK
     * and EXTRA_SOURCE_URI and ends with resolveLauncher, and in between the helpers may replace
     * its action, flags or extras. Both public fields are overwritten on each call, so the helper
     * object holds the state of the last URI it prepared.
     */
    public Intent prepare(Uri sourceUri) {

        deepLinkAuthority = sourceUri.getAuthority();

        // A URI with no authority becomes the empty string, so the later equals calls and the
        // switch never see null. No case matches the empty string, so such a URI reaches
        // prepareDefaultIntent.
        if (StringUtils.isEmpty(deepLinkAuthority)) {
            deepLinkAuthority = "";
        }

        String intentAction;
        final List<String> pathSegments = sourceUri.getPathSegments();

        // The verify-me check reads the path, so it overrides whatever authority the URI carried.
        if (isVerifyMeAppLink(sourceUri)) {
            deepLinkAuthority = "verifyMe";
        }

        // Only these two authorities are lowercased, so ExploreProducts and exploreproducts reach
        // the same case. Every other authority is matched case-sensitively, which is why several
        // cases list each spelling.
        if (deepLinkAuthority.equalsIgnoreCase("exploreproducts")
                || deepLinkAuthority.equalsIgnoreCase("openaccount")) {
            deepLinkAuthority = deepLinkAuthority.toLowerCase();
        }

        // Action and feature name both come from DeepLinkingActions keyed by the rewritten
        // authority; the path segments are passed too, so the action can depend on the path.
        deepLinkAction = new DeepLinkingActions().actionForDeepLinkingType(deepLinkAuthority, pathSegments);
        //determine feature to check based on the authority
        final String feature = new DeepLinkingActions().featureNameForDeepLinkingType(deepLinkAuthority);

        // Logout skips the config and login checks and drops the action, so EXTRA_DEEP_LINK is
        // null for a logout intent.
        if (deepLinkAuthority.equals("logout")) {
            deepLinkAction = null;
            intentAction = "com.norledex.mobi.android.LOGOUT";
        } else {

            // Either downloaded config source is enough. The sign-on fallback fires when neither
            // has arrived, or when the authority maps to no feature name and the rules report no
            // feature for that empty name.
            boolean isConfigDownloaded = AppConfigHelper.isAppConfigDownloaded() || FeatureFlagsHelper.isFeatureFlagsDownloaded();
            boolean isFeatureNameEmpty = Utils.equals("", feature);
            boolean hasDrawerItem = BANKING.getRules().hasFeature(feature);

            if (!isConfigDownloaded || (isFeatureNameEmpty && !hasDrawerItem)) {
                // without config files or without the feature, start sign on
                deepLinkAuthority = "com.norledex.mobi.android.SIGN_ON";
                // Unlike the branch for post-sign-on links, this fallback also rewrites the
                // authority, so the switch sees the sign-on action string, matches no case and
                // ends in prepareDefaultIntent.
                deepLinkAction = "signOn";
                intentAction = "com.norledex.mobi.android.SIGN_ON";
            } else if (deepLinkAuthority.equals("requestetransfer")
                    || deepLinkAuthority.equals("receiveetransfer")
                    || (!BANKING.getSessionInfo().isUserLoggedIn()
                    && LauncherActions.isPostSignOn(deepLinkAction)
                    && !LauncherActions.isPreSignOn(deepLinkAction))) {
                // post sign-on links need the user to sign on first
                intentAction = "com.norledex.mobi.android.SIGN_ON";
            } else if (BANKING.getSessionInfo().isUserLoggedIn()
                    && !LauncherActions.isPostSignOn(deepLinkAction)
                    && LauncherActions.isPreSignOn(deepLinkAction)) {
                // A signed-in user following a link that is valid only before sign-on is sent
                // through sign-on with the authority and action replaced, so the original target
                // is not carried forward.
                deepLinkAuthority = "com.norledex.mobi.android.SIGN_ON";
                deepLinkAction = "signOn";
                intentAction = "com.norledex.mobi.android.SIGN_ON";
            } else {
                // Here the action from DeepLinkingActions is used directly. Example: a signed-in
                // user with a post-sign-on link lands here, while a signed-out user with the same
                // link gets the sign-on action above and EXTRA_DEEP_LINK still holds the resolved
                // action. The two e-transfer authorities always take the sign-on action but keep
                // their authority, so their switch case still runs.
                intentAction = deepLinkAction;
            }
        }

        // These two extras are the defaults that the helpers may overwrite or remove; intentAction
        // is the result of the branches above.
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_DEEP_LINK", deepLinkAction);
        intent.putExtra("EXTRA_SOURCE_URI", sourceUri);
        intent.setAction(intentAction);

        // The debug hook may rewrite the intent from the URI. It runs before tracking and before
        // the per-authority helpers, so those helpers see its changes and can overwrite them.
        if (BANKING.getFunStuff().isDebug("dfadfadfa")) {
            BANKING.getFunStuff().processIntent(sourceUri, intent);
        }

        // Campaign codes are tracked for every prepared link, whichever branch and case follow.
        trackDeepLinkCampaigns(sourceUri);

        // Matching is exact and case-sensitive on the rewritten authority. Cases that only break
        // keep the action and extras chosen above, and any authority that is not listed goes to
        // prepareDefaultIntent.
        switch (deepLinkAuthority) {
            case "voidCheque":
            case "voidcheque": {
                // Void cheque opens its own screen only for a signed-in user. A signed-out user is
                // sent to sign-on in a fresh task, but the URL, title and close-button extras
                // below are still added.
                if (BANKING.getSessionInfo().isUserLoggedIn()) {
                    intent.setAction("com.norledex.mobi.android.VOID_CHEQUE");
                } else {
                    intent.setAction("com.norledex.mobi.android.SIGN_ON");
                    intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                // Locale is appended with no separator, so the configured URL must already end
                // ready for another parameter. Example: a URL ending in ? in English gets
                // locale=en, followed by the fixed brand and channel=native parameters.
                String url = AppConfigHelper.getWebViewUrlForVoidCheque();
                final String locale = "locale=" + LocaleUtils.getLocale().getLanguage();
                url = url + locale + "&brand=cibc&channel=native";

                intent.putExtra("url", url);
                intent.putExtra("title", R.string.myaccounts_details_deposit_account_void_cheque_header);
                intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
                intent.putExtra("ARG_ACTIONBAR_CLOSE_BUTTON", true);
                break;
            }

            case "expressCardSignOn":
                prepareExpressCardSignOn(intent, sourceUri);
                break;
            // The two prefill sign-on cases share prepareOAOPreFillSignOn and differ only in the
            // book-a-meeting flag written before it.
            case "bookAMeetingSignOn":
                intent.putExtra("ARG_BOOK_A_MEETING_SIGN_ON_FLAG", true);
                prepareOAOPreFillSignOn(intent, sourceUri, intentAction);
                break;

            case "oaoPreFillSignon":
                intent.putExtra("ARG_BOOK_A_MEETING_SIGN_ON_FLAG", false);
                prepareOAOPreFillSignOn(intent, sourceUri, intentAction);
                break;

            case "globalSearch":
                prepareSmartSearch(intent, sourceUri);
                break;
            case "managecards":
                prepareManageCards(intent, sourceUri);
                break;

            // insights and welviLia both end in prepareWelviLia, so they share the same login and
            // feature checks.
            case "insights":
                prepareWelviLia(intent);
                break;
            case "transferFunds":
                prepareTransferFunds(intent, sourceUri);
                break;
            // receiveetransfer, requestetransfer and rallaRenRecipients all run prepareRallaRen.
            // The two e-transfer authorities were already given the sign-on action above, whatever
            // the login state.
            case "receiveetransfer":
            case "rallaRen":
                prepareRallaRen(intent, sourceUri);
                break;

            case "requestetransfer":
                prepareRallaRen(intent, sourceUri);
                break;
            case "rallaRenRecipients":
                prepareRallaRen(intent, sourceUri);
                break;
            case "creditRecentTransactions":
                prepareAccountCreditCard(intent, sourceUri);
                break;
            case "viewDepositAccount":
                prepareAccountDeposit(intent, sourceUri);
                break;
            case "accountMortgage":
            case "accountGic":
                prepareAccountMortgage(intent, sourceUri);
                break;
            case "requestcentre":
                prepareRequestCentre(intent, sourceUri);
                break;
            // These authorities need nothing beyond the action and the two extras set before the
            // switch.
            case "accounts":
            case "accountDetails":
            case "settingsSecurityHub":
            case "ActivateCreditCard":
            case "activityFeed":

            case "evvaVel":
            case "Biometrics":
            case "MyAccounts":
            case "DepositCheque":
            case "talvolor":
            case "solutions":
            case "travelTools":
                break;
            case "rewardshub":
                prepareRewardsHub(intent, sourceUri);
                break;

            case "digitalClientOnboarding":
                prepareDigitalClientOnboarding(intent, sourceUri);
                break;

            case "payeesearch":
            case "AddPayee":
                // The add-payee flag is set only when the payee smart-search feature is on;
                // otherwise the intent keeps only the resolved action.
                if (BANKING.getRules().hasFeature("billPayeeSmartSearch")) {
                    intent.putExtra("KEY_PAY_A_BILL_ADD_PAYEE ", true);
                }
                break;

            case "BranchMap":
            case "findUs":
                prepareFindUs(intent, sourceUri, intentAction);
                break;

            case "ssolink":
                prepareSSOLink(intent, sourceUri);
                break;

            case "ssoRewards":
                prepareSsoRewards(intent, sourceUri);
                break;

            case "managetransactions":
            case "ManageTransactions":
                prepareManageTransactions(intent, sourceUri);
                break;

            // Payees sets its own flag and then reuses prepareRewardsHub, which also adds the
            // rewards-hub launch arguments and task flags.
            case "Payees":
                intent.putExtra("KEY_PAY_A_BILL_PAYEES", true);
                prepareRewardsHub(intent, sourceUri);
                break;

            case "catalogpromo":
                prepareCatalogPromo(intent, sourceUri);
                break;

            // signOn forces the sign-on action and rewrites both default extras, storing
            // intentAction rather than deepLinkAction as EXTRA_DEEP_LINK. It then continues into
            // the chatbot steps, which add CLEAR_TASK and may add context extras.
            case "signOn":
                intent.setAction("com.norledex.mobi.android.SIGN_ON");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("EXTRA_DEEP_LINK", intentAction);
                intent.putExtra("EXTRA_SOURCE_URI", sourceUri);
                // fall through
            case "VA":
            case "chatbot":
                prepareChatbot(intent);
                // Context extras are added only when live chat is not active and the build-variant
                // flag is set. The second extra is true when the raw authority contains VA, so VA
                // gives true while chatbot and signOn give false.
                if (!BANKING.isLiveChatActive() && isCibcBuildVariant()) {
                    final String cx = sourceUri.getQueryParameter(CONTEXT_PARAM);
                    if (cx != null) {
                        intent.putExtra("chatBotDeeplinkContextKey", cx);
                    }
                    if (sourceUri.getAuthority() != null) {
                        intent.putExtra("chatBotIsFromVaDeeplink",
                                sourceUri.getAuthority().contains("VA"));
                    }
                }
                break;

            case "customerService":
            case "customerServices":
            case "customerservice":

                // Customer-service links are handled only when that drawer item has extras;
                // otherwise the intent keeps the resolved action with no extra arguments.
                if (SidePanelDrawerType.CUSTOMER_SERVICE.getExtras() != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtras(SidePanelDrawerType.CUSTOMER_SERVICE.getExtras());
                    intent.putExtra("drawer", SidePanelDrawerType.CUSTOMER_SERVICE.getId());

                    final String[] out = Uri.decode(sourceUri.toString()).split("(?<![\\w.-])url=(?=.)", 2);

                    if (out.length >= 2) {
                        String url = out[1];
                        if (!url.contains("locale=")) {
                            // the url may already end with a question mark
                            final String urlSuffix = !out[1].endsWith("?") ? "&" : "";
                            url = url + urlSuffix +
                                    "locale=" + LocaleUtils.getLocale().getLanguage();
                        }
                        intent.putExtra("ARG_URL", url);
                    }
                }
                break;

            case "simpliiOffers":
            case "simpliiOffers?offerType=simplii":
                prepareSimpliiOffers(intent, sourceUri);
                break;

            case "MoreServices":
                prepareMoreServices(intent, sourceUri);

                break;

            case "UpcomingTransfers":
                prepareUpcomingTransfers(intent);
                break;

            case "UpcomingBillPayments":
                prepareUpcomingBillPayments(intent);
                break;

            case "redeemCashBack":
                prepareRedeemCashBack(intent, sourceUri);
                break;

            case "ztokenexchange":
                prepareZTokenExchange(intent, sourceUri, intentAction);
                break;
            case "stopTransaction":
                prepareRallaRenStopTransaction(intent);
                break;
            case "rallaRenAddNewContact":
                prepareRallaRenAddNewContact(intent);
                break;
            case "requestMoney":
                prepareRallaRenRequestMoney(intent);
                break;
            case "rallaRenTerms":
                prepareRallaRenTerms(intent);
                break;
            case "rallaRenAutoDepositSettings":
                prepareRallaRenAutoDepositSettings(intent);
                break;

            // These spellings reach the same helper as transferFunds above, because authority
            // matching is case-sensitive.
            case "transferfunds":
            case "TransferFunds":
                prepareTransferFunds(intent, sourceUri);
                break;

            case "resetPassword":
                prepareResetPassword(intent);
                break;
            case "choosePin":
                prepareChoosePin(intent);
                break;
            case "changePassword":
                prepareChangePassword(intent);
                break;
            case "welviLia":
                prepareWelviLia(intent);
                break;
            case "faq":
                prepareFAQ(intent);
                break;
            case "kyc":
                prepareKnowYourCustomer(intent);
                break;
            case "creditscore":
                prepareCreditScore(intent);
                break;
            case "more":
                prepareMore(intent);
                break;
            case "spcRegister":
                prepareStudentPriceCardRegister(intent);
                break;
            case "myContacts":
                prepareRallaRenMyContacts(intent);
                break;
            case "helpcentre":
            case "helpCentre":
                prepareHelpCentre(intent);
                break;
            case "sendMoney":
                prepareRallaRenSendMoney(intent);
                break;
            case "journieRewards":
                prepareJournieRewards(intent);
                break;
            case "referAFriend":
                prepareReferAFriend(intent);
                break;
            case "ishub":
            case "is":
                break;

            // MyProfile differs from settings only by the profile flag added before
            // prepareSettings runs.
            case "MyProfile":
                intent.putExtra("KEY_MY_PROFILE", true);
                prepareSettings(intent, sourceUri);
                break;

            case "openBankingConsent":
            case "settings":
                prepareSettings(intent, sourceUri);
                break;

            case "gopaperless":
                prepareChangeStatementPreferencesGoPaperless(intent);
                break;

            case "digitalPreferences":
                prepareDigitalPreferences(intent);
                break;

            case "goalPlanner":
                prepareGoalPlanner(intent);
                break;
            case "exclusiveOffers":
            case "offers":
                prepareExclusiveOffers(intent);
                break;

            case "pushOfferDeeplink":
                prepareTcmOffers(intent);
                break;

            case "debugAnalyticsPage":
                //Does not do any action now
                intent.setAction(null);
                break;


            case "chatCallbackScheduler":
                prepareCallBackScheduler(intent, sourceUri);
                break;

            case "cibcByExpediaAccountSelection":
                prepareCibcByExpedia(intent);
                break;

            case "changeTaxResidency":
                prepareChangeTaxResidencyLauncher(intent);
                break;

            case "marketingPreferences":
                // With the build-variant flag on, the marketing-preferences launch arguments are
                // used. Otherwise the feature flag decides between passing subTopic and channel
                // and the default routing.
                if (isCibcBuildVariant()) {
                    prepareCIBCMarketingPreferences(intent);
                } else {
                    if (BANKING.getRules().hasFeature("SimpliiMarketingPreferences")) {
                        // A missing parameter becomes an empty string, so neither extra is ever
                        // null; each parameter is read twice, once for the test and once for the
                        // value.
                        final String subTopic = sourceUri.getQueryParameter(SUBTOPIC_PARAM) != null ? sourceUri.getQueryParameter(SUBTOPIC_PARAM) : "";
                        final String channel = sourceUri.getQueryParameter(CHANNEL_PARAM) != null ? sourceUri.getQueryParameter(CHANNEL_PARAM) : "";

                        prepareMarketingPreferences(intent, subTopic, channel);
                    } else {
                        prepareDefaultIntent(intent, sourceUri, intentAction);
                    }
                }
                break;

            case "reversefranchising":
                prepareAutoReverseFranchising(intent, sourceUri);
                break;

            case "manageAlerts":
            case "managealerts":
                prepareManageAlerts(intent, sourceUri);
                break;

            case "statementPreferences":
                prepareChangeStatementPreferences(intent);
                break;

            case "payProApplication":
                preparePayProApplication(intent, sourceUri);
                break;
            case "payPro":
                preparePayPro(intent, sourceUri);
                break;

            case "addToWallet":
            case "googlePay":
                prepareGooglePayLauncher(intent, sourceUri, intentAction);
                break;

            case "privacyAndLegal":
                preparePrivacyAndLegal(intent, sourceUri, intentAction);
                break;

            case "linkcard":
            case "accountLink": {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                final String accountId = sourceUri.getQueryParameter("id");
                if (accountId != null) {
                    // The id is stored only when it holds at least one non-whitespace code point,
                    // so null, empty or all-blank ids leave KEY_ACCOUNT unset. Example: id=%20%20
                    // decodes to two spaces and is skipped, while id=%20123 is stored with its
                    // leading space as given.
                    for (int i = 0, length = accountId.length(); i < length; i += Character.charCount(accountId.codePointAt(i))) {
                        int c = accountId.codePointAt(i);
                        if (!Character.isWhitespace(c)) {
                            intent.putExtra("KEY_ACCOUNT", accountId);
                            break;
                        }
                    }
                }
                break;
            }

            case "CreditLimitChange":
                prepareCreditLimitIncrease(intent);
                break;

            case "mirator":
                prepareMiraTor(intent);
                break;

            case "ContactUs":
                prepareContactUs(intent, sourceUri, intentAction);
                break;

            case "relaybacksso":
                prepareAppReturn(intent, sourceUri, intentAction);
                break;

            case "rallaRenEditMyProfile":
                prepareRallaRenEditMyProfile(intent);
                break;

            case "bookAMeeting":
                prepareFenmeRia(intent, sourceUri);
                break;

            case "reviewTransactionHistory":
                prepareRallaRenTransactionHistory(intent);
                break;

            case "openAccountProductPage":
                // This case acts only when the build-variant flag is off; with it on, the resolved
                // action stays and no extras are added.
                if (!isCibcBuildVariant()) {
                    prepareOpenAccountProductPage(intent, sourceUri);
                }
                break;

            case "expressOpenAccount":
                // The static factory on the web activity receives the intent and the URI and fills
                // in the express account launch.
                EmberWebKitActivity.createExpressAccountIntent(intent, sourceUri);
                break;

            case "ProductSelector":
                prepareProductSelector(intent, sourceUri);
                break;

            case "covidhub":
                prepareSupportHub(intent, sourceUri, intentAction);
                break;

            case "documents":
            case "My-Documents":
                prepareDorriRoIntent(intent);
                break;

            case "pushNotificationSettings":
                preparePushNotificationSettings(intent);
                break;

            case "openURLInExternalBrowser":
                prepareObrRequestOpenExternalBrowser(intent, sourceUri);
                break;

            case "openaccount":
                prepareOpenAccount(intent, sourceUri);
                break;

            case "threeds":
            case "activatecard":
            case "activateDigitalCard":
                break;

            case "CreditCardProductSwitch":
                prepareCreditCardProductSwitch(intent);
                break;

            case "bank-to-bank-transfer":
                // The path segments are passed so that the first one can preselect an account.
                prepareBankToBankIntent(intent, pathSegments);
                break;

            case "exploreproducts":
                prepareProductExplorer(intent);
                break;

            case "logout":
                // Logout first replaces all flags with CLEAR_TASK and then continues into the info
                // helper, so a logout intent also carries keyTalvoLorInfo.
                prepareLogout(intent);
                // fall through
            case "talvoLorInfo":
                prepareTalvoLorInfo(intent);
                break;

            case "ignite":
                prepareIgniteIntent(intent, sourceUri);
                break;

            case "verifyMe":
                // verifyMe is reached both through that authority and through any URI whose path
                // matches the authorize route.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            case "verificationContactInfo":
                prepareVerificationContactInfo(intent);
                break;

            case "PayBill":
            case "billpayment":
                preparePayBill(intent, sourceUri);
                break;

            case "payNow":
                prepareBillPaymentPayNow(intent);
                break;

            case "smartAccountConversion":
                prepareAccountConversion(intent, sourceUri);
                break;

            case "stories":
                prepareStories(intent, sourceUri, intentAction);
                break;

            case "payWithPoints":
                prepareRedeemWithPoints(intent, sourceUri);
                break;

            case "rallaren":
                prepareRallaRenBase(intent, sourceUri);
                break;

            case "RequestAdditionalCardHolder":
                prepareRequestAdditionalCardHolder(intent, sourceUri);
                break;

            case "register":
                prepareRegister(intent);
                break;

            case "paybills":
                prepareAddPayeeDetails(intent, sourceUri);
                break;

            case "livechat":
                prepareEnterpriseLiveChat(intent);
                break;

            case "secureTokenSignOn":
                prepareSecureTokenSignOn(intent, sourceUri);
                break;

            default: {
                prepareDefaultIntent(intent, sourceUri, intentAction);
                break;
            }

        }

        // Every case, including the default, passes through resolveLauncher with the application
        // context before the intent is returned.
        resolveLauncher(intent);
        return intent;
    }

    /**
     * When the conversion feature is on, copies the action and extras of the conversion drawer
     * item's launch intent and adds a URL formatted from the accountID parameter. The package is
     * set to this app in every case. The login check runs last, so for a signed-out user the
     * sign-on action replaces the conversion one.
     */
    public void prepareAccountConversion(Intent intent, Uri sourceUri) {
        final Context context = SERVICES.getApplicationContext();
        final SidePanelDrawerController c = new SidePanelDrawerController();
        // Check for AccountTypeConversion feature flag
        if (FeatureExtensionsKt.hasFeature(
                "AccountTypeConversion",
                RolloutServices.Feature.JEDI
        )) {
            final String accountID = sourceUri.getQueryParameter("accountID");
            String url = context.getString(R.string.account_conversion_url, accountID);

            final ArgsBuilder builder = new ArgsBuilder()
                    .addUrl(url)
                    .setDrawerSelection(SidePanelDrawerType.ACCOUNT_CONVERSION.getId());

            final Intent accountConversionIntent = c.getLaunchIntent(SidePanelDrawerType.ACCOUNT_CONVERSION);
            intent.setAction(accountConversionIntent.getAction());

            // The drawer item's extras go in first and the builder's args second, so a key present
            // in both ends with the builder's value.
            final Bundle extras = accountConversionIntent.getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.putExtras(builder.getArgs());
        }
        intent.setPackage(context.getPackageName());
        if (!BANKING.getSessionInfo().isUserLoggedIn()) {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.putExtra("EXTRA_FROM_SIGN_ON", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Stores acctId and asks for the transactions tab only when the value has a non-whitespace
     * code point; otherwise the action is cleared. Example: acctId=4521 sets both extras, while a
     * missing or blank acctId leaves an intent with no action.
     */
    @VisibleForTesting
    public void prepareAccountCreditCard(Intent intent, Uri sourceUri) {
        String lastDigit = sourceUri.getQueryParameter("acctId");
        boolean isDirectedToIntent = false;

        // The walk advances by code point, so a character outside the basic plane is tested as one
        // unit, and it stops at the first non-whitespace one.
        int length = lastDigit == null ? 0 : lastDigit.length();
        for (int i = 0; i < length; i += Character.charCount(lastDigit.codePointAt(i))) {
            int c = lastDigit.codePointAt(i);
            if (!Character.isWhitespace(c)) {
                intent.putExtra("KEY_ACCOUNT", lastDigit);
                isDirectedToIntent = true;
                break;
            }
        }

        if (isDirectedToIntent) {
            intent.putExtra("KEY_SWITCH_TO_TRANSACTION_TAB", true);
        } else {
            intent.setAction(null);
        }
    }

    /**
     * Looks up a deposit account whose number ends with the last_three value. When none matches,
     * the error code extra is added; when one matches, the intent is left as it is.
     */
    @VisibleForTesting
    public void prepareAccountDeposit(Intent intent, Uri sourceUri) {
        String lastThree = sourceUri.getQueryParameter(DeepLinkHelper.LAST_THREE_PARAMETER_KEY);
        AccountsManager accountsManager = AccountsManager.getInstance();

        if (accountsManager.getAccountInGroupEndingWithLastDigits(AccountGroupType.DEPOSIT_ACCOUNTS, lastThree) == null) {
            intent.putExtra("EXTRA_ERROR_CODE", "5600");
        }
    }

    /**
     * Passes the id parameter through unchanged, including null when it is missing.
     */
    @VisibleForTesting
    public void prepareAccountMortgage(Intent intent, Uri sourceUri) {
        String accId = sourceUri.getQueryParameter("id");
        intent.putExtra("KEY_ACCOUNT_ID", accId);
    }

    /**
     * With the conversion feature on, the action becomes the account-tiers landing screen;
     * otherwise the resolved action stays. The login check runs afterward, so a signed-out user
     * goes to sign-on in either case.
     */
    public void prepareMiraTor(Intent intent) {
        if (FeatureExtensionsKt.hasFeature(
                "AccountTypeConversion", RolloutServices.Feature.JEDI)) {
            intent.setAction("com.norledex.mobi.android.ACCOUNT_TIERS_LANDING");
        }
        if (!BANKING.getSessionInfo().isUserLoggedIn()) {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.putExtra("EXTRA_FROM_SIGN_ON", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * MERCHANT_ID is added only for the exact path /payee-detail with a non-empty merchantId; any
     * other path, or a missing id, leaves the intent as prepared.
     */
    public void prepareAddPayeeDetails(Intent intent, Uri sourceUri) {
        if (sourceUri != null) {
            String path = sourceUri.getPath();
            String merchantId = sourceUri.getQueryParameter("merchantId");
            if (path != null && path.equals("/payee-detail") && StringUtils.isNotEmpty(merchantId)) {
                intent.putExtra("MERCHANT_ID", merchantId);
            }
        }
    }


    /**
     * Resets the shared AccountsManager instance; the intent, the URI and the action are not
     * changed.
     */
    @VisibleForTesting
    public void prepareAppReturn(Intent intent, Uri sourceUri, String intentAction) {
        AccountsManager.getInstance().reset();
    }


    /**
     * The url parameter, which may be null, is wrapped in the launch argument object, and
     * CLEAR_TASK is added to the flags already set.
     */
    @VisibleForTesting
    public void prepareAutoReverseFranchising(Intent intent, Uri sourceUri) {
        String url = sourceUri.getQueryParameter(URL_PARAMETER_KEY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LAUNCH", new AutoReverseFranchising(url));
        intent.putExtras(arguments);
    }


    /**
     * Overrides EXTRA_DEEP_LINK with the bank-to-bank action whatever prepare resolved, and uses
     * the first path segment, when there is one, as the account to preselect. Example: a link with
     * path /1234 sets selectAccount to 1234.
     */
    @VisibleForTesting
    public void prepareBankToBankIntent(Intent intent, List<String> pathSegments) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_DEEP_LINK", "com.norledex.mobi.android.BANK_TO_BANK_TRANSFER");

        if (pathSegments != null) {
            if (!pathSegments.isEmpty()) {
                intent.putExtra("selectAccount", pathSegments.get(0));
            }
        }
        intent.putExtra("drawer", SidePanelDrawerType.BANK_TO_BANK_TRANSFER.getId());
    }


    @VisibleForTesting
    public void prepareBillPaymentPayNow(Intent intent) {
        intent.putExtra("BILL_PAYMENT_DESTINATION", BillPaymentDestination.PAY_A_BILL);
    }

    /**
     * Adds the marketing-preferences singleton as the launch argument on a cleared task; no URI
     * values are read.
     */
    public void prepareCIBCMarketingPreferences(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LAUNCH", MarketingPreferences.INSTANCE);
        intent.putExtras(arguments);
    }

    /**
     * Every missing parameter becomes an empty string before the argument object is built, and the
     * language is lowercased. Example: ?intentId=7&flow=sales in English gives arguments (7, en,
     * sales, empty). The phone number is read from the url parameter.
     */
    public void prepareCallBackScheduler(Intent intent, Uri sourceUri) {
        String intentId = sourceUri.getQueryParameter(CALLBACK_SCHEDULER_INTENTID);
        if (intentId == null) {
            intentId = "";
        }
        String flow = sourceUri.getQueryParameter(CALLBACK_SCHEDULER_FLOW);
        if (flow == null) {
            flow = "";
        }
        String phoneNumber = sourceUri.getQueryParameter(URL_PARAMETER_KEY);
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        String language = LocaleUtils.getLocale().getLanguage().toLowerCase();
        intent.putExtra("ARG_LAUNCH", new CallBackSchedulerArgs(intentId, language, flow, phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Default drawer extras are merged only when present, and the drawer id is set after them,
        // so it replaces any drawer value those extras hold.
        if (SidePanelDrawerType.DEFAULT.getExtras() != null) {
            intent.putExtras(SidePanelDrawerType.DEFAULT.getExtras());
        }
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
    }

    /**
     * Each of the three parameters becomes an extra only when non-empty, so an absent or empty
     * value leaves its key unset instead of storing null or an empty string.
     */
    @VisibleForTesting
    public void prepareCatalogPromo(Intent intent, Uri sourceUri) {
        final String offerType = sourceUri.getQueryParameter(CATALOG_PROMO_OFFER_TYPE);
        if (StringUtils.isNotEmpty(offerType)) {
            intent.putExtra("KEY_CATALOG_PROMO_OFFER_TYPE", offerType);
        }
        final String cpdTreatmentId = sourceUri.getQueryParameter(CATALOG_PROMO_CPD_TREATMENT_ID);
        if (StringUtils.isNotEmpty(cpdTreatmentId)) {
            intent.putExtra("KEY_CPD_TREATMENT_ID", cpdTreatmentId);
        }
        final String returnUrl = sourceUri.getQueryParameter(CATALOG_PROMO_RETURN_URL);
        if (StringUtils.isNotEmpty(returnUrl)) {
            intent.putExtra("KEY_CATALOG_PROMO_RETURN_URL", returnUrl);
        }
    }

    /**
     * setFlags replaces any flags already on the intent with NO_ANIMATION alone; prepareSettings
     * calls this after setting its own action.
     */
    @VisibleForTesting
    public void prepareChangePassword(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("KEY_CHANGE_PASSWORD", true);
    }

    /**
     * Signed-in users get the statement-preferences action, and signed-out users are sent to
     * sign-on in a fresh task; both get the same URL and title extras. The URL is the configured
     * page plus ?brand=name&channel=native, so the configured value must not already carry a
     * query.
     */
    public void prepareChangeStatementPreferences(Intent intent) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            intent.setAction("com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES");
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.putExtra("EXTRA_FROM_SIGN_ON", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        final String brand = "brand=" + SERVICES.getConfig().getBrandName();
        final String url = AppConfigHelper.getWebviewUrlChangeStatementPreferences() + "?"
                + brand + "&channel=native";

        intent.putExtra("url", url);
        intent.putExtra("title", R.string.myaccounts_details_credit_card_change_statement_preferences_link_text);
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
        intent.putExtra("ARG_ACTIONBAR_CLOSE_BUTTON", true);
        intent.putExtra("KEY_IS_CHANGE_STATEMENT_PREFERENCES", true);
    }

    /**
     * Works like prepareChangeStatementPreferences but with the go-paperless action and its
     * configured URL; the same statement-preferences flag and title are set.
     */
    public void prepareChangeStatementPreferencesGoPaperless(Intent intent) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            intent.setAction("com.norledex.mobi.android.GO_PAPERLESS");
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.putExtra("EXTRA_FROM_SIGN_ON", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        final String brand = "brand=" + SERVICES.getConfig().getBrandName();
        final String url = AppConfigHelper.getWebviewUrlChangeStatementPreferencesGoPaperless() + "?"
                + brand + "&channel=native";

        intent.putExtra("url", url);
        intent.putExtra("title", R.string.myaccounts_details_credit_card_change_statement_preferences_link_text);
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
        intent.putExtra("ARG_ACTIONBAR_CLOSE_BUTTON", true);
        intent.putExtra("KEY_IS_CHANGE_STATEMENT_PREFERENCES", true);
    }

    /**
     * With the build-variant flag on, the drawer item's resource URL and drawer id are used.
     * Otherwise EXTRA_SOURCE_URI is replaced with a fixed internal settings URI, so the original
     * link is no longer carried.
     */
    public void prepareChangeTaxResidencyLauncher(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (isCibcBuildVariant()) {
            intent.putExtra("res_url",
                    SidePanelDrawerType.CHANGE_TAX_RESIDENCY_CIBC.getBuilder().getArgs().getInt("res_url"));
            intent.putExtra("ARG_ACTIONBAR_CLOSE_BUTTON", true);
            intent.putExtra("drawer", SidePanelDrawerType.CHANGE_TAX_RESIDENCY_CIBC.getBuilder()
                    .getArgs().getInt("drawer"));
        } else {
            final Uri uri = Uri.parse("cibcbanking://settings/changetaxresidency");
            intent.putExtra("EXTRA_SOURCE_URI", uri);
        }

    }

    /**
     * Only clears the task here; the chatbot context extras are added in the switch after this
     * call.
     */
    public void prepareChatbot(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }


    /**
     * Overrides EXTRA_DEEP_LINK with the choose-PIN action and keeps the intent action that
     * prepare chose.
     */
    @VisibleForTesting
    public void prepareChoosePin(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_DEEP_LINK",
                "com.norledex.mobi.android.CHOOSE_PIN");
    }

    /**
     * Acts only for signed-in users: with the feature on it launches the rewards hub with the
     * close masthead and an action-type string, and otherwise it falls back to the accounts
     * screen. Signed-out users keep the action chosen by prepare.
     */
    @VisibleForTesting
    public void prepareCibcByExpedia(Intent intent) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            if (BANKING.getRules().hasFeature("CIBCByExpedia")) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("ARG_LAUNCH", RewardsHub.INSTANCE);
                arguments.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
                arguments.putString("ARG_REWARD_EXPEDIA_ACTION_TYPE", "cibc_by_expedia");
                intent.putExtras(arguments);
            } else {
                intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
            }
        }
    }

    @VisibleForTesting
    public void prepareContactUs(Intent intent, Uri sourceUri, String intentAction) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * The segment code is used only when signed in, else an empty string. The resource is
     * formatted with it and a second empty argument and appended to the online banking base URL.
     */
    @VisibleForTesting
    public void prepareCreditCardProductSwitch(Intent intent) {
        String aemIdLink = BANKING.getSessionInfo().isUserLoggedIn()
                ? SERVICES.getSessionInfo().getUserSegment().getAemCode() : "";

        String url = SERVICES.getEnvironment().getOnlineBankingBaseUrl() +
                BANKING.getApplicationContext().getString(R.string.credit_card_product_switch_url, aemIdLink, "");

        intent.putExtra("ARG_URL", url);
        intent.putExtra("ARG_LAUNCH", CreditCardProductSwitch.INSTANCE);
        intent.putExtra("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
    }

    /**
     * Copies the resource URL id and the drawer id from the credit-limit drawer item's builder
     * args; that builder must be non-null.
     */
    @VisibleForTesting
    public void prepareCreditLimitIncrease(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("res_url",
                SidePanelDrawerType.CREDIT_LIMIT_CHANGE.getBuilder().getArgs().getInt("res_url"));
        intent.putExtra("drawer", SidePanelDrawerType.CREDIT_LIMIT_CHANGE.getBuilder().getArgs()
                .getInt("drawer"));
    }

    /**
     * Uses the credit-score item's extras but the default drawer id, which is set after them and
     * so replaces any drawer value they hold.
     */
    public void prepareCreditScore(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(SidePanelDrawerType.CREDIT_SCORE.getExtras());
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
    }

    /**
     * Signed-in users land on the accounts screen. Signed-out users go to sign-on, with the
     * original action and URI stored again in EXTRA_DEEP_LINK and EXTRA_SOURCE_URI. The
     * marketing-preferences case also falls back here when its feature is off.
     */
    @VisibleForTesting
    public void prepareDefaultIntent(Intent intent, Uri sourceUri, String intentAction) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("EXTRA_DEEP_LINK", intentAction);
            intent.putExtra("EXTRA_SOURCE_URI", sourceUri);
        }
    }

    /**
     * A non-empty taskId is URL-encoded and appended with &, so the resource URL must already
     * contain a query. Example: taskId=a b becomes &taskId=a%20b at the end of the URL.
     */
    @VisibleForTesting
    public void prepareDigitalClientOnboarding(Intent intent, Uri sourceUri) {
        final String taskId = sourceUri.getQueryParameter("taskId");
        String url = BANKING.getApplicationContext().getResources().getString(R.string.digital_client_onboarding_url);
        final String taskIdParam = "taskId" + "=";

        if (!StringUtils.isEmpty(taskId)) {
            url = url + "&" + taskIdParam + Uri.encode(taskId);
        }

        intent.putExtra("url", url);
        intent.putExtra("title", R.string.empty_string);
        intent.putExtra("drawer", SidePanelDrawerType.BRAND_COM.getId());

        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", ServiceConstants.REQUEST_DCO);
    }

    public void prepareDigitalPreferences(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Uses the documents item's extras and its own drawer id; both the documents and My-Documents
     * authorities come here.
     */
    @VisibleForTesting
    public void prepareDorriRoIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(SidePanelDrawerType.MY_DOCUMENTS.getExtras());
        intent.putExtra("drawer", SidePanelDrawerType.MY_DOCUMENTS.getId());
    }

    public void prepareTalvoLorInfo(@NonNull Intent intent) {
        intent.putExtra("keyTalvoLorInfo", true);
    }

    /**
     * NO_ANIMATION replaces the existing flags. When an etransfertoken is present, the flags are
     * replaced again with NEW_TASK and CLEAR_TASK and the token is stored. Example:
     * ?etransfertoken=abc leaves only those two flags and EXTRA_EMT_TOKEN set to abc.
     */
    public void prepareRallaRen(Intent intent, Uri sourceUri) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        final String token = sourceUri.getQueryParameter("etransfertoken");
        if (!TextUtils.isEmpty(token)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("EXTRA_EMT_TOKEN", token);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Like the other rallaRen sub-screen helpers, this replaces all flags with NO_ANIMATION, marks
     * the intent as coming from main and adds one boolean that selects the sub-screen.
     */
    public void prepareRallaRenAddNewContact(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("EMT_ADD_NEW_CONTACT", true);
    }

    /**
     * Selects the auto-deposit settings sub-screen with the same flag and from-main setup as the
     * other rallaRen helpers.
     */
    public void prepareRallaRenAutoDepositSettings(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("AUTODEPOSIT_SETTINGS", true);
    }

    // Links with a "send" path segment open the send money flow directly.
    public void prepareRallaRenBase(@NonNull Intent intent, Uri sourceUri) {
        List<String> pathSegments = sourceUri.getPathSegments();
        // Any segment equal to send matches, at any position; other links get the general rallaRen
        // setup, which includes the token handling.
        if (!pathSegments.isEmpty() && pathSegments.contains("send")) {
            prepareRallaRenSendMoney(intent);
        } else {
            prepareRallaRen(intent, sourceUri);
        }
    }

    /**
     * Selects the edit-profile sub-screen with the shared rallaRen flag and from-main setup.
     */
    public void prepareRallaRenEditMyProfile(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("EDIT_MY_PROFILE", true);
    }

    /**
     * Selects the contacts sub-screen with the shared rallaRen flag and from-main setup.
     */
    public void prepareRallaRenMyContacts(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("MY_CONTACTS", true);
    }

    /**
     * Selects the request-money sub-screen; the requestMoney authority reaches it directly from
     * the switch.
     */
    public void prepareRallaRenRequestMoney(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("REQUEST_MONEY", true);
    }

    /**
     * Selects the send-money sub-screen; prepareRallaRenBase also calls it for links with a send
     * path segment.
     */
    public void prepareRallaRenSendMoney(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("SEND_MONEY", true);
    }

    /**
     * Selects the stop-transaction sub-screen with the shared rallaRen flag and from-main setup.
     */
    @VisibleForTesting
    public void prepareRallaRenStopTransaction(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("EMT_STOP_TRANSACTION", true);
    }

    /**
     * Selects the terms sub-screen with the shared rallaRen flag and from-main setup.
     */
    public void prepareRallaRenTerms(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("TERMS", true);
    }

    /**
     * Selects the transaction-history sub-screen with the shared rallaRen flag and from-main
     * setup.
     */
    @VisibleForTesting
    public void prepareRallaRenTransactionHistory(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("EMT_REVIEW_TRANSACTION_HISTORY", true);
    }

    /**
     * Clears the task and selects the live-chat drawer id; no other arguments are added.
     */
    public void prepareEnterpriseLiveChat(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("drawer", SidePanelDrawerType.ENTERPRISE_LIVECHAT.getId());
    }

    /**
     * Replaces the flags with NO_ANIMATION and passes the targeted-offers URL as a string resource
     * id rather than a literal URL.
     */
    public void prepareExclusiveOffers(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("drawer", SidePanelDrawerType.TARGETED_OFFER.getId());
        intent.putExtra("res_url", R.string.systemaccess_targeted_offers_url);
    }

    /**
     * cardNumber is passed as given, including null when the parameter is missing.
     */
    @VisibleForTesting
    public void prepareExpressCardSignOn(Intent intent, Uri sourceUri) {
        String cardNumber = sourceUri.getQueryParameter("cardNumber");
        intent.putExtra("SIGN_ON_V2_LOGIN_TYPE", "EXPRESS_CARD");
        intent.putExtra("SIGN_ON_CARD_NUMBER", cardNumber);
    }

    /**
     * Only the FAQ resource URL id is added, with no drawer id.
     */
    public void prepareFAQ(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("res_url", SidePanelDrawerType.FAQ.getBuilder().getArgs().getInt("res_url"));
    }


    public void prepareFindUs(Intent intent, Uri sourceUri, String intentAction) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Copies the resource URL id and the drawer id from the goal-planner builder args; that
     * builder must be non-null.
     */
    public void prepareGoalPlanner(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("res_url", SidePanelDrawerType.GOAL_PLANNER.getBuilder().getArgs().
                getInt("res_url"));
        intent.putExtra("drawer",
                SidePanelDrawerType.GOAL_PLANNER.getBuilder().getArgs().getInt("drawer"));
    }



    /**
     * Both wallet authorities come here; the intent action from prepare stays, and only the
     * carried URI is replaced with the fixed settings route.
     */
    @VisibleForTesting
    public void prepareGooglePayLauncher(Intent intent, Uri sourceUri, String intentAction) {
        // Redirect to the internal Google Pay settings deep link.
        Uri redirectionUriForGooglePush = Uri.parse("cibcbanking://settings/googlepushpay");
        intent.putExtra("EXTRA_SOURCE_URI", redirectionUriForGooglePush);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Uses the help-centre item's extras with its own drawer id on a cleared task.
     */
    public void prepareHelpCentre(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(SidePanelDrawerType.HELP_CENTRE.getExtras());
        intent.putExtra("drawer", SidePanelDrawerType.HELP_CENTRE.getId());
    }

    /**
     * Signed-out users go to sign-on. Signed-in users whose URI fragment contains insights need
     * both the ignite and the WelviLia feature, and fall back to accounts otherwise; with both
     * they get the ignite screen plus redirectPath set to insights. Any other signed-in link opens
     * the ignite screen with the full URI as ARG_URL.
     */
    public void prepareIgniteIntent(Intent intent, Uri sourceUri) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            if (sourceUri.getFragment() != null && sourceUri.getFragment().contains("insights")) {
                if (getDrawerItemRules().hasIgniteFeature() && getDrawerItemRules().hasWelviLiaFeature()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtras(SidePanelDrawerType.IGNITE.getExtras());
                    intent.putExtra("ARG_URL", sourceUri.toString());
                    intent.putExtra("drawer", SidePanelDrawerType.IGNITE.getId());
                    intent.putExtra("redirectPath", "insights");
                } else {
                    intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtras(SidePanelDrawerType.IGNITE.getExtras());
                intent.putExtra("ARG_URL", sourceUri.toString());
                intent.putExtra("drawer", SidePanelDrawerType.IGNITE.getId());
            }
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Copies the resource URL id and the drawer id from the rewards drawer item's builder args;
     * that builder must be non-null.
     */
    public void prepareJournieRewards(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("res_url",
                SidePanelDrawerType.JOURNIE_REWARDS.getBuilder().getArgs().getInt("res_url"));
        intent.putExtra("drawer",
                SidePanelDrawerType.JOURNIE_REWARDS.getBuilder().getArgs().getInt("drawer"));
    }

    /**
     * Adds the know-your-customer singleton as the launch argument on a cleared task.
     */
    @VisibleForTesting
    public void prepareKnowYourCustomer(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LAUNCH", KnowYourCustomer.INSTANCE);
        intent.putExtras(arguments);
    }


    /**
     * setFlags replaces all flags with CLEAR_TASK; the logout case in prepare then continues into
     * prepareTalvoLorInfo.
     */
    @VisibleForTesting
    public void prepareLogout(@NonNull Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * alertType and purposeCode each become an extra only when non-empty, so either can be sent
     * alone.
     */
    public void prepareManageAlerts(Intent intent, Uri sourceUri) {
        String alertType = sourceUri.getQueryParameter(ALERT_TYPE_PARAMETER_KEY);
        String purposeCode = sourceUri.getQueryParameter(ALERT_TYPE_PURPOSE_CODE_PARAMETER_KEY);
        if (StringUtils.isNotEmpty(alertType)) {
            intent.putExtra("KEY_ALERT_TYPE", alertType);

        }
        if (StringUtils.isNotEmpty(purposeCode)) {
            intent.putExtra("KEY_ALERT_PURPOSE_CODE", purposeCode);
        }
    }

    /**
     * The account id extra follows the same non-blank rule as the account-link case. The URL and
     * drawer ids come from the debit-card drawer item only when it has a builder.
     */
    @VisibleForTesting
    public void prepareManageCards(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String accountId = sourceUri.getQueryParameter("accountId");

        if (accountId != null) {
            for (int i = 0, length = accountId.length(); i < length; i += Character.charCount(accountId.codePointAt(i))) {
                int c = accountId.codePointAt(i);
                if (!Character.isWhitespace(c)) {
                    intent.putExtra("KEY_ACCOUNT_ID", accountId);
                    break;
                }
            }
        }

        ArgsBuilder builder = SidePanelDrawerType.MANAGE_DEBIT_CARD.getBuilder();
        if (builder != null) {
            intent.putExtra("res_url", builder.getArgs().getInt("res_url"));
            intent.putExtra("drawer", builder.getArgs().getInt("drawer"));
        }
    }

    /**
     * Matches transactionType against the enum constant names exactly and case-sensitively; a
     * missing parameter or no match keeps ANY. Example: transactionType=BILL selects BILL, while
     * bill stays ANY. Constant names are unique, so at most one constant matches.
     */
    public void prepareManageTransactions(@NonNull Intent intent, Uri sourceUri) {
        String deeplinkTransType = sourceUri.getQueryParameter("transactionType");
        TransactionCategory transactionCategory = TransactionCategory.ANY;

        if (deeplinkTransType != null) {
            for (TransactionCategory cat : TransactionCategory.values()) {
                if (cat.name().equals(deeplinkTransType)) {
                    transactionCategory = cat;
                }
            }
        }
        intent.putExtra("refresh_list", true);
        intent.putExtra("filter_category", transactionCategory);
    }

    /**
     * Stores the two strings that the caller already defaulted to empty; the subtopic key is
     * lowercase, while the channel key reuses CHANNEL_PARAM.
     */
    public void prepareMarketingPreferences(Intent intent, String subTopic, String channel) {
        intent.putExtra("subtopic", subTopic);
        intent.putExtra(CHANNEL_PARAM, channel);
    }

    /**
     * A missing or empty itrc falls back to the post-sign-on booking code from ItrcType. The
     * launch arguments are merged after the default drawer extras, so their drawer value replaces
     * any in those extras.
     */
    public void prepareFenmeRia(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (SidePanelDrawerType.DEFAULT.getExtras() != null) {
            intent.putExtras(SidePanelDrawerType.DEFAULT.getExtras());
        }

        String itrc = sourceUri.getQueryParameter("itrc");
        if (StringUtils.isEmpty(itrc)) {
            itrc = ItrcType.CONTACT_US_BOOK_POST_SIGNON.getItrcCode();
        }

        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LAUNCH", new FenmeRia(true, itrc));
        arguments.putInt("drawer", SidePanelDrawerType.DEFAULT.getId());
        intent.putExtras(arguments);
    }

    /**
     * Signed-out users go to sign-on in a fresh task. Signed-in users keep the resolved action
     * only when the WelviLia feature is on; without it they get the accounts screen whether or not
     * the ignite feature is on.
     */
    public void prepareWelviLia(Intent intent) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            if (getDrawerItemRules().hasIgniteFeature() || getDrawerItemRules().hasWelviLiaFeature()) {
                if (!getDrawerItemRules().hasWelviLiaFeature()) {
                    intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                }
            } else {
                intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
            }
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Clears the task and selects the more-screen drawer id; no URL is added.
     */
    @VisibleForTesting
    public void prepareMore(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("drawer", SidePanelDrawerType.MORE_SCREEN.getId());
    }

    /**
     * Splits the raw, still-encoded URI string at the first standalone url= key, so
     * parseMoreServicesUrl receives the encoded target and decodes it. A null URI keeps only
     * CLEAR_TASK and EXTRA_FROM_MAIN.
     */
    public void prepareMoreServices(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_FROM_MAIN", true);

        if (sourceUri != null) {
            final String[] out = sourceUri.toString().split("(?<![\\w.-])url=(?=.)", 2);
            parseMoreServicesUrl(intent, sourceUri, out);
        }
    }

    /**
     * businessCardSignOn is parsed with Boolean.valueOf, so only a case-insensitive true gives
     * true and a missing value gives false. The other three parameters are copied as given,
     * possibly null.
     */
    public void prepareOAOPreFillSignOn(Intent intent, Uri sourceUri, String intentAction) {
        final String successUrl = sourceUri.getQueryParameter("successUrl");
        final String backUrl = sourceUri.getQueryParameter("backUrl");
        final String appId = sourceUri.getQueryParameter("appId");

        intent.putExtra("businessCardSignOn", Boolean.valueOf(sourceUri.getQueryParameter("businessCardSignOn")));
        intent.putExtra("extraSuccessUrl", successUrl);
        intent.putExtra("extraBackUrl", backUrl);
        intent.putExtra("extraAppId", appId);
    }

    @VisibleForTesting
    public void prepareObrRequestOpenExternalBrowser(Intent intent, Uri sourceUri) {
        String[] outs = sourceUri.toString().split("target=");
        if (outs.length > 1) {
            String externalRequestUrl = outs[1];
            intent.putExtra("KEY_OBR_REQUEST_EXTERNAL_URL", externalRequestUrl);
        }
    }


    /**
     * With a path, rebuilds a relative URL from the path and each query parameter, replacing
     * locale with the app's language and platform with a phone or tablet code, and leaving a
     * trailing &. Example: /products?locale=fr&x=1 in English becomes /products?locale=en&x=1&.
     * Without a path, signed-in users get the product-offers drawer and signed-out users following
     * the account-open action get the launch arguments and URL.
     */
    @VisibleForTesting
    public void prepareOpenAccount(Intent intent, Uri sourceUri) {
        if (sourceUri.getPathSegments().size() > 0) {

            StringBuilder stringBuilder = new StringBuilder(sourceUri.getPath() + "?");

            for (String key : sourceUri.getQueryParameterNames()) {
                // Values are decoded by getQueryParameter and appended without re-encoding; a
                // repeated key is listed once and contributes only its first value.
                String value = sourceUri.getQueryParameter(key);
                switch (key) {
                    case "locale": {
                        stringBuilder.append(key).append("=").append(LocaleUtils.getLocale().getLanguage()).append("&");
                        break;
                    }
                    case "platform": {
                        stringBuilder.append(key).append("=").
                                append(DisplayUtils.isTablet() ? "NAANDT" : "NAAND").append("&");
                        break;
                    }
                    default: {
                        stringBuilder.append(key).append("=").append(value).append("&");
                        break;
                    }
                }
            }
            intent.putExtra("EXTRA_FROM_MAIN", true);
            intent.putExtra("RelativeUrlPath", stringBuilder.toString());
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("EXTRA_FROM_MAIN", true);
            if (BANKING.getSessionInfo().isUserLoggedIn()) {
                final ArgsBuilder builder = SidePanelDrawerType.PRODUCT_OFFERS.getBuilder();
                if (builder != null) {
                    intent.putExtra("drawer", builder.getArgs().getInt("drawer"));
                }
            } else {
                // deepLinkAction here is the value prepare stored. With the OpenAccountV2 feature
                // on, a url= in the link is decoded and used; otherwise, or when there is no url=,
                // the drawer item's default url applies.
                if (deepLinkAction.equals("com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN") && SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN.getBuilder() != null) {
                    final String url;
                    if (BANKING.getRules().hasFeature("OpenAccountV2")) {
                        final String[] out = sourceUri.toString().split("(?<![\\w.-])url=(?=.)", 2);
                        if (out.length >= 2) {
                            url = Uri.decode(out[1]);
                        } else {
                            url = SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN
                                .getBuilder()
                                .getArgs()
                                .getString("url");
                        }
                    } else {
                        url = SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN
                            .getBuilder()
                            .getArgs()
                            .getString("url");
                    }
                    intent.putExtra("ARG_LAUNCH", OpenAccount.INSTANCE)
                            .putExtra("drawer", SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN.getId())
                            .putExtra("url", url);
                }
            }
        }
    }

    @VisibleForTesting
    public void prepareOpenAccountProductPage(Intent intent, Uri sourceUri) {
        final String[] out = Uri.decode(sourceUri.toString()).split("(?<![\\w.-])url=(?=.)", 2);

        if (out.length >= 2) {
            String url = out[1];
            String queryString = "";
            if (url.contains("?")) {

                if (!url.contains("channel=")) {
                    queryString += "&channel=native";
                }
                if (!url.contains("brand=")) {
                    queryString += "&brand=" + SERVICES.getConfig().getBrandName();
                }
                if (!url.contains("locale=")) {
                    queryString += "&locale=" + LocaleUtils.getLocale().getLanguage();
                }

                queryString = url + queryString;
            } else {
                queryString = url + "?channel=native" + "&brand=" + SERVICES.getConfig().getBrandName() +
                        "&locale=" + LocaleUtils.getLocale().getLanguage();
            }

            intent.putExtra("url", queryString);

            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_LAUNCH", OpenAccount.INSTANCE);
            intent.putExtras(arguments);
        }
    }

    /**
     * Signed-in links with a cancelBillPayments path segment open the bill-payment history. Other
     * signed-in links change only the deepLinkAction field, which leaves the EXTRA_DEEP_LINK
     * already written unchanged. Signed-out users go to sign-on in a fresh task.
     */
    @VisibleForTesting
    public void preparePayBill(Intent intent, Uri sourceUri) {

        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            //check history->cancel
            if (sourceUri.getPathSegments().contains("cancelBillPayments")) {
                intent.setAction("com.norledex.mobi.android.BILL_PAYMENTS");
                intent.putExtra("KEY_CANCEL_BILL_PAYMENTS_HISTORY_LANDING", true);
            } else {
                deepLinkAction = "billpayment";
            }
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Builds the web URL from the online banking base URL with locale, brand, channel and the itrc
     * value. A missing itrc appears as itrc=null, because Java string concatenation turns null
     * into that text.
     */
    @VisibleForTesting
    public void preparePayPro(Intent intent, Uri sourceUri) {
        final String baseUrl = SERVICES.getEnvironment().getOnlineBankingBaseUrl();
        final String locale = "locale=" + LocaleUtils.getLocale().getLanguage();
        final String tenant = "brand=" + SERVICES.getConfig().getBrandName();
        final String itrc = "itrc=" + sourceUri.getQueryParameter("itrc");

        String url = baseUrl + "/ebm-resources/public/service-requests/client/index.html#/pay-pro?" + locale + "&" + tenant + "&channel=native&" + itrc;

        intent.putExtra("ARG_URL", url);
        intent.putExtra("ARG_TITLE_RES", R.string.paypro_title);
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
        intent.putExtra("ARG_BRAZE_CAMPAIGN_ID", "PayProPageCampaign");
    }

    /**
     * Uses the same URL layout as preparePayPro for the insurance route, shown under the
     * customer-services title with the drawer masthead and the customer-service drawer id.
     */
    @VisibleForTesting
    public void preparePayProApplication(Intent intent, Uri sourceUri) {
        final String baseUrl = SERVICES.getEnvironment().getOnlineBankingBaseUrl();
        final String locale = "locale=" + LocaleUtils.getLocale().getLanguage();
        final String tenant = "brand=" + SERVICES.getConfig().getBrandName();
        final String itrc = "itrc=" + sourceUri.getQueryParameter("itrc");

        String url = baseUrl + "/ebm-resources/public/service-requests/client/index.html#/paypro-insurance?" + locale + "&" + tenant + "&channel=native&" + itrc;
        intent.putExtra("ARG_URL", url);
        intent.putExtra("ARG_TITLE_RES", R.string.systemaccess_customerservices_drawer);
        intent.putExtra("ARG_NAVIGATION_TYPE", MastheadNavigationType.DRAWER);
        intent.putExtra("drawer", SidePanelDrawerType.CUSTOMER_SERVICE.getId());
    }


    @VisibleForTesting
    public void preparePrivacyAndLegal(Intent intent, Uri sourceUri, String intentAction) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }


    /**
     * The resource URL and drawer ids come from the product-offers drawer item only when it has a
     * builder; otherwise only CLEAR_TASK is added.
     */
    @VisibleForTesting
    public void prepareProductExplorer(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        final ArgsBuilder builder = SidePanelDrawerType.PRODUCT_OFFERS.getBuilder();
        if (builder != null) {
            intent.putExtra("res_url", builder.getArgs().getInt("res_url"));
            intent.putExtra("drawer", builder.getArgs().getInt("drawer"));
        }
    }

    /**
     * Works like prepareMoreServices: the raw URI is split at the first standalone url= and
     * parseProductSelectorUrl picks the URL, while a null URI keeps only the flags and
     * EXTRA_FROM_MAIN.
     */
    @VisibleForTesting
    public void prepareProductSelector(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_FROM_MAIN", true);

        if (sourceUri != null) {
            final String[] out = sourceUri.toString().split("(?<![\\w.-])url=(?=.)", 2);
            parseProductSelectorUrl(intent, sourceUri, out);
        }
    }

    /**
     * Replaces the action with the system app-notification-settings screen and adds NEW_TASK. The
     * package name goes in under both the two string keys and Settings.EXTRA_APP_PACKAGE, together
     * with the app uid.
     */
    @VisibleForTesting
    public void preparePushNotificationSettings(Intent intent) {
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("app_package", BANKING.getApplicationContext().getPackageName());
        intent.putExtra("app_uid", BANKING.getApplicationContext().getApplicationInfo().uid);

        intent.putExtra(Settings.EXTRA_APP_PACKAGE, BANKING.getApplicationContext().getPackageName());
    }

    /**
     * The last_four value passes through as given, null when missing.
     */
    @VisibleForTesting
    public void prepareRedeemCashBack(Intent intent, Uri sourceUri) {
        intent.putExtra("KEY_REDEEM_CASH_BACK_LAST_FOUR", sourceUri.getQueryParameter(LAST_FOUR_PARAMETER_KEY));
    }

    /**
     * Query names are lowercased as map keys, while values are read under the original names. Two
     * names that differ only by case, such as Amount and amount, make toMap throw
     * IllegalStateException for the duplicate key. A parameter with no value, such as ?flag, maps
     * to an empty string.
     */
    @VisibleForTesting
    public void prepareRedeemWithPoints(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Map<String, String> map = sourceUri.getQueryParameterNames()
                .stream().collect(Collectors.toMap(String::toLowerCase, k -> sourceUri.getQueryParameter(k)));

        intent.putExtras(ContextExtensionsKt.getPayWithPointsBundle(BANKING.getApplicationContext(), map));
    }

    /**
     * Uses the refer-a-friend item's extras with its own drawer id on a cleared task.
     */
    public void prepareReferAFriend(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(SidePanelDrawerType.REFER_A_FRIEND.getExtras());
        intent.putExtra("drawer", SidePanelDrawerType.REFER_A_FRIEND.getId());
    }

    /**
     * The register item's extras win when present, and its builder args are used only when they
     * are absent; with neither, the intent gets only CLEAR_TASK.
     */
    public void prepareRegister(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        final SidePanelDrawerItem navPanelItem = SidePanelDrawerType.REGISTER;

        if (navPanelItem.getExtras() != null) {
            intent.putExtras(navPanelItem.getExtras());
        } else if (navPanelItem.getBuilder() != null) {
            intent.putExtras(navPanelItem.getBuilder().getArgs());
        }
    }

    /**
     * Copies the resource URL id and drawer id from the additional-cardholder builder args; the
     * URI argument is not read.
     */
    @VisibleForTesting
    public void prepareRequestAdditionalCardHolder(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("res_url",
                SidePanelDrawerType.REQUEST_ADDITIONAL_CARDHOLDER.getBuilder().getArgs().getInt("res_url"));
        intent.putExtra("drawer", SidePanelDrawerType.REQUEST_ADDITIONAL_CARDHOLDER.getBuilder()
                .getArgs().getInt("drawer"));
    }

    /**
     * Uses the request-centre extras with the default drawer id and passes the whole URI string as
     * ARG_URL.
     */
    public void prepareRequestCentre(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(SidePanelDrawerType.REQUEST_CENTRE.getExtras());
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
        intent.putExtra("ARG_URL", sourceUri.toString());
    }

    /**
     * Replaces the flags with NO_ANIMATION. EDES_FLOW is added only when the config model enables
     * that login for this OS, checked against a new version provider.
     */
    @VisibleForTesting
    public void prepareResetPassword(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        if (AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            intent.putExtra("EDES_FLOW", "RESET_PASSWORD");
        }
    }

    /**
     * Adds NEW_TASK, CLEAR_TOP and CLEAR_TASK to the existing flags, along with the rewards-hub
     * launch arguments and drawer id. acctId goes in only when it has a non-whitespace code point.
     * The Payees case also lands here after adding its own flag.
     */
    @VisibleForTesting
    public void prepareRewardsHub(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String accountId = sourceUri.getQueryParameter("acctId");

        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LAUNCH", RewardsHub.INSTANCE);
        if (accountId != null) {
            for (int i = 0, length = accountId.length(); i < length; i += Character.charCount(accountId.codePointAt(i))) {
                int c = accountId.codePointAt(i);
                if (!Character.isWhitespace(c)) {
                    arguments.putString("ARG_ACCOUNT_ID", accountId);
                    break;
                }
            }
        }
        arguments.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.DRAWER);
        arguments.putInt("drawer", SidePanelDrawerType.REWARDS_HUB.getId());
        intent.putExtras(arguments);
    }

    /**
     * Finds session solution links whose matcher accepts the path of the menu parameter. For each
     * match it takes the English or French link URL by locale and appends offerId and promoCode.
     * Each match overwrites url, so the last one wins; no match, no menu or no session list leaves
     * url unset.
     */
    public void prepareSSOLink(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        List<SolutionLink> dynamicDrawerItems = SERVICES.getSessionInfo().getDynamicDrawerItems();
        if (dynamicDrawerItems != null && sourceUri != null) {
            final String menuId = sourceUri.getQueryParameter("menu");
            if (StringUtils.isNotEmpty(menuId)) {
                for (SolutionLink item : dynamicDrawerItems) {
                    Uri menuUri = Uri.parse(menuId);
                    String path = menuUri.getPath();
                    if (item.isMatchingSolutionLink(path, false)) {
                        DynamicContent linkUrl = item.linkUrl;
                        String url = LocaleUtils.isEnglishLocale() ? linkUrl.getEn() : linkUrl.getFr();
                        // &amp; is turned into & before parsing. Example: ?menu=/m&amp;offerId=5
                        // would otherwise parse the key as amp;offerId, and offerId would read as
                        // null.
                        Uri uri = Uri.parse(sourceUri.toString().replace("&amp;", "&"));
                        String offerId = uri.getQueryParameter("offerId");
                        String promoCode = uri.getQueryParameter("promoCode");
                        url = UriUtils.appendQueryParameter(url, "offerId", offerId);
                        url = UriUtils.appendQueryParameter(url, "promoCode", promoCode);
                        intent.putExtra("url", url);
                    }
                }
            }
        }
    }

    /**
     * A new drawer controller resolves the launcher for the intent against the application
     * context; prepare calls this as its last step.
     */
    @VisibleForTesting
    public void resolveLauncher(Intent intent) {
        SidePanelDrawerController controller = new SidePanelDrawerController();
        controller.resolveLauncher(SERVICES.getApplicationContext(), intent);
    }

    /**
     * Returns true for an intent without a notification id, or when no user is signed in;
     * otherwise the stored id must equal the given id, ignoring case. Example: signed in with
     * stored id ABC, the id abc gives true and xyz gives false.
     */
    public boolean shouldConsumeDeepLink(String deeplinkBrazeId, Intent intent) {
        // a logged-in notification intent is consumed only when its id matches
        return !(intent.hasExtra("KEY_NOTIFICATION_BRAZE_ID") && BANKING.getSessionInfo().isUserLoggedIn()) ||
                intent.getStringExtra("KEY_NOTIFICATION_BRAZE_ID").equalsIgnoreCase(deeplinkBrazeId);
    }

    /**
     * Parses the text as a URI and runs the same itrc and utrc tracking as incoming deep links.
     */
    public void trackAnalyticsDeeplinkingCampaign(String urlText) {
        trackDeepLinkCampaigns(Uri.parse(urlText));
    }

    /**
     * When the build-variant flag is off and a session integration exists, the current session is
     * cleared before the token sign-on. The token parameter is passed as given, possibly null.
     */
    @VisibleForTesting
    public void prepareSecureTokenSignOn(Intent intent, Uri sourceUri) {
        if (!isCibcBuildVariant() && BANKING.getSessionIntegration() != null) {
            BANKING.getSessionIntegration().clearSession();
        }
        String secureToken = sourceUri.getQueryParameter("token");
        intent.putExtra("SIGN_ON_V2_LOGIN_TYPE", "SECURE_TOKEN");
        intent.putExtra("SIGN_ON_NBUN_TOKEN", secureToken);
    }

    /**
     * Signed-out users go to sign-on in a fresh task. For signed-in users the checks run in order
     * and the first match returns. An mxRegistration segment opens that registration with the path
     * query as redirectPath when the WelviLia feature is on, and accounts otherwise. A password
     * segment opens change password. An open-banking EXTRA_DEEP_LINK keeps its action only when
     * both open-banking checks pass.
     */
    public void prepareSettings(Intent intent, Uri sourceUri) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {

            String path = sourceUri.getQueryParameter(MX_REGISTRATION_IGNITE);
            List<String> segments = sourceUri.getPathSegments();

            if (segments.contains("mxRegistration")) {
                if (!getDrawerItemRules().hasWelviLiaFeature()) {
                    intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                } else {
                    intent.setAction("com.norledex.mobi.android.SETTINGS.MX_REGISTRATION");
                    intent.putExtra("redirectPath", path);
                }
                return;
            }

            if (segments.contains("password")) {
                intent.setAction("com.norledex.mobi.android.CHANGE_PASSWORD");
                // prepareChangePassword replaces the flags with NO_ANIMATION and adds its extras
                // after the action has been set here.
                prepareChangePassword(intent);
                return;
            }

            if (intent != null && "com.norledex.mobi.android.OPEN_BANKING".equals(intent.getStringExtra("EXTRA_DEEP_LINK"))) {
                if (BANKING.getRules().hasFeature("OpenBanking") &&
                        BANKING.getRules().getDrawerItemRules().hasOpenBanking()) {
                    return;
                } else {
                    intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                }
            }
        } else {
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

    }

    /**
     * Signed in with the offers rule on: either of the two recognised offerType values selects a
     * location extra, and the offers action is set for any value. Without the rule, the accounts
     * screen is used. Signed out: sign-on in a fresh task, and EXTRA_DEEP_LINK is removed when the
     * rule is off, so no target is carried.
     */
    public void prepareSimpliiOffers(Intent intent, Uri sourceUri) {
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            if (getDrawerItemRules().hasSimpliiOffer()) {
                final String offerType = sourceUri.getQueryParameter("offerType");
                if (StringUtils.isNotEmpty(offerType)) {
                    if (offerType.equals("simplii")) {
                        intent.putExtra("KEY_SIMPLII_OFFER_MOD_DEEPLINK",
                                CaptionedOfferType.SIMPLII.getLocation());
                    } else if (offerType.equals("partner")) {
                        intent.putExtra("KEY_SIMPLII_OFFER_MOD_DEEPLINK",
                                CaptionedOfferType.PARTNER.getLocation());
                    }
                }

                intent.setAction("com.norledex.mobi.android.SIMPLII_OFFERS");
            } else {
                intent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
            }
        } else {
            if (!getDrawerItemRules().hasSimpliiOffer()) {
                intent.removeExtra("EXTRA_DEEP_LINK");
            }
            intent.setAction("com.norledex.mobi.android.SIGN_ON");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * The q parameter, possibly null, becomes the search argument, and the drawer id is stored as
     * a serializable value rather than an int.
     */
    @VisibleForTesting
    public void prepareSmartSearch(Intent intent, Uri sourceUri) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_LAUNCH", new SmartSearchArgs(sourceUri.getQueryParameter("q")));
        arguments.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
        intent.putExtras(arguments);
    }


    /**
     * Starts from the plain rewards link; a non-empty cpdtreatmentid switches to the variant
     * resource with ${id} replaced. returnurl then fills ${returnurl}, and ${channel} becomes
     * MOBILE_ANDROID, with _TABLET appended on tablets. A placeholder with no matching parameter
     * stays in the URL as literal text. Flags are replaced with NO_ANIMATION.
     */
    @VisibleForTesting
    public void prepareSsoRewards(Intent intent, Uri sourceUri) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        final Resources resources = BANKING.getApplicationContext().getResources();
        final String onlineBankingBaseUrl = SERVICES.getEnvironment().getOnlineBankingBaseUrl();

        String url = onlineBankingBaseUrl + resources.getString(R.string.dsr_credit_card_rewards_link);

        final String cpdTreatmentId = sourceUri.getQueryParameter(CATALOG_PROMO_CPD_TREATMENT_ID);
        if (StringUtils.isNotEmpty(cpdTreatmentId)) {
            url = (onlineBankingBaseUrl + resources.getString(R.string.dsr_credit_card_rewards_link_with_cpdtreatmentid))
                    .replace("${id}", cpdTreatmentId);
        }

        final String returnUrl = sourceUri.getQueryParameter(CATALOG_PROMO_RETURN_URL);
        if (StringUtils.isNotEmpty(returnUrl)) {
            url = url.replace("${returnurl}", returnUrl);
        }

        if (url.contains("${channel}")) {
            final String channel = "MOBILE_ANDROID" + (DisplayUtils.isTablet() ? "_TABLET" : "");
            url = url.replace("${channel}", channel);
        }

        intent.putExtra("ChromeTabActivity.EXTRA_URL", url);
    }

    @VisibleForTesting
    public void prepareStories(Intent intent, Uri sourceUri, String intentAction) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Opens the register URL from resources inside the customer-services launch; no URI values are
     * read.
     */
    @VisibleForTesting
    public void prepareStudentPriceCardRegister(Intent intent) {
        final Resources resources = BANKING.getApplicationContext().getResources();
        final String url = resources.getString(R.string.student_price_card_register_url);

        intent.putExtra("ARG_URL", url);
        intent.putExtra("ARG_LAUNCH", CustomerServices.INSTANCE);
    }

    @VisibleForTesting
    public void prepareSupportHub(Intent intent, Uri sourceUri, String intentAction) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * getTcmOfferUrlIntent adds url only when the session holds offers. The title, the tracking
     * flag and the default drawer are added either way, and the flags are replaced with
     * NO_ANIMATION.
     */
    public void prepareTcmOffers(Intent intent) {
        getTcmOfferUrlIntent(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("title", R.string.drawer_option_my_offers);
        intent.putExtra("track", true);
        intent.putExtra("drawer", SidePanelDrawerType.DEFAULT.getId());
    }

    /**
     * amount is added only when non-empty, but last_three is always written, as null when missing.
     */
    @VisibleForTesting
    public void prepareTransferFunds(Intent intent, Uri sourceUri) {
        String amount = sourceUri.getQueryParameter(AMOUNT_PARAMETER_KEY);
        if (StringUtils.isNotEmpty(amount)) {
            intent.putExtra("KEY_AMOUNT", amount);
        }

        intent.putExtra("KEY_ACCOUNT_LAST_THREE", sourceUri.getQueryParameter(LAST_THREE_PARAMETER_KEY));
    }

    /**
     * Asks the list to refresh and filters it to bill payments; prepareUpcomingTransfers does the
     * same for transfers.
     */
    public void prepareUpcomingBillPayments(@NonNull Intent intent) {
        intent.putExtra("refresh_list", true);
        intent.putExtra("filter_category", TransactionCategory.BILL);
    }

    /**
     * Same refresh request as prepareUpcomingBillPayments, filtered to the transfer category.
     */
    public void prepareUpcomingTransfers(@NonNull Intent intent) {
        intent.putExtra("refresh_list", true);
        intent.putExtra("filter_category", TransactionCategory.TRANSFER);
    }

    /**
     * Replaces the flags with NO_ANIMATION, marks the intent as coming from main and selects the
     * contact-verification screen.
     */
    @VisibleForTesting
    public void prepareVerificationContactInfo(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("VERIFICATION_CONTACT_INFO", true);
    }

    @VisibleForTesting
    public void prepareZTokenExchange(Intent intent, Uri sourceUri, String intentAction) {
        intent.putExtra("EXTRA_SOURCE_URI", sourceUri);
    }

}
