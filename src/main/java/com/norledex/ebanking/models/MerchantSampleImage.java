/*
 * Gson-mapped wrapper around a single string read from or written to the JSON key sampleImage;
 * @Expose makes it count when Gson excludes unannotated fields.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantSampleImage implements Serializable {
    @SerializedName("sampleImage")
    @Expose
    protected String sampleImage;

    public MerchantSampleImage() {
        super();
    }

    public String getSampleImage() {
        return sampleImage;
    }

    public void setSampleImage(String sampleImage) {
        this.sampleImage = sampleImage;
    }
}
