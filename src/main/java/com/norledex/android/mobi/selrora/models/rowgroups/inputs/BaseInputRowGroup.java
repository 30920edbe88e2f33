/*
 * Base class for form row groups made of input rows. It keeps group-level display state (input
 * state, error flag, read-only, lock, side icon, divider, empty image) and derives validity,
 * errors and a summary string from the rows that are BaseInputFieldModel instances. Calling
 * setInputState(COMPLETE) stores the summary from completeStateStringBuilder, which subclasses
 * override, into completeValue. reset clears each input row and then returns the group to empty,
 * editable and error-free before refreshing the rows through updateData.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

public abstract class BaseInputRowGroup <T extends TemplateFormItemDTO> extends RowGroup<T> {

    /**
     * Groups start EMPTY, and only setInputState changes this field.
     */
    private FormInputState inputState = FormInputState.EMPTY;
    /**
     * Cached flag only: hasErrors() recomputes it from the rows on every call, so a true stored by
     * setHasErrors is replaced on the next read unless some row has an error.
     */
    private boolean hasErrors = false;
    private boolean hasSideIcon = true;
    private boolean lockInput = false;
    private boolean readOnly = false;
    protected CompleteStateString completeStateString;
    protected String completeValue;
    @DrawableRes private int emptyViewImageId;

    public String getCompleteValue() {
        return completeValue;
    }

    public void setCompleteValue(String completeValue) {
        this.completeValue = completeValue;
    }

    /**
     * Callback that turns a group into a summary string; the accessors below only store it and
     * hand it back.
     */
    public interface CompleteStateString {
        String completeStateString(BaseInputRowGroup cardManagementHelper);
    }

    /**
     * Stays null unless a subclass sets it; the email group rebuilds it inside
     * completeStateStringBuilder.
     */
    protected String contentDescription = null;
    
    /**
     * Default is false; the checkpoint group overrides it.
     */
    public boolean handleError() {
        return false;
    }

    private boolean divider = true;

    public boolean hasDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public void setEmptyViewImageId(int emptyViewImageId) {
        this.emptyViewImageId = emptyViewImageId;
    }

    public int getEmptyViewImageId() {
        return emptyViewImageId;
    }

    /**
     * Runs only when both groups report the same type. Rows are matched by position: each row of
     * this group (the loop calls it oldRow) is looked up with indexOf, and that index is read from
     * the old group's list, so the old group needs at least as many rows. setHasErrors runs first,
     * so a false result there clears this group's row errors before the rows are copied one by
     * one.
     */
    public <C extends BaseInputRowGroup<?>> void copyOverErrors(C oldElement) {
        if (getType() == oldElement.getType()) {
            setHasErrors(oldElement.hasErrors());
            for (FormRowModelOAO oldRow : this.getRowGroupRows()) {
                if (oldRow instanceof BaseInputFieldModel) {
                    FormRowModelOAO updatedRow = oldElement.getRowGroupRows().get(getRowGroupRows().indexOf(oldRow));
                    if (updatedRow != null && updatedRow instanceof BaseInputFieldModel) {
                        ((BaseInputFieldModel) oldRow).setHasError(((BaseInputFieldModel) updatedRow).hasError());
                    }
                }
            }
        }
    }

    /**
     * There is no early exit, so isValid(isSubmitted) runs on every input row. Rows of other kinds
     * count as valid, and an empty group is valid.
     */
    public boolean checkCompleteState(boolean isSubmitted) {
        boolean isValid = true;
        for (FormRowModelOAO row : getRowGroupRows()) {
            if (row instanceof BaseInputFieldModel) {
                BaseInputFieldModel fieldModel = (BaseInputFieldModel) row;
                if (!fieldModel.isValid(isSubmitted)) isValid = false;
            }
        }
        return isValid;
    }

    public String getTitle() {
        return formItemDTO.getLabel();
    }

    public String getReadOnlyBinding() {
        return getBinding();
    }

    /**
     * Casts every row without checking its type, so it expects the group to contain only
     * BaseInputFieldModel rows.
     */
    public boolean hasPrefilledFields() {
        for (FormRowModelOAO row : getRowGroupRows()) {
            BaseInputFieldModel fieldModel = (BaseInputFieldModel) row;
            if (fieldModel.isItemPrefilled()) {
                return true;
            }
        }
        return false;
    }

    public CompleteStateString getCompleteStateString() {
        return completeStateString;
    }

    public void setCompleteStateString(CompleteStateString completeStateString) {
        this.completeStateString = completeStateString;
    }

    /**
     * Each non-empty value is followed by a space. For example, values "Jane", "" and "Doe" give
     * "Jane Doe " with a trailing space.
     */
    public CharSequence completeStateStringBuilder() {
        StringBuilder text = new StringBuilder();
        for (FormRowModelOAO row : getRowGroupRows()) {
            if (row instanceof BaseInputFieldModel) {
                BaseInputFieldModel inputFieldModel = (BaseInputFieldModel) row;
                if (!TextUtils.isEmpty(inputFieldModel.getValue())) {
                    text.append(inputFieldModel.getValue());
                    text.append(" ");
                }
            }
        }
        return text.toString();
    }

    /**
     * The summary is taken only on COMPLETE. Other states leave the last completeValue in place.
     */
    public void setInputState(FormInputState state) {
        if (state == FormInputState.COMPLETE){
            completeValue = completeStateStringBuilder().toString();
        }
        inputState = state;
    }

    public FormInputState getInputState() {
        return inputState;
    }
    /**
     * Row values are cleared before the state changes. updateData runs last, so the rows refresh
     * from their cleared values.
     */
    public void reset() {
        for (FormRowModelOAO oao : rowGroupRows) {
            if (oao instanceof BaseInputFieldModel) {
                ((BaseInputFieldModel) oao).setHasError(false);
                ((BaseInputFieldModel) oao).setValue(null);
                if (oao instanceof FormPickerInputFieldModel) {
                    ((FormPickerInputFieldModel) oao).setChosenData(null);
                }
                if (oao instanceof FormCheckboxInputFieldModel) {
                    ((FormCheckboxInputFieldModel) oao).setSelected(false);
                }
            }
        }
        // Cleared explicitly because setInputState(EMPTY) does not touch completeValue.
        completeValue = "";
        setInputState(FormInputState.EMPTY);
        setReadOnly(false);
        setHasErrors(false);
        updateData();
    }

    public void updateData() {
        for (FormRowModelOAO model : this.getRowGroupRows()){
            model.updateData();
        }
    }

    public boolean hasErrors() {
        // The flag is reset before the scan, so it ends true only if some input row currently has
        // an error.
        hasErrors = false;
        for (FormRowModelOAO row : getRowGroupRows()) {
            if (row instanceof BaseInputFieldModel) {
                BaseInputFieldModel fieldModel = (BaseInputFieldModel) row;
                if (fieldModel.hasError()) {
                    hasErrors = true;
                }
            }
        }
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
        // Only false is passed down to the rows; setHasErrors(true) leaves the row flags as they
        // are.
        if (!hasErrors) {
            for (FormRowModelOAO row : getRowGroupRows()) {
                if (row instanceof BaseInputFieldModel) {
                    ((BaseInputFieldModel) row).setHasError(false);
                }
            }
        }
    }

    public boolean getHasSideIcon() {
        return hasSideIcon;
    }

    public void setHasSideIcon(boolean hasSideIcon) {
        this.hasSideIcon = hasSideIcon;
    }

    public boolean isLocked() {
        return lockInput;
    }

    public void setLockInput(boolean lockInput) {
        this.lockInput = lockInput;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public BaseInputRowGroup(T formItemDTO) {
        super(formItemDTO);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        // The request is kept only if every row is valid without submission. When the group has
        // exactly one input row, that row must also hold a non-empty value; otherwise the flag is
        // forced to false. For example, a group with one empty text row stays editable even after
        // setReadOnly(true).
        if (checkCompleteState(false) && ( getRowGroupRows().size() != 1 || !(getRowGroupRows().get(0) instanceof BaseInputFieldModel) || (((BaseInputFieldModel) getRowGroupRows().get(0)).getValue() != null && !((BaseInputFieldModel) getRowGroupRows().get(0)).getValue().isEmpty() ))) {
            this.readOnly = readOnly;
        } else {
            this.readOnly = false;
        }
    }

    /**
     * Disables only the input rows whose full binding path equals rowBinding. A null binding does
     * nothing, and the group's readOnly flag is not changed.
     */
    public void setReadOnly(String rowBinding) {
        if (rowBinding != null) {
            for (FormRowModelOAO row : rowGroupRows) {
                if (rowBinding.equals(row.getFullBindingPath()) && row instanceof BaseInputFieldModel) {
                    ((BaseInputFieldModel) row).setDisabled(true);
                }
            }
        }
    }

    /**
     * Does nothing here; subclasses call super and then fill their own rows.
     */
    @Override
    public void prefillData(OpenAccountApplicantProfile profile) {
    }

}
