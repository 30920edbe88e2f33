/*
 * Field in the form model tree that also copies its FieldState when fed from another model.
 */
package com.norledex.android.mobi.selrora.models;

public class OADataFieldModel extends OABaseModel {

    public OADataFieldModel() {
        super();
    }
    public OADataFieldModel(String fieldId) {
        this();
        setFieldId(fieldId);
    }

    @Override
    public void feedDataWithModel(OABaseModel model) {
        super.feedDataWithModel(model);

        // Copied after the base copy because the base setValue resets the state to NORMAL.
        this.setState(model.getState());
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
