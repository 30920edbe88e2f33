/*
 * Models an occupation form item with three parts: a category selector with its own label, select
 * text and tooltip, and description and detail selectors of the shared DataLabelSelectDTO type.
 * Gson fills all three from JSON, and each setter lets code swap a whole part afterwards.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormOccupationDTO extends TemplateFormItemDTO {

    @SerializedName("category")
    private CategoryDTO category;

    @SerializedName("description")
    private DataLabelSelectDTO description;

    @SerializedName("detail")
    private DataLabelSelectDTO detail;

    public CategoryDTO getCategory() {
        return category;
    }

    public DataLabelSelectDTO getDescription() {
        return description;
    }

    public DataLabelSelectDTO getDetail() {
        return detail;
    }

    public void setCategory(CategoryDTO category) {
        this.category = category;
    }

    public void setDescription(DataLabelSelectDTO description) {
        this.description = description;
    }

    public void setDetail(DataLabelSelectDTO detail) {
        this.detail = detail;
    }

    /**
     * Inner class, so each instance belongs to a FormOccupationDTO; every field has a setter, so
     * the category can be built or edited in code as well as parsed.
     */
    public class CategoryDTO implements Serializable {
        @SerializedName("label")
        private String label;

        @SerializedName("select")
        private String select;

        /**
         * The JSON key is lowercase "tooltip" while the field is toolTip, so the annotation must
         * stay for the value to be read.
         */
        @SerializedName("tooltip")
        private ToolTipDTO toolTip;

        public String getLabel() {
            return label;
        }

        public String getSelect() {
            return select;
        }

        public ToolTipDTO getToolTip() {
            return toolTip;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public void setToolTip(ToolTipDTO toolTip) {
            this.toolTip = toolTip;
        }
    }
}
