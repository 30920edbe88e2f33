/*
 * Turns the intent that opened the welcome (sign-on) screen into the intent for the screen to open
 * next, and answers two feature-flag queries for the welcome module. getDeepLinkIntent reads an
 * action string from the "EXTRA_DEEP_LINK" extra and picks a target for it in one large switch.
 * Most branches pass their intent through resolveDrawerLauncher or createDrawerIntent, so the
 * side-panel drawer controller finishes resolving it. The context stored at construction is held
 * weakly and read again by those helpers, and the session user's segment and entitlements steer
 * the bill-payment and e-transfer branches. After the switch, post-sign-on actions get fresh-task
 * flags, and any action other than sign-on that is still without a target gets a generic drawer
 * launch.
 */
package com.norledex.app.integration.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SignOnAnalytics;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.RewardsHub;
import com.norledex.android.mobi.banking.modules.web.WebActivity;
import com.norledex.android.mobi.banking.tools.BillPaymentDestination;
import com.norledex.app.R;
import com.norledex.app.home.LandingActivity;
import com.norledex.app.integration.models.SessionInfo;
import com.norledex.app.modules.systemaccess.NicknameActivity;
import com.norledex.cdi.activities.ClientDataIntegrityActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;
import com.norledex.rallaren.RallarenActivity;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity;
import com.norledex.rallaren.settings.RallarenSettingsActivity;
import com.norledex.models.CaptionedOfferType;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.transferfunds.TransferFundsLaunchUtilsKt;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.integration.WelcomeModuleIntegration;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Implements the welcome module's integration callbacks for one session and context, both given to
 * the constructor and never replaced.
 */
public class WelcomeModuleIntegrationImpl implements WelcomeModuleIntegration {

    /**
     * Held weakly so this object does not keep the context from being collected. contextRef.get()
     * is called at each use, in getDeepLinkIntent and in resolveDrawerLauncher, rather than taking
     * the context from the activity passed in.
     */
    public final WeakReference<Context> contextRef;

    /**
     * Session whose user decides the credit-only bill-payment branch and the e-transfer
     * registration branch.
     */
    public final SessionInfo sessionInfo;

    public WelcomeModuleIntegrationImpl(Context context,
                                        SessionInfo sessionInfo) {
        contextRef = new WeakReference<>(context);
        this.sessionInfo = sessionInfo;
    }

    /**
     * Delegates to the activity's own factory, using the context argument rather than the weakly
     * held one.
     */
    @Override
    public Intent getClientDataIntegrityIntent(Context context) {
        return ClientDataIntegrityActivity.createIntent(context);
    }

    /**
     * Delegates to the nickname activity's factory, passing the drawer item along with the
     * activity.
     */
    @Override
    public Intent getNicknameIntent(Activity activity, SidePanelDrawerItem drawer) {
        return NicknameActivity.createIntent(activity, drawer);
    }

