/*
 * Models one postal address as eight child data fields, each created and parented to this address
 * in setupModel. setupModel must run before any getter, feed or setInitialData call, because the
 * fields start null. setInitialData then finds the address's position in its parent group, stores
 * it as addressId and writes CURRENT or PREVIOUS into the temporal status field. feedDataWithModel
 * copies another address field by field, and the city is cut to 24 characters whenever it is fed,
 * read or created. getFormattedAddress joins the fields into one bold HTML line.
 */
package com.norledex.android.mobi.selrora.models;

public class OAAddressModel extends OABaseModel {


    public static final String CURRENT = "CURRENT";
    public static final String PREVIOUS = "PREVIOUS";

    /**
     * Applied by truncateValue, which this class calls only on city fields.
     */
    private static final int MAX_ADDRESS_FIELD_LENGTH = 24;

    /**
     * Maps an address's position in its group to the status text stored in temporalStatus.
     */
    public enum AddressIndex {
        ADDRESS_INDEX_CURRENT(0,CURRENT),
        ADDRESS_INDEX_PREVIOUS(1,PREVIOUS);


        private final int index;
        private final String type;

        AddressIndex(int index,String aptype) {
            this.index = index;
            this.type=aptype;
        }

        public int getIndex(){
            return this.index;
        }

        public String getType(){
            return this.type;
        }

        /**
         * Only 0 yields ADDRESS_INDEX_CURRENT; every other integer, such as 1, 2 or -1, falls
         * through to ADDRESS_INDEX_PREVIOUS.
         */
        public static AddressIndex indexOf(int integer) {
            if (ADDRESS_INDEX_CURRENT.getIndex() == integer) {
                return ADDRESS_INDEX_CURRENT;
            } else {
                return ADDRESS_INDEX_PREVIOUS;
            }
        }
    }

    private OADataFieldModel addressLineOne;
    private OADataFieldModel addressLineTwo;
    private OADataFieldModel city;
    private OADataFieldModel province;
    private OADataFieldModel postalCode;
    private OADataFieldModel moveInMonth;
    private OADataFieldModel moveInYear;
    private OADataFieldModel temporalStatus;

    /**
     * Position of this address within its parent group, assigned in setInitialData; it stays 0
     * when there is no group parent.
     */
    private int addressId;

    /**
     * A null value is left as it is. The value is written back only when it exceeds the limit;
     * because this goes through setValue, it then resets state to NORMAL and marks the field and
     * its parents updated.
     */
    public static void truncateValue(OADataFieldModel model) {
        String value = String.valueOf(model.getValue());
        if(model.getValue() != null) {
            // For example, a 30-character city becomes its first 24 characters, while one of
            // exactly 24 is left unchanged and not rewritten.
            if (value.length() > MAX_ADDRESS_FIELD_LENGTH) {
                value = value.substring(0, MAX_ADDRESS_FIELD_LENGTH);
                model.setValue(value);
            }
        }
    }

    @Override
    public void feedDataWithModel(OABaseModel model) {
        // Throws ClassCastException if the source is not an OAAddressModel; each child field must
        // already exist on both models.
        OAAddressModel oaAddressModel = (OAAddressModel)model;

        this.getAddressLineOne().feedDataWithModel(oaAddressModel.getAddressLineOne());
        this.getAddressLineTwo().feedDataWithModel(oaAddressModel.getAddressLineTwo());
        OADataFieldModel cityModel =  oaAddressModel.getCity();
        // Truncating here rewrites the source model's own city field, not only the value copied
        // into this one.
        truncateValue(cityModel);
        // The field is used directly rather than through getCity, so this address's current city
        // is not truncated before being overwritten.
        this.city.feedDataWithModel(cityModel);
        this.getProvince().feedDataWithModel(oaAddressModel.getProvince());
        this.getPostalCode().feedDataWithModel(oaAddressModel.getPostalCode());
        this.getMoveInMonth().feedDataWithModel(oaAddressModel.getMoveInMonth());
        this.getMoveInYear().feedDataWithModel(oaAddressModel.getMoveInYear());
        this.getTemporalStatus().feedDataWithModel(oaAddressModel.getTemporalStatus());

        // Base-class copying runs only after all eight child fields have been fed.
        super.feedDataWithModel(model);
    }

    public int getAddressId() {
        return addressId;
    }

