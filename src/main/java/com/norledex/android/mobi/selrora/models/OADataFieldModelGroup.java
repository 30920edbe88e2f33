/*
 * Ordered list of child models, such as repeated addresses, whose positions name them in composite
 * field ids. feedDataWithModel makes this list match a source group: it adds new instances of the
 * source elements' classes while it is shorter, copies each element in order, and then drops
 * extras from the end.
 */
package com.norledex.android.mobi.selrora.models;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class OADataFieldModelGroup extends OABaseModel {
    /**
     * Kept apart from the base children list, although setParentModel also adds each element
     * there.
     */
    private ArrayList<OABaseModel> elements = new ArrayList<>();

    public OADataFieldModelGroup() {
        super();
    }

    public OADataFieldModelGroup(String fieldId) {
        this();
        setFieldId(fieldId);
    }

    public void addElement(OABaseModel model) {
        // The parent is set and the element added before setInitialData runs, so the element can
        // look up its own index.
        model.setParentModel(this);

        elements.add(model);

        model.setInitialData();
    }

    public OABaseModel elementAtIndex(int index) {
        return elements.get(index);
    }

    public int elementCount() {
        return elements.size();
    }

    @Override
    public void feedDataWithModel(OABaseModel model) {
        OADataFieldModelGroup groupModel = (OADataFieldModelGroup)model;

        Iterator<OABaseModel> ite = groupModel.elements.iterator();

        int index = 0;

        while (ite.hasNext()) {
            OABaseModel elem = ite.next();

            if (elementCount() < (index + 1)) {
                try {
                    // Needs an accessible no-argument constructor on the element's class; a
                    // failure is only logged.
                    OABaseModel newElem = (OABaseModel)elem.getClass().newInstance();
                    addElement(newElem);

                } catch (InstantiationException e) {
                    Log.e("InstantiationException", e.getLocalizedMessage());
                } catch (IllegalAccessException e) {
                    Log.e("IllegalAccessException", e.getLocalizedMessage());
                }
            }

            elementAtIndex(index).feedDataWithModel(elem);

            index = index + 1;
        }

        if (elementCount() > groupModel.elementCount()) {
            // remove extra ones
            int recCount = elementCount();
            int targetCount = groupModel.elementCount();

            int delta = recCount - targetCount;

            // Removes from the end. Example: 3 elements fed from a 1-element source give a delta
            // of 2, leaving only the first.
            for (int ix = 0; ix < delta; ix++) {
                OABaseModel modelRef = elementAtIndex(elementCount() - 1);
                removeElement(modelRef);
            }
        }

        super.feedDataWithModel(model);
    }

    public int indexOfElement(OABaseModel model) {
        return elements.indexOf(model);
    }

    public void removeElement(OABaseModel model) {
        if (model.getParentModel() != null) {
            model.setParentModel(null);
        }

        elements.remove(model);
    }

    /**
     * Copies the given model into the existing element instead of swapping objects, so the element
     * keeps its parent and position.
     */
    public void replaceElementAtIndex(int index, OABaseModel model) {
        OABaseModel elem = elements.get(index);
        elem.feedDataWithModel(model);
    }
}
