/*
 * Builds one picker row for choosing the statement mailing address. The DTO supplies only the
 * label (used as both titles), data and binding. The picker choices come from reference data in
 * the OAODataStore singleton rather than from the DTO. A null DTO adds no row, and in that case
 * the store is not read at all.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.StatementMailingDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

public class FormStatementMailingRowGroup extends BaseInputRowGroup<StatementMailingDTO> {

    public static final String STATEMENT_MAILING_KEY = "statementMailingAddress";

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CREDIT_STATEMENT_MAILING;
    }

    @Override
    public void init(final StatementMailingDTO data) {
        if (data != null) {
            final FormPickerInputFieldModel statementMailing;
            // Options are read from the shared store when init runs, so reference data must
            // already be loaded by then. If getRefData returns null, this line throws a
            // NullPointerException.
            ArrayList<DataDTO> dataDTOS = OAODataStore.getInstance().getRefData().getStatementMailingAddress();

            statementMailing = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(STATEMENT_MAILING_KEY, data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setPickerTitle(data.getLabel())
                    .setPickerOptions(dataDTOS)
                    .build();

            rowGroupRows.add(statementMailing);
        }
    }

    /**
     * Constructs a RowGroup from an object that has a getData() and getBinding() methods.
     *
     * @param dto A TemplateFormItemDTO for the statement mailing address field
     */
    public FormStatementMailingRowGroup(final StatementMailingDTO dto) {
        super(dto);
    }
}
