/*
 * Converts a terms and conditions source into an ordered list of form rows: an optional
 * sub-header, then one row per usable document. A document whose content type is "text" becomes an
 * instruction row that shows its body. Any other content type becomes a document link row carrying
 * the URL, link text, trailing text, form number, version and an accessibility description. Rows
 * are appended to the inherited row list in source order, and getType reports the terms and
 * conditions group type.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.TermsAndConditionsDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

public class FormTermsAndConditionsRowGroup extends RowGroup<TermsAndConditionsDTO> {

    final String LOG_TAG = this.getClass().getSimpleName();

    @Override
    public void init(TermsAndConditionsDTO rowGroupSource) {
        if (rowGroupSource != null) {
            // A null or empty header title adds no sub-header, so the first row is then the first
            // kept document.
            if (rowGroupSource.getHeaderTitle() != null && !rowGroupSource.getHeaderTitle().isEmpty()) {
                FormSubHeaderModel subHeaderModel = new FormSubHeaderModel.SubHeaderModelBuilder()
                        .setTitle(rowGroupSource.getHeaderTitle()).build();
                rowGroupRows.add(subHeaderModel);
            }

            ArrayList<TermsAndConditionsDTO.DocumentDTO> documents = rowGroupSource.getDocuments();
            if (documents != null) {
                for (TermsAndConditionsDTO.DocumentDTO documentDTO : documents) {
                    // A document with a null or empty body or content type is skipped without
                    // producing any row.
                    if (documentDTO.getBody() == null || documentDTO.getBody().isEmpty()
                            || documentDTO.getContentType() == null || documentDTO.getContentType().isEmpty()) {
                        continue;
                    }

                    // The comparison is case sensitive, so a content type such as "Text" goes to
                    // the document link branch instead.
                    if (documentDTO.getContentType().equals("text")) {
                        FormInstructionModel instructionModel = new FormInstructionModel.InstructionModelBuilder()
                                .setInstructions(documentDTO.getBody()).build();
                        rowGroupRows.add(instructionModel);
                    } else {
                        FormDocumentLinkModel documentLinkModel =
                                new FormDocumentLinkModel.DocumentLinkModelBuilder()
                                .setDocumentUrl(documentDTO.getDocumentUrl())
                                        .setContentType(documentDTO.getContentType())
                                .setLinkText(documentDTO.getBody())
                                .setAfterLinkText(documentDTO.getAfterLinkText())
                                .setFormNumber(documentDTO.getFormNumber())
                                .setFormVersion(documentDTO.getFormVersion())
                                .build();
                        // The link hint takes precedence, then the label hint, and otherwise an
                        // empty string, so this step never leaves a null description on the link
                        // model.
                        if (documentDTO.getAccessibility() != null
                                && documentDTO.getAccessibility().getAccessibilityLink() != null
                                && documentDTO.getAccessibility().getAccessibilityLink().getHint() != null) {
                            documentLinkModel.setContentDescription(
                                    documentDTO.getAccessibility().getAccessibilityLink().getHint());
                        } else if (documentDTO.getAccessibility() != null
                                && documentDTO.getAccessibility().getAccessibilityLabel() != null
                                && documentDTO.getAccessibility().getAccessibilityLabel().getHint() != null) {
                            documentLinkModel.setContentDescription(
                                    documentDTO.getAccessibility().getAccessibilityLabel().getHint());
                        } else {
                            documentLinkModel.setContentDescription("");
                        }
                        rowGroupRows.add(documentLinkModel);
                    }
                }
            }
        } else {
            // A null source adds no rows at all and only writes a debug log entry.
            Log.d(LOG_TAG, "DocumentLinkDTO was null");
        }
    }

    public FormTermsAndConditionsRowGroup(TermsAndConditionsDTO rowGroupSourceModel) {
        super(rowGroupSourceModel);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_TERMS_AND_CONDITIONS;
    }
}
