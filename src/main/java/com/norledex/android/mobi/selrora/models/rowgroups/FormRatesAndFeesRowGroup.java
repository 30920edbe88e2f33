/*
 * Shows rates-and-fees HTML in one collapsible web row titled from the DTO. A bare fragment is
 * first wrapped in a full page that links a stylesheet.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import app.compose.Helpers;

import com.norledex.android.mobi.selrora.dtos.RatesAndFeesDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableWebModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormRatesAndFeesRowGroup extends RowGroup<RatesAndFeesDTO> {

    @Override
    public void init(RatesAndFeesDTO data) {

        String htmlContent = data.getHtml();
        // getHtml must be non-null. The check is a case-sensitive substring test, so content
        // starting with "<HTML" is wrapped too. A fragment such as "<p>Fee</p>" ends up inside the
        // rates-and-fees div.
        if (!htmlContent.contains("<html")) {
            htmlContent = Helpers.concat3("<html><head><link rel='stylesheet' type='text/css' href='css/style.css'/></head><body><div class='rates-and-fees'>", htmlContent, "</div></body></html>");
        }

        FormCollapsableWebModel webModel = new FormCollapsableWebModel.CollapsableWebModelBuilder()
                .setTitle(data.getTitle())
                .setHtmlString(htmlContent)
                .build();

        rowGroupRows.add(webModel);
    }

    public FormRatesAndFeesRowGroup(RatesAndFeesDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_RATES_AND_FEES;
    }
}
