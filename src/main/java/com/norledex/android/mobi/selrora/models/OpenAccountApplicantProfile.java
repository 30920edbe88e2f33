/*
 * Models one applicant on an account application as a tree of OADataFieldModel fields, an
 * employment model and two groups holding addresses and phones. setupModel builds every child,
 * parents it to this profile, seeds the groups with two address and two phone entries, and sets
 * which fields are optional and which error code each reports. feedDataWithModel copies another
 * profile into these children one by one, and setInitialData numbers the applicant from its place
 * in the parent group and resets the consents, birth date and signature. All three work on the
 * same children, so setupModel has to run before the other two.
 */
package com.norledex.android.mobi.selrora.models;

public class OpenAccountApplicantProfile extends OABaseModel
{
    /**
     * Positions in the parent group; setInitialData adds one, so position 0 gives applicantId 1
     * and position 1 gives applicantId 2.
     */
    public static final int APPLICANT_INDEX_MAIN = 0;
    public static final int APPLICANT_INDEX_JOINT = 1;

    /**
     * Records how the applicant's data was filled in; setupModel starts it at NONE and
     * feedDataWithModel takes the source profile's value.
     */
    public enum OAPreFillType
    {
        NONE,
        CARD,
        SCAN
    };

    protected OADataFieldModel title;
    protected OADataFieldModel firstName;
    protected OADataFieldModel initial;
    protected OADataFieldModel lastName;
    protected OADataFieldModel dateOfBirth;
    protected OADataFieldModel socialInsuranceNum;

    protected OADataFieldModel email;
    protected OADataFieldModel confirmEmailAddress;

    protected OADataFieldModel guardianFirstName;
    protected OADataFieldModel guardianLastName;

    protected OAApplicantEmployment applicantEmployment;
    protected OADataFieldModelGroup addresses;
    protected OADataFieldModelGroup phones;
    protected OADataFieldModel previousAddressRequired;
    protected OADataFieldModel previousAddressOutsideCanada;

    protected OADataFieldModel sinConsent;
    protected OADataFieldModel creditBureauConsent;

    protected OADataFieldModel signatureImage;

    /**
     * Held as a plain string, not a field model, so feedDataWithModel does not copy it.
     */
    protected String assignedCardNumber;

    private int applicantId;
    private OAPreFillType preFillType;
    private boolean isAddressNotInCanada;

    @Override
    public void feedDataWithModel(OABaseModel data)
    {
        // The cast fails with ClassCastException unless data is an OpenAccountApplicantProfile.
        // applicantId and assignedCardNumber are not copied and keep this profile's values.
        OpenAccountApplicantProfile applicant = (OpenAccountApplicantProfile) data;
        title.feedDataWithModel(applicant.getTitle());
        firstName.feedDataWithModel(applicant.getFirstName());
        initial.feedDataWithModel(applicant.getInitial());
        lastName.feedDataWithModel(applicant.getLastName());
        dateOfBirth.feedDataWithModel(applicant.getDateOfBirth());
        socialInsuranceNum.feedDataWithModel(applicant.getSocialInsuranceNum());
        email.feedDataWithModel(applicant.getEmail());
        confirmEmailAddress.feedDataWithModel(applicant.getConfirmEmailAddress());
        guardianFirstName.feedDataWithModel(applicant.getGuardianFirstName());
        guardianLastName.feedDataWithModel(applicant.getGuardianLastName());
        applicantEmployment.feedDataWithModel(applicant.getApplicantEmployment());
        // The addresses and phones are fed as whole groups, so the entries inside them are handled
        // by OADataFieldModelGroup rather than here.
        addresses.feedDataWithModel(applicant.getAddresses());
        phones.feedDataWithModel(applicant.getPhones());
        previousAddressRequired.feedDataWithModel(applicant.getPreviousAddressRequired());
        previousAddressOutsideCanada.feedDataWithModel(applicant.getPreviousAddressOutsideCanada());
        sinConsent.feedDataWithModel(applicant.getSinConsent());
        creditBureauConsent.feedDataWithModel(applicant.getCreditBureauConsent());
        signatureImage.feedDataWithModel(applicant.getSignatureImage());

        super.feedDataWithModel(data);

        // The prefill type is taken from the source last, after the base class has applied its
        // part.
        preFillType = applicant.getPreFillType();
    }

    public OADataFieldModelGroup getAddresses()
    {
        return addresses;
    }

    public OAApplicantEmployment getApplicantEmployment()
    {
        return applicantEmployment;
    }

    public int getApplicantId()
    {
        return applicantId;
    }

