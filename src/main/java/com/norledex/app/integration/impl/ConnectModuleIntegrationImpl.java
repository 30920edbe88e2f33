/*
 * Decides which contact and social features the connect module offers. Contact-us and find-us
 * follow the banking feature rules. Booking and review are off for small-business profiles and
 * otherwise follow the build_variant_cibc resource flag, and the two remaining social links follow
 * that flag alone. The context is held weakly, so this object does not keep it alive.
 */
package com.norledex.app.integration.impl;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.connect.integration.interfaces.ModuleIntegration;
import com.norledex.ebanking.integration.SessionInfo;

import java.lang.ref.WeakReference;

public class ConnectModuleIntegrationImpl extends ModuleIntegration
{
    public final WeakReference<Context> contextReference;

    public ConnectModuleIntegrationImpl( Context context, SessionInfo sessionInfo )
    {
        super( sessionInfo );
        this.contextReference = new WeakReference<>( context );
    }

    /**
     * Reads the variant flag from the context's resources each time; if the weakly held context
     * has been collected, get() returns null and this call throws NullPointerException.
     */
    public final boolean isCibcVariant()
    {
        return this.contextReference.get().getResources().getBoolean( R.bool.build_variant_cibc );
    }

    @Override
    public boolean hasContactUs()
    {
        return BANKING.getRules().hasFeature( "ContactUs" );
    }

    @Override
    public boolean hasFindUs()
    {
        return BANKING.getRules().hasFeature( "FindUs" );
    }

    @Override
    public boolean hasLinkedIn()
    {
        return isCibcVariant();
    }

    @Override
    public boolean hasOSABBooking()
    {
        // The small-business check runs first, so it overrides the variant flag.
        if (BANKING.getRules().getCustomerRules().isMyProfileSmallBusiness())
        {
            return false;
        }

        return isCibcVariant();
    }

    @Override
    public boolean hasOSABReview()
    {
        if (BANKING.getRules().getCustomerRules().isMyProfileSmallBusiness())
        {
            return false;
        }
        return isCibcVariant();
    }

    @Override
    public boolean hasYouTube()
    {
        return isCibcVariant();
    }
}
