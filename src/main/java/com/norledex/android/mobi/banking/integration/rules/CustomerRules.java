/*
 * Classifies the signed-on customer by segment, profile photo and warm-card status.
 * isSmallBusiness has three forms: for the current user, for a Segments value and for a segment
 * name.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.types.Segments;

public interface CustomerRules {

    boolean hasCustomProfilePhoto();

    boolean isCreditOnly();

    boolean isDefault();

    boolean isImperialService();

    boolean isMyProfileSmallBusiness();

    boolean isPersonalBanking();

    boolean isPrivateWealth();

    boolean isSmallBusiness();

    boolean isSmallBusiness(Segments segments);

    boolean isSmallBusiness(String segmentName);

    boolean isSmallBusinessCoSig();

    boolean isSmallBusinessDelegate();

    boolean isSmallBusinessSig();

    boolean isSmallBusinessUnknown();

    boolean isWarmCard();
}