    public String getAssignedCardNumber()
    {
        return assignedCardNumber;
    }

    public OADataFieldModel getConfirmEmailAddress()
    {
        return confirmEmailAddress;
    }

    public OADataFieldModel getCreditBureauConsent()
    {
        return creditBureauConsent;
    }

    public OADataFieldModel getDateOfBirth()
    {
        return dateOfBirth;
    }

    public OADataFieldModel getEmail()
    {
        return email;
    }

    public OADataFieldModel getFirstName()
    {
        return firstName;
    }

    public OADataFieldModel getGuardianFirstName()
    {
        return guardianFirstName;
    }

    public OADataFieldModel getGuardianLastName()
    {
        return guardianLastName;
    }

    public OADataFieldModel getInitial()
    {
        return initial;
    }

    public OADataFieldModel getLastName()
    {
        return lastName;
    }

    public OADataFieldModelGroup getPhones()
    {
        return phones;
    }

    public OAPreFillType getPreFillType()
    {
        return preFillType;
    }

    public OADataFieldModel getPreviousAddressOutsideCanada()
    {
        return previousAddressOutsideCanada;
    }

    public OADataFieldModel getPreviousAddressRequired()
    {
        return previousAddressRequired;
    }

    public OADataFieldModel getSignatureImage()
    {
        return signatureImage;
    }

    public OADataFieldModel getSinConsent()
    {
        return sinConsent;
    }

    public OADataFieldModel getSocialInsuranceNum()
    {
        return socialInsuranceNum;
    }

    public OADataFieldModel getTitle()
    {
        return title;
    }

    public void setAddresses(OADataFieldModelGroup addresses)
    {
        this.addresses = addresses;
    }

    public void setApplicantEmployment(OAApplicantEmployment applicantEmployment)
    {
        this.applicantEmployment = applicantEmployment;
    }

    public void setAssignedCardNumber(String assignedCardNumber)
    {
        this.assignedCardNumber = assignedCardNumber;
    }

    public void setConfirmEmailAddress(OADataFieldModel confirmEmailAddress)
    {
        this.confirmEmailAddress = confirmEmailAddress;
    }

    public void setCreditBureauConsent(OADataFieldModel creditBureauConsent)
    {
        this.creditBureauConsent = creditBureauConsent;
    }

