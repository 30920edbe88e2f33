/*
 * Describes a guardian name input made of first-name and last-name data items plus title, tooltip
 * and the texts for its collapse and expand states. The label helpers read through a private null
 * guard, so a missing name part gives a null label rather than an exception, while the full name
 * items stay reachable and replaceable through their own accessors.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormGuardianNameInputDTO extends TemplateFormItemDTO {

    @SerializedName("title")
    private String title;

    /**
     * Both collapse and expand are stored as strings; no open or closed state is kept in this
     * class.
     */
    @SerializedName("collapse")
    private String collapse;

    @SerializedName("expand")
    private String expand;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("firstName")
    private DataDTO firstName;

    @SerializedName("lastName")
    private DataDTO lastName;


    /**
     * Shared by the first-name and last-name label getters; returns null for an absent part.
     */
    private String getSubComponentLabel(DataDTO object){
        if(object!=null){
            return object.getLabel();
        }
        return null;
    }
    public String getCollapse() {
        return collapse;
    }

    public String getExpand() {
        return expand;
    }

    public DataDTO getFirstName() {
        return firstName;
    }

    public String getFirstNameLabel() {
        return getSubComponentLabel(firstName);
    }

    public void setFirstName(DataDTO firstName) {
        this.firstName = firstName;
    }

    public DataDTO getLastName() {
        return lastName;
    }

    public String getLastNameLabel() {
        return getSubComponentLabel(lastName);
    }

    public void setLastName(DataDTO lastName) {
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setCollapse(String collapse) {
        this.collapse = collapse;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}
