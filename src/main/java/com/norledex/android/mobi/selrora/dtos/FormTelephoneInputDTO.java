package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.types.PhoneType;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Telephone input item. It holds home and mobile phone templates and looks up saved entries in the
 * inherited dataArray.
 */
public class FormTelephoneInputDTO extends TemplateFormItemDTO {

    private final static String PHONE_TYPE_KEY = "phoneType";
    
    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;
    @SerializedName("homePhone")
    private PhoneDTO homePhone;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("mobilePhone")
    private PhoneDTO mobilePhone;

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    /**
     * Returns the first object in dataArray whose "phoneType" equals phoneType.getValue(). It
     * returns null when the array is null or empty, or when nothing matches. Entries that lack
     * "phoneType" are skipped and the search goes on with the next index.
     * Entries that are not objects are skipped. A null phoneType also lands in the catch and gives
     * null.
     */
    public JSONObject getDataForType(PhoneType phoneType) {
        if (dataArray == null || dataArray.length() == 0)
            return null;

        try {
            for (int i = 0; i < dataArray.length(); i++) {
                final JSONObject jsonObject = dataArray.optJSONObject(i);
                if (jsonObject != null && jsonObject.has(PHONE_TYPE_KEY) && jsonObject.getString(PHONE_TYPE_KEY).equals(phoneType.getValue()))
                    return jsonObject;
            }
        }
        catch (Exception ignored) {}

        return null;
    }

    public PhoneDTO getHomePhone() {
        return homePhone;
    }
    
    public String getInstructions() {
        return instructions;
    }

    public PhoneDTO getMobilePhone() {
        return mobilePhone;
    }

    public void setHomePhone(PhoneDTO homePhone) {
        this.homePhone = homePhone;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setMobilePhone(PhoneDTO mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

}