    /**
     * Returns the intent to start, or null in exactly three cases: the push-notification check
     * rejects the intent, there is no deep-link extra, or the action is the sign-on action. Every
     * other action, including those whose case builds nothing, ends with a non-null intent through
     * the fallback at the end.
     */
    @Override
    public Intent getDeepLinkIntent(WelcomeActivity activity) {
        final Intent sourceIntent = activity.getIntent();
        final SignOnAnalytics analytics = activity.getSignOnAnalytics();
        final SidePanelDrawerController sidePanelDrawerController = activity.getDrawerController();
        final DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        final Preferences preferences = activity.getPreferences();
        // This is the context given at construction, not the activity argument. It is what the
        // factories below and the fallback launcher receive.
        final Context context = contextRef.get();

        // Looks up the stored push-notification user id, using a string resource as the preference
        // key, with null when nothing is stored.
        String brazeId = preferences.getString(activity.getString(R.string.pushnotification_user_braze_id), null);
        // The consume check runs only for intents that carry the notification id extra. When the
        // helper declines, the method returns before reading the deep link, so no analytics event
        // is recorded and no flags are added. Intents without that extra skip the check.
        if (sourceIntent.hasExtra("KEY_NOTIFICATION_BRAZE_ID") && !deepLinkHelper.shouldConsumeDeepLink(brazeId, sourceIntent)) {
            return null;
        }

        // A null value skips the switch and the fallback, so the method returns null.
        final String deepLink = sourceIntent.getStringExtra("EXTRA_DEEP_LINK");
        // Stays null when a case builds nothing, and that null is what later sends the action to
        // the generic drawer launch.
        Intent targetIntent = null;
        if (deepLink != null) {
            // A switch on a String compares with equals. Labels stacked without a body share the
            // body of the next label.
            switch (deepLink) {
                case "com.norledex.mobi.android.BILL_PAYMENTS_LANDING":
                    // A universal link from a credit-only user returns the incoming intent itself
                    // rather than a new one, after its deep-link extra may have been rewritten.
                    if (sourceIntent.hasExtra("EXTRA_IS_UNIVERSAL_DEEPLINK") && this.sessionInfo.getUser().getSegment() == Segments.CREDIT_ONLY) {
                        // Reads the same extra that deepLink already holds.
                        String universalDeepLink = sourceIntent.getStringExtra("EXTRA_DEEP_LINK");
                        if ((universalDeepLink.equals("com.norledex.mobi.android.TRANSFER_FUNDS") && !BANKING.getRules().getDrawerItemRules().hasTransferFundsFeature()) ||
                               (universalDeepLink.equals("com.norledex.mobi.android.BILL_PAYMENTS_LANDING") && !BANKING.getRules().getDrawerItemRules().hasBillPaymentFeature())) {
                            // Changes the incoming intent in place, so the returned intent, which
                            // is that same object, now carries MY_ACCOUNTS as its deep link.
                            sourceIntent.putExtra("EXTRA_DEEP_LINK", "com.norledex.mobi.android.MY_ACCOUNTS");
                        }
                        targetIntent = sourceIntent;
                    } else if (sidePanelDrawerController != null) {
                        targetIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.BILL_PAYMENTS);
                        // NEW_TASK with CLEAR_TASK starts the target as the root of a fresh task,
                        // so the existing activities of that task are removed.
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Records a sign-on injection analytics event with the bill-payments
                        // label.
                        analytics.trackSignOn3dTouchInjection("3D-touch:bill-payments");
                    }
                    break;
                case "com.norledex.mobi.android.BILL_PAYMENTS":
                    // Implicit intent keyed only by the action string. The drawer launcher below
                    // is what ties it to a screen.
                    targetIntent = new Intent(deepLink);
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The pay-a-bill destination extra is added on phones only. On other devices
                    // the intent carries no destination.
                    if (DisplayUtils.isPhone()) {
                        targetIntent.putExtra("BILL_PAYMENT_DESTINATION", BillPaymentDestination.PAY_A_BILL);
                    }
                    if (sidePanelDrawerController != null) {
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }
                    // Recorded whether or not a controller was available to resolve the intent.
                    analytics.trackSignOn3dTouchInjection("3D-touch:bill-payments");
                    break;
                case "com.norledex.mobi.android.TRANSFER_FUNDS":
                    // Builds the transfer-funds intent, passing the current time through new
                    // Date().
                    targetIntent = TransferFundsLaunchUtilsKt.createIntent(context, new Date(), false);
                    Uri uri = sourceIntent.getParcelableExtra("EXTRA_SOURCE_URI");
                    // Takes the amount from the source URI's query. For example, a URI ending
                    // "?amount=25.00" yields "25.00", which goes into KEY_AMOUNT. With no URI, no
                    // parameter or an empty value, the intent gets no amount extra.
                    String tfAmount = uri != null ? uri.getQueryParameter("amount") : null;
                    if (StringUtils.isNotEmpty(tfAmount)) {
                        targetIntent.putExtra("KEY_AMOUNT", tfAmount);
                    }
                    if (sidePanelDrawerController != null) {
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }
                    analytics.trackSignOn3dTouchInjection("3D-touch:transfer-funds");
                    break;
                case "com.norledex.mobi.android.GOAL_PLANNER":
                    // createDrawerIntent builds the intent, resolves it through the drawer when a
                    // controller exists, and copies the item's res_url and drawer ints.
                    targetIntent = createDrawerIntent(sidePanelDrawerController, deepLink, SidePanelDrawerType.GOAL_PLANNER);
                    break;
                case "com.norledex.mobi.android.PRODUCT_OFFERS":
                    targetIntent = createDrawerIntent(sidePanelDrawerController, deepLink, SidePanelDrawerType.PRODUCT_OFFERS);
                    break;
                case "com.norledex.mobi.android.MARKETING_PREFERENCES":
                    // Returns the helper's intent built from EXTRA_SOURCE_URI. When that extra is
                    // absent the result is null and the action reaches the generic fallback.
                    targetIntent = prepareDeepLinkFromIntent(sourceIntent, deepLinkHelper);
                    break;
                case "com.norledex.mobi.android.SETTINGS_USER":
                    // Universal links get a direct settings intent only when the build-variant
                    // boolean resource is false. Otherwise the URI helper path is used, as for
                    // marketing preferences.
                    if (sourceIntent.hasExtra("EXTRA_IS_UNIVERSAL_DEEPLINK") && !context.getResources().getBoolean(R.bool.build_variant_cibc)) {
                        targetIntent = new Intent(Intent.ACTION_MAIN);
                        // Replaces the ACTION_MAIN set one line earlier, leaving an intent whose
                        // action is the settings deep link.
                        targetIntent.setAction(deepLink);
                        if (sourceIntent.hasExtra("EXTRA_IS_UNIVERSAL_DEEPLINK")) {
                            targetIntent.putExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", true);
                            // The navigate-up-one-level choice is copied with a default of false
                            // when the source did not set it.
                            targetIntent.putExtra("EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL", sourceIntent.getBooleanExtra("EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL", false));
                        }
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                        // This break leaves the switch from the universal branch. The break after
                        // the else serves the helper path.
                        break;
                    } else {
                        targetIntent = prepareDeepLinkFromIntent(sourceIntent, deepLinkHelper);
                    }
                    break;
                case "com.norledex.mobi.android.IMPERIAL_SERVICE":
                case "com.norledex.mobi.android.IMPERIAL_SERVICE_HUB":
                    // Both service actions open the landing activity directly, with the sign-on
                    // flag set, instead of going through the drawer.
                    targetIntent = new Intent(context, LandingActivity.class);
                    targetIntent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    break;
                case "com.norledex.mobi.android.MESSAGE_CENTER":
                case "com.norledex.mobi.android.STORIES":
                    // Both actions get an implicit intent that the drawer launcher resolves, with
                    // the sign-on flag added.
                    targetIntent = new Intent(deepLink);
                    resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    break;
                case "com.norledex.mobi.android.SIMPLII_OFFERS":
                    targetIntent = new Intent(deepLink);
                    // With the offer rule on, an offerType query value of "simplii" or "partner"
                    // selects the matching CaptionedOfferType location. Any other value, or an
                    // empty one, adds no extra. This case never calls resolveDrawerLauncher, so no
                    // sign-on flag is set.
                    if (BANKING.getRules().getDrawerItemRules().hasSimpliiOffer()) {
                        Uri simpliiOffers = sourceIntent.getParcelableExtra("EXTRA_SOURCE_URI");
                        String type = simpliiOffers.getQueryParameter("offerType");
                        if (StringUtils.isNotEmpty(type)) {
                            if (type.equals("simplii")) {
                                targetIntent.putExtra("KEY_SIMPLII_OFFER_MOD_DEEPLINK", CaptionedOfferType.SIMPLII.getLocation());
                            } else if (type.equals("partner")) {
                                targetIntent.putExtra("KEY_SIMPLII_OFFER_MOD_DEEPLINK", CaptionedOfferType.PARTNER.getLocation());
                            }
                        }
                        targetIntent.setAction("com.norledex.mobi.android.SIMPLII_OFFERS");
                    } else {
                        // With the rule off, the same intent is redirected to the accounts screen
                        // by swapping its action.
                        targetIntent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                    }
                    break;
                case "com.norledex.mobi.android.CHAT":
                    // Only small-business customers get an intent here, and its action is
                    // immediately replaced by MY_ACCOUNTS. All other customers leave targetIntent
                    // null, so the chat action reaches the generic fallback.
                    if (BANKING.getRules().getCustomerRules().isSmallBusiness()) {
                        targetIntent = new Intent(deepLink);
                        targetIntent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                    }
                    break;
                case "com.norledex.mobi.android.IGNITE":
                case "com.norledex.mobi.android.SAVINGS_GOALS":
                case "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS":
                    // These three actions share the URI helper path, so a missing source URI sends
                    // them to the fallback.
                    targetIntent = prepareDeepLinkFromIntent(sourceIntent, deepLinkHelper);
                    break;
                case "com.norledex.mobi.android.MANAGE_ALERTS":
                    targetIntent = new Intent(deepLink);
                    String alertType = sourceIntent.getStringExtra("KEY_ALERT_TYPE");
                    // Alert type and purpose code are copied only when non-empty, so the
                    // destination sees an absent extra rather than an empty string.
                    if (StringUtils.isNotEmpty(alertType)) {
                        targetIntent.putExtra("KEY_ALERT_TYPE", alertType);
                    }
                    final String alertPurposeCode = sourceIntent.getStringExtra("KEY_ALERT_PURPOSE_CODE");
                    if (StringUtils.isNotEmpty(alertPurposeCode)) {
                        targetIntent.putExtra("KEY_ALERT_PURPOSE_CODE", alertPurposeCode);
                    }

                    // The navigate-up flag is forwarded only for universal links, with a default
                    // of false.
                    if (sourceIntent.hasExtra("EXTRA_IS_UNIVERSAL_DEEPLINK")) {
                        targetIntent.putExtra("EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL", sourceIntent.getBooleanExtra("EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL", false));
                    }

                    resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    break;
                case "com.norledex.mobi.android.JOURNIE_REWARDS":
                    targetIntent = new Intent(deepLink);
                    // The launcher sees the intent before the res_url and drawer extras below are
                    // added.
                    if (sidePanelDrawerController != null) {
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }

                    // Copies two ints from the drawer type's builder arguments. Bundle.getInt
                    // returns 0 for a key that is missing.
                    if (SidePanelDrawerType.JOURNIE_REWARDS.getBuilder().getArgs() != null) {
                        targetIntent.putExtra("res_url", SidePanelDrawerType.JOURNIE_REWARDS.getBuilder().getArgs().getInt("res_url"));
                        targetIntent.putExtra("drawer", SidePanelDrawerType.JOURNIE_REWARDS.getBuilder().getArgs().getInt("drawer"));
                    }
                    break;
                case "com.norledex.mobi.android.CIBC_BY_EXPEDIA":
                    // With the feature on, a web activity opens on the rewards hub with a
                    // close-style masthead and a fixed action type. With it off, the landing
                    // activity opens with the MY_ACCOUNTS action.
                    if (BANKING.getRules().hasFeature("CIBCByExpedia")) {
                        targetIntent = new Intent(context, WebActivity.class);
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The three launch arguments are collected in one Bundle and merged into
                        // the intent with putExtras.
                        Bundle cibcExpediaArgs = new Bundle();
                        cibcExpediaArgs.putSerializable("ARG_LAUNCH", RewardsHub.INSTANCE);
                        cibcExpediaArgs.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
                        cibcExpediaArgs.putString("ARG_REWARD_EXPEDIA_ACTION_TYPE", "cibc_by_expedia");

                        targetIntent.putExtras(cibcExpediaArgs);
                    } else {
                        targetIntent = new Intent(context, LandingActivity.class);
                        targetIntent.setAction("com.norledex.mobi.android.MY_ACCOUNTS");
                    }
                    break;
                // Each e-transfer sub-screen action below opens the same activity with a null
                // second argument and sets one boolean extra naming the sub-screen. For example,
                // E_TRANSFER_MY_CONTACTS sets MY_CONTACTS to true.
                case "com.norledex.mobi.android.E_TRANSFER_REQUEST_MONEY":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("REQUEST_MONEY", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_MY_CONTACTS":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("MY_CONTACTS", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("EMT_REVIEW_TRANSACTION_HISTORY", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("AUTODEPOSIT_SETTINGS", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_ADD_NEW_CONTACT":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("EMT_ADD_NEW_CONTACT", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_STOP_TRANSACTION":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("EMT_STOP_TRANSACTION", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_TERMS":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("TERMS", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER_EDIT_MY_PROFILE":
                    targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    targetIntent.putExtra("EDIT_MY_PROFILE", true);
                    break;
                case "com.norledex.mobi.android.E_TRANSFER":
                case "com.norledex.mobi.android.E_TRANSFER_RECEIVE":
                case "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST":
                    // These three actions share one body that branches on the user and on the
                    // destination.
                    final User user = this.sessionInfo.getUser();
                    final String eToken = sourceIntent.getStringExtra("EXTRA_EMT_TOKEN");
                    // Holds the same value as deepLink, so the comparisons below test which of the
                    // three stacked labels matched.
                    final String destination = sourceIntent.getStringExtra("EXTRA_DEEP_LINK");
                    // A user who is not registered but is entitled to register, and who is not
                    // credit-only, goes to the settings activity with the token and the original
                    // destination, whichever of the three actions it was.
                    if (!user.hasEntitlement(Entitlements.EMT_REGISTERED)
                            && user.hasEntitlement(Entitlements.EMT_REGISTER)
                            && user.getSegment() != Segments.CREDIT_ONLY) {
                        targetIntent = RallarenSettingsActivity.Companion.createIntent(context, eToken, destination);
                    } else if (destination.equals("com.norledex.mobi.android.E_TRANSFER_RECEIVE")) {
                        targetIntent = RallarenReceiveMoneyActivity.Companion.createIntent(context, eToken);
                    } else if (destination.equals("com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST")) {
                        targetIntent = RallarenFulfillMoneyRequestActivity.Companion.createIntent(context, eToken);
                    } else {
                        // The plain e-transfer action opens the main e-transfer activity with no
                        // token.
                        targetIntent = RallarenActivity.Companion.createIntent(context, null);
                    }
                    break;
                case "com.norledex.mobi.android.E_DEPOSIT":
                    // Only records analytics. targetIntent stays null, so the generic fallback
                    // builds the deposit intent.
                    analytics.trackSignOn3dTouchInjection("3D-touch:e-deposit");
                    break;
                case "com.norledex.mobi.android.MY_PROFILE":
                    if (sidePanelDrawerController != null) {
                        // Uses the drawer's own launch intent for the profile. Without a
                        // controller the case builds nothing.
                        targetIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_PROFILE);
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }
                    break;
                case "com.norledex.mobi.android.REFER_A_FRIEND":
                    targetIntent = new Intent(deepLink);
                    if (sidePanelDrawerController != null) {
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }

                    // When the drawer type defines extras, they are merged together with its id
                    // under "drawer", and CLEAR_TASK is added.
                    if (SidePanelDrawerType.REFER_A_FRIEND.getExtras() != null) {
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        targetIntent.putExtras(SidePanelDrawerType.REFER_A_FRIEND.getExtras());
                        targetIntent.putExtra("drawer", SidePanelDrawerType.REFER_A_FRIEND.getId());
                    }
                    break;
                case "com.norledex.mobi.android.CUSTOMER_SERVICE":
                    targetIntent = new Intent(deepLink);
                    // Drawer extras and id are added only when the type defines extras. In that
                    // case a non-empty ARG_URL from the source is forwarded under "url".
                    if (SidePanelDrawerType.CUSTOMER_SERVICE.getExtras() != null) {
                        targetIntent.putExtras(SidePanelDrawerType.CUSTOMER_SERVICE.getExtras());
                        targetIntent.putExtra("drawer", SidePanelDrawerType.CUSTOMER_SERVICE.getId());
                        String extraUrl = sourceIntent.getStringExtra("ARG_URL");
                        if (extraUrl != null && !extraUrl.isEmpty()) {
                            targetIntent.putExtra("url", sourceIntent.getStringExtra("ARG_URL"));
                        }
                    }
                    resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    break;
                case "com.norledex.mobi.android.REGISTER":
                    targetIntent = new Intent(deepLink);
                    if (sidePanelDrawerController != null) {
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }
                    // The type's static extras are preferred. When there are none, the builder's
                    // arguments are merged instead.
                    if (SidePanelDrawerType.REGISTER.getExtras() != null) {
                        targetIntent.putExtras(SidePanelDrawerType.REGISTER.getExtras());
                    } else if (SidePanelDrawerType.REGISTER.getBuilder() != null) {
                        targetIntent.putExtras(SidePanelDrawerType.REGISTER.getBuilder().getArgs());
                    }
                    break;
                case "com.norledex.mobi.android.VERIFICATION_CONTACT_INFO":
                case "com.norledex.mobi.android.CHANGE_PASSWORD":
                    if (sidePanelDrawerController != null) {
                        targetIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SETTINGS_SECURITY_HUB);
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Both actions open the security hub, and a boolean extra picks the
                        // sub-screen. For example, CHANGE_PASSWORD sets KEY_CHANGE_PASSWORD to
                        // true.
                        final String extra = deepLink.equals("com.norledex.mobi.android.VERIFICATION_CONTACT_INFO") ? "VERIFICATION_CONTACT_INFO" : "KEY_CHANGE_PASSWORD";
                        targetIntent.putExtra(extra, true);
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }
                    break;
                case "com.norledex.mobi.android.SUPPORT_HUB":
                    targetIntent = new Intent(context, LandingActivity.class);
                    targetIntent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    break;
                case "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING":
                    // The source URI and a sign-on-flagged intent go to the activity's factory.
                    // The intent it returns replaces the one built here.
                    final Uri incomeUrl = sourceIntent.getParcelableExtra("EXTRA_SOURCE_URI");
                    targetIntent = new Intent(context, EmberWebKitActivity.class);
                    targetIntent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    targetIntent = EmberWebKitActivity.createExpressAccountIntent(targetIntent, incomeUrl);
                    break;
                case "com.norledex.mobi.android.PRODUCT_SELECTOR":
                    targetIntent = new Intent(deepLink);
                    if (sidePanelDrawerController != null) {
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }

                    Uri productUri = sourceIntent.getParcelableExtra("EXTRA_SOURCE_URI");
                    // Runs only when a source URI exists and the drawer builder has arguments.
                    // Universal links copy every source extra as it is.
                    if (productUri != null && SidePanelDrawerType.PRODUCT_SELECTOR.getBuilder().getArgs() != null) {
                        if (sourceIntent.hasExtra("EXTRA_IS_UNIVERSAL_DEEPLINK")) {
                            targetIntent.putExtras(sourceIntent);
                        } else {
                            deepLinkHelper.parseProductSelectorUrl(targetIntent, productUri, productUri.toString().split("(?<![\\w.-])url=(?=.)", 2));
                        }
                    }
                    break;
                case "com.norledex.mobi.android.SETTINGS_SECURITY_HUB":
                    if (sidePanelDrawerController != null) {
                        targetIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SETTINGS_SECURITY_HUB);
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    }
                    break;
                case "com.norledex.mobi.android.CATALOG_PROMO":
                    targetIntent = new Intent(deepLink);
                    // Three query parameters are each copied to their own extra only when
                    // non-empty.
                    final Uri promoUri = sourceIntent.getParcelableExtra("EXTRA_SOURCE_URI");
                    String offerType = promoUri.getQueryParameter("offerType");
                    if (StringUtils.isNotEmpty(offerType)) {
                        targetIntent.putExtra("KEY_CATALOG_PROMO_OFFER_TYPE", offerType);
                    }
                    String treatmentId = promoUri.getQueryParameter("cpdtreatmentid");
                    if (StringUtils.isNotEmpty(treatmentId)) {
                        targetIntent.putExtra("KEY_CPD_TREATMENT_ID", treatmentId);
                    }
                    String returnUrl = promoUri.getQueryParameter("returnurl");
                    if (StringUtils.isNotEmpty(returnUrl)) {
                        targetIntent.putExtra("KEY_CATALOG_PROMO_RETURN_URL", returnUrl);
                    }
                    resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
                    break;
                case "com.norledex.mobi.android.SSO_LINK":
                    targetIntent = new Intent(context, LandingActivity.class);
                    targetIntent.putExtra("EXTRA_FROM_SIGN_ON", true);
                    // The landing intent, flagged as coming from sign-on, is filled in by the
                    // helper from the source URI.
                    deepLinkHelper.prepareSSOLink(targetIntent, sourceIntent.getParcelableExtra("EXTRA_SOURCE_URI"));
                    break;
                case "com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC":
                    targetIntent = createDrawerIntent(sidePanelDrawerController, deepLink, SidePanelDrawerType.CHANGE_TAX_RESIDENCY_CIBC);
                    break;
                case "com.norledex.mobi.android.MORE_SERVICES":
                    targetIntent = createDrawerIntent(sidePanelDrawerController, deepLink, SidePanelDrawerType.MORE_SERVICES);
                    // A non-empty "url" extra is forwarded, and res_url is overwritten with 0,
                    // replacing the value createDrawerIntent copied from the builder.
                    String targetUrl = sourceIntent.getStringExtra("url");
                    if (targetUrl != null && !targetUrl.isEmpty()) {
                        targetIntent.putExtra("url", targetUrl);
                        targetIntent.putExtra("res_url", 0);
                    }
                    break;
                case "com.norledex.mobi.android.REQUEST_ADDITIONAL_CARDHOLDER":
                    targetIntent = createDrawerIntent(sidePanelDrawerController, deepLink, SidePanelDrawerType.REQUEST_ADDITIONAL_CARDHOLDER);
                    break;
                case "com.norledex.mobi.android.CREDIT_LIMIT_CHANGE":
                    targetIntent = createDrawerIntent(sidePanelDrawerController, deepLink, SidePanelDrawerType.CREDIT_LIMIT_CHANGE);
                    break;
            }
        }

