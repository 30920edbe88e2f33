/*
 * Turns either a row-group enum value or a form row model into a new Android view holder for a
 * form list. The first create overload switches on a RowGroupType and builds the matching group
 * holder from the parent ViewGroup alone. It then hands that holder the requestor and the
 * FormActionListener. The second overload reads the row type from a FormRowModelOAO, builds the
 * matching row holder, binds it to the model cast to its concrete class, and attaches the
 * FormClickListener when one is given. The class keeps no state between calls, and both overloads
 * log a debug line and return null when no case matches.
 */
package com.norledex.android.mobi.selrora.factories;

import android.util.Log;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.FormItcCountrySelectViewGroupHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.SpecialOfferViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormAddAnotherCountryButtonGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormBadgeButtonGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormBookAppointmentButtonGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormBusinessInfoSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormButtonOAOGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormChequeScreenGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormDividerGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormDocumentLinkGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormExpandableRowGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormFooterActionBarGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormHardStopGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormHelpLinksGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormInstructionGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormInstructionsListGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormMessageScreenGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormOSABButtonGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormOSABGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormOSABInstructionGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormPreFillGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormPrefillYNGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormProgressBarGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormRatesAndFeesGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormRegisterButtonGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormRemoveJointApplicantGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormSpecialOfferViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormTextInstructionGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormTrademarksDisclaimerGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormURLLinkGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormWaitScreenGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation.FormConfirmationBodyGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation.FormConfirmationHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation.FormConfirmationMessageGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation.FormConfirmationNextStepGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation.FormConfirmationOSABBodyGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation.FormDepHomeBranchConfirmationViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.errors.ErrorGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.fulfillmentoptions.FormFulfillmentEsigGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.fulfillmentoptions.FormFulfillmentOptionsGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormAgeGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormCheckpointInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormDobInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormEmailInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormExpensesInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormGuardianNameInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormIncomeInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormNameInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormPickerInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormRadioInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormSinInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormSpouseCheckBoxInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormTelephoneInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.FormTextInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address.FormAddressInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address.FormPrevAddrCheckpointInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address.FormResidentialStatusGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address.FormSameAsPrimaryCheckBoxInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address.FormYearsAtCurrAddrInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormAnnualAfterTaxProfitGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormBusinessNameGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormBusinessTypeGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormExistingCreditAvailableGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormExistingFinancialInstitutionNameRowGroup;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormGeneralNatureOfCompanyGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormGrossAnnualRevenueSalesGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormHowManyEmployeesGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormLastFiscalYearEndGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormNumberOfOwnersGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormPercentageOfBusinessOwnedGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormRegistrationNumberGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.business_information.FormTotalOutstandingDebtGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment.FormBusinessPhoneInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment.FormEmployerNameInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment.FormEmploymentLengthInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment.FormOccupationInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.employment.FormSelfEmployedInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormAddAnotherButtonGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormCheckpointBalanceAdditionalGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormCreditCardIssuerGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormCreditCardNumberGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormCreditLimitGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormJointCheckpointGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormMoreLessAdditionalFeeGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormMoreLessCopsGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormMoreLessPayProGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormPurposeAccountInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormRecordKeepingInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormRewardsNumberInputGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormStatementMailingGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormSubHeaderRemoveGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup.FormTransferAmountGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormCredDeliveryAddressGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormDepHomeBranchGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormProdCreditDeliveryMethodSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormProdSumBranchSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormProdSumBusinessSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormProdSumCredSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormProdSumDepSubHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormSectionSummaryGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormSpouseOfPrimaryGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.FormTextSummaryGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsummary.SectionSummaryGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.recommendations.FormCartHeaderGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.recommendations.FormProductGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.termsandconditions.FormTermsAndConditionsGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.BadgeButtonViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ButtonOAOViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.CollapsableHeaderViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.CollapsableWebViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ConfirmationHeaderViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.DisclaimerViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.DividerViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.DocumentLinkViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ExpandableRowViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FooterActionBarViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormAddAnotherButtonViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormAddAnotherCountryButtonViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormChequeScreenViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormExitButtonViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormPrefillYNViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FormTextInstructionViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FulfillmentEsigRowViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.HardStopViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ImageOAOViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.Information2ViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.InformationViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.InstructionViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.MessageScreenViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.OSABViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.PreFillBtnViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ProductDetailsViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ProgressBarViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.RegisterButtonOAOViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SubHeaderViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SupportViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.TrademarksViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.URLLinkViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.WaitScreenViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.errors.ErrorFormViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.fulfillmentoptions.FulfillmentOptionViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.CheckboxInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.CurrencyInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.DateInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.PickerInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.TextInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.FormMoreLessAdditionalFeeViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.FormMoreLessCopsViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.FormMoreLessPayProViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.SubHeaderRemoveViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsummary.SectionRowViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsummary.SectionTitleViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations.CartHeaderViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations.RecommendErrorViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations.RecommendedProductViewHolderSelroRa;
import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherButtonModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherCountryButtonModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormBadgeButtonModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormButtonModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.FormChequeScreenModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableHeaderModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableWebModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormConfirmationHeaderModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormDisclaimerModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormDividerModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormExitButtonModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormExpandableModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormFooterActionBarModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormFulfillmentEsigRowModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormHardStopModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormImageModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformation2Model;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormMessageScreenModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormOSABModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormPrefillYNModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormProductDetailsModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormProgressBarModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormRegisterButtonModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormSupportModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormTrademarksModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormWaitScreenModel;
import com.norledex.android.mobi.selrora.models.formmodels.URLLinkModel;
import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;
import com.norledex.android.mobi.selrora.models.formmodels.fulfillmentoptions.FormFulfillmentOptionModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormDateInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormSpecialOfferModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormCopsModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormMoreLessAdditionalFeeModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormMoreLessPayProModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormSubHeaderRemoveModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionTitleModel;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormCartHeaderModel;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendErrorModel;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendedProductModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * <p>Factory class that creates and binds the view holders</p>
 *
 * <p>Based on {@link com.norledex.android.mobi.selrora.types.RowGroupType}</p>
 *
 * <p>Based on the form row type of a {@link FormRowModelOAO}</p>
 *
 */
