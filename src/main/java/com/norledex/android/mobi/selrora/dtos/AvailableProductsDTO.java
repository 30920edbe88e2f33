/*
 * Holds the product lists returned for eligibility and adjudication, as read by Gson. There are
 * two lists of groups; each group has a type string and a list of products, and each product
 * carries ids and codes. Every member is a getter, so the whole nesting comes from JSON only.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AvailableProductsDTO implements Serializable {

    /**
     * eligibleProducts and adjudicatedProducts share the ProductGroup shape, and either is null
     * when its key is absent, so callers need to check it before iterating.
     */
    @SerializedName("eligibleProducts")
    private ArrayList<ProductGroup> eligibleProducts;

    @SerializedName("adjudicatedProducts")
    private ArrayList<ProductGroup> adjudicatedProducts;

    public ArrayList<ProductGroup> getAdjudicatedProducts() {
        return adjudicatedProducts;
    }

    public ArrayList<ProductGroup> getEligibleProducts() {
        return eligibleProducts;
    }

    /**
     * ProductGroup and Product are non-static inner classes, so each instance keeps a reference to
     * an enclosing instance of its outer class. Java serialization of a Product therefore also
     * writes its enclosing ProductGroup and AvailableProductsDTO.
     */
    public class ProductGroup implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("products")
        private ArrayList<Product> products;

        public ArrayList<Product> getProducts() {
            return products;
        }

        public String getType() {
            return type;
        }

        public class Product implements Serializable {

            /**
             * Every product field is an optional string; any not present in the JSON stays null.
             */
            @SerializedName("adjudicatedId")
            private String adjudicatedId;

            @SerializedName("adjudicatedProductCode")
            private String adjudicatedProductCode;

            @SerializedName("adjudicationCode")
            private String adjudicationCode;

            @SerializedName("id")
            private String id;

            @SerializedName("messageCode")
            private String messageCode;

            @SerializedName("mktgSourceCode")
            private String mktgSourceCode;

            @SerializedName("productCode")
            private String productCode;

            @SerializedName("treatmentID")
            private String treatmentID;

            public String getAdjudicatedId() {
                return adjudicatedId;
            }

            public String getAdjudicatedProductCode() {
                return adjudicatedProductCode;
            }

            public String getAdjudicationCode() {
                return adjudicationCode;
            }

            public String getId() {
                return id;
            }

            public  String getMessageCode() {
                return messageCode;
            }

            public String getMktgSourceCode() {
                return mktgSourceCode;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getTreatmentID() {
                return treatmentID;
            }
        }
    }
}
