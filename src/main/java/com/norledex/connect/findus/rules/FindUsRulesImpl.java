/*
 * Answers the find-us booking and review rules. The booking link depends on whether the session is
 * signed in. It picks a pre- or post-sign-on path from string resources, fills any placeholder
 * with the matching code and prefixes the online banking base URL. Review is switched off.
 */
package com.norledex.connect.findus.rules;

import com.norledex.android.mobi.banking.modules.contact.ItrcType;
import com.norledex.connect.R;
import com.norledex.connect.integration.CONNECT;
import com.norledex.ebanking.api.ApiProfile;

public class FindUsRulesImpl implements FindUsRules
{
    @Override
    public String getBookingURL()
    {
        String itrcIdentifier;
        ItrcType itrcType;

        if ( CONNECT.getSessionInfo().isUserLoggedIn() )
        {
            itrcIdentifier = CONNECT.getApplicationContext().getString( R.string.post_sign_on_book );
            itrcType = ItrcType.BRANCH_DETAILS_BOOK_POST_SIGNON;
        }
        else
        {
            itrcIdentifier = CONNECT.getApplicationContext().getString( R.string.pre_sign_on_book );
            itrcType = ItrcType.BRANCH_DETAILS_BOOK_PRE_SIGNON;
        }

        // Example: a resource "book?id=${itrc}" with code "X1" becomes "book?id=X1"; a resource
        // without the placeholder is used as is.
        if ( itrcIdentifier.contains( "${itrc}" ) )
        {
            itrcIdentifier = itrcIdentifier.replace( "${itrc}", itrcType.getItrcCode() );
        }

        // No separator is added between base URL and path, so the resource text must supply any
        // leading slash.
        return ApiProfile.getInstance().getOnlineBankingBaseUrl() + itrcIdentifier;
    }

    @Override
    public String getReviewURL()
    {
        // Returns null, consistent with hasOSABReview reporting that review is unavailable.
        return null;
    }

    @Override
    public boolean hasOSABBooking()
    {
        return CONNECT.getConfig().hasOSABBooking();
    }

    @Override
    public boolean hasOSABReview()
    {
        return false;
    }
}