    public OADataFieldModel getAddressLineOne() {
        return addressLineOne;
    }

    public OADataFieldModel getAddressLineTwo() {
        return addressLineTwo;
    }

    /**
     * Reading the city truncates and rewrites it only when it is too long, which marks it and its
     * ancestors as updated.
     */
    public OADataFieldModel getCity() {
        truncateValue(city);
        return city;
    }

    public String getFormattedAddress() {
        // The line break sits inside the bold tags, so the output has the form <b><br>12 Main St,
        // Halifax, NS  B3H 1A1</b>, with two spaces before the postal code.
        StringBuilder address = new StringBuilder("<br>");
        address.append(getAddressLineOne().getValue());

        // The optional second line is included only once it has been marked updated, so an
        // untouched field adds no empty segment.
        if (getAddressLineTwo().isUpdated()) {
            address.append(", ").append(getAddressLineTwo().getValue());
        }

        // Calling getCity here can truncate the stored city as a side effect of formatting.
        address.append(", ").append(getCity().getValue()).append(", ").append(getProvince().getValue()).append("  ").append(getPostalCode().getValue());
        return "<b>" + address.toString() + "</b>";
    }

    public OADataFieldModel getMoveInMonth() {
        return moveInMonth;
    }

    public OADataFieldModel getMoveInYear() {
        return moveInYear;
    }

    public OADataFieldModel getPostalCode() {
        return postalCode;
    }

    public OADataFieldModel getProvince() {
        return province;
    }

    public OADataFieldModel getTemporalStatus() { return temporalStatus; }

    public void setAddressLineOne(OADataFieldModel addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public void setAddressLineTwo(OADataFieldModel addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public void setCity(OADataFieldModel city) {
        this.city = city;
    }

    @Override
    public void setInitialData() {
        super.setInitialData();

        // Defaults to 0, so an address with no group parent is treated as the current one.
        int index = 0;

        OABaseModel parentModel = getParentModel();

        if (parentModel != null && parentModel instanceof OADataFieldModelGroup) {
            index = ((OADataFieldModelGroup)parentModel).indexOfElement(this);
        }

        addressId = index;

        // Needs setupModel to have created temporalStatus; for example, the second element of a
        // group gets index 1 and the value PREVIOUS.
        temporalStatus.setValue(AddressIndex.indexOf(index).getType());
    }

    public void setMoveInMonth(OADataFieldModel moveInMonth) {
        this.moveInMonth = moveInMonth;
    }

    public void setMoveInYear(OADataFieldModel moveInYear) {
        this.moveInYear = moveInYear;
    }

    public void setPostalCode(OADataFieldModel postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(OADataFieldModel province) {
        this.province = province;
    }

    public void setTemporalStatus(OADataFieldModel temporalStatus) {
        this.temporalStatus = temporalStatus;
    }

    @Override
    public void setupModel() {
        // The base setup runs before the child fields are built, and every field below stays null
        // until this method finishes.
        super.setupModel();

        addressLineOne = new OADataFieldModel("addressLine1");
        addressLineTwo = new OADataFieldModel("addressLine2");
        OADataFieldModel cityModel = new OADataFieldModel("city");
        // Applies the same 24-character limit to the city from the moment it is created.
        truncateValue(cityModel);
        city = cityModel;
        province = new OADataFieldModel("province");
        postalCode = new OADataFieldModel("postalCode");
        moveInMonth = new OADataFieldModel("moveInMonth");
        moveInYear = new OADataFieldModel("moveInYear");
        temporalStatus = new OADataFieldModel("temporalStatus");

        // Parent links let a child's setValue mark this address and its ancestors updated.
        addressLineOne.setParentModel(this);
        addressLineTwo.setParentModel(this);
        city.setParentModel(this);
        province.setParentModel(this);
        postalCode.setParentModel(this);
        moveInMonth.setParentModel(this);
        moveInYear.setParentModel(this);
        temporalStatus.setParentModel(this);

        // addressLineTwo gets no default error code and is flagged optional instead; the month and
        // year share one code.
        addressLineOne.setDefaultErrorCode("1018");
        addressLineTwo.setIsOptional(true);
        city.setDefaultErrorCode("1019");
        province.setDefaultErrorCode("1124");
        postalCode.setDefaultErrorCode("1125");
        moveInMonth.setDefaultErrorCode("1151");
        moveInYear.setDefaultErrorCode("1151");
    }

}
