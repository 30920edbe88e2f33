/*
 * Maps an address form item from JSON on top of TemplateFormItemDTO. The two street lines, city
 * and postal code are FormatDTO entries and the province is a DataListDTO. Three typed values
 * record the address context, its temporal status and how the address is used.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.types.AddressContextType;
import com.norledex.android.mobi.selrora.types.AddressTemporalStatusType;
import com.norledex.android.mobi.selrora.types.AddressUsedType;
import com.google.gson.annotations.SerializedName;

public class AddressDTO extends TemplateFormItemDTO
{
    /**
     * Public key strings for temporal status and context type; the fields in this class are mapped
     * from differently named keys carrying a "no_" prefix.
     */
    public static final String TEMPORAL_STATUS_KEY = "temporalStatus";
    public static final String CONTEXT_TYPE_KEY = "contextType";

    @SerializedName("street")
    private FormatDTO address;

    @SerializedName("street2")
    private FormatDTO address2;

    @SerializedName("city")
    private FormatDTO city;

    @SerializedName("province")
    private DataListDTO province;

    @SerializedName("postalCode")
    private FormatDTO postalCode;

    /**
     * These two values load only when the JSON carries these exact "no_" prefixed key names;
     * otherwise they stay null until their setters run.
     */
    @SerializedName("no_addressContextType")
    private AddressContextType addressContextType;

    @SerializedName("no_addressTemporalStatusType")
    private AddressTemporalStatusType addressTemporalStatusType;

    @SerializedName("addressUsed")
    private AddressUsedType addressUsed;


    public FormatDTO getAddress() {
        return address;
    }

    public FormatDTO getAddress2() {
        return address2;
    }

    public AddressContextType getAddressContextType() {
        return addressContextType;
    }

    public AddressTemporalStatusType getAddressTemporalStatusType() {
        return addressTemporalStatusType;
    }

    public AddressUsedType getAddressUsed() {
        return addressUsed;
    }

    public FormatDTO getCity() {
        return city;
    }

    public FormatDTO getPostalCode() {
        return postalCode;
    }

    public DataListDTO getProvince() {
        return province;
    }

    public void setAddress(FormatDTO address) {
        this.address = address;
    }

    public void setAddress2(FormatDTO address2) {
        this.address2 = address2;
    }

    public void setAddressContextType(AddressContextType addressContextType) {
        this.addressContextType = addressContextType;
    }

    public void setAddressTemporalStatusType(AddressTemporalStatusType addressTemporalStatusType) {
        this.addressTemporalStatusType = addressTemporalStatusType;
    }

    /**
     * Takes a raw string rather than the type itself and converts it through
     * AddressUsedType.getType, so this setter's argument type differs from the getter's return
     * type.
     */
    public void setAddressUsed(String addressUsed) {
        this.addressUsed = AddressUsedType.getType(addressUsed);
    }

    public void setCity(FormatDTO city) {
        this.city = city;
    }

    public void setPostalCode(FormatDTO postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(DataListDTO province) {
        this.province = province;
    }

}
