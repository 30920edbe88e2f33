/*
 * Describes an instructions block: an intro text, a list of items, a footer text and a consent
 * part typed FormTmxConsentDTO. All four have getters and setters, and the list is stored and
 * returned by reference, so edits through a returned list change this object.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormInstructionsListDTO extends TemplateFormItemDTO
{
    /**
     * The consent part travels inside the instructions block rather than as its own form item.
     */
    @SerializedName("tmxConsent")
    private FormTmxConsentDTO tmxConsent;

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("list")
    private ArrayList<ListItemDTO> list;

    @SerializedName("footer")
    private String footer;

    public String getFooter() {
        return footer;
    }

    public String getInstructions() {
        return instructions;
    }

    public ArrayList<ListItemDTO> getList() {
        return list;
    }

    public FormTmxConsentDTO getTmxConsent() {
        return tmxConsent;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setList(ArrayList<ListItemDTO> list) {
        this.list = list;
    }

    public void setTmxConsent(FormTmxConsentDTO tmxConsent) {
        this.tmxConsent = tmxConsent;
    }
}
