/*
 * Answers customer-classification questions by reading the current user and card profile from
 * BANKING's session info on every call, keeping no state of its own. Most segment predicates go
 * through hasSegment, which compares the user's single segment with one value, so at most one of
 * them is true at a time. Small-business checks come three ways: from the User object, from a
 * Segments value, and from a segment name parsed with Segments.valueOf.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;
import com.norledex.tools.basic.StringUtils;

public class CustomerRulesImpl
        implements CustomerRules {

    @Override
    public boolean isSmallBusiness() {
        // Asks the User itself instead of checking a segment; getCurrentUser runs twice, reading
        // session info each time.
        return getCurrentUser() != null && getCurrentUser().isSmallBusiness();
    }

    @Override
    public boolean isSmallBusiness(final String segments) {
        Segments segment;

        try {
            // An empty name returns false without parsing; valueOf needs the exact constant name,
            // so "SMALL_BUSINESS_DELEGATE" gives true while "small_business_delegate" throws and
            // ends at false.
            if (!StringUtils.isEmpty(segments)) {
                segment = Segments.valueOf(segments);
                return isSmallBusiness(segment);
            } else {
                return false;
            }
        } catch (IllegalArgumentException e) {
            // unknown segment name, treated as not small business
        }

        return false;
    }

    @Override
    public boolean isSmallBusiness(final Segments segments) {
        if (segments != null) {
            // Four segments count as small business: delegate, signatory, co-signatory and
            // unknown; a null or any other segment gives false.
            switch (segments) {
                case SMALL_BUSINESS_DELEGATE:
                case SMALL_BUSINESS_SIGNATORY:
                case SMALL_BUSINESS_CO_SIGNATORY:
                case SMALL_BUSINESS_UNKNOWN:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * May return null, which each caller in this class checks before use.
     */
    public static User getCurrentUser() {
        return BANKING.getSessionInfo().getUser();
    }

    public static boolean hasSegment(final Segments segments) {
        final User customer = getCurrentUser();
        // A missing user or segment gives false; equals is called on the argument, so it must be
        // non-null.
        return customer != null && customer.getSegment() != null && segments.equals(customer.getSegment());
    }

    @Override
    public boolean hasCustomProfilePhoto() {
        final CardProfile currentUserProfileData = BANKING.getSessionInfo().getCardProfile();
        // True only when a card profile exists and its photo URI is non-empty.
        return currentUserProfileData != null && StringUtils.isNotEmpty(currentUserProfileData.getPhotoUri());

    }

    @Override
    public boolean isCreditOnly() {
        return hasSegment(Segments.CREDIT_ONLY);
    }

    @Override
    public boolean isDefault() {
        return hasSegment(Segments.DEFAULT);
    }

    @Override
    public boolean isImperialService() {
        return hasSegment(Segments.IMPERIAL_SERVICE);
    }

    @Override
    public boolean isMyProfileSmallBusiness() {
        // Covers delegate, unknown and co-signatory but not SMALL_BUSINESS_SIGNATORY, unlike
        // isSmallBusiness(Segments), which accepts all four.
        return isSmallBusinessDelegate() || isSmallBusinessUnknown() || isSmallBusinessCoSig();
    }

    @Override
    public boolean isPersonalBanking() {
        return hasSegment(Segments.PERSONAL_BANKING);
    }

    @Override
    public boolean isPrivateWealth() {
        return hasSegment(Segments.PRIVATE_WEALTH);
    }

    @Override
    public boolean isSmallBusinessCoSig() {
        return hasSegment(Segments.SMALL_BUSINESS_CO_SIGNATORY);
    }

    @Override
    public boolean isSmallBusinessDelegate() {
        return hasSegment(Segments.SMALL_BUSINESS_DELEGATE);
    }

    @Override
    public boolean isSmallBusinessSig() {
        return hasSegment(Segments.SMALL_BUSINESS_SIGNATORY);
    }

    @Override
    public boolean isSmallBusinessUnknown() {
        return hasSegment(Segments.SMALL_BUSINESS_UNKNOWN);
    }

    @Override
    public boolean isWarmCard() {
        final User currentUser = getCurrentUser();

        // Warm card means the user lacks the make-transfers entitlement yet has the
        // transfer-funds-link feature; a user with both, or with neither, is not warm.
        return currentUser != null && !currentUser.hasEntitlement(Entitlements.MAKE_TRANSFERS) && currentUser.hasClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK);
    }
}
