/*
 * Models a product-flow response that Gson fills from the JSON keys given by SerializedName: ids,
 * a view state, a validations object and an info block with applicant, product, disclaimer and
 * retry data. The two raw JSONObject members, fields and infos, are transient, so writeObject and
 * readObject carry them by hand as UTF strings after the default fields, in an order both methods
 * must keep. Inner classes hold the info, disclaimer and product entries, and several getters
 * derive values rather than return a field. setDefaultReadOnlyFields merges fixed applicant keys
 * into the read-only list, and initialize passes on to the validation object.
 */
package com.norledex.android.mobi.selrora.validation.dtos;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.AddressInfoDTO;
import com.norledex.android.mobi.selrora.dtos.ApplicantAddressDTO;
import com.norledex.android.mobi.selrora.dtos.ApplicantInfoDTO;
import com.norledex.android.mobi.selrora.dtos.AvailableProductsDTO;
import com.norledex.android.mobi.selrora.dtos.BusinessInfoDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDeliveryDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.ViewStateDTO;
import com.google.gson.annotations.SerializedName;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * The serialized form is the default fields followed by zero, one or two UTF strings, depending on
 * which of fields and infos were non-null when written.
 */
public class OAProductResponseDTO implements Serializable
{
    @SerializedName("id")
    private String id;
    @SerializedName("productId")
    private String productId;
    @SerializedName("viewState")
    private ViewStateDTO viewState = new ViewStateDTO();
    @SerializedName("validations")
    private ValidationDTO validation;
    @SerializedName("info")
    private OAInfo info = new OAInfo();

    /**
     * Transient, so Java default serialization and Gson with default settings both skip it; it is
     * set through setFields and travels through writeObject as a JSON string.
     */
    public transient JSONObject fields;

    /**
     * Handled like fields but written second; readObject restores it only when its string follows
     * the fields string.
     */
    public transient JSONObject infos;

    /**
     * After the default fields, the fields JSON string (empty when only infos was set) and then the
     * infos JSON string may follow. An EOF means nothing more was stored.
     */
    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException
    {
        // Must run before the extra reads, because writeObject writes the default fields first.
        aInputStream.defaultReadObject();
        String fieldsJson;
        try
        {
            // Reaches EOF when writeObject stored neither string, that is when fields and infos
            // were both null; the object then keeps both null.
            fieldsJson = aInputStream.readUTF();
        }
        catch (EOFException e)
        {
            fieldsJson = null;
        }

        if (fieldsJson == null)
        {
            return;
        }

        // an empty fields string means only the infos were stored
        if (!fieldsJson.isEmpty())
        {
            try
            {
                // A string that fails to parse is only logged, leaving fields null while the infos
                // string is still read.
                this.fields = new JSONObject(fieldsJson);
            }
            catch (Exception e)
            {
                Log.d("OAProductResponseDTO", "Serialization error");
            }
        }

        String infosJson;
        try
        {
            // An EOF here means infos was null when written; for example, fields set and infos
            // null stores one string, so this read ends the method.
            infosJson = aInputStream.readUTF();
        }
        catch (EOFException e)
        {
            return;
        }

        try
        {
            // A parse error is logged and leaves infos null.
            this.infos = new JSONObject(infosJson);
        }
        catch (Exception e)
        {
            Log.d("ProductInfoDTO", "Serialization error");
        }

    }

    private void writeObject(ObjectOutputStream aOutputStream) throws IOException
    {
        //perform the default serialization for all non-transient, non-static fields
        aOutputStream.defaultWriteObject();
        // The fields string is empty when only infos is set; nothing is written when both are null.
        if (this.fields != null || this.infos != null)
            aOutputStream.writeUTF(this.fields != null ? this.fields.toString() : "");

        // Written after the fields string so the read order matches; for fields null and infos
        // {"a":1} the stream holds an empty string and then {"a":1}. writeUTF throws
        // UTFDataFormatException for a string whose encoded form exceeds 65535 bytes.
        if (this.infos != null)
            aOutputStream.writeUTF(this.infos.toString());
    }

