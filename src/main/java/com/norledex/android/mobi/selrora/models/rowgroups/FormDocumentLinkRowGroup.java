/*
 * Maps a document link DTO onto a single document-link row, copying the link text, the text before
 * and after it, the document URL, and the form number and version. When the DTO is null, a debug
 * log entry is written and the group stays empty.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.DocumentLinkDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form document link row group.
 */
public class FormDocumentLinkRowGroup extends RowGroup<DocumentLinkDTO> {
  final String LOG_TAG = getClass().getSimpleName();

  /**
   * Instantiates a new Form document link row group.
   *
   * @param data the data
   */
  public FormDocumentLinkRowGroup(DocumentLinkDTO data) {
    super(data);
  }

  @Override public RowGroupType getType() {
    return RowGroupType.FORM_DOCUMENT_LINK;
  }

  @Override public void init(DocumentLinkDTO data) {
    if (data != null) {
      // The content type is always set to "pdf" here, and nothing in the DTO can change it.
      FormDocumentLinkModel documentLinkModel =
          new FormDocumentLinkModel.DocumentLinkModelBuilder().setContentType("pdf")
              .setAfterLinkText(data.getAfterLinkText())
              .setBeforeLinkText(data.getBeforeLinkText())
              .setDocumentUrl(data.getDocumentUrl())
              .setLinkText(data.getLinkText())
              .setFormNumber(data.getFormNumber())
              .setFormVersion(data.getFormVersion())
              .build();
      rowGroupRows.add(documentLinkModel);
    } else {
      Log.d(LOG_TAG, "DocumentLinkDTO was null");
    }
  }
}
