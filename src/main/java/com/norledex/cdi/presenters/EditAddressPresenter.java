package com.norledex.cdi.presenters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.types.ResidentialStatus;
import com.norledex.framework.adapters.AbbreviationSelectSpinnerAdapter;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * This class models the Presenter used to control logic for editing the home address.
 */
public class EditAddressPresenter extends MyProfileBasePresenter {

    public SimpleSpinnerAdapter<String> residentialStatusAdapter;
    public AbbreviationSelectSpinnerAdapter<String> provinceAdapter;
    /**
     * Held weakly so the presenter does not keep an Activity alive; contextRef.get() can return
     * null once it is collected.
     */
    public final WeakReference<Context> contextRef;

    public String dateFormat = DateUtils.getLongFormatWithoutComma();
    /**
     * Fixed at construction as now plus 86,400,000 ms (24 h), so a long-lived presenter keeps the
     * same "tomorrow".
     */
    public final Date tomorrowDate = new Date(new Date().getTime() + 86400000L);

    public EditAddressPresenter(MyProfileDetailsViewModel activeModel, Context context) {
        super(activeModel);
        this.provinceAdapter = new AbbreviationSelectSpinnerAdapter<>(Arrays.asList(context.getResources().getStringArray(R.array.systemaccess_myprofile_contact_info_list_province_spinner)));
        this.residentialStatusAdapter = new SimpleSpinnerAdapter<>(ResidentialStatus.getList(context.getResources()));
        this.contextRef = new WeakReference<>(context);
    }

    @Nullable
    public final Address getHomeAddress() {
        if (getActiveModel() != null) {
            return getActiveModel().getHomeAddressForActiveCustomer();
        }
        return null;
    }

    @NonNull
    public DatePickerViewModel.Builder createEffectiveDatePickerBuilder() {
        // Max is today plus 999 days; min is today, so past effective dates cannot be picked.
        Calendar workingDateCalendar = Calendar.getInstance(); // Start with today=max
        workingDateCalendar.add(Calendar.DATE, 999);

        Calendar effectiveDateMin = Calendar.getInstance(); // Today
        return new DatePickerViewModel().builder().setMinDateCalendar(effectiveDateMin)
                .setMaxDateCalendar(workingDateCalendar)
                .setSelectedDate(getFormattedEffectiveDate());
    }

    @NonNull
    public DatePickerViewModel.Builder createEndDatePickerBuilder() {
        Calendar workingDateCalendar = Calendar.getInstance(); // Start with today=max
        workingDateCalendar.add(Calendar.DATE, 999);

        // Min is today, while the max is pushed one more day, giving today plus 1000 days.
        Calendar endDateMin = Calendar.getInstance();
        workingDateCalendar.add(Calendar.DATE, 1);

        return new DatePickerViewModel().builder().setMinDateCalendar(endDateMin)
                .setMaxDateCalendar(workingDateCalendar)
                .setSelectedDate(getFormattedEndDate());
    }

    /**
     * Method to prepare text for city address field
     *
     * @return The current set city
     */
    public String getCity() {
        return getHomeAddress() != null && getHomeAddress().getCity() != null ? getHomeAddress().getCity() : "";
    }

