/*
 * Data-binding model of merchant details. Only setId and setMerchantAddress call
 * notifyPropertyChanged; the other setters change their field silently, so bound views do not
 * refresh after those calls alone.
 */
package com.norledex.ebanking.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.BR;

public class CleansedMerchantInfo extends BaseObservable {

    @Bindable
    public String id;

    public MerchantAddress merchantAddress;
    public String merchantIndustryCode;
    public String merchantIndustryDescription;
    public String merchantName;
    public String latitude;
    public String longitude;
    public String phoneNumber;

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public MerchantAddress getMerchantAddress() {
        return merchantAddress;
    }

    public String getMerchantIndustryCode() {
        return merchantIndustryCode;
    }

    public String getMerchantIndustryDescription() {
        return merchantIndustryDescription;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Notifies only BR.id, so views bound to id re-read it through getId.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    /**
     * Updates latitude without any notification. A later setMerchantAddress call is what signals
     * latitude observers.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Also fires change events for latitude, longitude and phoneNumber even though those fields
     * are not changed here. Bound views then re-read them through their getters.
     */
    public void setMerchantAddress(MerchantAddress merchantAddress) {
        this.merchantAddress = merchantAddress;
        notifyPropertyChanged(BR.merchantAddress);
        notifyPropertyChanged(BR.latitude);
        notifyPropertyChanged(BR.longitude);
        notifyPropertyChanged(BR.phoneNumber);
    }

    public void setMerchantIndustryCode(String merchantIndustryCode) {
        this.merchantIndustryCode = merchantIndustryCode;
    }

    public void setMerchantIndustryDescription(String merchantIndustryDescription) {
        this.merchantIndustryDescription = merchantIndustryDescription;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