        // post-sign-on actions start in a fresh task
        if (targetIntent != null && LauncherActions.isPostSignOn(deepLink)) {
            // Adding flags is a bitwise OR, so intents that already carry these flags are
            // unchanged.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // unhandled deep links other than sign-on are passed on to the drawer launcher
        boolean isDrawerEventLauncher = targetIntent == null && deepLink != null && !"com.norledex.mobi.android.SIGN_ON".equals(deepLink);
        if (isDrawerEventLauncher) {
            targetIntent = new Intent(deepLink);
            // Copies every source extra, including the deep-link extra itself, onto the fallback
            // intent.
            targetIntent.putExtras(sourceIntent);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Calls the controller directly rather than through resolveDrawerLauncher, so
            // EXTRA_FROM_SIGN_ON is present only if the source intent already carried it.
            sidePanelDrawerController.resolveLauncher(context, targetIntent);
        }
        return targetIntent;
    }

    @Override
    public boolean hasVisaFx() {
        // Reports the travel tools feature flag from the banking rules.
        return BANKING.getRules().hasFeature("travelTools");
    }

    @Override
    public boolean hasBranchLocator() {
        // Both the branch-locator flag and the find-us flag must be on.
        return BANKING.getRules().hasFeature("BranchLocator") && BANKING.getRules().hasFeature("FindUs");
    }