    /**
     * A non-static inner class, so each instance refers to its enclosing OAProductResponseDTO, and
     * Java serialization of an OAInfo also writes that outer object.
     */
    public class OAInfo implements Serializable
    {
        @SerializedName("pageId")
        private String pageId;
        @SerializedName("selectedProducts")
        private List<SelectedProductsDTO> selectedProducts;
        @SerializedName("originalProductsSelected")
        private List<String> originalProductsSelected;
        @SerializedName("applicantKnown")
        private boolean applicantKnown;
        @SerializedName("primaryApplicant")
        private ApplicantAddressDTO primaryApplicant;
        @SerializedName("applicant")
        private ApplicantInfoDTO applicant;
        @SerializedName("jointAccount")
        private boolean jointAccount;
        /**
         * Primitive ints, so a key absent from the data leaves 0 rather than null.
         */
        @SerializedName("maxRetries")
        private int maxRetries;
        @SerializedName("intervalInMillis")
        private int intervalInMillis;
        @SerializedName("recognizedAmount")
        private String recognizedAmount;
        @SerializedName("referenceNumber")
        private String referenceNumber;
        @SerializedName("messageCode")
        private String messageCode;
        @SerializedName("profilingId")
        private String profilingId;
        @SerializedName("readOnlyFields")
        private ArrayList<String> readOnlyFields;
        @SerializedName("jointApplicant")
        private ApplicantInfoDTO jointApplicant;
        @SerializedName("primaryApplicantAddress")
        private AddressInfoDTO primaryApplicantAddress;
        @SerializedName("availableProducts")
        private AvailableProductsDTO availableProducts;
        @SerializedName("businessInformation")
        private BusinessInfoDTO businessInformation;
        @SerializedName("depositProductBranchTransit")
        private String depositProductBranchTransit = null;
        @SerializedName("contentProdCode")
        private String contentProdCode;
        @SerializedName("disclaimers")
        private List<String> disclaimers;
        @SerializedName("eligibleBundles")
        private List<Product> eligibleBundles;
        @SerializedName("creditProductDelivery")
        private CreditProductDeliveryDTO creditProductDelivery;
        @SerializedName("creditProducts")
        private ArrayList<CreditProductDTO> creditProducts;
        @SerializedName("copsLimit")
        private String copsLimit;
        @SerializedName("depositProducts")
        private ArrayList<DepositProductDTO> depositProducts;
        @SerializedName("fulfillmentOptions")
        private ArrayList<String> fulfillmentOptions;
        /**
         * Boxed, so a missing value stays null, which isShowBackButton treats as showing the
         * button.
         */
        @SerializedName("showBackButton")
        private Boolean showBackButton;
        @SerializedName("id")
        private String id;
        @SerializedName("disclaimerSections")
        private List<DisclaimerSectionDTO> disclaimerSections;

        public String getPageId()
        {
            return pageId;
        }

        public void setPageId(String pageId)
        {
            this.pageId = pageId;
        }

        public List<SelectedProductsDTO> getSelectedProducts()
        {
            return selectedProducts;
        }

        public void setSelectedProducts(List<SelectedProductsDTO> selectedProducts)
        {
            this.selectedProducts = selectedProducts;
        }

        public List<String> getOriginalProductsSelected()
        {
            return originalProductsSelected;
        }

        public void setOriginalProductsSelected(List<String> originalProductsSelected)
        {
            this.originalProductsSelected = originalProductsSelected;
        }

        public boolean isApplicantKnown()
        {
            return applicantKnown;
        }

        public ApplicantAddressDTO getPrimaryApplicant()
        {
            return primaryApplicant;
        }

        public ApplicantInfoDTO getApplicant()
        {
            return applicant;
        }

        public boolean getJointAccount()
        {
            return jointAccount;
        }

        public int getMaxRetries()
        {
            return maxRetries;
        }

        public int getIntervalInMillis()
        {
            return intervalInMillis;
        }

        public String getRecognizedAmount()
        {
            return recognizedAmount;
        }

        public String getReferenceNumber()
        {
            return referenceNumber;
        }

        public String getMessageCode()
        {
            return messageCode;
        }

        public String getProfilingId()
        {
            return profilingId;
        }

        public void setProfilingId(String profilingId)
        {
            this.profilingId = profilingId;
        }

        public ArrayList<String> getReadOnlyFields()
        {
            return readOnlyFields;
        }

        public void setReadOnlyFields(ArrayList<String> readOnlyFields)
        {
            this.readOnlyFields = readOnlyFields;
        }

        public ApplicantInfoDTO getJointApplicant()
        {
            return jointApplicant;
        }

        public AddressInfoDTO getPrimaryApplicantAddress()
        {
            return primaryApplicantAddress;
        }

        public AvailableProductsDTO getAvailableProducts()
        {
            return availableProducts;
        }

        /**
         * Picks the first available source: the direct transit string when non-empty, then the
         * credit delivery's transit, then the first deposit product's transit number. A non-null
         * creditProductDelivery ends the search even if its transit is null, and an empty deposit
         * list gives null.
         */
        public String getDepositProductBranchTransit()
        {
            if (depositProductBranchTransit != null && !depositProductBranchTransit.isEmpty())
            {
                return depositProductBranchTransit;
            }

            if (creditProductDelivery != null)
            {
                return creditProductDelivery.getTransit();
            }

            if (depositProducts != null)
            {
                // Returns on the first element, so only the first deposit product is consulted.
                for (DepositProductDTO depositProduct : depositProducts)
                {
                    return depositProduct.getTransitNumber();
                }
            }

            return null;
        }

        public BusinessInfoDTO getBusinessInformation()
        {
            return businessInformation;
        }

        /**
         * Null or TRUE gives true; only an explicit false hides the button.
         */
        public boolean isShowBackButton()
        {
            return showBackButton == null || showBackButton == true;
        }

        public boolean hasDisclaimers()
        {
            // && binds tighter than ||, so this is true when either list is non-null and
            // non-empty.
            return disclaimerSections != null && disclaimerSections.size() > 0 || disclaimers != null && disclaimers.size() > 0;
        }

        public List<String> getDisclaimers()
        {
            return disclaimers;
        }

