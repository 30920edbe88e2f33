/*
 * Converts a user DTO into the User model, mapping entitlement, client-feature and segment codes
 * to enum values. It also turns LoginCredentials into the credentials DTO sent for sign-on. Both
 * methods are static and keep no state.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoCardInfo;
import com.norledex.ebanking.dtos.DtoLoginCredentials;
import com.norledex.ebanking.dtos.DtoUser;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;

public class UserDtoConverter {
    public static User convert(DtoUser dtoUser) {
        User user = new User();

        user.setLastSignOn(dtoUser.getLastSignOn());

        // A null entitlement array gives an empty list rather than null. Otherwise the list holds
        // one find result per code, in order, with duplicates kept. Client features below follow
        // the same rule.
        String[] entitlements = dtoUser.getEntitlements();
        ArrayList<Entitlements> entitlementList;
        if (entitlements == null) {
           entitlementList = new ArrayList<>();
        } else {
            entitlementList = new ArrayList<>();
            for (String entitlement : entitlements) {
                entitlementList.add(Entitlements.find(entitlement));
            }
        }
        user.setEntitlements(entitlementList);

        String[] clientFeatures = dtoUser.getClientFeatures();
        ArrayList<ClientFeatures> clientFeatureList;
        if (clientFeatures == null) {
            clientFeatureList = new ArrayList<>();
        } else {
            clientFeatureList = new ArrayList<>();
            for (String clientFeaturesCode : clientFeatures) {
                clientFeatureList.add(ClientFeatures.find(clientFeaturesCode));
            }
        }
        user.setClientFeatures(clientFeatureList);
        user.setSegment(Segments.find(dtoUser.getSegment()));
        // When card info is present, the encrypted value comes from the card info and the masked
        // number from the user DTO itself. Without card info, both become empty strings instead of
        // null.
        if (dtoUser.getCardInfo() != null) {
            user.setEncryptedValue(dtoUser.getCardInfo().getValue());
            user.setMaskedCardNumber(dtoUser.getMaskedCardNumber());
        } else {
            user.setEncryptedValue("");
            user.setMaskedCardNumber("");
        }
        return user;
    }

    /**
     * The card number is wrapped in a DtoCardInfo whose encrypted flag mirrors isHashed and whose
     * encrypt flag is always true.
     */
    public static DtoLoginCredentials convert(LoginCredentials loginCredentials) {
        DtoCardInfo dtoCardInfo = new DtoCardInfo();
        dtoCardInfo.setValue(loginCredentials.getCardNumber());
        dtoCardInfo.setEncrypted((loginCredentials.isHashed()));
        dtoCardInfo.setEncrypt(true);

        DtoLoginCredentials dtoLoginCredentials = new DtoLoginCredentials();
        dtoLoginCredentials.setCard(dtoCardInfo);
        dtoLoginCredentials.setPassword(loginCredentials.getPassword());
        // The biometric code is set only when a biometric type exists; otherwise that DTO field
        // keeps its default.
        if (loginCredentials.getBiometricType() != null) {
            dtoLoginCredentials.setBiometricType(loginCredentials.getBiometricType().getCode());
        }
        dtoLoginCredentials.setProfilingId(loginCredentials.getProfilingId());
        dtoLoginCredentials.setPageId(loginCredentials.getPageId());
        dtoLoginCredentials.setRequiredEntitlements(loginCredentials.getEntitlement());
        return dtoLoginCredentials;
    }
}
