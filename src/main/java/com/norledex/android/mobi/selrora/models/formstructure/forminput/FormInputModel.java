/*
 * Holds a grid of input fields, with rows indexed by y and fields within a row by x, and treats
 * them as one form row. Lookup, emptiness, optionality, the combined text value and validation
 * each walk the grid in row-major order. Validation delegates to each field and marks fields with
 * no errors valid. Hiding the row hides every field and resets the row model's data. The reset
 * methods restore valid flags and remove entries from a caller's error map keyed by composite
 * field id.
 */
package com.norledex.android.mobi.selrora.models.formstructure.forminput;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.models.formstructure.FormRowModel;

import java.util.ArrayList;
import java.util.HashMap;

public class FormInputModel extends FormRowModel {

    public enum FormInputState {
        EMPTY, INPUT, COMPLETE
    }

    /**
     * When set, its result replaces the default getCompleteValue logic entirely, both here and in
     * FormInputFieldModel.
     */
    public interface CompleteValueBuilder {
        String generateValue(FormInputModel formInputModel);
    }

    /**
     * When this option equals 1, validation of the child fields raises no error for empty required
     * ones.
     */
    public static final String VALIDATION_OPTION_ALLOW_EMPTY_FIELDS = "VALIDATION_OPTION_ALLOW_EMPTY_FIELDS";
    /**
     * Keys into defaultFieldPosition that give the column and row of the default field.
     */
    public static final String FIELD_POSITION_X = "FIELD_POSITION_X";
    public static final String FIELD_POSITION_Y = "FIELD_POSITION_Y";

    /**
     * Starts as EMPTY; only setInputState changes it here.
     */
    private FormInputState inputState;
    private CompleteValueBuilder completeValueBuilder;
    /**
     * The outer list holds rows (y) and the inner lists hold fields (x). An empty grid is allowed
     * and changes what isEmpty and isOptional return.
     */
    private ArrayList<ArrayList<FormInputFieldModel>> inputFieldsArray;
    private int emptyViewImageId;
    private boolean hasSideIcon;
    private HashMap<String, Integer> defaultFieldPosition;

    public FormInputModel() {
        super();
        this.setType(FormRowModel.Types.INPUT);
        this.inputState = FormInputState.EMPTY;
        this.inputFieldsArray = new ArrayList<>();
        this.hasSideIcon = true;
        this.defaultFieldPosition = new HashMap<>();
    }


