/*
 * Groups five employment fields of an applicant as children in the model tree. setupModel creates
 * and attaches them, and feedDataWithModel copies each one from another OAApplicantEmployment
 * before copying the shared base properties.
 */
package com.norledex.android.mobi.selrora.models;

public class OAApplicantEmployment extends OABaseModel {
    private OADataFieldModel categoryCode;
    private OADataFieldModel name;
    private OADataFieldModel occupationCode;
    private OADataFieldModel occupationDescCode;
    private OADataFieldModel occupationDetailDescCode;

    /**
     * The base constructor has already run setupModel and setInitialData by the time this field id
     * is assigned.
     */
    public OAApplicantEmployment(String fieldId) {
        super(fieldId);
    }

    public OAApplicantEmployment() {
        super();
    }

    @Override
    public void feedDataWithModel(OABaseModel model) {
        // A source of any other type makes this cast throw ClassCastException.
        OAApplicantEmployment employmentModel = (OAApplicantEmployment)model;
        this.getName().feedDataWithModel(employmentModel.getName());
        this.getCategoryCode().feedDataWithModel(employmentModel.getCategoryCode());
        this.getOccupationDescCode().feedDataWithModel(employmentModel.getOccupationDescCode());
        this.getOccupationDetailDescCode().feedDataWithModel(employmentModel.getOccupationDetailDescCode());
        this.getOccupationCode().feedDataWithModel(employmentModel.getOccupationCode());

        // Runs last, so the updated flag and validity come from the source even though the child
        // copies above marked this model updated; a false flag from the source clears the
        // children's flags.
        super.feedDataWithModel(model);
    }

    public OADataFieldModel getCategoryCode() {
        return categoryCode;
    }

    public OADataFieldModel getName() {
        return name;
    }

    public OADataFieldModel getOccupationCode() {
        return occupationCode;
    }

    public OADataFieldModel getOccupationDescCode() {
        return occupationDescCode;
    }

    public OADataFieldModel getOccupationDetailDescCode() {
        return occupationDetailDescCode;
    }

    public void setCategoryCode(OADataFieldModel categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setName(OADataFieldModel name) {
        this.name = name;
    }

    public void setOccupationCode(OADataFieldModel occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationDescCode(OADataFieldModel occupationDescCode) {
        this.occupationDescCode = occupationDescCode;
    }

    public void setOccupationDetailDescCode(OADataFieldModel occupationDetailDescCode) {
        this.occupationDetailDescCode = occupationDetailDescCode;
    }

    @Override
    public void setupModel() {
        // The base setup runs first, and these fields must exist before the base constructor goes
        // on to setInitialData.
        super.setupModel();

        // name is the only field created without a field id.
        name = new OADataFieldModel();
        categoryCode = new OADataFieldModel("categoryCode");
        occupationDescCode = new OADataFieldModel("occupationDescCode");
        occupationDetailDescCode = new OADataFieldModel("occupationDetailDescCode");
        occupationCode = new OADataFieldModel("occupationCode");

        name.setParentModel(this);
        categoryCode.setParentModel(this);
        occupationDescCode.setParentModel(this);
        occupationDetailDescCode.setParentModel(this);
        occupationCode.setParentModel(this);
    }
}
