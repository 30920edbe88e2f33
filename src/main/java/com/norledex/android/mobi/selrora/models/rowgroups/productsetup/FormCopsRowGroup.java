/*
 * Turns a CopsDTO into one FormCopsModel row whose options come from the DTO's more-info section.
 * The options are split into three parallel lists, HTML in the additional instructions is reduced
 * to plain text, and labels and image data are copied onto the builder. When data is null, init
 * only logs and adds no row. dependencyResolved ignores its arguments and reports whether the
 * built model holds a value, so it relies on init having run with non-null data.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.text.Html;
import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.CopsDTO;
import com.norledex.android.mobi.selrora.dtos.ListItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormCopsModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

public class FormCopsRowGroup extends RowGroup<CopsDTO>
{
    private final String COPS_KEY = "copsFeeOption";

    private FormCopsModel moreLessModel;

    public FormCopsRowGroup(CopsDTO data)
    {
        super(data);
    }

    @Override
    public void init(CopsDTO data)
    {
        if (data != null)
        {
            // These three lists stay parallel: index i in each describes the same option, so two
            // options give two entries per list.
            ArrayList<String> radioNames = new ArrayList<>();
            ArrayList<String> radioDescriptionList = new ArrayList<>();
            ArrayList<String> radioDataList = new ArrayList<>();

            // data.getMoreInfo() and its options list must be non-null here; an empty options list
            // leaves all three lists empty but still builds the model.
            for (int i = 0; i < data.getMoreInfo().getOptions().size(); i++)
            {
                radioNames
                        .add(data.getMoreInfo().getOptions().get(i).getListItem());
                radioDescriptionList
                        .add(data.getMoreInfo().getOptions().get(i).getToolTip());
                radioDataList
                        .add(data.getMoreInfo().getOptions().get(i).getItemData());
            }

            moreLessModel = new FormCopsModel.FormCopsOAOBuilder(
                    COPS_KEY,
                    data.getData(),
                    data.getBinding())
                    .setRadioNames(radioNames)
                    .setRadioDescriptions(radioDescriptionList)
                    .setRadioData(radioDataList)
                    .setMoreInfoInstructions(data.getMoreInfo().getInstructions())
                    .setAdditionalInstructions(Html.fromHtml(data.getMoreInfo().getAdditionalInstructions()).toString())
                    .setCopsIncluded(data.getCopsIncluded())
                    .setPictureUrl(data.getImage().getPath())
                    .setImageDescription(data.getPreApprovedLabel())
                    .setLabel(data.getLabel())
                    .setInstructions(data.getInstructions())
                    .setTellMeMoreLabel(data.getTellMeMoreLabel())
                    .setTellMeLessLabel(data.getTellMeLessLabel())
                    .setMoreInfoLabel(data.getMoreInfo().getLabel())
                    .setAddLabel(data.getAddLabel())
                    .setRemoveInstructions(data.getRemoveInstructions())
                    .setRemoveLabel(data.getRemoveLabel())
                    .setTitle(data.getTitle()).build();

            // A row is added only on this non-null path.
            rowGroupRows.add(moreLessModel);
        }
        else
        {
            Log.d("FORM_EXP*_ROW_GROUP", "TemplateFormItemDTO was null");
        }
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_MORELESS_COPS;
    }

    @Override
    public Object dependencyResolved(RowGroup dependencyRowGroup, String dependancyCardKey, String dependencyCardData)
    {
        // An empty value counts as unresolved, the same as null, and the dependency's key and data
        // are not consulted.
        if (moreLessModel.getValue() != null && !moreLessModel.getValue().isEmpty())
        {
            return true;
        }

        return false;
    }
}
