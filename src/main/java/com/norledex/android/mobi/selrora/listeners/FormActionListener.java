/*
 * Declares the callbacks that form rows use to report user actions and data changes to whatever
 * drives the form. These cover input errors, list refreshes, navigation, product lookups, address
 * lookup, photo capture and panel expand/collapse. The interface has no default methods, so every
 * behaviour lives in its implementations.
 */
package com.norledex.android.mobi.selrora.listeners;

import android.content.Intent;
import android.widget.Button;

import com.norledex.android.mobi.selrora.dtos.CarouselInfoDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.fragment.AddressChecker;
import com.norledex.android.mobi.selrora.models.formmodels.FormFulfillmentEsigRowModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormOccupationInputRowGroup;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;

import java.util.List;

/**
 * 
 * The Listener that the ViewHolders use to notify the presenter of actions taken
 * See each implementation for more description
 * 
 *
 */
public interface FormActionListener
{
    /**
     * Receives the input row group that reported errors.
     */
    void componentHasErrors(BaseInputRowGroup<?> viewHolder);
    void onLinkClicked(String title, String link);
    void selfEmployedChanged(boolean checked);
    void onNotifyDatasetChangedRunnable();
    /**
     * Two overloads: the item to refresh is identified either by its row group object or by an int
     * position.
     */
    void onNotifyItemChangedRunnable(RowGroup<?> rowGroup);
    void onNotifyItemChangedRunnable(int position);
    void onStartOccupationActivity(FormOccupationInputRowGroup viewHolder);
    void onStartActivityFromIntent(Intent intent);
    void onRegisterButtonClicked(boolean navigateToMyProfileSettings);
    void onPreFillClicked(FormPreFillBtnModel formPreFillBtnModel);
    void uncheckBalanceAdditionalCheckboxAbovePosition(int position);
    /**
     * The AddressChecker value selects which of the four primary/joint, current/previous address
     * slots this lookup is for, and the FormClickListener goes along with it.
     */
    void onShowAddressLookup(FormClickListener clickListener, AddressChecker addressChecker);
    void onSameAsPrimaryAddressClicked(boolean isChecked, int position);
    /**
     * isIdFront, forScan and forLoss are separate flags, and the carousel info and the template
     * item are passed along with them.
     */
    void onTakePhotoClicked(boolean isIdFront, boolean forScan, boolean forLoss, CarouselInfoDTO carouselInfoDTO, TemplateFormItemDTO groupSpecDTO);
    void onRemoveJointApplicantClicked();
    void getProductDetails(String productCode, String productName, String hsaAccountCurrency);
    /**
     * Overload of the line above that also takes a ProductDetailsListener, whose single callback
     * receives a product name and a ContentDTO.
     */
    void getProductDetails(String productCode, String productName, String hsaAccountCurrency, ProductDetailsListener listener);
    void showProductLearnMore(ContentDTO content, String productCode, String currentAccountType);
    void addProductExceptionThrown(Exception e, int position);
    void clearRecommendedProductsErrors();
    void fetchProduct(String productCode);
    void removeProductSetupSection(CreditSetupComponentType component, int position);
    void onCheckDependency(int position);
    void onButtonClicked();
    void onTransitionNextPage(Button button);
    void exitApplication();
    /**
     * Pairs an address input row group with the click listener to register under the
     * suggested-address listeners.
     */
    void addToSuggestedAddressListeners(FormAddressInputRowGroup addressInputRowGroup, FormClickListener clickListener);
    void onSetupAlertDialog(String learnMoreLabel, String learnMore, String leftBtnLabel, String rightBtnLabel, String activityTag );
    void onDocumentLinkClick(String path);
    void scrollToRowGroup(int position);
    void onScanLicenceClicked(String licenceNumber, String issuedCountryCode);
    String getProductCodeString();
    /**
     * expand and collapse take the same two values in the same order, panel height first and then
     * total height.
     */
    void expand(int panelHeight, int totalHeight);
    void collapse(int panelHeight, int totalHeight);
    void launchESigActivity(FormFulfillmentEsigRowModel rowModel);
    /**
     * Takes a raw Class and returns untyped objects, so callers must cast each result themselves.
     */
    List<Object> getListeners(Class classType);
    /**
     * The boolean tells whether the previous button was the one clicked, and position identifies
     * the row.
     */
    void onJointApplicantCheckpointClicked(boolean isPreviousButtonClicked, int position);
    void openInfoWindow(String primaryButtonLabel, String primaryButtonInfoDataKey, String secondaryButtonLabel, String secondaryButtonInfoDataKey, String activityTag);
    void launchHomeDelivery();
    void launchBranchLocator();
    void onWebClicked(String link);
    void onOSABButtonClicked();
}