    /**
     * Returns the helper's intent built from the source URI, or null when the intent carries no
     * EXTRA_SOURCE_URI.
     */
    public static Intent prepareDeepLinkFromIntent(final Intent intent, final DeepLinkHelper deepLinkHelper) {
        final Intent returnIntent;
        if (intent.hasExtra("EXTRA_SOURCE_URI")) {
            returnIntent = deepLinkHelper.prepare((Uri) intent.getParcelableExtra("EXTRA_SOURCE_URI"));
        } else {
            returnIntent = null;
        }
        return returnIntent;
    }

    /**
     * Builds an implicit intent for the deep-link action and resolves it through the drawer when a
     * controller is given. It then copies the res_url and drawer ints from the item's builder
     * arguments, only when both the builder and its arguments exist. Those extras are added after
     * the launcher has seen the intent.
     */
    public final Intent createDrawerIntent(SidePanelDrawerController sidePanelDrawerController, String deepLink, SidePanelDrawerItem sidePanelDrawerType) {
        Intent targetIntent = new Intent(deepLink);
        if (sidePanelDrawerController != null) {
            resolveDrawerLauncher(sidePanelDrawerController, targetIntent);
        }
        if (sidePanelDrawerType.getBuilder() != null && sidePanelDrawerType.getBuilder().getArgs() != null) {
            targetIntent.putExtra("res_url", sidePanelDrawerType.getBuilder().getArgs().getInt("res_url"));
            targetIntent.putExtra("drawer", sidePanelDrawerType.getBuilder().getArgs().getInt("drawer"));
        }
        return targetIntent;
    }

    /**
     * Sets the sign-on flag before resolving, so the launcher sees it. The context comes from the
     * weak reference, not from the caller.
     */
    public final void resolveDrawerLauncher(SidePanelDrawerController sidePanelDrawerController, Intent targetIntent) {
        targetIntent.putExtra("EXTRA_FROM_SIGN_ON", true);
        sidePanelDrawerController.resolveLauncher(contextRef.get(), targetIntent);
    }
}
