/*
 * Keeps an ordered list of form rows alongside a string-keyed hash map, so rows and nested input
 * fields can be found by key as well as by position. The list mutators below call indexModel as
 * rows enter and unindexModel as rows leave, keeping the map in step with the list. Keys are a
 * row's non-empty identifier and, for input rows, the composite field ids of the row's model and
 * of each nested field. Lookups go through findFormElementWithKey.
 */
package com.norledex.android.mobi.selrora.models.formstructure;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.models.OABaseModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class FormModel extends ArrayList<FormRowModel> implements Serializable {
    /**
     * Holds one element per key, so when two rows share a key the one indexed last wins. Removing
     * either of them deletes that key.
     */
    private HashMap<String, FormRowModel> lookupTable;

    public FormModel() {
        super();
        lookupTable = new HashMap<>();
    }

    public FormModel(Collection<? extends FormRowModel> collection) {
        super(collection);
        lookupTable = new HashMap<>();
    }

    public FormModel(int capacity) {
        super(capacity);
        lookupTable = new HashMap<>();
    }

    @Override
    public boolean add(FormRowModel formRowModel) {
        indexModel(formRowModel);
        return super.add(formRowModel);
    }

    /**
     * Stores the row only under the supplied key and skips indexModel, so the row's identifier and
     * nested field ids are not added to the map.
     */
    public boolean add(FormRowModel formRowModel, String key) {
        lookupTable.put(key, formRowModel);
        return super.add(formRowModel);
    }

    @Override
    public boolean remove(Object obj) {
        if (obj instanceof FormRowModel) unindexModel((FormRowModel) obj);
        return super.remove(obj);
    }

    @Override
    public FormRowModel remove(int index) {
        // get throws for a bad index before the map is touched, so a failed call leaves both the
        // list and the map unchanged.
        unindexModel(get(index));
        return super.remove(index);
    }

    @Override
    public void add(int location, FormRowModel formRowModel) {
        // Inserting first means an out-of-range location throws before anything is indexed.
        super.add(location, formRowModel);
        indexModel(formRowModel);
    }

    @Override
    public boolean addAll(Collection<? extends FormRowModel> collection) {
        // Every incoming row is indexed before the list grows.
        for(FormRowModel formRowModel : collection) {
            indexModel(formRowModel);
        }
        return super.addAll(collection);
    }

    @Override
    public FormRowModel set(int index, FormRowModel formRowModel) {
        // The row being replaced is unindexed first, so its keys no longer find the old row.
        unindexModel(get(index));
        indexModel(formRowModel);
        return super.set(index, formRowModel);
    }

    @Override
    public boolean addAll(int index, Collection<? extends FormRowModel> collection) {
        for(FormRowModel formRowModel : collection) {
            indexModel(formRowModel);
        }
        return super.addAll(index, collection);
    }

    public final void indexModel(FormRowModel formRowModel) {
        if (formRowModel instanceof FormInputModel) {
            FormInputModel formInputModel = (FormInputModel) formRowModel;
            if(formInputModel.getModel() != null) {
                lookupTable.put(formInputModel.getModel().getCompositeFieldId(), formInputModel);
            }

            // Each nested field is mapped to the field model itself, not to its enclosing input
            // row, so looking up a field's id returns that field.
            for (ArrayList<FormInputFieldModel> arrayList : formInputModel.getInputFieldsArray()) {
                for (FormInputFieldModel inputFieldModel : arrayList) {
                    if (inputFieldModel.getModel() != null) {
                        lookupTable.put(inputFieldModel.getModel().getCompositeFieldId(), inputFieldModel);
                    }
                }
            }
        }

        // A null row indexes nothing here, yet callers still store it in the list. The identifier
        // is put last, so if it equals one of the composite ids above, that key ends up pointing
        // at the row itself.
        if (formRowModel!= null && !TextUtils.isEmpty(formRowModel.getIdentifier())) {
            lookupTable.put(formRowModel.getIdentifier(), formRowModel);
        }
    }

    public void addFormMode(FormModel formModel) {
        // Appends through add so each row is indexed. The other form's map is not copied.
        for (FormRowModel formRowModel : formModel) {
            add(formRowModel);
        }
    }

    /**
     * Removes the row's own composite id and identifier, and the composite ids of its nested input
     * fields.
     */
    public final void unindexModel(FormRowModel formModel) {
        if (formModel != null) {
            if(formModel.getModel() != null) {
                lookupTable.remove(formModel.getModel().getCompositeFieldId());
            }
            if (formModel instanceof FormInputModel) {
                for (ArrayList<FormInputFieldModel> arrayList : ((FormInputModel) formModel).getInputFieldsArray()) {
                    for (FormInputFieldModel inputFieldModel : arrayList) {
                        if (inputFieldModel.getModel() != null) {
                            lookupTable.remove(inputFieldModel.getModel().getCompositeFieldId());
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(formModel.getIdentifier())) {
                lookupTable.remove(formModel.getIdentifier());
            }
        }
    }

    public FormRowModel findFormElementWithKey(String key) {
        // TextUtils.isEmpty treats null and "" alike, so both return null without a map lookup.
        if (!TextUtils.isEmpty(key)) {
            return lookupTable.get(key);
        }
        return null;
    }

    public FormRowModel findFormElementWithModelObject(OABaseModel model) {
        // A null model throws NullPointerException here.
        return findFormElementWithKey(model.getCompositeFieldId());
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Rows in the half-open range are unindexed before removal. For example, fromIndex 1 and
        // toIndex 3 unindex rows 1 and 2.
        for (int i = fromIndex; i < toIndex; i++) {
            unindexModel(get(i));
        }
        super.removeRange(fromIndex, toIndex);
    }
}
