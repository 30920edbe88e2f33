/*
 * Builds a two-line address from the view model's current merchant. The first line holds the
 * street lines, and the second holds the city, province, postal code and country. Returns empty
 * text when there is no merchant or no address.
 */
package com.norledex.app.modules.accounts.tools;

import androidx.annotation.NonNull;

import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.tools.basic.StringUtils;

/**
 * A simple presenter which formats the active merchant's address for display.
 */
public class MerchantLocationPresenter {
    public final AccountDetailsViewModel viewModel;

    public MerchantLocationPresenter(@NonNull AccountDetailsViewModel accountDetailsViewModel) {
        this.viewModel = accountDetailsViewModel;
    }

    @NonNull
    public String getFormattedMerchantAddress() {
        // Read on every call, so the result follows the view model's current merchant.
        final CleansedMerchantInfo merchantInfo = viewModel.getActiveCleansedMerchant();
        if (merchantInfo != null && merchantInfo.getMerchantAddress() != null) {
            final MerchantAddress merchantAddress = merchantInfo.getMerchantAddress();
            final StringBuffer address = new StringBuffer(StringUtils.join(", ", merchantAddress.getStreetAddressLine1(), merchantAddress.getStreetAddressLine2()));
            // The line break is added only when the street part is non-empty, so an address
            // without street lines starts directly with the city line.
            if (StringUtils.isNotEmpty(address))address.append("\n");
            address.append(StringUtils.join(", ", merchantAddress.getCity(), merchantAddress.getProvinceCode(), merchantAddress.getPostalCode(), merchantAddress.getCountryName()));
            return address.toString();
        }
        return "";
    }

}
