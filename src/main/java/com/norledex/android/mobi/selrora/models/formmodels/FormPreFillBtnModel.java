/*
 * Gathers the values a prefill button row needs: sign-on button label and icon, several
 * instruction texts, expand and collapse labels, card number and password, security link, image
 * and text, primary and secondary actions, two legal texts, scan-result messages, driver licence
 * texts, an accessibility message and a camera flag. PreFillBtnModelBuilder has a matching field
 * and chained setter for each, and build() copies them all through the private constructor. After
 * that the model offers getters only, apart from adapterPosition. The builder never sets that
 * field; it is assigned later through setAdapterPosition.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormPreFillBtnModel extends FormRowModelOAO
{

    /**
     * These string fields mirror the builder one to one. Each is null unless the matching builder
     * setter supplied a value.
     */
    private String label, signOnButtonLabel, signOnButtonIcon, instructions, driversLicenceButtonLabel;
    /**
     * These are kept alongside instructions as separate texts. The model stores all three and
     * holds no logic for choosing among them.
     */
    private String instructionsWithCard, instructionsWithCardAndScanner;
    private String ngaNotification, expandLabel, collapseLabel, cardNumber, password, securityLinkText, securityLinkUrl;
    private String securityImage, securityImageAltText, securityText, primaryAction, secondaryAction, affirmationMessage;
    /**
     * False unless setHasCamera(true) was called on the builder. It is read through hasCamera()
     * rather than a get-prefixed getter.
     */
    private boolean hasCamera;
    /**
     * The only field the builder does not set. It starts at 0 and changes only through
     * setAdapterPosition, so a freshly built row reports position 0 until a caller assigns one.
     */
    private int adapterPosition;
    /**
     * The link text and URL are stored separately. Nothing here checks that one is present when
     * the other is.
     */
    private String electronicAccessLinkText, electronicAccessLinkUrl;
    private String legalContent, scanSuccessful, scanSuccessfulOk, driverLicenseTitle, driverLicenseText;
    private String legalContentBiometric, accessibilityPrefillSuccess;

    /**
     * Private, so a model exists only through PreFillBtnModelBuilder.build(). super(builder) runs
     * before the field copies. Every field except adapterPosition is copied, so a getter later
     * returns exactly what the builder held at build time.
     */
    private FormPreFillBtnModel(PreFillBtnModelBuilder builder)
    {
        super(builder);
        this.label = builder.label;
        this.signOnButtonLabel = builder.signOnButtonLabel;
        this.signOnButtonIcon = builder.signOnButtonIcon;
        this.instructions = builder.instructions;
        this.driversLicenceButtonLabel = builder.driversLicenceButtonLabel;
        this.instructionsWithCard = builder.instructionsWithCard;
        this.instructionsWithCardAndScanner = builder.instructionsWithCardAndScanner;
        this.ngaNotification = builder.ngaNotification;
        this.expandLabel = builder.expandLabel;
        this.collapseLabel = builder.collapseLabel;
        this.cardNumber = builder.cardNumber;
        this.password = builder.password;
        this.securityLinkText = builder.securityLinkText;
        this.securityLinkUrl = builder.securityLinkUrl;
        this.securityImage = builder.securityImage;
        this.securityImageAltText = builder.securityImageAltText;
        this.securityText = builder.securityText;
        this.primaryAction = builder.primaryAction;
        this.secondaryAction = builder.secondaryAction;
        this.affirmationMessage = builder.affirmationMessage;
        this.hasCamera = builder.hasCamera;
        this.electronicAccessLinkText = builder.electronicAccessLinkText;
        this.electronicAccessLinkUrl = builder.electronicAccessLinkUrl;
        this.legalContent = builder.legalContent;
        this.scanSuccessful = builder.scanSuccessful;
        this.scanSuccessfulOk = builder.scanSuccessfulOk;
        this.driverLicenseTitle = builder.driverLicenseTitle;
        this.driverLicenseText = builder.driverLicenseText;
        this.legalContentBiometric = builder.legalContentBiometric;
        this.accessibilityPrefillSuccess = builder.accessibilityPrefillSuccess;
    }

    public String getAccessibilityPrefillSuccess()
    {
        return accessibilityPrefillSuccess;
    }

    public int getAdapterPosition()
    {
        return adapterPosition;
    }

    public String getAffirmationMessage()
    {
        return affirmationMessage;
    }

    /**
     * Returns the stored string exactly as given to the builder; nothing here masks or reformats
     * it.
     */
    public String getCardNumber()
    {
        return cardNumber;
    }

    public String getCollapseLabel()
    {
        return collapseLabel;
    }

    public String getDriverLicenseText()
    {
        return driverLicenseText;
    }

    public String getDriverLicenseTitle()
    {
        return driverLicenseTitle;
    }

    public String getDriversLicenceButtonLabel()
    {
        return driversLicenceButtonLabel;
    }

    public String getElectronicAccessLinkText()
    {
        return electronicAccessLinkText;
    }

    public String getElectronicAccessLinkUrl()
    {
        return electronicAccessLinkUrl;
    }

    /**
     * Returned as set; the model itself does not switch between the expand and collapse labels.
     */
    public String getExpandLabel()
    {
        return expandLabel;
    }

    @Override
    public FormRowType getFormRowType()
    {
        // A fixed type tag that depends on no field, so every instance reports PREFILL.
        return FormRowType.PREFILL;
    }

    public String getInstructions()
    {
        return instructions;
    }

    public String getInstructionsWithCard()
    {
        return instructionsWithCard;
    }

    public String getInstructionsWithCardAndScanner()
    {
        return instructionsWithCardAndScanner;
    }

    public String getLabel()
    {
        return label;
    }

    public String getLegalContent()
    {
        return legalContent;
    }
    public String getLegalContentBiometric()
    {
        return legalContentBiometric;
    }

    public String getNgaNotification()
    {
        return ngaNotification;
    }

    /**
     * Like the other strings, this is returned unchanged from what setPassword received on the
     * builder.
     */
    public String getPassword()
    {
        return password;
    }

    public String getPrimaryAction()
    {
        return primaryAction;
    }

    public String getScanSuccessful()
    {
        return scanSuccessful;
    }

    public String getScanSuccessfulOk()
    {
        return scanSuccessfulOk;
    }

    public String getSecondaryAction()
    {
        return secondaryAction;
    }

    public String getSecurityImage()
    {
        return securityImage;
    }

    public String getSecurityImageAltText()
    {
        return securityImageAltText;
    }

    public String getSecurityLinkText()
    {
        return securityLinkText;
    }

    public String getSecurityLinkUrl()
    {
        return securityLinkUrl;
    }

    public String getSecurityText()
    {
        return securityText;
    }

    public String getSignOnButtonIcon()
    {
        return signOnButtonIcon;
    }

    public String getSignOnButtonLabel()
    {
        return signOnButtonLabel;
    }

    /**
     * A boolean getter named without the get prefix; it returns the camera flag copied from the
     * builder.
     */
    public boolean hasCamera()
    {
        return hasCamera;
    }

    /**
     * The only mutator on the model. Nothing in this class keeps the value in step with list
     * changes, so a caller that moves or inserts rows must set it again.
     */
    public void setAdapterPosition(int adapterPosition)
    {
        this.adapterPosition = adapterPosition;
    }

    /**
     * The second type argument is the builder itself. Every setter below returns this, so calls
     * can be chained and finished with build().
     */
    static public class PreFillBtnModelBuilder extends FormRowModelBuilder<FormPreFillBtnModel, PreFillBtnModelBuilder>
    {
        private String label, signOnButtonLabel, signOnButtonIcon, instructions, driversLicenceButtonLabel;
        private String instructionsWithCard, instructionsWithCardAndScanner;
        private String ngaNotification, expandLabel, collapseLabel, cardNumber, password, securityLinkText, securityLinkUrl;
        private String securityImage, securityImageAltText, securityText, primaryAction, secondaryAction, affirmationMessage;
        /**
         * A primitive, so it is false when setHasCamera is never called.
         */
        private boolean hasCamera;
        private String electronicAccessLinkText, electronicAccessLinkUrl;
        private String legalContent, scanSuccessful, scanSuccessfulOk, driverLicenseTitle, driverLicenseText;
        private String legalContentBiometric, accessibilityPrefillSuccess;

        @Override
        public FormPreFillBtnModel build()
        {
            return new FormPreFillBtnModel(this);
        }

        /**
         * Like every setter in this builder, this stores its argument unchanged, with no null or
         * empty check, and returns the builder.
         */
        public PreFillBtnModelBuilder setAccessibilityPrefillSuccess(String accessibilityPrefillSuccess)
        {
            this.accessibilityPrefillSuccess = accessibilityPrefillSuccess;
            return this;
        }

        public PreFillBtnModelBuilder setAffirmationMessage(String affirmationMessage)
        {
            this.affirmationMessage = affirmationMessage;
            return this;
        }

        public PreFillBtnModelBuilder setCardNumber(String cardNumber)
        {
            this.cardNumber = cardNumber;
            return this;
        }

        public PreFillBtnModelBuilder setCollapseLabel(String collapseLabel)
        {
            this.collapseLabel = collapseLabel;
            return this;
        }

        public PreFillBtnModelBuilder setDriverLicenseText(String driverLicenseText)
        {
            this.driverLicenseText = driverLicenseText;
            return this;
        }

        public PreFillBtnModelBuilder setDriverLicenseTitle(String driverLicenseTitle)
        {
            this.driverLicenseTitle = driverLicenseTitle;
            return this;
        }

        public PreFillBtnModelBuilder setDriversLicenceButtonLabel(String driversLicenceButtonLabel)
        {
            this.driversLicenceButtonLabel = driversLicenceButtonLabel;
            return this;
        }

        public PreFillBtnModelBuilder setElectronicAccessLinkText(String electronicAccessLinkText)
        {
            this.electronicAccessLinkText = electronicAccessLinkText;
            return this;
        }

        public PreFillBtnModelBuilder setElectronicAccessLinkUrl(String electronicAccessLinkUrl)
        {
            this.electronicAccessLinkUrl = electronicAccessLinkUrl;
            return this;
        }

        public PreFillBtnModelBuilder setExpandLabel(String expandLabel)
        {
            this.expandLabel = expandLabel;
            return this;
        }

        /**
         * The only non-string input the builder accepts; all other setters take strings.
         */
        public PreFillBtnModelBuilder setHasCamera(boolean hasCamera)
        {
            this.hasCamera = hasCamera;
            return this;
        }

        public PreFillBtnModelBuilder setInstructions(String instructions)
        {
            this.instructions = instructions;
            return this;
        }

        public PreFillBtnModelBuilder setInstructionsWithCard(String instructionsWithCard)
        {
            this.instructionsWithCard = instructionsWithCard;
            return this;
        }

        public PreFillBtnModelBuilder setInstructionsWithCardAndScanner(String instructionsWithCardAndScanner)
        {
            this.instructionsWithCardAndScanner = instructionsWithCardAndScanner;
            return this;
        }

        /**
         * label and signOnButtonLabel are separate fields, each set by its own setter, and neither
         * falls back to the other when left null.
         */
        public PreFillBtnModelBuilder setLabel(String label)
        {
            this.label = label;
            return this;
        }

        public PreFillBtnModelBuilder setLegalContent(String legalContent)
        {
            this.legalContent = legalContent;
            return this;
        }
        public PreFillBtnModelBuilder setLegalContentBiometric(String legalContentBiometric)
        {
            this.legalContentBiometric = legalContentBiometric;
            return this;
        }

        public PreFillBtnModelBuilder setNgaNotification(String ngaNotification)
        {
            this.ngaNotification = ngaNotification;
            return this;
        }

        public PreFillBtnModelBuilder setPassword(String password)
        {
            this.password = password;
            return this;
        }

        public PreFillBtnModelBuilder setPrimaryAction(String primaryAction)
        {
            this.primaryAction = primaryAction;
            return this;
        }

        public PreFillBtnModelBuilder setScanSuccessful(String scanSuccessful)
        {
            this.scanSuccessful = scanSuccessful;
            return this;
        }

        public PreFillBtnModelBuilder setScanSuccessfulOk(String scanSuccessfulOk)
        {
            this.scanSuccessfulOk = scanSuccessfulOk;
            return this;
        }

        public PreFillBtnModelBuilder setSecondaryAction(String secondaryAction)
        {
            this.secondaryAction = secondaryAction;
            return this;
        }

        public PreFillBtnModelBuilder setSecurityImage(String securityImage)
        {
            this.securityImage = securityImage;
            return this;
        }

        public PreFillBtnModelBuilder setSecurityImageAltText(String securityImageAltText)
        {
            this.securityImageAltText = securityImageAltText;
            return this;
        }

        public PreFillBtnModelBuilder setSecurityLinkText(String securityLinkText)
        {
            this.securityLinkText = securityLinkText;
            return this;
        }

        public PreFillBtnModelBuilder setSecurityLinkUrl(String securityLinkUrl)
        {
            this.securityLinkUrl = securityLinkUrl;
            return this;
        }

        public PreFillBtnModelBuilder setSecurityText(String securityText)
        {
            this.securityText = securityText;
            return this;
        }

        public PreFillBtnModelBuilder setSignOnButtonIcon(String signOnButtonIcon)
        {
            this.signOnButtonIcon = signOnButtonIcon;
            return this;
        }

        public PreFillBtnModelBuilder setSignOnButtonLabel(String signOnButtonLabel)
        {
            this.signOnButtonLabel = signOnButtonLabel;
            return this;
        }
    }
}
