/*
 * Builds the single display row of a hard-stop screen from two sources. Title and instructions
 * come from the HardStopBodyDTO through init. Applicant names, product names and an error message
 * are read from the ProductInfoDTO's infos JSON in the constructor. The constructor joins the
 * applicant and joint applicant first names, lists each deposit, credit and wrapped-offer product
 * by its long name, and looks up a message for any messageCode. It passes all of this to one
 * FormHardStopModel in rowGroupRows, so title and instructions must already be set when the
 * constructor runs for the model to carry them.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.HardStopBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormHardStopModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Form hard stop row group.
 */
public class FormHardStopRowGroup extends RowGroup<HardStopBodyDTO> {
    /**
     * The Applicant name.
     */
    public String applicantName = "";
    /**
     * The Product name.
     */
    public String productName = "";
    /**
     * The Title.
     */
    public String title;
    /**
     * The Instructions.
     */
    public String instructions;
    private final String TAG = this.getClass().getSimpleName();
    private ProductInfoDTO rawData;

    /**
     * Instantiates a new Form hard stop row group.
     *
     * @param data      the data
     * @param rawDTO the raw dto
     */
    public FormHardStopRowGroup(HardStopBodyDTO data, ProductInfoDTO rawDTO) {
        super(data);
        rawData = rawDTO;
        JSONObject rawJSON = rawDTO.getInfos();

        // Each getJSONObject or getString here throws when a key is missing. A missing applicant
        // therefore leaves applicantName empty, and a missing joint applicant keeps only the
        // applicant's first name, which was assigned on the line before.
        try {
            this.applicantName = rawJSON.getJSONObject("applicant").getJSONObject("name").getString("first");
            String jointApplicantFirstName = rawJSON.getJSONObject("jointApplicant").getJSONObject("name").getString("first");
            if (jointApplicantFirstName != null) {
                // Example: first names Ann and Bob give "Ann and Bob".
                this.applicantName = this.applicantName + " and " + jointApplicantFirstName;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Applicant Name should really not be null, someone should have applied for something to get here");
        }
        String credit = "";
        JSONArray creditProducts;

        // The three product blocks below work alike: each code is swapped for its long name when
        // the requestor has one, and each name is followed by "<br/>". A missing array leaves its
        // string empty, and a bad entry partway through stops that loop but keeps the names
        // already appended. Example: codes A and B, with a long name "Long A" only for A, give
        // "Long A<br/>B<br/>".
        try {
            JSONObject product;
            // This local shadows the productName field only inside this try block; the field
            // itself is set near the end of the constructor.
            String productName;
            String productCode;
            creditProducts = rawJSON.getJSONArray("creditProducts");

            for (int count = 0; count < creditProducts.length(); count++) {
                product = creditProducts.getJSONObject(count);
                productCode = product.getString("productCode");
                productCode = SelroRaDelegates.getRequestor().getProductDetailsLongName(productCode);

                if (productCode != null) {
                    productName = productCode;
                } else {
                    productName = product.getString("productCode"); // no long name, fall back to the code
                }
                credit += productName + "<br/>";
            }

        } catch (JSONException e) {
            Log.d(TAG, "No credit products");
        }
        String deposit = "";
        JSONArray depositProducts;

        try {
            JSONObject product;
            String productName;
            String productCode;
            depositProducts = rawJSON.getJSONArray("depositProducts");

            for (int count = 0; count < depositProducts.length(); count++) {
                product = depositProducts.getJSONObject(count);
                productCode = product.getString("productCode");
                productCode = SelroRaDelegates.getRequestor().getProductDetailsLongName(productCode);

                if (productCode != null) {
                    productName = productCode;
                } else {
                    productName = product.getString("productCode"); // no long name, fall back to the code
                }
                deposit += productName + "<br/>";
            }
        } catch (JSONException e) {
            Log.d(TAG, "No deposit products");
        }
        String wrappedOffer = "";
        JSONArray wrappedOfferProducts;

        try {
            JSONObject product;
            String productName;
            String productCode;
            wrappedOfferProducts = rawJSON.getJSONArray("wrappedOfferProducts");

            for (int count = 0; count < wrappedOfferProducts.length(); count++) {
                product = wrappedOfferProducts.getJSONObject(count);
                productCode = product.getString("productCode");
                productCode = SelroRaDelegates.getRequestor().getProductDetailsLongName(productCode);

                if (productCode != null) {
                    productName = productCode;
                } else {
                    productName = product.getString("productCode"); // no long name, fall back to the code
                }
                wrappedOffer += productName + "<br/>";
            }
        } catch (JSONException e) {
            Log.d(TAG, "No Wrapped Offer products");
        }


        // optString yields an empty string rather than null when messageCode is absent, so the
        // length check is what skips the lookup.
        String errorMessageCode = rawJSON.optString("messageCode");
        String errorMessage = null;

        if (errorMessageCode != null && errorMessageCode.length() > 0) {
            errorMessage = SelroRaDelegates.getRequestor().getErrorMessage(errorMessageCode);
        }

        // When no code is given or the lookup returns nothing, the instructions field is used
        // instead; it is null unless init has already run.
        if (errorMessage == null || errorMessage.length() == 0) {
            errorMessage = instructions;
        }

        // Deposit products come first, then credit, then wrapped-offer, with no separator beyond
        // each name's own "<br/>".
        String allProducts = deposit + credit + wrappedOffer;
        // This assigns the productName field, because the loop locals of the same name are out of
        // scope here.
        productName = allProducts;
        FormHardStopModel hardStopModel = new FormHardStopModel.FormHardStopModelBuilder()
                .setApplicantNameString(applicantName)
                .setProductNameString(productName)
                .setTitle(title)
                .setInstructionString(errorMessage)
                .build();
        rowGroupRows.add(hardStopModel);

    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_HARD_STOP_BODY;
    }

    @Override
    public void init(HardStopBodyDTO data) {
        // Title and instructions are stored as fields rather than added as rows; the constructor
        // reads them when it builds the model.
        this.title = data.getTitle();
        this.instructions = data.getInstructions();
    }
}
