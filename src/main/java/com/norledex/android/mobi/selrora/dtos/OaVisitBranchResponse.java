/*
 * Response for a branch visit, holding the application id as a String and a list of product codes
 * each flagged as primary or not. OAProdCodeList is one entry of that list and stores the code and
 * flag under the keys productCode and primaryProduct. All fields have getters and setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OaVisitBranchResponse {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("productCodeList")
    private ArrayList<OAProdCodeList> productCodeList;

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Returns the stored list itself, which is null if the response had no productCodeList key.
     */
    public ArrayList<OAProdCodeList> getProductCodeList() {
        return productCodeList;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setProductCodeList(ArrayList<OAProdCodeList> productCodeList) {
        this.productCodeList = productCodeList;
    }

    public class OAProdCodeList {

        /**
         * A missing key leaves this false, so an entry counts as non-primary unless the response
         * marks it.
         */
        @SerializedName("primaryProduct")
        private boolean primaryProduct;

        @SerializedName("productCode")
        private String productCode;

        public String getProductCode() {
            return productCode;
        }

        public boolean isPrimaryProduct() {
            return primaryProduct;
        }

        public void setPrimaryProduct(boolean primaryProduct) {
            this.primaryProduct = primaryProduct;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }
}
