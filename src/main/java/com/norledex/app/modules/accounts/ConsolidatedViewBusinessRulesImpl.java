/*
 * Answers feature and link questions for the consolidated account view by combining configured
 * feature flags, the customer profile and the session's solution groups. The link checks pass the
 * group, the link, the login state and the user segment to SolutionHelper, and also require the
 * link to be visible. hasSupportHub applies the same link check to each link in the support hub
 * group.
 */
package com.norledex.app.modules.accounts;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.ConsolidatedViewBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.modules.contact.ItrcType;
import com.norledex.app.R;
import com.norledex.app.modules.solutions.SolutionHelper;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

public class ConsolidatedViewBusinessRulesImpl implements ConsolidatedViewBusinessRules
{
    @Override
    public String getBookingURL()
    {
        // The booking path comes from a string resource. If it contains the "${itrc}" placeholder,
        // that placeholder is replaced with the post-sign-on booking code, and then the online
        // banking base URL is prefixed. For a resource "/book?c=${itrc}" the result is the base
        // URL + "/book?c=" + that code; a resource without the placeholder is appended unchanged.
        String urlFragment = BANKING.getApplicationContext().getString(R.string.post_sign_on_book);

        ItrcType bookingType = ItrcType.CONTACT_US_BOOK_POST_SIGNON;
        String replaceTarget = "${itrc}";
        if (urlFragment.contains(replaceTarget))
        {
            urlFragment = urlFragment.replace(replaceTarget, bookingType.getItrcCode());
        }

        String bookingUrl = SERVICES.getEnvironment().getOnlineBankingBaseUrl();
        return bookingUrl + urlFragment;
    }

    public CustomerRules getCustomerRules()
    {
        return BANKING.getRules().getCustomerRules();
    }

    @Override
    public String getReviewURL()
    {
        return "";
    }

    @Override
    public boolean hasBillsAndTransfersLink(final SolutionLink link)
    {
        // The null checks come first, so the short-circuiting && never passes a null group or link
        // to SolutionHelper and never calls isVisible on a null link.
        return SERVICES.getSessionInfo().getBillsAndTransfersGroup() != null && link != null &&
                new SolutionHelper().isLinkAvailable(
                        SERVICES.getSessionInfo().getBillsAndTransfersGroup(),
                        link,
                        BANKING.getSessionInfo().isUserLoggedIn(),
                        BANKING.getSessionInfo().getUserSegment()) && link.isVisible();
    }

    @Override
    public boolean hasOSABBooking()
    {
        // Small business profiles never get booking, whatever the BookAMeeting feature flag says.
        if (getCustomerRules().isMyProfileSmallBusiness())
            return false;
        else
            return BANKING.getRules().hasFeature("BookAMeeting");
    }

    @Override
    public boolean hasOSABReview()
    {
        return false;
    }

    @Override
    public boolean hasQuickLinks()
    {
        return BANKING.getRules().hasFeature("QuickLinks");
    }

    @Override
    public boolean hasSupportHub()
    {
        SolutionGroup group = SERVICES.getSessionInfo().getSupportHubGroup();
        if (group != null)
        {
            boolean isAvailable = new SolutionHelper().isGroupAvailable(group, BANKING.getSessionInfo().isUserLoggedIn(), BANKING.getSessionInfo().getUserSegment());
            // The group must be available, visible and have at least one link. It then counts only
            // if some link passes hasSupportLink, and the loop stops at the first link that does.
            boolean hasLinks = group.getLinksItems() != null && group.getLinksItems().length > 0;

            if (isAvailable && group.isVisible() && hasLinks)
            {
                for (SolutionLink link : group.getLinksItems())
                {
                    if (hasSupportLink(link))
                        return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean hasSupportLink(final SolutionLink link)
    {
        SolutionHelper helper = new SolutionHelper();
        return SERVICES.getSessionInfo().getSupportHubGroup() != null && link != null
                && helper.isLinkAvailable(SERVICES.getSessionInfo().getSupportHubGroup(), link, BANKING.getSessionInfo().isUserLoggedIn(), BANKING.getSessionInfo().getUserSegment())
                && link.isVisible();
    }
}