        public String getContentProdCode()
        {
            return contentProdCode;
        }

        public void setContentProdCode(String contentProdCode)
        {
            this.contentProdCode = contentProdCode;
        }

        public List<Product> getEligibleBundles()
        {
            return eligibleBundles;
        }

        public CreditProductDeliveryDTO getCreditProductDelivery()
        {
            return creditProductDelivery;
        }

        public ArrayList<CreditProductDTO> getCreditProducts()
        {
            return creditProducts;
        }

        public String getCopsLimit()
        {
            return copsLimit;
        }

        public ArrayList<DepositProductDTO> getDepositProducts()
        {
            return depositProducts;
        }

        public ArrayList<String> getFulfillmentOptions()
        {
            return fulfillmentOptions;
        }

        public String getId()
        {
            return id;
        }

        public List<DisclaimerSectionDTO> getDisclaimerSections()
        {
            return disclaimerSections;
        }
    }

    /**
     * Disclaimer entry whose values come from deserialization, as the class has no setters.
     */
    public class DisclaimerSectionDTO implements Serializable
    {
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("treatmentID")
        private String treatmentID;
        @SerializedName("mktgSourceCode")
        private String mktgSourceCode;

        public String getProductCode()
        {
            return productCode;
        }

        public String getTreatmentID()
        {
            return treatmentID;
        }

        public String getMktgSourceCode()
        {
            return mktgSourceCode;
        }
    }

    /**
     * Selected product entry; only id and productCode have setters, while type, mktgSourceCode and
     * treatmentID come from deserialization.
     */
    public class SelectedProductsDTO implements Serializable
    {
        @SerializedName("id")
        private String id;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("type")
        private String type;
        @SerializedName("mktgSourceCode")
        private String mktgSourceCode;
        @SerializedName("treatmentID")
        private String treatmentID;


        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getProductCode()
        {
            return productCode;
        }

        public void setProductCode(String productCode)
        {
            this.productCode = productCode;
        }

        /**
         * Joins treatmentID and mktgSourceCode with a hyphen, so T1 and SRC give "T1-SRC";
         * TextUtils.isEmpty counts null as empty, so a null or empty part on either side returns
         * null.
         */
        public String getTreatementIDMktgSourceCodeContentPath()
        {
            String ret = null;
            if (!TextUtils.isEmpty(mktgSourceCode) && !TextUtils.isEmpty(treatmentID))
            {
                ret = treatmentID + "-" + mktgSourceCode;
            }

            return ret;
        }
    }

    /**
     * Minimal id and product-code pair, used for eligibleBundles.
     */
    public class Product implements Serializable
    {
        @SerializedName("id")
        private String id;
        @SerializedName("productCode")
        private String productCode;

        public String getId()
        {
            return id;
        }


        public String getProductCode()
        {
            return productCode;
        }

    }

    public void setViewState(ViewStateDTO viewState)
    {
        this.viewState = viewState;
    }

    public ViewStateDTO getViewState()
    {
        return this.viewState;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public String getProductId()
    {
        return productId;
    }

    public void setInfo(OAInfo info)
    {
        this.info = info;
    }

    public OAInfo getInfo()
    {
        return this.info;
    }

    /**
     * Setting fields here is what lets it survive Java serialization through writeObject; default
     * Gson output leaves it out.
     */
    public void setFields(JSONObject fields)
    {
        this.fields = fields;
    }

    public JSONObject getFields()
    {
        return this.fields;
    }

    public void setInfos(JSONObject infos)
    {
        this.infos = infos;
    }

    public JSONObject getInfos()
    {
        return this.infos;
    }

    public void setValidation(ValidationDTO validation)
    {
        this.validation = validation;
    }

    public ValidationDTO getValidation()
    {
        return validation;
    }

    /**
     * Merges three applicant keys into info's read-only list without duplicates, creating the info
     * and the list when absent. For example, ["a", "fields.applicant.name"] becomes four entries:
     * a plus the three applicant keys. The order afterwards follows HashSet iteration, not the
     * original order.
     */
    public void setDefaultReadOnlyFields()
    {
        OAInfo oaInfo = getInfo();
        // Covers an info left null, such as after setInfo(null).
        if (oaInfo == null)
        {
            oaInfo = new OAInfo();
        }

        ArrayList<String> updatedFields = oaInfo.getReadOnlyFields();
        if (updatedFields == null)
        {
            updatedFields = new ArrayList<>();
        }

        HashSet<String> myfields = new HashSet<>(updatedFields);
        myfields.add("fields.applicant.name");
        myfields.add("fields.applicant.sinNumber");
        myfields.add("fields.applicant.dateOfBirth");

        // Refills the same list object, so when info already had a list, anyone holding that list
        // sees the merged entries.
        updatedFields.clear();
        updatedFields.addAll(myfields);
        oaInfo.setReadOnlyFields(updatedFields);
        // Needed when oaInfo was newly created; otherwise it reassigns the same instance.
        setInfo(oaInfo);
    }

    public void initialize()
    {
        // Skipped when the response carried no validations object.
        if (validation != null) validation.initialize();
    }
}
