/*
 * Carries the reference lists for the application form, each a list of DataDTO entries read from
 * its own JSON key: nature of business, business types, statement mailing address, residential
 * status and tax residency answers. Getters return the stored lists themselves, so a change a
 * caller makes to one is seen by every holder of this object. A key missing from the response
 * leaves its list null.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OAORefDataDTO implements Serializable {
    @SerializedName("natureOfBusiness")
    private ArrayList<DataDTO> natureOfBusiness;
    @SerializedName("businessTypes")
    private ArrayList<DataDTO> businessTypes;
    @SerializedName("statementMailingAddress")
    private ArrayList<DataDTO> statementMailingAddress;
    @SerializedName("residentialStatus")
    private ArrayList<DataDTO> residentialStatus;
    @SerializedName("taxResidencyAnswer")
    private ArrayList<DataDTO> taxResidencyAnswer;

    public ArrayList<DataDTO> getBusinessTypes() {
        return businessTypes;
    }

    public ArrayList<DataDTO> getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public ArrayList<DataDTO> getResidentialStatus() {
        return residentialStatus;
    }

    public ArrayList<DataDTO> getStatementMailingAddress() {
        return statementMailingAddress;
    }

    public ArrayList<DataDTO> getTaxResidencyAnswer() {
        return taxResidencyAnswer;
    }
}
