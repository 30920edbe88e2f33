/*
 * Request body for Gson serialization carrying the applicants, joint-application flags, form id,
 * product code and product attributes. Each JSON key is declared once as a public constant and
 * reused in its @SerializedName, so other code can refer to the exact key string. Callers fill it
 * through setters before it is serialized. Nothing here validates combinations of the two flags or
 * checks the applicant count against jointApplication.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoAdjudicateRequest implements DtoBase {

    public static final String  applicantSerializedName                 =   "applicant";

    @SerializedName(applicantSerializedName)
    private ArrayList<DtoApplicant> applicant;

    public static final String  jointApplicantIsSpouseSerializedName    =   "jointApplicantIsSpouse";

    /**
     * Primitive boolean, so an unset flag is serialized as false rather than being omitted;
     * jointApplication behaves the same.
     */
    @SerializedName(jointApplicantIsSpouseSerializedName)
    private boolean jointApplicantIsSpouse;

    public static final String  jointApplicationSerializedName          =   "jointApplication";

    @SerializedName(jointApplicationSerializedName)
    private boolean jointApplication;

    public static final String formIdSerializedName                    =   "formId";

    @SerializedName(formIdSerializedName)
    private String formId;

    public static final String  productCodeSerializedName               =   "productCode";

    @SerializedName(productCodeSerializedName)
    private String productCode;

    public static final String  productAttributesSerializedName         =   "productAttributes";

    @SerializedName(productAttributesSerializedName)
    private ArrayList<DtoOaProductAttribute> productAttributes;


    public ArrayList<DtoApplicant> getApplicant() {
        return applicant;
    }

    public boolean isJointApplicantIsSpouse() {
        return jointApplicantIsSpouse;
    }

    public boolean isJointApplication() {
        return jointApplication;
    }

    public String getFormId() {
        return formId;
    }

    public String getProductCode() {
        return productCode;
    }

    public ArrayList<DtoOaProductAttribute> getProductAttributes() {
        return productAttributes;
    }

    /**
     * Stores the caller's list itself, and getApplicant returns that same list, so later changes
     * to it show up in this request; setProductAttributes behaves the same way.
     */
    public void setApplicant(ArrayList<DtoApplicant> applicant) {
        this.applicant = applicant;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setJointApplicantIsSpouse(boolean jointApplicantIsSpouse) {
        this.jointApplicantIsSpouse = jointApplicantIsSpouse;
    }

    public void setJointApplication(boolean jointApplication) {
        this.jointApplication = jointApplication;
    }

    public void setProductAttributes(ArrayList<DtoOaProductAttribute> productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