    public FormInputFieldModel findFormInputFieldModelWithFieldId(String fieldId) {
        for (ArrayList<FormInputFieldModel> arrayList: inputFieldsArray) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                // The first match in row-major order wins. Every field's model and field id must
                // be non-null, since equals is called on the field's id.
                if (inputFieldModel.getModel().getFieldId().equals(fieldId)) {
                    return inputFieldModel;
                }
            }
        }
        // Null when no field has that id, including when the grid is empty.
        return null;
    }


    public String getCompleteValue() {
        if (completeValueBuilder != null) {
            return completeValueBuilder.generateValue(this);
        }
        StringBuilder completeValue = new StringBuilder();
        for (ArrayList<FormInputFieldModel> arrayList : this.getInputFieldsArray()) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                // Fields whose value is null or renders as an empty string are skipped, so they
                // add neither text nor a space.
                if (inputFieldModel.getModel().getValue() != null && !TextUtils.isEmpty(inputFieldModel.getModel().getValue().toString())) {
                    completeValue.append(inputFieldModel.getCompleteValue());
                    // A space follows each part, so "John" and "Smith" give "John Smith " with a
                    // trailing space; an all-empty grid gives "".
                    completeValue.append(" ");
                }
            }
        }
        return completeValue.toString();
    }

    public CompleteValueBuilder getCompleteValueBuilder() {
        return completeValueBuilder;
    }

    public FormInputFieldModel getDefaultFieldModel() {
        Integer x = defaultFieldPosition.get(FIELD_POSITION_X);
        Integer y = defaultFieldPosition.get(FIELD_POSITION_Y);
        // If either coordinate is missing, there is no default field.
        if (x == null || y == null) {
            return null;
        }
        // For example, grid [[a, b]] with x=1, y=0 gives b, while y=1 or x=2 gives null; negative
        // coordinates are not checked.
        if (this.inputFieldsArray.size() <= y || this.inputFieldsArray.get(y).size() <= x) {
            return null;
        }
        return this.inputFieldsArray.get(y).get(x);
    }

    public int getEmptyViewImageId() {
        return emptyViewImageId;
    }

    public boolean getHasSideIcon() {
        return hasSideIcon;
    }

    public ArrayList<ArrayList<FormInputFieldModel>> getInputFieldsArray() {
        return inputFieldsArray;
    }

    public FormInputState getInputState() {
        return inputState;
    }

    @Override
    public boolean isEmpty() {
        for (ArrayList<FormInputFieldModel> arrayList : this.inputFieldsArray) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                // Fields without a model count as empty, and an empty grid returns true.
                if (inputFieldModel.getModel() != null) {
                    Object value = inputFieldModel.getModel().getValue();
                    // Only an empty String counts as empty, so any other non-null value, such as a
                    // Date, makes the row non-empty.
                    boolean isEmptyString = value instanceof String && TextUtils.isEmpty(value.toString());
                    if (value != null && !isEmptyString) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public boolean isOptional() {
        // With a non-empty grid, the row is optional only if every field is; rows that hold no
        // fields leave the result true.
        if (this.inputFieldsArray.size() > 0) {
            for (ArrayList<FormInputFieldModel> arrayList : this.inputFieldsArray) {
                for (FormInputFieldModel inputFieldModel : arrayList) {
                    if (!inputFieldModel.getModel().isOptional()) {
                        return false;
                    }
                }
            }
            return true;
        }
        // With no fields, falls back to the row's own model, and a null model counts as required.
        return getModel() != null && getModel().isOptional();
    }

    public void resetAllFormInputFieldToValid() {
        for (ArrayList<FormInputFieldModel> arrayList : this.inputFieldsArray) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                inputFieldModel.getModel().setIsValid(true);
            }
        }
    }

    public void resetAllInputFieldToValidAndCleanErrorInformation(HashMap<String, FormInputErrorContainer> errorHashMap) {
        if (getModel() != null) {
            errorHashMap.remove(getModel().getCompositeFieldId());
        }
        for (ArrayList<FormInputFieldModel> arrayList : this.getInputFieldsArray()) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                // Fields without a model or composite id are skipped and keep their current valid
                // flag.
                if (inputFieldModel.getModel() != null && !TextUtils.isEmpty(inputFieldModel.getModel().getCompositeFieldId())) {
                    errorHashMap.remove(inputFieldModel.getModel().getCompositeFieldId());
                    inputFieldModel.getModel().setIsValid(true);
                }
            }
        }
    }

    public void setCompleteValueBuilder(CompleteValueBuilder completeValueBuilder) {
        this.completeValueBuilder = completeValueBuilder;
    }

    public void setDefaultFieldPosition(HashMap<String, Integer> defaultFieldPosition) {
        this.defaultFieldPosition = defaultFieldPosition;
    }

    public void setEmptyViewImageId(int emptyViewImageId) {
        this.emptyViewImageId = emptyViewImageId;
    }

    public void setHasSideIcon(boolean hasSideIcon) {
        this.hasSideIcon = hasSideIcon;
    }

    @Override
    public void setHidden(boolean hidden) {
        super.setHidden(hidden);
        for (ArrayList<FormInputFieldModel> arrayList : this.inputFieldsArray) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                // Each field runs this same method, so a hidden field also resets its own model's
                // data.
                inputFieldModel.setHidden(hidden);
            }
        }
        // Data is reset only when hiding; showing the row again leaves the model as it is.
        if (getModel() != null && isHidden()) {
            getModel().resetData();
        }
    }

    public void setInputFieldsArray(ArrayList<ArrayList<FormInputFieldModel>> inputFieldsArray) {
        this.inputFieldsArray = inputFieldsArray;
    }

    public void setInputState(FormInputState inputState) {
        this.inputState = inputState;
    }

    public ArrayList<FormInputErrorModel> validate() {
        return validateWithOptions(new HashMap<String,Integer>());
    }

    /**
     * Only the fields are validated, all with the same options; the row's own model is not checked
     * here.
     */
    public ArrayList<FormInputErrorModel> validateWithOptions(HashMap<String, Integer> validationOptions) {
        ArrayList<FormInputErrorModel> errors = new ArrayList<>();
        // A hidden row returns no errors and leaves every field's valid flag untouched.
        if (!isHidden()) {
            for (ArrayList<FormInputFieldModel> arrayList : this.inputFieldsArray) {
                for (FormInputFieldModel inputFieldModel : arrayList) {
                    ArrayList<FormInputErrorModel> inputErrorModels = inputFieldModel.validateWithOptions(validationOptions);
                    if (inputErrorModels.size() > 0) {
                        errors.addAll(inputErrorModels);
                    } else {
                        // A field with no errors is marked valid, which clears any invalid flag
                        // from an earlier pass.
                        inputFieldModel.getModel().setIsValid(true);
                    }
                }
            }
        }
        return errors;
    }
}
