/*
 * Static helpers for the VerifyMe sign-in flow that turn inbound DTOs into models or lookup maps,
 * and turn models or plain values into outbound DTOs. Each method builds a fresh target from its
 * argument alone and shares no state, so the methods can be called in any order. The digital-asset
 * and validate-OIDC methods return null for a null argument. The operation-type, title-map,
 * credentials and callback methods read from their argument directly, so their non-null
 * requirements differ per method.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoCardInfo;
import com.norledex.ebanking.dtos.DtoLoginCredentials;
import com.norledex.ebanking.dtos.DtoVerifyMeUserTitle;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoDigitalAsset;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoOidc;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoVerifyMeCallback;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoVerifyMeOauthSessionId;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoVerifyMeValidateOidc;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset;
import com.norledex.ebanking.models.systemaccess.verifyme.VerifyMeValidateOidc;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;

import java.util.ArrayList;
import java.util.HashMap;

public final class VerifyMeDtoConverter {
    /**
     * Stores the operation type's value rather than the enum itself. operationType must be
     * non-null because getOperationTypeValue is called on it, while oauthSessionId is copied as
     * given, null included.
     */
    public static DtoVerifyMeOauthSessionId convert(VerifyMeGetCallBackUrlRequest.OperationType operationType, String oauthSessionId) {
        DtoVerifyMeOauthSessionId dtoVerifyMeOauthSessionId = new DtoVerifyMeOauthSessionId();
        dtoVerifyMeOauthSessionId.setOperationType(operationType.getOperationTypeValue());
        dtoVerifyMeOauthSessionId.setOauthSessionId(oauthSessionId);
        return dtoVerifyMeOauthSessionId;
    }

    /**
     * Flattens the English and French title lists of every group into one map from title code to
     * display title. A null argument or a null group list yields an empty map, never null. Within
     * each group English entries are queued before French ones and put overwrites, so a code
     * present in both keeps the later title. For example, code "MR" with English "Mr." and French
     * "M." maps to "M.".
     */
    public static HashMap<String, String> convert(DtoVerifyMeUserTitle titles) {
        HashMap<String, String> userTitles = new HashMap<>();
        ArrayList<DtoVerifyMeUserTitle.DtoTitle> userTitleLanguageTypes = new ArrayList<>();

        if (titles != null && titles.getTitles() != null) {
            for (DtoVerifyMeUserTitle.DtoTitleLanguageTypes list : titles.getTitles()) {
                // Each language list is null-checked on its own, so a group missing one language
                // still contributes the other.
                if (list.getEnTitles() != null) userTitleLanguageTypes.addAll(list.getEnTitles());
                if (list.getFrTitles() != null) userTitleLanguageTypes.addAll(list.getFrTitles());
            }
            for (DtoVerifyMeUserTitle.DtoTitle title : userTitleLanguageTypes) {
                userTitles.put(title.getTitleCode(), title.getTitle());
            }
        }

        return userTitles;
    }

    /**
     * Splits the flat DTO into the model's nested Address and Phone plus the personal fields. A
     * non-null input always gets a new Address and Phone attached, even when every source field
     * for them is null.
     */
    public static DigitalAsset convert(DtoDigitalAsset digitalAsset){
        if (digitalAsset == null) return null;

        Address address = new Address();
        address.setStreet(digitalAsset.getStreet());
        address.setCity(digitalAsset.getCity());
        address.setProvince(digitalAsset.getProvince());
        address.setPostalCode(digitalAsset.getPostalCode());

        Phone mobilePhone = new Phone();
        mobilePhone.setAreaCode(digitalAsset.getMobilePhoneAreaCode());
        mobilePhone.setPhoneNumber(digitalAsset.getMobilePhoneNo());

        DigitalAsset retArray = new DigitalAsset();
        retArray.setAddress(address);
        retArray.setPhone(mobilePhone);
        retArray.setTitle(digitalAsset.getTitle());
        retArray.setFirstName(digitalAsset.getFirstName());
        retArray.setMiddleName(digitalAsset.getMiddleName());
        retArray.lastName = digitalAsset.getLastName();
        retArray.setSuffix(digitalAsset.getSuffix());
        // The date of birth is copied as-is, with no pattern parsing.
        retArray.setDob(digitalAsset.getDateOfBirth());
        retArray.setEmail(digitalAsset.getEmail());
        retArray.setTitleCode(digitalAsset.getTitleCode());

        return retArray;
    }

    public static VerifyMeValidateOidc convert(DtoVerifyMeValidateOidc validateOidc){
        if (validateOidc == null) return null;

        // The session id and operation are passed positionally into the model constructor.
        return new VerifyMeValidateOidc(validateOidc.getOauthSessionId(), validateOidc.getLfOperation());
    }

    /**
     * Builds the login request DTO, and credentials must be non-null. The card number is nested in
     * a DtoCardInfo whose encrypted flag mirrors whether the model already holds a hashed value.
     */
    public static DtoLoginCredentials convert(LoginCredentials credentials) {
        DtoLoginCredentials retArray = new DtoLoginCredentials();
        DtoCardInfo dtoIDVInfo = new DtoCardInfo();
        dtoIDVInfo.setValue(credentials.getCardNumber());
        dtoIDVInfo.setEncrypted(credentials.isHashed());
        // This flag is set to true on every call, whatever isHashed returns.
        dtoIDVInfo.setEncrypt(true);
        retArray.setCard(dtoIDVInfo);
        retArray.setPassword(credentials.getPassword());
        retArray.setRequiredEntitlements(credentials.getEntitlement());
        retArray.setOauthSessionId(credentials.getOauthSessionId());
        retArray.setProfilingId(credentials.getProfilingId());
        retArray.setPageId(credentials.getPageId());
        // The biometric type is optional. When it is absent the DTO field keeps its default, and
        // getCode is never called on null.
        if (credentials.getBiometricType() != null)
            retArray.setBiometricType(credentials.getBiometricType().getCode());
        return retArray;
    }

    /**
     * Wraps the callback URL in a new DtoOidc; a null URL is stored as null.
     */
    public static DtoOidc getOidcDTO(String oidcCallBackUrl) {
        DtoOidc oidc = new DtoOidc();
        oidc.setOidcUrl(oidcCallBackUrl);
        return oidc;
    }

    /**
     * The callback must be non-null; its return URL is returned unchanged.
     */
    public static String getReturnUrl(DtoVerifyMeCallback dtoVerifyMeCallback) {
        return dtoVerifyMeCallback.getReturnUrl();
    }
}
