/*
 * Gson model of a sub form that groups its list of form items, the meta block and the layout
 * template. It does not implement Serializable, unlike TemplateDTO and TemplateFormItemDTO, so an
 * instance cannot be written with ObjectOutputStream.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the fields, meta data and template of a sub form
 */

public class SubMetaTemplateDTO {

    @SerializedName("fields")
    private List<TemplateFormItemDTO> fields;

    @SerializedName("meta")
    private MetaDTO meta;

    @SerializedName("template")
    private TemplateDTO template;

    public List<TemplateFormItemDTO> getFields() {
        return fields;
    }

    public void setFields(List<TemplateFormItemDTO> fields) {
        this.fields = fields;
    }

    public MetaDTO getMeta() {
        return meta;
    }

    public void setMeta(MetaDTO meta) {
        this.meta = meta;
    }

    public TemplateDTO getTemplate() {
        return template;
    }

    public void setTemplate(TemplateDTO template) {
        this.template = template;
    }
}
