/*
 * Builds two email text rows, the address and then its confirmation, both of type EMAIL with a
 * 60-character limit. Titles, hints and instructions come from the DTO's sub-objects and default
 * to empty strings when a sub-object is absent. The summary is the raw address, and building it
 * also rewrites contentDescription as a character-by-character spelling with punctuation names.
 * prefillData copies both values from the applicant profile.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormEmailInputDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormEmailInputRowGroup extends BaseInputRowGroup<FormEmailInputDTO> {

    private static final String TAG = FormEmailInputRowGroup.class.toString();
    FormTextInputFieldModel email;
    FormTextInputFieldModel confirmEmail;
    /**
     * Binding keys of the address and confirmation rows.
     */
    public static final String EMAIL_KEY = "address";
    public static final String CONFIRM_EMAIL_KEY = "confirmation";

    public FormEmailInputRowGroup(FormEmailInputDTO formEmailInputDTO) {
        super(formEmailInputDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_EMAIL_INPUT;
    }

    @Override
    public void init(FormEmailInputDTO formEmailInputDTO) {
        if (formEmailInputDTO != null) {
            // Start as empty strings, so the builder gets "" when the DTO has no main email block.
            String emailTitle = "", emailHint = "";
            if (formEmailInputDTO.getMainEmail() != null) {
                emailHint = formEmailInputDTO.getMainEmail().getPlaceHolder();
                emailTitle = formEmailInputDTO.getMainEmail().getLabel();
            }
            email = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                    EMAIL_KEY
                    , formEmailInputDTO.getData(), formEmailInputDTO.getBinding())
                    .setTitle(emailTitle)
                    .setTextType(FormInputTextType.EMAIL)
                    .setHint(emailHint)
                    .setMaxLength(60)
                    .build();
            rowGroupRows.add(email);
            String confirmEmailTitle = "", confirmEmailHint = "", confirmEmailInstructions = "";
            if (formEmailInputDTO.getConfirmEmail() != null) {
                confirmEmailHint = formEmailInputDTO.getConfirmEmail().getPlaceHolder();
                confirmEmailTitle = formEmailInputDTO.getConfirmEmail().getLabel();
                // Only the confirmation row gets an instructions text, passed as its info string.
                confirmEmailInstructions = formEmailInputDTO.getConfirmEmail().getInstructions();
            }

            confirmEmail = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                        CONFIRM_EMAIL_KEY
                        , formEmailInputDTO.getData(), formEmailInputDTO.getBinding())
                        .setTitle(confirmEmailTitle)
                        .setTextType(FormInputTextType.EMAIL)
                        .setHint(confirmEmailHint)
                        .setInfoStr(confirmEmailInstructions)
                        .setMaxLength(60)
                        .build();
            rowGroupRows.add(confirmEmail);
        }
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // Reset on each call so the description matches the current value; it stays "" when there
        // is no address.
        contentDescription = "";
        if (email != null && email.getValue() != null) {
            // Each one-character piece is checked against the chain of replacements. None of the
            // replacement words contain a later symbol, so each character yields at most one name,
            // followed by a space. For example, "a.b@c" gives "a Dot b @ c ", since "@" is not in
            // the list.
            for (int i = 0; i < email.getValue().length(); i++) {
                String character = email.getValue().substring(i, i + 1);
                character = character.replace(".", "Dot");
                character = character.replace("!", "Exclamation");
                character = character.replace("#", "Pound Sign");
                character = character.replace("%", "Percent Sign");
                character = character.replace("&", "Ampersand");
                character = character.replace("'", "Single quotation mark");
                character = character.replace("*", "Asterisk");
                character = character.replace("+", "Plus Sign");
                character = character.replace("-", "Minus Sign");
                character = character.replace("/", "Forward Slash");
                character = character.replace("=", "Equal Sign");
                character = character.replace("?", "Question Mark");
                character = character.replace("^", "Superscript");
                character = character.replace("_", "Underscore");
                character = character.replace("`", "Grave");
                character = character.replace("{", "Opening Curly Bracket");
                character = character.replace("|", "Vertical Bar");
                character = character.replace("}", "Closing Curly Bracket");
                character = character.replace("~", "Tilde");
                contentDescription += character + " ";
            }
        }
        // The summary shown is the unmodified address, and the spelled form is read through
        // getContentDescription.
        return email.getValue();
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile applicantProfile) {
        super.prefillData(applicantProfile);
        if (formItemDTO == null)
            return;

        // Calls toString on both profile values, so the profile must hold non-null email and
        // confirmation values.
        email.setPrefilledValue(applicantProfile.getEmail().getValue().toString());
        confirmEmail.setPrefilledValue(applicantProfile.getConfirmEmailAddress().getValue().toString());
    }
}