public class ViewHolderFactory {

    /**
     * Builds a group-level holder for one RowGroupType. The holder is constructed from the parent
     * only, and no model is bound here. On a match the holder receives the requestor through
     * setBaseActivity and then the listener through setActionListener before it is returned.
     * Neither of those two arguments is null-checked, so a null requestor or listener reaches the
     * setters as null. A null rowGroupType makes the switch throw NullPointerException, because
     * Java does that for a switch on a null enum reference. The method then returns nothing.
     */
    public static SelroRaBaseGroupViewHolder create(ViewGroup parent, RowGroupType rowGroupType, SelroRaDelegates.SelroRaRequestor requestor, FormActionListener listener) {
        // Left unassigned at declaration. Every branch of the switch, default included, assigns
        // it, which Java's definite-assignment rule requires before the null test after the switch
        // can read it.
        SelroRaBaseGroupViewHolder holder;

        // Case order has no effect on which branch runs, because Java picks the case by constant
        // and not by position. A RowGroupType constant that has no case here still compiles and
        // silently takes the default branch, so a new group type yields null until a case is added
        // for it.
        switch (rowGroupType) {
            // Header, sub-header, instruction list, rates, help links and checkpoint groups open
            // the switch. Every constructor in this switch takes only the parent, so the parent is
            // the only input a group gets at creation, and the requestor and listener come later.
            case FORM_HEADER_DEPOSIT_ACCOUNT:
                holder = new FormHeaderGroupViewHolderSelroRa(parent);
                break;
            // FORM_SUB_HEADER belongs to RowGroupType. The row switch in the second overload has
            // its own SUB_HEADER constant, which builds SubHeaderViewHolderSelroRa instead. The
            // two switches read different enum types, so names that look alike in both are not
            // linked by the compiler.
            case FORM_SUB_HEADER:
                holder = new FormSubHeaderGroupViewHolderSelroRa(parent);
                break;
            case FORM_INSTRUCTIONS_LIST:
                holder = new FormInstructionsListGroupViewHolderSelroRa(parent);
                break;
            case FORM_RATES_AND_FEES:
                holder = new FormRatesAndFeesGroupViewHolderSelroRa(parent);
                break;
            case FORM_HELP_LINKS:
                holder = new FormHelpLinksGroupViewHolderSelroRa(parent);
                break;
            // The checkpoint input group comes from the inputs subpackage. It is a separate class
            // from the address checkpoint, the balance checkpoint and the joint applicant
            // checkpoint holders, which have their own cases further down.
            case FORM_CHECKPOINT_INPUT:
                holder = new FormCheckpointInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_TRADEMARK_DISCLAIMER:
                holder = new FormTrademarksDisclaimerGroupViewHolderSelroRa(parent);
                break;
            // Worked example: create(parent, RowGroupType.FORM_ACTION_BAR, requestor, listener)
            // constructs a FormFooterActionBarGroupViewHolderSelroRa. It skips the default branch,
            // passes the non-null guard, receives requestor and then listener, and is returned to
            // the caller.
            case FORM_ACTION_BAR:
                holder = new FormFooterActionBarGroupViewHolderSelroRa(parent);
                break;
            case FORM_PRE_FILL:
                holder = new FormPreFillGroupViewHolderSelroRa(parent);
                break;
            case FORM_INSTRUCTION:
                holder = new FormInstructionGroupViewHolderSelroRa(parent);
                break;
            // The document link and progress bar groups have row-level holders of similar names in
            // the second overload, DOCUMENT_LINK and PROGRESS_BAR. Nothing here builds one from
            // the other.
            case FORM_DOCUMENT_LINK:
                holder = new FormDocumentLinkGroupViewHolderSelroRa(parent);
                break;
            case FORM_PROGRESS_BAR:
                holder = new FormProgressBarGroupViewHolderSelroRa(parent);
                break;
            // Personal-detail input groups start here: name, guardian name, date of birth and SIN.
            // All of them come from the groupviewholders.inputs subpackage.
            case FORM_NAME_INPUT:
                holder = new FormNameInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_GUARDIAN_NAME_INPUT:
                holder = new FormGuardianNameInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_DOB_INPUT:
                holder = new FormDobInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_SIN_INPUT:
                holder = new FormSinInputGroupViewHolderSelroRa(parent);
                break;
            // ADDRESS_INPUT, YEARS_AT_CURRENT_ADDRESS and PREV_ADDRESS_CHECKPOINT map to holders
            // in the inputs.address subpackage. FORM_RESIDENTIAL_STATUS_INPUT and SAME_AS_PRIMARY,
            // further down, map to that same subpackage. Splitting them across the switch changes
            // nothing at run time.
            case ADDRESS_INPUT:
                holder = new FormAddressInputGroupViewHolderSelroRa(parent);
                break;
            case YEARS_AT_CURRENT_ADDRESS:
                holder = new FormYearsAtCurrAddrInputGroupViewHolderSelroRa(parent);
                break;
            case PREV_ADDRESS_CHECKPOINT:
                holder = new FormPrevAddrCheckpointInputGroupViewHolderSelroRa(parent);
                break;
            // Telephone, income, expenses and email inputs map to holders from the plain inputs
            // subpackage, not the employment or address ones.
            case FORM_TELEPHONE_INPUT:
                holder = new FormTelephoneInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_INCOME_INPUT:
                holder = new FormIncomeInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_EXPENSES_INPUT:
                holder = new FormExpensesInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_EMAIL_INPUT:
                holder = new FormEmailInputGroupViewHolderSelroRa(parent);
                break;
            // SELF_EMPLOYED_INPUT, EMPLOYER_NAME, EMPLOYMENT_LENGTH, BUSINESS_PHONE and OCCUPATION
            // form the employment block. Each maps to a holder imported from
            // groupviewholders.inputs.employment.
            case SELF_EMPLOYED_INPUT:
                holder = new FormSelfEmployedInputGroupViewHolderSelroRa(parent);
                break;
            case EMPLOYER_NAME:
                holder = new FormEmployerNameInputGroupViewHolderSelroRa(parent);
                break;
            case EMPLOYMENT_LENGTH:
                holder = new FormEmploymentLengthInputGroupViewHolderSelroRa(parent);
                break;
            case BUSINESS_PHONE:
                holder = new FormBusinessPhoneInputGroupViewHolderSelroRa(parent);
                break;
            case OCCUPATION:
                holder = new FormOccupationInputGroupViewHolderSelroRa(parent);
                break;
            // The radio input and residential status groups are created the same way as the
            // others. Residential status comes from the address subpackage even though it sits
            // away from the other address cases.
            case FORM_RADIO_INPUT:
                holder = new FormRadioInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_RESIDENTIAL_STATUS_INPUT:
                holder = new FormResidentialStatusGroupViewHolderSelroRa(parent);
                break;
            // RowGroupType.ERROR selects ErrorGroupViewHolderSelroRa from the errors group
            // subpackage. The row switch also has an ERROR case, but that one is a constant of the
            // row-type enum and builds ErrorFormViewHolderSelroRa. Changing one does not affect
            // the other.
            case ERROR:
                holder = new ErrorGroupViewHolderSelroRa(parent);
                break;
            // FORM_BUTTON builds the button group holder. The plain BUTTON row type in the second
            // overload builds ButtonOAOViewHolderSelroRa.
            case FORM_BUTTON:
                holder = new FormButtonOAOGroupViewHolderSelroRa(parent);
                break;
            case FORM_TEXT_INPUT:
                holder = new FormTextInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_AGE_INPUT:
                holder = new FormAgeGroupViewHolderSelroRa(parent);
                break;
            // The remove joint applicant button and the spouse checkbox both take only the parent.
            // Any joint or spouse state they need is not passed in by this factory.
            case FORM_REMOVE_JOINT_APPLICANT_BUTTON:
                holder = new FormRemoveJointApplicantGroupViewHolderSelroRa(parent);
                break;
            case FORM_SPOUSE_CHECKBOX_INPUT:
                holder = new FormSpouseCheckBoxInputGroupViewHolderSelroRa(parent);
                break;
            case SAME_AS_PRIMARY:
                holder = new FormSameAsPrimaryCheckBoxInputGroupViewHolderSelroRa(parent);
                break;
            // FORM_PRODUCT and FORM_CART_HEADER map to holders imported from
            // groupviewholders.recommendations.
            case FORM_PRODUCT:
                holder = new FormProductGroupViewHolderSelroRa(parent);
                break;
            case FORM_CART_HEADER:
                holder = new FormCartHeaderGroupViewHolderSelroRa(parent);
                break;
            // The expandable row group is distinct from the FORM_EXPANDABLE_ROW row type, which
            // builds ExpandableRowViewHolderSelroRa in the second overload.
            case FORM_EXPANDABLE_ROW_GROUP:
                holder = new FormExpandableRowGroupViewHolderSelroRa(parent);
                break;
            // Three more/less groups follow. FORM_MORELESS_PROTECT maps to
            // FormMoreLessPayProGroupViewHolderSelroRa, so the enum name and the class name
            // differ. A search for one name will not find the other.
            case FORM_MORELESS_COPS:
                holder = new FormMoreLessCopsGroupViewHolderSelroRa(parent);
                break;
            case FORM_MORELESS_ADDITIONAL_FEE:
                holder = new FormMoreLessAdditionalFeeGroupViewHolderSelroRa(parent);
                break;
            case FORM_MORELESS_PROTECT:
                holder = new FormMoreLessPayProGroupViewHolderSelroRa(parent);
                break;
            // Purpose of account, record keeping and rewards number inputs map to holders from
            // groupviewholders.productsetup, despite the input-like names.
            case FORM_PURPOSE_OF_ACCOUNT_INPUT:
                holder = new FormPurposeAccountInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_DEPOSIT_RECORD_KEEPING_INPUT:
                holder = new FormRecordKeepingInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_CREDIT_REWARDS_NUMBER:
                holder = new FormRewardsNumberInputGroupViewHolderSelroRa(parent);
                break;
            // The wait screen and message screen groups have row-level holders in the second
            // overload, WAIT_SCREEN and MESSAGE_SCREEN.
            case FORM_WAIT_SCREEN:
                holder = new FormWaitScreenGroupViewHolderSelroRa(parent);
                break;
            case FORM_MESSAGE_SCREEN:
                holder = new FormMessageScreenGroupViewHolderSelroRa(parent);
                break;
            // FORM_PRODUCT_SUMMARY_SECTION builds SectionSummaryGroupViewHolderSelroRa, while
            // FORM_SECTION_SUMMARY below builds FormSectionSummaryGroupViewHolderSelroRa. The two
            // class names differ only by the Form prefix, so an edit must pick the intended one.
            case FORM_PRODUCT_SUMMARY_SECTION:
                holder = new SectionSummaryGroupViewHolderSelroRa(parent);
                break;
            case HOME_BRANCH:
                holder = new FormDepHomeBranchGroupViewHolderSelroRa(parent);
                break;
            // CREDIT_DELIVERY_METHOD builds FormCredDeliveryAddressGroupViewHolderSelroRa. The
            // enum says method while the class says address.
            case CREDIT_DELIVERY_METHOD:
                holder = new FormCredDeliveryAddressGroupViewHolderSelroRa(parent);
                break;
            case FORM_SECTION_SUMMARY:
                holder = new FormSectionSummaryGroupViewHolderSelroRa(parent);
                break;
            case FORM_TEXT_SUMMARY:
                holder = new FormTextSummaryGroupViewHolderSelroRa(parent);
                break;
            // SPOUSE_OR_PRIMARY maps to a class spelled SpouseOfPrimary. The names as written are
            // what the compiler matches on.
            case SPOUSE_OR_PRIMARY:
                holder = new FormSpouseOfPrimaryGroupViewHolderSelroRa(parent);
                break;
            // FORM_SUB_HEADER_REMOVE builds the productsetup sub-header remove group. It is
            // separate from FORM_SUB_HEADER above.
            case FORM_SUB_HEADER_REMOVE:
                holder = new FormSubHeaderRemoveGroupViewHolderSelroRa(parent);
                break;
            // The business information block starts with its sub-header. It continues through
            // EXISTING_FINANCIAL_INSTITUTION_NAME, and each of those holders comes from
            // groupviewholders.inputs.business_information.
            case BUSINESS_INFORMATION_SUBHEADER:
                holder = new FormBusinessInfoSubHeaderGroupViewHolderSelroRa(parent);
                break;
            case GENERAL_NATURE_OF_COMPANY:
                holder = new FormGeneralNatureOfCompanyGroupViewHolderSelroRa(parent);
                break;
            case ANNUAL_AFTER_TAX_PROFIT:
                holder = new FormAnnualAfterTaxProfitGroupViewHolderSelroRa(parent);
                break;
            case BUSINESS_NAME:
                holder = new FormBusinessNameGroupViewHolderSelroRa(parent);
                break;
            case BUSINESS_TYPE:
                holder = new FormBusinessTypeGroupViewHolderSelroRa(parent);
                break;
            case EXISTING_CREDIT_AVAILABLE:
                holder = new FormExistingCreditAvailableGroupViewHolderSelroRa(parent);
                break;
            case REGISTRATION_NUMBER:
                holder = new FormRegistrationNumberGroupViewHolderSelroRa(parent);
                break;
            case GROSS_ANNUAL_REVENUE_SALES:
                holder = new FormGrossAnnualRevenueSalesGroupViewHolderSelroRa(parent);
                break;
            case HOW_MANY_EMPLOYEES:
                holder = new FormHowManyEmployeesGroupViewHolderSelroRa(parent);
                break;
            case LAST_FISCAL_YEAR_END:
                holder = new FormLastFiscalYearEndGroupViewHolderSelroRa(parent);
                break;
            case NUMBER_OF_OWNERS:
                holder = new FormNumberOfOwnersGroupViewHolderSelroRa(parent);
                break;
            case PERCENTAGE_OF_BUSINESS_OWNED:
                holder = new FormPercentageOfBusinessOwnedGroupViewHolderSelroRa(parent);
                break;
            case TOTAL_OUTSTANDING_DEBT:
                holder = new FormTotalOutstandingDebtGroupViewHolderSelroRa(parent);
                break;
            // FormExistingFinancialInstitutionNameRowGroup lacks the usual GroupViewHolderSelroRa
            // suffix. It is still assigned to a SelroRaBaseGroupViewHolder variable, so it must be
            // of that type or a subclass for this line to compile.
            case EXISTING_FINANCIAL_INSTITUTION_NAME:
                holder = new FormExistingFinancialInstitutionNameRowGroup(parent);
                break;
            // Five product summary sub-header groups follow: deposit, credit, home branch, credit
            // delivery method and business. They come from groupviewholders.productsummary.
            case DEPOSIT_SUB_HEADER:
                holder = new FormProdSumDepSubHeaderGroupViewHolderSelroRa(parent);
                break;
            case CREDIT_SUB_HEADER:
                holder = new FormProdSumCredSubHeaderGroupViewHolderSelroRa(parent);
                break;
            case HOME_BRANCH_SUB_HEADER:
                holder = new FormProdSumBranchSubHeaderGroupViewHolderSelroRa(parent);
                break;
            case CREDIT_DELIVERY_METHOD_SUB_HEADER:
                holder = new FormProdCreditDeliveryMethodSubHeaderGroupViewHolderSelroRa(parent);
                break;
            case BUSINESS_SUB_HEADER:
                holder = new FormProdSumBusinessSubHeaderGroupViewHolderSelroRa(parent);
                break;
            // Fulfillment options and terms and conditions groups come from their own subpackages.
            // Like the rest, they get no model from this factory.
            case FORM_FULFILLMENT_OPTIONS_INPUT:
                holder = new FormFulfillmentOptionsGroupViewHolderSelroRa(parent);
                break;
            case FORM_TERMS_AND_CONDITIONS:
                holder = new FormTermsAndConditionsGroupViewHolderSelroRa(parent);
                break;
            // CHEQUE_INPUT builds the cheque screen group. The matching row-level holder in the
            // second overload is keyed by CHECK_SCREEN, spelled differently.
            case CHEQUE_INPUT:
                holder = new FormChequeScreenGroupViewHolderSelroRa(parent);
                break;
            // RowGroupType.ESIGNATURE builds the e-signature fulfillment group. The row switch has
            // its own ESIGNATURE constant that builds FulfillmentEsigRowViewHolderSelroRa.
            case ESIGNATURE:
                holder = new FormFulfillmentEsigGroupViewHolderSelroRa(parent);
                break;
            // The confirmation groups come from groupviewholders.confirmation.
            // FORM_CONFIRMATION_OSAB_MESSAGE builds FormConfirmationMessageGroupViewHolderSelroRa,
            // a class whose name has no OSAB in it.
            case FORM_CONFIRMATION_HEADER:
                holder = new FormConfirmationHeaderGroupViewHolderSelroRa(parent);
                break;
            case FORM_CONFIRMATION_BODY:
                holder = new FormConfirmationBodyGroupViewHolderSelroRa(parent);
                break;
            case FORM_CONFIRMATION_OSAB_BODY:
                holder = new FormConfirmationOSABBodyGroupViewHolderSelroRa(parent);
                break;
            case FORM_CONFIRMATION_OSAB_MESSAGE:
                holder = new FormConfirmationMessageGroupViewHolderSelroRa(parent);
                break;
            case FORM_CONFIRMATION_NEXT_STEP:
                holder = new FormConfirmationNextStepGroupViewHolderSelroRa(parent);
                break;
            // FORM_CONFIRMATION_BRANCH builds FormDepHomeBranchConfirmationViewHolderSelroRa. It
            // is a separate class from the HOME_BRANCH holder
            // FormDepHomeBranchGroupViewHolderSelroRa above.
            case FORM_CONFIRMATION_BRANCH:
                holder = new FormDepHomeBranchConfirmationViewHolderSelroRa(parent);
                break;
            // Divider, register button and URL link groups each have row types of similar name in
            // the second overload, DIVIDER, REGISTER_BUTTON and URL_LINK. Those build different
            // classes.
            case FORM_DIVIDER:
                holder = new FormDividerGroupViewHolderSelroRa(parent);
                break;
            case FORM_REGISTER_BUTTON:
                holder = new FormRegisterButtonGroupViewHolderSelroRa(parent);
                break;
            case URL_LINK:
                holder = new FormURLLinkGroupViewHolderSelroRa(parent);
                break;
            // Add another button, credit card issuer and number, transfer amount, and the balance
            // and joint checkpoints all come from groupviewholders.productsetup.
            case FORM_ADD_ANOTHER_BUTTON:
                holder = new FormAddAnotherButtonGroupViewHolderSelroRa(parent);
                break;
            case CREDIT_CARD_ISSUER:
                holder = new FormCreditCardIssuerGroupViewHolderSelroRa(parent);
                break;
            case CREDIT_CARD_NUMBER:
                holder = new FormCreditCardNumberGroupViewHolderSelroRa(parent);
                break;
            case TRANSFER_AMOUNT:
                holder = new FormTransferAmountGroupViewHolderSelroRa(parent);
                break;
            case BALANCE_ADDITIONAL_CHECKPOINT:
                holder = new FormCheckpointBalanceAdditionalGroupViewHolderSelroRa(parent);
                break;
            case JOINT_APPLICANT_CHECKPOINT:
                holder = new FormJointCheckpointGroupViewHolderSelroRa(parent);
                break;
            // Book appointment, OSAB and OSAB button groups follow. FORM_OSAB_INSTRUCTION, further
            // down, belongs with them.
            case FORM_BOOK_APPOINTMENT:
                holder = new FormBookAppointmentButtonGroupViewHolderSelroRa(parent);
                break;
            case FORM_OSAB:
                holder = new FormOSABGroupViewHolderSelroRa(parent);
                break;
            case FORM_OSAB_BUTTON:
                holder = new FormOSABButtonGroupViewHolderSelroRa(parent);
                break;
            // FORM_BADGE_BUTTON builds FormBadgeButtonGroupViewHolder, which lacks the SelroRa
            // suffix. BADGE_BUTTON in the row switch builds BadgeButtonViewHolder.
            case FORM_BADGE_BUTTON:
                holder = new FormBadgeButtonGroupViewHolder(parent);
                break;
            // Hard stop, requested credit limit and statement mailing groups follow. The last two
            // come from groupviewholders.productsetup.
            case FORM_HARD_STOP_BODY:
                holder = new FormHardStopGroupViewHolderSelroRa(parent);
                break;
            case FORM_CREDIT_REQUESTED_LIMIT:
                holder = new FormCreditLimitGroupViewHolderSelroRa(parent);
                break;
            case FORM_CREDIT_STATEMENT_MAILING:
                holder = new FormStatementMailingGroupViewHolderSelroRa(parent);
                break;
            // FORM_SPECIAL_OFFER builds the FormSpecialOfferViewHolderSelroRa imported from
            // groupviewholders. It is not the SpecialOfferViewHolderSelroRa that the row switch
            // builds for SPECIAL_OFFER.
            case FORM_SPECIAL_OFFER:
                holder = new FormSpecialOfferViewHolderSelroRa(parent);
                break;
            case FORM_OSAB_INSTRUCTION:
                holder = new FormOSABInstructionGroupViewHolderSelroRa(parent);
                break;
            // The picker input and prefill yes/no groups have row-level holders keyed by
            // INPUT_PICKER and FORM_PRE_FILL_YN in the second overload.
            case FORM_PICKER_INPUT:
                holder = new FormPickerInputGroupViewHolderSelroRa(parent);
                break;
            case FORM_PREFILL_YN:
                holder = new FormPrefillYNGroupViewHolderSelroRa(parent);
                break;
            // FORM_ITC_COUNTRY_SELECT builds a class imported straight from adapters.viewholders
            // rather than from groupviewholders. Its name puts ViewGroupHolder in a different
            // order from the others.
            case FORM_ITC_COUNTRY_SELECT:
                holder = new FormItcCountrySelectViewGroupHolderSelroRa(parent);
                break;
            // The add another country button and text instruction groups close the list of matched
            // constants. Any RowGroupType value not listed above falls to default.
            case FORM_ADD_ANOTHER_COUNTRY_BUTTON:
                holder = new FormAddAnotherCountryButtonGroupViewHolderSelroRa(parent);
                break;
            case FORM_TEXT_INSTRUCTION:
                holder = new FormTextInstructionGroupViewHolderSelroRa(parent);
                break;
            // Reached by any RowGroupType constant with no case above. Setting holder to null here
            // is what lets the guard after the switch skip the setters.
            default:
                holder = null;
                // Logged at debug priority under the tag ViewHolderFactory. The message does not
                // include the unmatched constant, so the log alone does not say which value
                // failed.
                Log.d("ViewHolderFactory", "Warning: No RowGroupType matched!");
                break;
        }
        // Guards against calling setters on the null that the default branch leaves. For an
        // unmatched type, neither the requestor nor the listener is attached, and null is
        // returned.
        if (holder != null) {
            // Set the base activity
            holder.setBaseActivity(requestor);

            // Set the action listener
            holder.setActionListener(listener);
        }
        // May return null when the type was unmatched, so callers that dereference the result need
        // their own null check.
        return holder;
    }

