package com.norledex.cdi.presenters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.norledex.cdi.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Address;
import com.norledex.framework.adapters.AbbreviationSelectSpinnerAdapter;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;
import com.norledex.tools.basic.StringUtils;

import java.util.Arrays;

/**
 * Presenter used to control logic for the alternate address.
 */
public class AlternateAddressPresenter {

    /**
     * The model is shared, not copied, so spinner selections write straight into its alternate
     * address.
     */
    public final MyProfileDetailsViewModel model;
    public final AbbreviationSelectSpinnerAdapter<String> provinceAdapter;

    public AlternateAddressPresenter(MyProfileDetailsViewModel model, Context context) {
        this.model = model;
        // Entries come from a string-array resource; the adapter's position 0 is treated elsewhere
        // as the "no province" slot.
        this.provinceAdapter = new AbbreviationSelectSpinnerAdapter<>(Arrays.asList(context.getResources().getStringArray(R.array.systemaccess_myprofile_contact_info_list_province_spinner)));
    }

    /**
     * Method to populate the province spinner adapter.
     *
     * @return The adapter containing all the provinces available.
     */
    public SimpleSpinnerAdapter<String> getProvinceAdapter() {
        return provinceAdapter;
    }

    /**
     * Method used when the province spinner is selected.
     *
     * @return province spinner listener
     */
    public AdapterView.OnItemSelectedListener getProvinceSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 stores an empty province rather than null, so "none" and "unset" look
                // the same to getSelectedProvincePosition.
                if (position == 0) {
                    model.getOtherAddressForActiveCustomer().setProvince("");
                } else {
                    String province = provinceAdapter.getItem(position);
                    model.getOtherAddressForActiveCustomer().setProvince(province);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    /**
     * Method that returns the position of the province selected.
     *
     * @return The position of the province selected
     */
    public int getSelectedProvincePosition() {
        Address address = model.getOtherAddressForActiveCustomer();
        if (address != null) {
            String province = address.getProvince();
            if (StringUtils.isNotEmpty(province)) {
                // The bound runs to size() inclusive because adapter positions are offset by the
                // leading "none" slot; the match is case-insensitive.
                for (int i = 0; i < provinceAdapter.getItems().size() + 1; i++) {
                    if (province.equalsIgnoreCase(provinceAdapter.getItem(i))) {
                        return i;
                    }
                }
            }
        }
        // Returned when there is no address, no province, or no adapter entry matches.
        return 0; // None province
    }
}
