/*
 * Represents one phone entry as a number field and a type field inside the OABaseModel tree.
 * setupModel creates both fields and parents them to this phone, so it must run before
 * feedDataWithModel or setInitialData, which both dereference them. setInitialData picks the type
 * text from the phone's position in a parent OADataFieldModelGroup by way of PhoneIndex.
 */
package com.norledex.android.mobi.selrora.models;

public class OAPhoneModel extends OABaseModel
{
    public enum PhoneIndex
    {
        PHONE_INDEX_HOME(0, "HOME"),
        PHONE_INDEX_MOBILE(1, "MOBILE");
        private final int index;
        private final String type;
        PhoneIndex(int i, String t) { index = i; type = t; }
        /**
         * Only 0 maps to PHONE_INDEX_HOME; every other value, including negatives and anything of
         * 2 or more, gives PHONE_INDEX_MOBILE.
         */
        public static PhoneIndex indexOf(int i) { return PHONE_INDEX_HOME.getIndex() == i ? PHONE_INDEX_HOME : PHONE_INDEX_MOBILE; }
        public int getIndex() { return index; }
        public String getType() { return type; }
    }

    private OADataFieldModel number;
    private OADataFieldModel type;

    private int phoneId;

    public OAPhoneModel(){}
    public OAPhoneModel(String defaultPath)
    {
        super(defaultPath);
    }

    // Apply a model data (important data) to the current model
    @Override
    public void feedDataWithModel(OABaseModel data)
    {
        // The cast fails with ClassCastException unless data is an OAPhoneModel; phoneId is not
        // copied and keeps this phone's own value.
        OAPhoneModel phoneModel = (OAPhoneModel) data;

        number.feedDataWithModel(phoneModel.getNumber());
        type.feedDataWithModel(phoneModel.getType());

        super.feedDataWithModel(data);
    }

    public OADataFieldModel getNumber()
    {
        return number;
    }

    public int getPhoneId()
    {
        return phoneId;
    }

    public OADataFieldModel getType()
    {
        return type;
    }

    @Override
    public void setInitialData()
    {
        super.setInitialData();

        // Assign a phone type based on its phone id
        phoneId = 0;
        // Without a group parent, phoneId stays 0 and the phone is typed "HOME". Example: as the
        // second element of a group, indexOfElement returns 1, so indexOf(1) gives MOBILE and the
        // type becomes "MOBILE".
        if (getParentModel() != null && getParentModel() instanceof OADataFieldModelGroup)
        {
            phoneId = ((OADataFieldModelGroup) getParentModel()).indexOfElement(this);
        }
        PhoneIndex phoneIndex = PhoneIndex.indexOf(phoneId);
        type.setValue(phoneIndex.getType());
    }

    public void setNumber(OADataFieldModel number)
    {
        this.number = number;
    }

    @Override
    public void setupModel()
    {
        super.setupModel();

        number = new OADataFieldModel("number");
        type = new OADataFieldModel("phoneType");

        number.setParentModel(this);
        type.setParentModel(this);
    }
}