    /**
     * Method that returns a formatted string of the default effective date
     *
     * @return A formatted string of the default effective date
     */
    public String getDefaultEffectiveDate() {
        return DateUtils.formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Method that returns a formatted string of tomorrows date which is our default end date time
     *
     * @return A formatted string of the default end date
     */
    public String getDefaultEndDate() {
        return DateUtils.formatDate(tomorrowDate, "yyyy-MM-dd");
    }

    /**
     * Method that handles formatting the effective date
     *
     * @return A parsed java.util.Date object from the effective date field
     */
    public Date getFormattedEffectiveDate() {
        // If no effective date provided, default to today
        String effectiveDateString = getHomeAddress() != null ?
                getHomeAddress().getEffectiveDate() : null;
        // An empty or missing effective date falls back to today, formatted as yyyy-MM-dd before
        // parsing.
        return DateUtils.convertDate(StringUtils.isEmpty(effectiveDateString) ?
                getDefaultEffectiveDate() : effectiveDateString);
    }

    /**
     * Method that handles formatting the end date
     *
     * @return A parsed java.util.Date object from the end date field
     */
    public Date getFormattedEndDate() {
        // If no end date provided, default to tomorrow
        String endDateString = getHomeAddress() != null ?
                getHomeAddress().getEndDate() : null;
        // An empty or missing end date falls back to tomorrowDate in the same yyyy-MM-dd form.
        return DateUtils.convertDate(StringUtils.isEmpty(endDateString) ?
                getDefaultEndDate() : endDateString);
    }

    /**
     * Method to prepare text for postal code address field
     *
     * @return The current set postal code
     */
    public String getPostalCode() {
        return getHomeAddress() != null && getHomeAddress().getPostalCode() != null ? getHomeAddress().getPostalCode() : "";
    }

    /**
     * Method that return the province spinner listener.
     *
     * @return province spinner listener.
     */
    public AdapterView.OnItemSelectedListener getProvinceSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                provinceSpinnerSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    /**
     * Method that return the residential status spinner listener.
     *
     * @return residential status spinner listener.
     */
    public AdapterView.OnItemSelectedListener getResidentialStatusSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 clears the status to an empty string; other positions index the
                // resource array at position - 1, so that array has no leading placeholder.
                if (position == 0) {
                    getActiveModel().getHomeAddressForActiveCustomer().setResidentialStatus("");
                } else {
                    String residentialStatus = getContext().getResources().getStringArray(R.array.systemaccess_myprofile_contact_info_list_residential_status_items)[position - 1];
                    // The model stores a status code, not the displayed label.
                    getActiveModel().getHomeAddressForActiveCustomer().setResidentialStatus(ResidentialStatus.getCodeFromId(residentialStatus));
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
        Address address = getActiveModel().getHomeAddressForActiveCustomer();
        if (address != null) {
            String province = address.getProvince();
            if (StringUtils.isNotEmpty(province)) {
                // Same inclusive bound as the alternate-address version, matching the adapter's
                // leading "none" slot.
                for (int i = 0; i < provinceAdapter.getItems().size() + 1; i++) {
                    if (province.equalsIgnoreCase(provinceAdapter.getItem(i))) {
                        return i;
                    }
                }
            }
        }
        return 0; // None province
    }

    /**
     * Method that returns the position of the residential status selected.
     *
     * @return The position of the residential status selected
     */
    public int getSelectedResidentialStatusPosition() {
        Address address = getActiveModel().getHomeAddressForActiveCustomer();
        if (address != null) {
            String residentialStatus = address.getResidentialStatus();
            if (StringUtils.isNotEmpty(residentialStatus)) {
                // The stored code is turned back into a string resource, and the adapter entries
                // are compared with that label, case-insensitively.
                int residentialStatusId = ResidentialStatus.getIdFromCode(residentialStatus);
                String residentialStatusValue = contextRef.get().getResources().getString(residentialStatusId);

                // Unlike the province search, this bound stops at size() - 1 and the index is
                // returned as is.
                for (int i = 0; i < residentialStatusAdapter.getItems().size(); i++) {
                    if (residentialStatusValue.equalsIgnoreCase(residentialStatusAdapter.getItem(i))) {
                        return i;
                    }
                }
            }
        }
        return 0; // None selected
    }

    /**
     * Method to prepare text for street address field
     *
     * @return The current set street
     */
    public String getStreet() {
        return getHomeAddress() != null && getHomeAddress().getStreet() != null ? getHomeAddress().getStreet() : "";
    }

    /**
     * Method that returns whether the home address specified is a temporary address. Returns false if home address is not set.
     *
     * @return True if home address is temporary. False if home address is not temporary or home address is not set.
     */
    public boolean isTemporaryAddress() {
        return getHomeAddress() != null ? getHomeAddress().isTemporaryAddress() : false;
    }

    /**
     * Method used when the province spinner is selected.
     *
     * @param position The position clicked
     */
    public void provinceSpinnerSelected(int position) {
        // Position 0 stores an empty province, which getSelectedProvincePosition reads back as
        // position 0.
        if (position == 0) {
            getActiveModel().getHomeAddressForActiveCustomer().setProvince("");
        } else {
            String province = provinceAdapter.getItem(position);
            getActiveModel().getHomeAddressForActiveCustomer().setProvince(province);
        }
    }

    /**
     * Method to update the City field in the model
     *
     * @param city The value for city to store
     */
    public void setCity(String city) {
        // Trim leading/trailing whitespace before setting
        if (StringUtils.isNotEmpty(city)) {
            city = city.trim();
        }
        getActiveModel().getHomeAddressForActiveCustomer().setCity(city);
    }

    /**
     * Method to update the Postal Code field in the model
     *
     * @param postalCode The value for postal to store
     */
    public void setPostalCode(String postalCode) {
        // Trim leading/trailing whitespace before setting
        if (StringUtils.isNotEmpty(postalCode)) {
            postalCode = postalCode.trim();
        }
        getActiveModel().getHomeAddressForActiveCustomer().setPostalCode(postalCode);
    }

    /**
     * Method to update the Street field in the model
     *
     * @param street The value for street to store
     */
    public void setStreet(String street) {
        // Trim leading/trailing whitespace before setting
        if (StringUtils.isNotEmpty(street)) {
            street = street.trim();
        }
        getActiveModel().getHomeAddressForActiveCustomer().setStreet(street);
    }

    /**
     * Method used when the temporary address option is toggled: the binding has already stored the
     * checked state, so the views that depend on it are refreshed.
     */
    public void onTempAddressChanged() {
        notifyChange();
    }

    /**
     * Method used when a new effective date is picked; it is stored as yyyy-MM-dd.
     */
    public void dateStartChanged(Calendar calendar) {
        getActiveModel().getHomeAddressForActiveCustomer().setEffectiveDate(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
    }

    /**
     * Method used when a new end date is picked; it is stored as yyyy-MM-dd.
     */
    public void dateEndChanged(Calendar calendar) {
        getActiveModel().getHomeAddressForActiveCustomer().setEndDate(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
    }

    /**
     * Method that sets the user has a temporary address or not.
     */
    public void setTemporaryAddress(boolean checked) {
        getActiveModel().getHomeAddressForActiveCustomer().setTemporaryAddress(checked);
    }

    /**
     * Method that determines if the actual address is temporary. Based on that it returns a boolean value to hide and
     * display the temporary address view.
     *
     * @return should show temporary address container view or not
     */
    public boolean shouldShowTemporaryAddressContainer() {
        // Reads the same flag as isTemporaryAddress, from the active customer's home address.
        return getHomeAddress() != null ? getActiveModel().getHomeAddressForActiveCustomer().isTemporaryAddress() : false;
    }

    public boolean shouldShowResidentialStatusField() {
        // Visibility comes from a boolean resource, so it can vary by resource configuration.
        return getBoolean(R.bool.myprofile_editaddress_has_field_residential_status);
    }

    public boolean shouldShowSecondaryAddressComponentsContainer() {
        return getActiveModel().isEditUserProfileFlow();
    }
}
