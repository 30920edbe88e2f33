/*
 * Models one form input field whose value lives in the inherited row model, and turns that value
 * into display text and validation errors. getCompleteValue chooses a text form by field kind. A
 * custom builder takes precedence, pickers map the stored option value back to its key, date
 * pickers format the Date as day/month/year, and plain fields return the string.
 * validateWithOptions checks the required-but-empty case first and stops there, otherwise it runs
 * each of the model's validation rules. FormInputModel calls it for each field in its grid and
 * marks a field valid when it returns no errors.
 */
package com.norledex.android.mobi.selrora.models.formstructure.forminput;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.OAInputViewHolder;
import com.norledex.android.mobi.selrora.models.formstructure.FormRowModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FormInputFieldModel extends FormInputModel {

    /**
     * Selects which branch getCompleteValue takes; the constructor sets TEXT_FIELD as the default.
     */
    public enum FormInputFieldType {
        TEXT_FIELD_PICKER, DATE_PICKER, TEXT_FIELD
    }



    /**
     * Wraps a callback that checks the field. The validator calls it for each rule attached to the
     * model and reads isValid on the result, so the block must return a non-null error model, with
     * isValid true meaning the check passed.
     */
    public static class ValidationRule {

        public final ValidationBlock block;

        public ValidationRule(ValidationBlock block) {
            this.block =block;
        }


        public FormInputErrorModel performValidation() {
            return this.block.performValidation();
        }

        public interface ValidationBlock {
            FormInputErrorModel performValidation();
        }

    }


    /**
     * Each entry maps a key to a stored value, and getCompleteValue shows the key whose value
     * matches the field's value. The list stays null until set, and a picker field needs it set
     * before getCompleteValue is called.
     */
    private List<AbstractMap.SimpleEntry<String, String>> pickerOption;
    private FormInputFieldType inputFieldType;
    private InputFilter inputFilter;
    private OAInputViewHolder.InputFieldTextWatcher textWatcher;
    private int inputType;
    private String placeholderText;
    private float weight;
    /**
     * The constructor does not set this, so it starts at 0 until setMaxLength is called.
     */
    private int maxLength;
    private String pickerTitle;
    private String info;

    /**
     * Link to another field, null unless set.
     */
    private FormInputFieldModel nextInputFieldModel;

    public FormInputFieldModel() {
        super();

        // Replaces the INPUT group type set by the parent constructor, marking the row as a single
        // field.
        this.setType(FormRowModel.Types.INPUT_FIELD);
        this.inputFieldType = FormInputFieldType.TEXT_FIELD;
        this.inputType = InputType.TYPE_CLASS_TEXT;
        this.placeholderText = "";
        this.weight = 1.0f;
        this.info = "";
        this.pickerTitle = "";
        this.nextInputFieldModel = null;
    }

    public FormInputFieldModel(String title) {
        this();
        this.setTitle(title);
    }

    @Override
    public String getCompleteValue() {
        if (getCompleteValueBuilder() != null) {
            return getCompleteValueBuilder().generateValue(this);
        }
        // For example, options [("Mr","1"),("Ms","2")] with value 2 give "Ms". The value is
        // compared through toString, and when nothing matches, control falls through to the
        // plain-text path below.
        if (this.inputFieldType == FormInputFieldType.TEXT_FIELD_PICKER) {
            for(AbstractMap.SimpleEntry<String, String> option : this.pickerOption) {
                if (option.getValue().equals(getModel().getValue().toString())) {
                    return option.getKey();
                }
            }
        } else if(this.inputFieldType == FormInputFieldType.DATE_PICKER) {
            // The value must be a Date here; the requestor formats it with the fixed pattern.
            return SelroRaDelegates.getRequestor().formatDate((Date) getModel().getValue(), "dd/MM/yyyy");
        }
        // The value is cast to CharSequence, so from here on only a text value is expected.
        if (TextUtils.isEmpty((CharSequence) getModel().getValue())) {
            return "";
        }
        return (String)getModel().getValue();
    }

    public String getInfo() {
        return info;
    }

    public FormInputFieldType getInputFieldType() {
        return inputFieldType;
    }

    public InputFilter getInputFilter() {
        return inputFilter;
    }

    public int getInputType() {
        return inputType;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public FormInputFieldModel getNextInputFieldModel() {
        return nextInputFieldModel;
    }

    public List<AbstractMap.SimpleEntry<String, String>> getPickerOption() {
        return pickerOption;
    }

    public String getPickerTitle() {
        return pickerTitle;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public OAInputViewHolder.InputFieldTextWatcher getTextWatcher() {
        return textWatcher;
    }

    public float getWeight() {
        return weight;
    }

    @Override
    public boolean isEmpty() {
        Object currentValue = getModel().getValue();
        // Only null or an empty String counts as empty; any other object, such as a Date, counts
        // as filled.
        return currentValue == null || (currentValue instanceof String && TextUtils.isEmpty(currentValue.toString()));
    }

    @Override
    public boolean isOptional() {
        // Optionality comes from this field's own model alone.
        return getModel().isOptional();
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInputFieldType(FormInputFieldType inputFieldType) {
        this.inputFieldType = inputFieldType;
    }

    public void setInputFilter(InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setNextInputFieldModel(FormInputFieldModel nextInputFieldModel) {
        this.nextInputFieldModel = nextInputFieldModel;
    }

    public void setPickerOption(List<AbstractMap.SimpleEntry<String, String>> pickerOption) {
        this.pickerOption = pickerOption;
    }

    public void setPickerTitle(String pickerTitle) {
        this.pickerTitle = pickerTitle;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public void setTextWatcher(OAInputViewHolder.InputFieldTextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Validates with no options, so an empty required field raises its required-field error.
     */
    @Override
    public ArrayList<FormInputErrorModel> validate() {
        return validateWithOptions(new HashMap<String, Integer>());
    }

    @Override
    public ArrayList<FormInputErrorModel> validateWithOptions(HashMap<String, Integer> validationOptions) {
        ArrayList<FormInputErrorModel> errors = new ArrayList<>();
        // A hidden field yields no errors and leaves the model's valid flag unchanged.
        if (!isHidden()) {
            boolean isEmpty = isEmpty();
            boolean optional = isOptional();
            // An absent option is treated like any value other than 1
            Integer allowEmptyOption = validationOptions.get(VALIDATION_OPTION_ALLOW_EMPTY_FIELDS);
            // For example, a missing option or a value of 0 rejects an empty field; only 1 lets it
            // pass.
            boolean rejectEmptyField = allowEmptyOption == null || allowEmptyOption.intValue() != 1;
            // An empty optional field skips this block and still runs the validation rules below.
            if (isEmpty && !optional && rejectEmptyField) {
                FormInputErrorModel errorModel = new FormInputErrorModel();
                errorModel.setIsValid(false);
                // Falls back to an empty error code when the model has none.
                errorModel.setErrorCode(!TextUtils.isEmpty(getModel().getDefaultErrorCode()) ? getModel().getDefaultErrorCode() : "");
                errorModel.setInvalidFormInputModel(this);
                errorModel.setErrorMessage(SelroRaDelegates.getRequestor().getApiError(getModel().getDefaultErrorCode()));
                getModel().setIsValid(false);
                errors.add(errorModel);

                // Returns early so the validation rules never run on an empty required field; the
                // list holds exactly this one error.
                return errors;
            }
            if (getModel().getValidationRules() != null) {
                for (FormInputFieldModel.ValidationRule validationRule: getModel().getValidationRules()) {
                    FormInputErrorModel errorModel = validationRule.performValidation();
                    // Each failing rule adds its own error, so several errors can come back.
                    // Passing rules leave the valid flag as it is, and only the caller sets it
                    // back to true.
                    if (!errorModel.isValid()) {
                        errorModel.setInvalidFormInputModel(this);
                        errors.add(errorModel);
                        getModel().setIsValid(false);
                    }
                }
            }
        }
        return errors;
    }
}
