/*
 * Base node of a form data tree. Each node holds a value, a FieldState, validation flags and rules
 * and an error code, and links to its parent and children. setParentModel builds the tree, and
 * getCompositeFieldId walks up it to form a path such as addresses[1].city. Setting the updated
 * flag marks every ancestor, clearing it clears every descendant, and resetData clears a whole
 * subtree. Subclasses build child fields in setupModel and fill defaults in setInitialData, which
 * the constructor runs in that order.
 */
package com.norledex.android.mobi.selrora.models;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public abstract class OABaseModel implements Serializable {
    public enum FieldState {
        NORMAL,PREFILL,LOCK
    }

    private String defaultErrorCode;
    private String fieldId;
    private Object value;
    private FieldState state;
    private OABaseModel parentModel;
    private ArrayList<OABaseModel> children;
    private boolean isValid;
    private ArrayList<FormInputFieldModel.ValidationRule> validationRules;
    /**
     * When false, setUpdated changes only this node and neither marks parents nor clears children;
     * resetData turns it off while it runs.
     */
    private boolean runSubsequentUpdates = true;
    private boolean updated;

    private boolean isOptional;
    private ArrayList<String> mappedModelFieldIds;
    private boolean hasWarning;

    {
        this.value = SelroRaDelegates.getRequestor().const_EMPTY();
        this.state = FieldState.NORMAL;
        this.fieldId =  SelroRaDelegates.getRequestor().const_EMPTY();
        this.isValid = true;
        this.children = new ArrayList<>();
        this.mappedModelFieldIds = new ArrayList<>();
    }

    /**
     * These overridable calls run before a subclass's own field initializers, so overrides must
     * not rely on fields the subclass initializes itself.
     */
    public OABaseModel() {
        setupModel();
        setInitialData();
    }

    public OABaseModel(String fieldId) {
        this();
        // Assigned only after setupModel has run.
        this.fieldId = fieldId;
    }

    public void setValue(Object incomingValue, FieldState state) {
        setValue(incomingValue);
        // The state is set after setValue because setValue resets it to NORMAL.
        this.state = state;
    }

    public void setValue(Object incomingValue) {
        this.value = incomingValue;
        this.state = FieldState.NORMAL;

        setUpdated(true);
    }

    public void feedDataWithModel(OABaseModel model) {
        // setValue marks this node and its ancestors updated, and the next line replaces that flag
        // with the source's; false also clears all descendants. The lists below are shared with
        // the source, not copied.
        setValue(model.getValue());
        setUpdated(model.isUpdated());
        setIsOptional(model.isOptional());
        setIsValid(model.isValid());
        setHasWarning(model.isHasWarning());
        setValidationRules(model.getValidationRules());
        setDefaultErrorCode(model.getDefaultErrorCode());
        setMappedModelFieldIds(model.getMappedModelFieldIds());
    }

    public void setInitialData() { }

    public void setupModel() {}

    public ArrayList<OABaseModel> getChildren() {
        return children;
    }

    public String getCompositeFieldId() {
        String fieldId = this.fieldId;

        OABaseModel parentModel = this.parentModel;

        if (parentModel != null) {
            if (parentModel instanceof OADataFieldModelGroup) {
                OADataFieldModelGroup group = (OADataFieldModelGroup)parentModel;
                // An element of a group is named by the group's id and its position, not its own
                // field id. Example: the second element of group addresses is addresses[1], and
                // its city child is addresses[1].city; an element missing from the group's list
                // gets index -1.
                fieldId = String.format("%s[%d]",group.getCompositeFieldId(),group.indexOfElement(this));
            } else if (parentModel.getCompositeFieldId().length() > 0) {
                fieldId = parentModel.getCompositeFieldId() + "." + fieldId;
            } else {
                fieldId = "" + fieldId;
            }
        }
        return fieldId;
    }

    public String getDefaultErrorCode() {
        return defaultErrorCode;
    }

    public String getFieldId() {
        return fieldId;
    }

    public ArrayList<String> getMappedModelFieldIds() {
        return mappedModelFieldIds;
    }

    public OABaseModel getParentModel() {
        return parentModel;
    }

    public FieldState getState()
    {
        return state;
    }

    public ArrayList<FormInputFieldModel.ValidationRule> getValidationRules() {
        return validationRules;
    }

    public Object getValue() {
        return value;
    }

    public boolean isHasWarning() {
        return hasWarning;
    }

    /**
     * Matches on the composite id first, then on any extra id in mappedModelFieldIds.
     */
    public boolean isMatchingWithErrorFieldId(String errorFieldId) {
        if (getCompositeFieldId().equals(errorFieldId)) {
            return true;
        }

        Iterator<String> ite = mappedModelFieldIds.iterator();

        while (ite.hasNext()) {
            String fieldId = ite.next();
            if (fieldId.equals(errorFieldId)) return true;
        }

        return false;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public boolean isUpdated() {
        return updated;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * setUpdated(false) on each child clears that child's own children in turn, so the whole
     * subtree is cleared.
     */
    public void resetChildElementsUpdateStatus() {
        Iterator<OABaseModel> ite = children.iterator();
        while (ite.hasNext()) {
            OABaseModel model = ite.next();
            model.setUpdated(false);
        }
    }

    public void resetData() {
        // With propagation off, updates raised by children or by setInitialData stop at this node
        // and do not reach its ancestors; this node's own flag is cleared directly at the end.
        runSubsequentUpdates = false;
        // Boolean values go back to false; any other value, including a number or null, becomes an
        // empty string.
        if (value instanceof Boolean) {
            this.value = false;
        } else {
            this.value = "";
        }

        Iterator<OABaseModel> ite = children.iterator();

        while (ite.hasNext()) {
            OABaseModel model = ite.next();
            model.resetData();
        }

        setInitialData();

        updated = false;

        runSubsequentUpdates = true;
    }

    public void setChildren(ArrayList<OABaseModel> children) {
        this.children = children;
    }

    public void setDefaultErrorCode(String defaultErrorCode) {
        this.defaultErrorCode = defaultErrorCode;
    }

    public void setFieldId(String fieldId)
    {
        this.fieldId = fieldId;
    }

    public void setHasWarning(boolean hasWarning) {
        this.hasWarning = hasWarning;
    }

    public void setIsOptional(boolean isOptional) {
        this.isOptional = isOptional;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setMappedModelFieldIds(ArrayList<String> mappedModelFieldIds) {
        this.mappedModelFieldIds = mappedModelFieldIds;
    }

    public void setParentModel(OABaseModel model) {
        parentModel = model;
        if (model != null) {
            model.getChildren().add(this);
        }
    }

    public void setState(FieldState state) {
        this.state = state;
    }

    /**
     * True marks every ancestor up to the root and false clears every descendant; parents are
     * never cleared from here and children are never marked.
     */
    public void setUpdated(boolean isUpdated) {
        updated = isUpdated;
        if (runSubsequentUpdates) {
            if (updated) {
                if (parentModel != null) {
                    parentModel.setUpdated(true);
                }
            } else {
                resetChildElementsUpdateStatus();
            }
        }
    }

    public void setValidationRules(ArrayList<FormInputFieldModel.ValidationRule> validationRules) {
        this.validationRules = validationRules;
    }

    /**
     * A String argument is compared with the text of this value, and a Boolean or Date is compared
     * with this value cast to the same type; any other argument, including null, gives false.
     */
    public boolean valueIsEqual(Object model) {
        if (model instanceof String) {
            return (model.toString().equals(this.getValue().toString()));
        } else if (model instanceof Boolean) {
            Boolean modelAsBoolean = (Boolean) model;
            return modelAsBoolean == (Boolean)this.getValue();
        } else if (model instanceof Date) {
            return ((Date)model).equals((Date)this.getValue());
        } else {
            return false;
        }
    }
}