    /**
     * Builds a row-level holder from a model and binds it at once. The constant returned by
     * getFormRowType picks both the holder class and the model class to cast to. Binding happens
     * before the click listener is attached, so the bind call runs with no listener from this
     * method. A null formClickListener is allowed and simply skips the setter. A null model throws
     * NullPointerException at getFormRowType, and a null row type throws it at the switch.
     */
    public static SelroRaBaseFormViewHolder create(ViewGroup parent, FormRowModelOAO model, FormClickListener formClickListener) {
        // Unassigned until the switch runs. Every branch, default included, sets it, which
        // satisfies Java's definite-assignment rule for the checks below.
        SelroRaBaseFormViewHolder holder;
        // The switch reads the model's own type tag, and nothing checks that tag against the
        // model's runtime class. The casts in each case rely on the two agreeing.
        switch (model.getFormRowType()) {
            // Every case follows the same two steps: construct from parent, then bind with the
            // model cast to one concrete class. Example: a model that reports COLLAPSIBLE_HEADER
            // but is not a FormCollapsableHeaderModel throws ClassCastException at the cast. That
            // happens before the listener is set, so nothing is returned.
            case COLLAPSIBLE_HEADER:
                holder = new CollapsableHeaderViewHolderSelroRa(parent);
                holder.bind((FormCollapsableHeaderModel) model);
                break;
            // holder is declared as SelroRaBaseFormViewHolder, so Java picks the bind overload at
            // compile time from that base type's signatures. Each cast selects which signature is
            // used, and the concrete holder's override decides what runs.
            case SUB_HEADER:
                holder = new SubHeaderViewHolderSelroRa(parent);
                holder.bind((FormSubHeaderModel) model);
                break;
            // INFO and INFO2 use separate holder classes and separate model classes. A model
            // tagged INFO2 must be a FormInformation2Model.
            case INFO:
                holder = new InformationViewHolderSelroRa(parent);
                holder.bind((FormInformationModel) model);
                break;
            case INFO2:
                holder = new Information2ViewHolderSelroRa(parent);
                holder.bind((FormInformation2Model) model);
                break;
            // CHECK_BOX builds the checkbox input row from the rowviewholders.inputs subpackage
            // and expects a FormCheckboxInputFieldModel.
            case CHECK_BOX:
                holder = new CheckboxInputFieldViewHolderSelroRa(parent);
                holder.bind((FormCheckboxInputFieldModel) model);
                break;
            case TRADEMARKS:
                holder = new TrademarksViewHolderSelroRa(parent);
                holder.bind((FormTrademarksModel) model);
                break;
            // HELP_LINK builds SupportViewHolderSelroRa bound to a FormSupportModel. The tag name
            // and the class name differ.
            case HELP_LINK:
                holder = new SupportViewHolderSelroRa(parent);
                holder.bind((FormSupportModel) model);
                break;
            case PRODUCT_DETAILS:
                holder = new ProductDetailsViewHolderSelroRa(parent);
                holder.bind((FormProductDetailsModel) model);
                break;
            // The recommended product and cart header rows come from
            // rowviewholders.recommendations. RECOMMENDATIONS_ERROR, further down, uses the same
            // subpackage.
            case RECOMMENDED_PRODUCT:
                holder = new RecommendedProductViewHolderSelroRa(parent);
                holder.bind((FormRecommendedProductModel) model);
                break;
            case PRODUCT_CART:
                holder = new CartHeaderViewHolderSelroRa(parent);
                holder.bind((FormCartHeaderModel) model);
                break;
            case FOOTER_ACTIONBAR:
                holder = new FooterActionBarViewHolderSelroRa(parent);
                holder.bind((FormFooterActionBarModel) model);
                break;
            // COLLAPSIBLE_WEB pairs with FormCollapsableWebModel, and COLLAPSIBLE_HEADER pairs
            // with FormCollapsableHeaderModel. The constants spell collapsible with an i, while
            // the classes spell it with an a.
            case COLLAPSIBLE_WEB:
                holder = new CollapsableWebViewHolderSelroRa(parent);
                holder.bind((FormCollapsableWebModel) model);
                break;
            // PREFILL builds the prefill button row. FORM_PRE_FILL_YN, further down, builds a
            // different yes/no prefill row.
            case PREFILL:
                holder = new PreFillBtnViewHolderSelroRa(parent);
                holder.bind((FormPreFillBtnModel) model);
                break;
            case INSTRUCTION:
                holder = new InstructionViewHolderSelroRa(parent);
                holder.bind((FormInstructionModel) model);
                break;
            case DOCUMENT_LINK:
                holder = new DocumentLinkViewHolderSelroRa(parent);
                holder.bind((FormDocumentLinkModel) model);
                break;
            case PROGRESS_BAR:
                holder = new ProgressBarViewHolderSelroRa(parent);
                holder.bind((FormProgressBarModel) model);
                break;
            // Input rows: text, date, picker and currency. Each binds to its matching
            // Form…InputFieldModel from models.formmodels.inputs.
            case INPUT_TEXT:
                holder = new TextInputFieldViewHolderSelroRa(parent);
                holder.bind((FormTextInputFieldModel) model);
                break;
            case INPUT_DATE:
                holder = new DateInputFieldViewHolderSelroRa(parent);
                holder.bind((FormDateInputFieldModel) model);
                break;
            case INPUT_PICKER:
                holder = new PickerInputFieldViewHolderSelroRa(parent);
                holder.bind((FormPickerInputFieldModel) model);
                break;
            case CURRENCY_TEXT:
                holder = new CurrencyInputFieldViewHolderSelroRa(parent);
                holder.bind((FormCurrencyInputFieldModel) model);
                break;
            // The row-type ERROR binds a FormErrorModel. It is unrelated to RowGroupType.ERROR in
            // the first overload.
            case ERROR:
                holder = new ErrorFormViewHolderSelroRa(parent);
                holder.bind((FormErrorModel) model);
                break;
            // BUTTON, REGISTER_BUTTON and BADGE_BUTTON each need their own model class. A
            // FormButtonModelOAO tagged REGISTER_BUTTON throws at the cast unless it is also a
            // FormRegisterButtonModelOAO.
            case BUTTON:
                holder = new ButtonOAOViewHolderSelroRa(parent);
                holder.bind((FormButtonModelOAO) model);
                break;
            case REGISTER_BUTTON:
                holder = new RegisterButtonOAOViewHolderSelroRa(parent);
                holder.bind((FormRegisterButtonModelOAO) model);
                break;
            case BADGE_BUTTON:
                holder = new BadgeButtonViewHolder(parent);
                holder.bind((FormBadgeButtonModel) model);
                break;
            case FORM_EXPANDABLE_ROW:
                holder = new ExpandableRowViewHolderSelroRa(parent);
                holder.bind((FormExpandableModel) model);
                break;
            case RECOMMENDATIONS_ERROR:
                holder = new RecommendErrorViewHolderSelroRa(parent);
                holder.bind((FormRecommendErrorModel) model);
                break;
            // The three more/less rows bind FormCopsModel, FormMoreLessPayProModel and
            // FormMoreLessAdditionalFeeModel. The COPS model class name has no MoreLess in it.
            case FORM_MORELESS_COPS:
                holder = new FormMoreLessCopsViewHolderSelroRa(parent);
                holder.bind((FormCopsModel) model);
                break;
            case FORM_MORELESS_PAYPRO:
                holder = new FormMoreLessPayProViewHolderSelroRa(parent);
                holder.bind((FormMoreLessPayProModel) model);
                break;
            case FORM_MORELESS_ADDITIONAL_FEE:
                holder = new FormMoreLessAdditionalFeeViewHolderSelroRa(parent);
                holder.bind((FormMoreLessAdditionalFeeModel) model);
                break;
            case WAIT_SCREEN:
                holder = new WaitScreenViewHolderSelroRa(parent);
                holder.bind((FormWaitScreenModel) model);
                break;
            case MESSAGE_SCREEN:
                holder = new MessageScreenViewHolderSelroRa(parent);
                holder.bind((FormMessageScreenModel) model);
                break;
            // PRODUCT_SUMMARY_ROW and PRODUCT_SUMMARY_TITLE build SectionRow and SectionTitle
            // holders from rowviewholders.productsummary.
            case PRODUCT_SUMMARY_ROW:
                holder = new SectionRowViewHolderSelroRa(parent);
                holder.bind((FormSectionRowModel) model);
                break;
            case PRODUCT_SUMMARY_TITLE:
                holder = new SectionTitleViewHolderSelroRa(parent);
                holder.bind((FormSectionTitleModel) model);
                break;
            // FULFILLMENT_OPTION and ESIGNATURE cover the fulfillment rows, with ESIGNATURE
            // binding a FormFulfillmentEsigRowModel.
            case FULFILLMENT_OPTION:
                holder = new FulfillmentOptionViewHolderSelroRa(parent);
                holder.bind((FormFulfillmentOptionModel) model);
                break;
            // CHECK_SCREEN builds the cheque screen row and binds a FormChequeScreenModel. The tag
            // spells the word differently from the class.
            case CHECK_SCREEN:
                holder = new FormChequeScreenViewHolderSelroRa(parent);
                holder.bind((FormChequeScreenModel) model);
                break;
            case ESIGNATURE:
                holder = new FulfillmentEsigRowViewHolderSelroRa(parent);
                holder.bind((FormFulfillmentEsigRowModel) model);
                break;
            case CONFIRMATION_HEADER:
                holder = new ConfirmationHeaderViewHolderSelroRa(parent);
                holder.bind((FormConfirmationHeaderModel) model);
                break;
            case DIVIDER:
                holder = new DividerViewHolderSelroRa(parent);
                holder.bind((FormDividerModel) model);
                break;
            // IMAGE builds ImageOAOViewHolderSelroRa for a FormImageModel. The first overload has
            // no matching image group case.
            case IMAGE:
                holder = new ImageOAOViewHolderSelroRa(parent);
                holder.bind((FormImageModel) model);
                break;
            case URL_LINK:
                holder = new URLLinkViewHolderSelroRa(parent);
                holder.bind((URLLinkModel) model);
                break;
            // SUB_HEADER_REMOVE and ADD_ANOTHER_BUTTON build rows from rowviewholders.productsetup
            // and rowviewholders, each with its own model class.
            case SUB_HEADER_REMOVE:
                holder = new SubHeaderRemoveViewHolderSelroRa(parent);
                holder.bind((FormSubHeaderRemoveModel) model);
                break;
            case ADD_ANOTHER_BUTTON:
                holder = new FormAddAnotherButtonViewHolderSelroRa(parent);
                holder.bind((FormAddAnotherButtonModel) model);
                break;
            case OSAB:
                holder = new OSABViewHolderSelroRa(parent);
                holder.bind((FormOSABModel) model);
                break;
            case HARD_STOP:
                holder = new HardStopViewHolderSelroRa(parent);
                holder.bind((FormHardStopModel) model);
                break;
            // SPECIAL_OFFER binds a FormSpecialOfferModel, which is imported from
            // models.formmodels.inputs and not from the productsetup models.
            case SPECIAL_OFFER:
                holder = new SpecialOfferViewHolderSelroRa(parent);
                holder.bind((FormSpecialOfferModel) model);
                break;
            case FORM_PRE_FILL_YN:
                holder = new FormPrefillYNViewHolderSelroRa(parent);
                holder.bind((FormPrefillYNModel) model);
                break;
            // ADD_ANOTHER_COUNTRY_BUTTON and FORM_TEXT_INSTRUCTION each bind a model whose class
            // name differs from its holder. The text instruction row expects a
            // FormTextInstructionFieldModel.
            case ADD_ANOTHER_COUNTRY_BUTTON:
                holder = new FormAddAnotherCountryButtonViewHolderSelroRa(parent);
                holder.bind((FormAddAnotherCountryButtonModel) model);
                break;
            case FORM_TEXT_INSTRUCTION:
                holder = new FormTextInstructionViewHolderSelroRa(parent);
                holder.bind((FormTextInstructionFieldModel) model);
                break;
            // EXIT_BUTTON builds FormExitButtonViewHolder, and DISCLAIMERS builds
            // DisclaimerViewHolderSelroRa. The first overload has no exit button case.
            case EXIT_BUTTON:
                holder = new FormExitButtonViewHolder(parent);
                holder.bind((FormExitButtonModel) model);
                break;
            case DISCLAIMERS:
                holder = new DisclaimerViewHolderSelroRa(parent);
                holder.bind((FormDisclaimerModel) model);
                break;
            // Reached by any row-type constant with no case above. No bind runs, so the model is
            // left untouched.
            default:
                holder = null;
                // Logged at debug priority with the same tag as the group overload. The message
                // does not name the unmatched row type.
                Log.d("ViewHolderFactory", "Warning: No FormRowType matched!");
                break;
        }
        // Both checks are needed. The holder check covers the default branch, and the listener
        // check lets callers pass null to leave the holder without a click listener.
        if (holder != null && formClickListener != null) {
            holder.setFormClickListener(formClickListener);
        }
        // Null for an unmatched row type. Otherwise the holder is already bound to the model and
        // carries the listener if one was given.
        return holder;
    }
}