    public void setDateOfBirth(OADataFieldModel dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(OADataFieldModel email)
    {
        this.email = email;
    }

    public void setFirstName(OADataFieldModel firstName)
    {
        this.firstName = firstName;
    }

    public void setGuardianFirstName(OADataFieldModel guardianFirstName)
    {
        this.guardianFirstName = guardianFirstName;
    }

    public void setGuardianLastName(OADataFieldModel guardianLastName)
    {
        this.guardianLastName = guardianLastName;
    }

    public void setInitial(OADataFieldModel initial)
    {
        this.initial = initial;
    }

    @Override
    public void setInitialData()
    {
        super.setInitialData();

        // Value used when the profile has no parent model.
        applicantId = 1;
        if (getParentModel() != null)
        {
            // Assumes any parent is an OADataFieldModelGroup; another parent type fails the cast.
            // Example: the second profile in the group has index 1, so applicantId becomes 2.
            applicantId = ((OADataFieldModelGroup) getParentModel()).indexOfElement(this) + 1;
        }

        // Whatever was fed in before, the birth date and signature go back to null and all four
        // consent and previous-address flags go back to false.
        dateOfBirth.setValue(null);
        sinConsent.setValue(false);
        creditBureauConsent.setValue(false);
        previousAddressRequired.setValue(false);
        previousAddressOutsideCanada.setValue(false);
        signatureImage.setValue(null);
    }

    public void setLastName(OADataFieldModel lastName)
    {
        this.lastName = lastName;
    }

    public void setPhones(OADataFieldModelGroup phones)
    {
        this.phones = phones;
    }

    public void setPreFillType(OAPreFillType preFillType)
    {
        this.preFillType = preFillType;
    }

    public void setPreviousAddressRequired(OADataFieldModel previousAddressRequired)
    {
        this.previousAddressRequired = previousAddressRequired;
    }

    public void setSignatureImage(OADataFieldModel signatureImage)
    {
        this.signatureImage = signatureImage;
    }

    public void setSinConsent(OADataFieldModel sinConsent)
    {
        this.sinConsent = sinConsent;
    }

    public void setSocialInsuranceNum(OADataFieldModel socialInsuranceNum)
    {
        this.socialInsuranceNum = socialInsuranceNum;
    }

    public void setTitle(OADataFieldModel title)
    {
        this.title = title;
    }

    @Override
    public void setupModel()
    {
        // Each constructor string names the field, and some differ from the Java name:
        // socialInsuranceNum is "sinNumber", email is "emailAddress" and signatureImage is
        // "signatures".
        title = new OADataFieldModel("title");
        firstName = new OADataFieldModel("firstName");
        initial = new OADataFieldModel("initial");
        lastName = new OADataFieldModel("lastName");
        dateOfBirth = new OADataFieldModel("dateOfBirth");
        socialInsuranceNum = new OADataFieldModel("sinNumber");
        email = new OADataFieldModel("emailAddress");
        confirmEmailAddress = new OADataFieldModel("confirmEmailAddress");
        guardianFirstName = new OADataFieldModel("guardianFirstName");
        guardianLastName = new OADataFieldModel("guardianLastName");
        applicantEmployment = new OAApplicantEmployment("employment");
        addresses = new OADataFieldModelGroup("address");
        phones = new OADataFieldModelGroup("phone");
        previousAddressRequired = new OADataFieldModel("previousAddressRequired");
        previousAddressOutsideCanada = new OADataFieldModel("previousAddressOutsideCanada");
        sinConsent = new OADataFieldModel("sinConsent");
        creditBureauConsent = new OADataFieldModel("creditBureauConsent");
        signatureImage = new OADataFieldModel("signatures");

        // Each child gets this profile as its parent model, so the tree can be walked up from any
        // field.
        title.setParentModel(this);
        firstName.setParentModel(this);
        initial.setParentModel(this);
        lastName.setParentModel(this);
        dateOfBirth.setParentModel(this);
        socialInsuranceNum.setParentModel(this);
        email.setParentModel(this);
        confirmEmailAddress.setParentModel(this);
        guardianFirstName.setParentModel(this);
        guardianLastName.setParentModel(this);
        applicantEmployment.setParentModel(this);
        addresses.setParentModel(this);
        phones.setParentModel(this);
        previousAddressRequired.setParentModel(this);
        previousAddressOutsideCanada.setParentModel(this);
        sinConsent.setParentModel(this);
        creditBureauConsent.setParentModel(this);
        signatureImage.setParentModel(this);

        // Two address entries, and a home and a mobile phone
        addresses.addElement(new OAAddressModel());
        // The order of the two phones matters: PhoneIndex treats index 0 as home and index 1 as
        // mobile, both in the lookups below and in OAPhoneModel.setInitialData.
        addresses.addElement(new OAAddressModel());
        phones.addElement(new OAPhoneModel());
        phones.addElement(new OAPhoneModel());

        // Only these five fields are marked optional here; the mobile phone entry is made optional
        // further down.
        title.setIsOptional(true);
        initial.setIsOptional(true);
        socialInsuranceNum.setIsOptional(true);
        previousAddressRequired.setIsOptional(true);
        previousAddressOutsideCanada.setIsOptional(true);

        // Error codes are plain strings handed to each field; the email and its confirmation share
        // the same code.
        firstName.setDefaultErrorCode("1009");
        lastName.setDefaultErrorCode("1014");
        guardianFirstName.setDefaultErrorCode("1128");
        guardianLastName.setDefaultErrorCode("1129");
        dateOfBirth.setDefaultErrorCode("1015");
        applicantEmployment.setDefaultErrorCode("1137");
        email.setDefaultErrorCode("1127");
        confirmEmailAddress.setDefaultErrorCode("1127");
        creditBureauConsent.setDefaultErrorCode("1155");
        signatureImage.setDefaultErrorCode("1141");

        // Home phone number gets an error code, mobile phone is optional
        OAPhoneModel phoneModel = (OAPhoneModel) phones.elementAtIndex(OAPhoneModel.PhoneIndex.PHONE_INDEX_HOME.getIndex());
        // PHONE_INDEX_HOME.getIndex() is 0, which picks the first phone added above; the code goes
        // on that phone's number field, not on the phone model.
        phoneModel.getNumber().setDefaultErrorCode("1126");

        phoneModel = (OAPhoneModel) phones.elementAtIndex(OAPhoneModel.PhoneIndex.PHONE_INDEX_MOBILE.getIndex());
        // Both the mobile phone model and its number field are made optional, while the home entry
        // only gets an error code.
        phoneModel.setIsOptional(true);
        phoneModel.getNumber().setIsOptional(true);

        // These two members have no child model, so setupModel resets them directly.
        preFillType = OAPreFillType.NONE;
        isAddressNotInCanada = false;
    }
}
