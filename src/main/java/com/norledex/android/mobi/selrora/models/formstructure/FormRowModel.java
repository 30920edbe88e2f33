/*
 * Base row of a form, holding the title, kind, visibility, divider flag, an optional backing model
 * and the ids it maps to, plus the enum of row kinds that subclasses set.
 */
package com.norledex.android.mobi.selrora.models.formstructure;

import com.norledex.android.mobi.selrora.models.OABaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FormRowModel implements Serializable {

    private String identifier;
    private String title;
    private Types type;
    private OABaseModel model;
    private boolean hasDivider;
    private boolean hidden;
    /**
     * FormErrorModel prefixes these with the parent model's composite id when finding a container
     * but uses them as given when building the message.
     */
    private ArrayList<String> mappedModelFieldIds;

    public String getIdentifier() {
        return identifier;
    }

    public ArrayList<String> getMappedModelFieldIds() {
        return mappedModelFieldIds;
    }

    public OABaseModel getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public Types getType() {
        return type;
    }

    public boolean hasDivider() {
        return hasDivider;
    }

    /**
     * Always false here, whatever the row holds.
     */
    public boolean isEmpty() {
        return false;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * @return The optional status of the backing model, false if there is none
     */
    public boolean isOptional() {
        return model != null && model.isOptional();
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMappedModelFieldIds(ArrayList<String> mappedModelFieldIds) {
        this.mappedModelFieldIds = mappedModelFieldIds;
    }

    public void setModel(OABaseModel model) {
        this.model = model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Types type) {
        this.type = type;
    }

    /**
     * Defaults leave a row visible with a divider, an empty title and an empty mapped-id list, so
     * getMappedModelFieldIds is non-null unless later set to null.
     */
    public FormRowModel() {
        title = "";
        type = Types.UNKNOWN;
        hidden = false;
        hasDivider = true;
        mappedModelFieldIds = new ArrayList<>();
    }

    /**
     * FormErrorModel and FormToggleModel set their kind in their constructors; rows that never set
     * one stay UNKNOWN.
     */
    public enum Types {
        HEADER, ERROR, BUTTON, INFO, PRODUCT_NAME, TOGGLE, CROSS_SELL,
        PREFILL, ESIGNATURE, BRANCH, INPUT, INPUT_FIELD,
        ACTION_BAR, FULFILLMENT, RDC, TRADEMARKS, CONFIRMATION_HEADER,
        CONFIRMATION_NUMBERED, UNKNOWN, ADDRESS_VERIFICATION, WARNING_BUTTON
    }
}
