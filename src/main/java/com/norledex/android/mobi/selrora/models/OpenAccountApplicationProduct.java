/*
 * Holds one product in an account-opening application: its names, code, attribute, category, card
 * image path, fulfillment and record-keeping options, an optional cross-sell, and two required
 * form fields for record keeping and account purpose. setupModel resets the fields to empty
 * defaults and creates the two OADataFieldModel fields. feedDataWithModel and setInitialData write
 * into those field models, so they must exist before either call. feedDataWithModel copies another
 * product's state into this one. It shares that product's lists and cross-sell by reference but
 * copies values into this product's own field models.
 */
package com.norledex.android.mobi.selrora.models;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class OpenAccountApplicationProduct extends OABaseModel
{
    /**
     * Index 0 marks the main product and 1 the cross-sell product.
     */
    public static final int PRODUCT_INDEX_MAIN = 0;
    public static final int PRODUCT_INDEX_CROSS_SELL = 1;

    // Product attribute tags
    public static final String PRODUCT_ATTRIBUTE_YOUTH = "youth";
    public static final String PRODUCT_ATTRIBUTE_SIXTYPLUS = "sixtyPlusAdvantage";
    public static final String PRODUCT_ATTRIBUTE_DEFAULT = "default";
    public static final String YOUTH_PRODUCT_CODE = "PGA";

    protected String productName;
    protected String productShortName;
    protected String productCode;
    protected String productAttribute;
    protected String productCategory;
    protected String productBankCardImagePath;
    protected List<String> availableFulfillmentOptions;
    /**
     * Null when the product has no cross-sell; setupModel clears it back to null.
     */
    protected OpenAccountCrossSell crossSell;
    protected OpenAccountAccountDetail openAccountAccountDetail;

    protected List<AbstractMap.SimpleEntry<String, String>> recordKeepingOptions;
    protected OADataFieldModel selectedRecordKeepingOptionCode;
    protected OADataFieldModel selectedPurposeOfAccountCode;

    @Override
    public void feedDataWithModel(OABaseModel data)
    {
        // Throws ClassCastException when data is not an OpenAccountApplicationProduct.
        OpenAccountApplicationProduct product = (OpenAccountApplicationProduct) data;
        productName = product.getProductName();
        productShortName = product.getProductShortName();
        productCode = product.getProductCode();
        productAttribute = product.getProductAttribute();
        productCategory = product.getProductCategory();
        // Reads the raw field rather than the getter, since the getter prefixes the mobile web
        // base URL and the prefix would then be stored and added again on the next read.
        productBankCardImagePath = product.productBankCardImagePath;
        // Lists and the cross-sell are assigned by reference, so later changes to them show in
        // both products; openAccountAccountDetail is not copied at all.
        availableFulfillmentOptions = product.getAvailableFulfillmentOptions();
        recordKeepingOptions = product.getRecordKeepingOptions();
        crossSell = product.getCrossSell();

        // The field models are updated in place rather than replaced, so they keep this product as
        // parent; a null field model here throws NullPointerException.
        selectedRecordKeepingOptionCode.feedDataWithModel(product.getSelectedRecordKeepingOptionCode());
        selectedPurposeOfAccountCode.feedDataWithModel(product.getSelectedPurposeOfAccountCode());

        super.feedDataWithModel(data);
    }

    public List<String> getAvailableFulfillmentOptions()
    {
        return availableFulfillmentOptions;
    }

    public OpenAccountCrossSell getCrossSell()
    {
        return crossSell;
    }

    public OpenAccountAccountDetail getOpenAccountAccountDetail()
    {
        return openAccountAccountDetail;
    }

    public String getProductAttribute()
    {
        return productAttribute;
    }

    public String getProductBankCardImagePath()
    {
        // Builds the full path on every call: a base of B and a stored path of P return B followed
        // by P, and the empty default path returns just B.
        return SelroRaDelegates.getRequestor().getMobileWebBaseUrl() + productBankCardImagePath;
    }

    public String getProductCategory()
    {
        return productCategory;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getProductShortName()
    {
        return productShortName;
    }

    public List<AbstractMap.SimpleEntry<String, String>> getRecordKeepingOptions()
    {
        return recordKeepingOptions;
    }

    public OADataFieldModel getSelectedPurposeOfAccountCode()
    {
        return selectedPurposeOfAccountCode;
    }

    public OADataFieldModel getSelectedRecordKeepingOptionCode()
    {
        return selectedRecordKeepingOptionCode;
    }

    @Override
    public void resetData()
    {
        // Only delegates to the base; none of this class's fields are cleared, unlike in
        // setupModel.
        super.resetData();
    }

    public void setAvailableFulfillmentOptions(List<String> availableFulfillmentOptions)
    {
        this.availableFulfillmentOptions = availableFulfillmentOptions;
    }

    public void setCrossSell(OpenAccountCrossSell crossSell)
    {
        if (crossSell != null)
        {
            // Links the cross-sell back to this product before storing it; null skips the link and
            // simply clears the cross-sell.
            crossSell.setParentModel(this);
        }
        this.crossSell = crossSell;
    }

    @Override
    public void setInitialData()
    {
        // Needs the record-keeping field model that setupModel creates; the eStatement value is
        // set after the base initialisation runs.
        super.setInitialData();

        // eStatement is the default record keeping option
        selectedRecordKeepingOptionCode.setValue("eStatement");
    }

    public void setOpenAccountAccountDetail(OpenAccountAccountDetail openAccountAccountDetail)
    {
        this.openAccountAccountDetail = openAccountAccountDetail;
    }

    public void setProductAttribute(String productAttribute)
    {
        this.productAttribute = productAttribute;
    }

    public void setProductBankCardImagePath(String productBankCardImagePath)
    {
        this.productBankCardImagePath = productBankCardImagePath;
    }

    public void setProductCategory(String productCategory)
    {
        this.productCategory = productCategory;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public void setProductShortName(String productShortName)
    {
        this.productShortName = productShortName;
    }

    public void setRecordKeepingOptions(List<AbstractMap.SimpleEntry<String, String>> recordKeepingOptions)
    {
        this.recordKeepingOptions = recordKeepingOptions;
    }

    public void setSelectedPurposeOfAccountCode(OADataFieldModel selectedPurposeOfAccountCode)
    {
        this.selectedPurposeOfAccountCode = selectedPurposeOfAccountCode;
    }

    public void setSelectedRecordKeepingOptionCode(OADataFieldModel selectedRecordKeepingOptionCode)
    {
        this.selectedRecordKeepingOptionCode = selectedRecordKeepingOptionCode;
    }

    @Override
    public void setupModel()
    {
        // Base setup runs first; then each field gets an empty, non-null default, except
        // crossSell, which starts as null.
        super.setupModel();
        productName = "";
        productShortName = "";
        productCode = "";
        productAttribute = "";
        productCategory = "";
        productBankCardImagePath = "";
        availableFulfillmentOptions = new ArrayList<String>();
        recordKeepingOptions = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
        crossSell = null;

        // Each field model gets a name and this product as parent and is marked required; only the
        // purpose field gets a default error code.
        selectedRecordKeepingOptionCode = new OADataFieldModel("recordKeepingOption");
        selectedPurposeOfAccountCode = new OADataFieldModel("purposeofAccount");

        selectedRecordKeepingOptionCode.setParentModel(this);
        selectedPurposeOfAccountCode.setParentModel(this);

        selectedPurposeOfAccountCode.setDefaultErrorCode("1131");

        selectedRecordKeepingOptionCode.setIsOptional(false);
        selectedPurposeOfAccountCode.setIsOptional(false);
    }
}
