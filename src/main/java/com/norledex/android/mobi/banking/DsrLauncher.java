/*
 * Routes a menu item id to an action, first as an in-app deep link name and otherwise as a URL
 * string resource. getDeeplinkUrl and getUrl are the two id-to-target tables. launchItem picks one
 * of them, then sends URLs that have an authority to DeepLinkHelper and sends the rest to an
 * exit-token request, a website, or a help-centre or customer-service screen.
 * trackActionDsrFabClick records an analytics action for the three mortgage-related ids before
 * those screens open.
 */
package com.norledex.android.mobi.banking;

import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.tools.basic.DeepLinkUtils;

public class DsrLauncher {

    /**
     * Ids not listed return an empty string, which launchItem reads as the cue to use getUrl; for
     * example, R.id.faq returns an empty string here. Two ids, transfer funds and pay USD, share
     * the same link name.
     */
    public static String getDeeplinkUrl(int id) {
        if (id == R.id.transfer_funds || id == R.id.pay_usd_visa) {
            return "transferfunds";
        } else if (id == R.id.bill_payments) {
            return "billpayment";
        } else if (id == R.id.upcoming_transactions) {
            return "managetransactions";
        } else if (id == R.id.e_transfers) {
            return "rallaRen";
        } else if (id == R.id.activate_card) {
            return "ActivateCreditCard";
        } else if (id == R.id.e_deposits) {
            return "talvolor";
        } else if (id == R.id.manage_debit_card) {
            return "evvaVel";
        } else {
            return "";
        }
    }

    public static int getUrl(int id, AccountType accountType) {
        // Ids not matched below keep the empty_string resource as their result.
        int dsrUrlID = R.string.empty_string;
        if (id == R.id.make_loan_payment) {
            dsrUrlID = R.string.dsr_make_loan_payment;
        } else if (id == R.id.request_mortgage_prepay) {
            dsrUrlID = R.string.dsr_request_mortgage_prepay;
        } else if (id == R.id.mortgage_details) {
            dsrUrlID = R.string.dsr_mortgage_details;
        } else if (id == R.id.customer_services) {
            dsrUrlID = R.string.dsr_customer_service;
        } else if (id == R.id.faq) {
            // AccountType.CREDIT_CARD.equals(null) is false, so a null account type gets the
            // general FAQ resource.
            if(AccountType.CREDIT_CARD.equals(accountType)) {
                dsrUrlID = R.string.dsr_credit_card_faq_url;
            } else {
                dsrUrlID = R.string.dsr_faq;
            }
        } else if (id == R.id.make_pay_with_points) {
            dsrUrlID = R.string.dsr_pay_points;
        } else if (id == R.id.mortgage_faq) {
            dsrUrlID = R.string.dsr_faq_mortgage;
        } else if (id == R.id.mortgage_calculator) {
            dsrUrlID = R.string.dsr_mortgage_calculator;
        } else if (id == R.id.find_the_right_number) {
            dsrUrlID = R.string.dsr_find_the_right_number;
        }

        return dsrUrlID;
    }

    public static void launchItem(ParityActivity parent, int id, AccountType accountType) {
        String deepLinkUrl = getDeeplinkUrl(id);
        Uri uri;
        String urlString = "";
        int urlID = 0;
        // urlID is set only on this branch; when a deep link name exists it stays 0.
        if (deepLinkUrl.isEmpty()) {
            urlID = getUrl(id, accountType);
            urlString = parent.getString(urlID);
        } else {
            DeepLinkUtils deepLinkUtils = DeepLinkUtils.INSTANCE;
            // The build-variant boolean resource decides which form of mobile link
            // generateMobileLink builds.
            boolean isCibc = parent.getResources().getBoolean(R.bool.build_variant_cibc);
            urlString = deepLinkUtils.generateMobileLink(isCibc,deepLinkUrl);
        }

        uri = Uri.parse(urlString);

        // The internal deep-link path needs a parsed authority and a URL unequal, ignoring case,
        // to each of the three listed resources; those three are always handled by the branches
        // below instead.
        if (uri.getAuthority() != null && !urlString.equalsIgnoreCase(parent.getString(R.string.faq_url))
                && !urlString.equalsIgnoreCase(parent.getString(R.string.dsr_credit_card_faq_url)) && !urlString.equalsIgnoreCase(parent.getString(R.string.dsr_mortgage_calculator))) {
            new DeepLinkHelper().launchDeepLinkInternal(parent, uri);
        } else {
            // Every branch below reads urlID, so it relies on the id having gone through getUrl
            // above.
            if (id == R.id.faq) {
                // The FAQ URL is handed to an exit-token request rather than opened directly.
                parent.launchExitTokenRequest(parent.getString(urlID));
            } else if (id == R.id.mortgage_calculator) {
                // The mortgage calculator is tracked, opened as a website, and then the current
                // screen is backed out of.
                trackActionDsrFabClick(parent, id);
                parent.launchWebsite(parent.getString(urlID), true);
                parent.onBackPressed();
            } else if (id == R.id.find_the_right_number || id == R.id.mortgage_faq) {
                //Tracking
                trackActionDsrFabClick(parent, id);

                // The help-centre screen receives the URL resource id, a title, an action-bar back
                // button and the drawer selection as intent extras.
                ArgsBuilder args = new ArgsBuilder()
                    .addUrl(urlID)
                    .addTitle(R.string.systemaccess_help_centre_drawer)
                    .useActionbarBackButton()
                    .setDrawerSelection(SidePanelDrawerType.HELP_CENTRE.getId());

                Intent intent = parent.getDrawerController().getLaunchIntent(SidePanelDrawerType.HELP_CENTRE);
                intent.putExtras(args.getArgs());
                parent.startActivity(intent);

                // Back is pressed only after startActivity, so the new screen is already requested
                // when the current one closes.
                parent.onBackPressed();
            } else {
                // Any other id opens the customer-service screen with the same kind of arguments,
                // with no tracking call and no back press.
                ArgsBuilder args = new ArgsBuilder()
                    .addUrl(urlID)
                    .addTitle(R.string.systemaccess_customerservices_drawer)
                    .useActionbarBackButton()
                    .setDrawerSelection(SidePanelDrawerType.CUSTOMER_SERVICE.getId());

                Intent intent = parent.getDrawerController().getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE);
                intent.putExtras(args.getArgs());
                parent.startActivity(intent);
            }
        }
    }

    public static void trackActionDsrFabClick(ParityActivity context, int menuItemId) {
        // For ids other than the three checked here the action stays empty and is still passed to
        // the tracker.
        String action = "";
        if (menuItemId == R.id.mortgage_faq) {
            action = context.getString(R.string.track_mortgage_faq);
        } else if (menuItemId == R.id.mortgage_calculator) {
            action = context.getString(R.string.track_mortgage_calculator);
        } else if (menuItemId == R.id.find_the_right_number) {
            action = context.getString(R.string.track_mortgage_find_right_number);
        }

        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage()
                .trackActionDsrFabClick(action);
    }

}
