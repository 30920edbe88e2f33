/*
 * Holds a set of validation fields parsed by Gson and indexes them by id for lookup. initialize
 * builds the index from the parsed list; getValidationFieldById then reads it, falling back to a
 * wildcard form for ids that carry numeric indexes.
 */
package com.norledex.android.mobi.selrora.validation.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ValidationDTO implements Serializable
{
    @SerializedName("apiVersion")
    private String apiVersion;
    @SerializedName("description")
    private String description;
    @SerializedName("fields")
    private ArrayList<ValidationField> fields;

    //Map the fields by id
    public final transient HashMap fieldsById = new HashMap();

    public String getApiVersion()
    {
        return apiVersion;
    }

    public String getDescription()
    {
        return description;
    }

    public ArrayList<ValidationField> getFields()
    {
        return fields;
    }

    /**
     * Returns every field sharing the id, in list order, or null for a null id or one with no
     * entry under either form.
     */
    public List<ValidationField> getValidationFieldById(String id)
    {
        if (id == null)
        {
            return null;
        }
        List<ValidationField> validationFields = (List<ValidationField>)fieldsById.get(id);
        // if a field id is not found, try a version of it where numeric indexes in brackets are replaced by [*]
        if (validationFields == null && id.contains("[") && id.contains("]"))
        {
            // Replaces each bracketed number, so "applicants[2].name" becomes "applicants[*].name"
            // and "a[0].b[1]" becomes "a[*].b[*]"; an empty "[]" is replaced too, since the digit
            // run may be empty.
            validationFields = (List<ValidationField>)fieldsById.get(id.replaceAll("\\[([0-9]*)\\]", "[*]"));
        }
        return validationFields;
    }

    public void initialize()
    {
        // Clearing first lets initialize run again without duplicating entries; fields must be
        // non-null here.
        fieldsById.clear();

        //Map the fields by id
        for (ValidationField field : this.fields)
        {
            List<ValidationField> matchingFields = (List<ValidationField>)fieldsById.get(field.getId());

            if (matchingFields == null)
            {
                matchingFields = new ArrayList<>();
                fieldsById.put(field.getId(), matchingFields);
            }

            // Several fields may share an id; they are kept together in their original order.
            matchingFields.add(field);
        }
    }
}
