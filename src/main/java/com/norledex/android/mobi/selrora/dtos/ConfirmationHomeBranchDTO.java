/*
 * Read-only holder that Gson fills from JSON with one branch's form items (name, address, phone,
 * fax, hours, a link and a closed item), plus a sub-header and a list of weekday strings. Each
 * getter returns the stored object itself, and any field whose key is absent stays null.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfirmationHomeBranchDTO extends TemplateFormItemDTO {

    @SerializedName("address")
    private TemplateFormItemDTO address;
    @SerializedName("branchName")
    private TemplateFormItemDTO branchName;
    @SerializedName("closed")
    private TemplateFormItemDTO closed;
    @SerializedName("fax")
    private TemplateFormItemDTO fax;
    @SerializedName("hoursOfOperation")
    private TemplateFormItemDTO hoursOfOperation;
    @SerializedName("link")
    private TemplateFormItemDTO link;
    @SerializedName("phone")
    private TemplateFormItemDTO phone;
    @SerializedName("subHeader")
    private FormSubHeaderDTO subHeader;
    /**
     * Raw strings, not form items. Gson fills an ArrayList from the JSON array and leaves it null
     * if the key is missing.
     */
    @SerializedName("weekDays")
    private ArrayList<String> weekDays;

    public TemplateFormItemDTO getAddress() {
        return address;
    }

    public TemplateFormItemDTO getBranchName() {
        return branchName;
    }

    public TemplateFormItemDTO getClosed() {
        return closed;
    }

    public TemplateFormItemDTO getFax() {
        return fax;
    }

    public TemplateFormItemDTO getHoursOfOperation() {
        return hoursOfOperation;
    }

    public TemplateFormItemDTO getLink() {
        return link;
    }

    public TemplateFormItemDTO getPhone() {
        return phone;
    }

    public FormSubHeaderDTO getSubHeader() {
        return subHeader;
    }

    public ArrayList<String> getWeekDays() {
        return weekDays;
    }
}
