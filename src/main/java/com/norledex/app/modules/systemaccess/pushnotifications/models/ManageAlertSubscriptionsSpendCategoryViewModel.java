/*
 * Keeps the spend category alert state for its screen. The display rows, the selected categories
 * and the purpose code are held as LiveData; the category-and-threshold object and an original
 * selection are held as plain fields. Screens write values through the setters, which call
 * setValue on the LiveData fields, and read them back through the getters.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.MutableLiveData;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.ArrayList;

public class ManageAlertSubscriptionsSpendCategoryViewModel extends ManageAlertSusbcriptionsBaseViewModel
{
    public final MutableLiveData<ArrayList<TitleSubtitleDescriptionActionIconData>> spendCategoryRows = new MutableLiveData<>();

    /**
     * Plain field that is not observable; it is read and written only through its own getter and
     * setter.
     */
    public AlertSubscriptionSpendCategoryAndThreshold spendCategoryAndThreshold;
    public final MutableLiveData<AlertSubscriptionSelectedSpendCategory[]> selectedSpendCategoriesLiveData = new MutableLiveData<>();
    /**
     * Kept apart from selectedSpendCategoriesLiveData, which holds an array; setting one never
     * updates the other.
     */
    public ArrayList<AlertSubscriptionSelectedSpendCategory> originalSelectedSpendCategories;
    public final MutableLiveData<String> purposeCodeLiveData = new MutableLiveData<>();

    public void setSpendCategoryRows(ArrayList<TitleSubtitleDescriptionActionIconData> rows)
    {
        spendCategoryRows.setValue(rows);
    }

    public ArrayList<TitleSubtitleDescriptionActionIconData> getSpendCategoryRows()
    {
        // With no stored value this returns a new empty list that is not saved, so adding to that
        // list changes nothing in the view model.
        return (spendCategoryRows != null && spendCategoryRows.getValue() != null) ? spendCategoryRows.getValue() : new ArrayList<>();
    }

    public void setAlertSubscriptionSpendCategoryAndThresholds(AlertSubscriptionSpendCategoryAndThreshold object)
    {
        this.spendCategoryAndThreshold = object;
    }

    public AlertSubscriptionSpendCategoryAndThreshold getAlertSubscriptionSpendCategoryAndThresholds()
    {
        return this.spendCategoryAndThreshold;
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories)
    {
        // setValue must run on the main thread, as with the other LiveData setters in this class.
        selectedSpendCategoriesLiveData.setValue(selectedSpendCategories);
    }

    public AlertSubscriptionSelectedSpendCategory[] getSelectedSpendCategories()
    {
        return selectedSpendCategoriesLiveData.getValue();
    }

    public void setOriginalSelectedSpendCategories(ArrayList<AlertSubscriptionSelectedSpendCategory> categories)
    {
        this.originalSelectedSpendCategories = categories;
    }

    public ArrayList<AlertSubscriptionSelectedSpendCategory> getOriginalSelectedSpendCategories()
    {
        return this.originalSelectedSpendCategories;
    }

    public MutableLiveData<AlertSubscriptionSelectedSpendCategory[]> getSelectedSpendCategoriesLiveData()
    {
        return selectedSpendCategoriesLiveData;
    }

    public void setPurposeCode(String purposeCode)
    {
        purposeCodeLiveData.setValue(purposeCode);
    }

    public String getPurposeCode()
    {
        return purposeCodeLiveData.getValue();
    }
}
