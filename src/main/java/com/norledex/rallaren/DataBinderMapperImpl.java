/*
 * Maps layout resource ids to the data binding classes that bind a view inflated from that layout,
 * and lists the other mappers the data binding runtime should consult. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP before any method can run, turning each R.layout id into a dense local
 * number from 1 to 45. getDataBinder translates the caller's layout id through that table and
 * checks that the root view carries the exact tag string expected for that layout. It then
 * constructs the matching BindingImpl from the component and view it was given. getLayoutId and
 * convertBrIdToString answer reverse lookups from the InnerLayoutIdLookup and InnerBrLookup
 * tables, and collectDependencies hands back twelve further mappers from other packages.
 */
package com.norledex.rallaren;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.databinding.FragmentAddRallarenBankAccountTooltipBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAddContactBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAddContactEmailaddressBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAddContactPhonenumberBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsManageAutodepositsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenContactListBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyRequestDetailsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyVerificationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenLandingSettingsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenReaddressConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenReaddressVerificationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyVerificationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyDetailsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyVerificationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyDetailsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyVerificationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenSettingsRegistrationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenStatusDetailsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferConfirmationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferDetailsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferVerificationBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenTermsAndConditionsBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenTransactionHistoryLandingBindingImpl;
import com.norledex.rallaren.databinding.FragmentRallarenTransactionHistoryStatusListBindingImpl;
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentAccountsBottomSheetOptionRowBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentDataDisplayBottomSheetOptionRowBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentRemittanceInfoErrorBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentRemittanceInfoHeaderBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentRemittanceInfoRowBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentRemittanceInfoThickDividerBindingImpl;
import com.norledex.rallaren.databinding.LayoutComponentRemittanceInfoThinDividerBindingImpl;
import com.norledex.rallaren.databinding.LayoutRegisterContactMethodBottomSheetBindingImpl;
import com.norledex.rallaren.databinding.RowRallarenAutodepositSettingsAutodepositBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, so each public method here overrides a hook the data binding runtime
 * calls. The only state is static and the shown code writes it only in the static block, so
 * instances carry nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps, and each is used by exactly one switch
   * case below. 0 is left unused because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as a layout this mapper does not handle. A new layout needs a new number
   * here, a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDETRANSFERBANKACCOUNTTOOLTIP = 1;

  /**
   * The constant names differ from the layout file names they stand for, and nothing checks that
   * they agree. Only the pairing made by the put calls in the static block decides which layout a
   * number belongs to.
   */
  private static final int LAYOUT_FRAGMENTETRANSFERADDCONTACT = 2;

  private static final int LAYOUT_FRAGMENTETRANSFERADDCONTACTEMAILADDRESS = 3;

  private static final int LAYOUT_FRAGMENTETRANSFERADDCONTACTPHONENUMBER = 4;

  private static final int LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSEDITAUTODEPOSIT = 5;

  private static final int LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSMANAGEAUTODEPOSITS = 6;

  private static final int LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSREGISTERACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSREGISTERACCOUNTCONFIRMATION = 8;

  /**
   * Numbers follow the alphabetical order of the layout file names in the static block, which is
   * why the bottom sheet entry sits between the autodeposit and contact-list entries. Lookup
   * depends only on each number being unique, not on this order.
   */
  private static final int LAYOUT_FRAGMENTETRANSFERBOTTOMSHEET = 9;

  private static final int LAYOUT_FRAGMENTETRANSFERCONTACTLIST = 10;

  private static final int LAYOUT_FRAGMENTETRANSFERFULFILLMONEYCONFIRMATION = 11;

  private static final int LAYOUT_FRAGMENTETRANSFERFULFILLMONEYREQUESTACCEPTORDECLINE = 12;

  private static final int LAYOUT_FRAGMENTETRANSFERFULFILLMONEYREQUESTDETAILS = 13;

  private static final int LAYOUT_FRAGMENTETRANSFERFULFILLMONEYVERIFICATION = 14;

  private static final int LAYOUT_FRAGMENTETRANSFERLANDINGSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTETRANSFERREADDRESSCONFIRMATION = 16;

  private static final int LAYOUT_FRAGMENTETRANSFERREADDRESSVERIFICATION = 17;

  private static final int LAYOUT_FRAGMENTETRANSFERRECEIVEMONEY = 18;

  private static final int LAYOUT_FRAGMENTETRANSFERRECEIVEMONEYCONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTETRANSFERRECEIVEMONEYVERIFICATION = 20;

  private static final int LAYOUT_FRAGMENTETRANSFERREQUESTMONEYCONFIRMATION = 21;

  private static final int LAYOUT_FRAGMENTETRANSFERREQUESTMONEYDETAILS = 22;

  private static final int LAYOUT_FRAGMENTETRANSFERREQUESTMONEYVERIFICATION = 23;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEYCONFIRMATION = 24;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEYDETAILS = 25;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEYDETAILSONETIMERECIPIENTSECURITYQUESTIONS = 26;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEYVERIFICATION = 27;

  private static final int LAYOUT_FRAGMENTETRANSFERSETTINGSREGISTRATION = 28;

  private static final int LAYOUT_FRAGMENTETRANSFERSTATUSDETAILS = 29;

  private static final int LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERCONFIRMATION = 30;

  private static final int LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERDETAILS = 31;

  private static final int LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERVERIFICATION = 32;

  private static final int LAYOUT_FRAGMENTETRANSFERTERMSANDCONDITIONS = 33;

  private static final int LAYOUT_FRAGMENTETRANSFERTRANSACTIONHISTORYLANDING = 34;

  private static final int LAYOUT_FRAGMENTETRANSFERTRANSACTIONHISTORYSTATUSLIST = 35;

  /**
   * From 36 on, the constants cover layouts whose file names start with layout_ or row_ instead of
   * fragment_. They are looked up and tag-checked exactly like the fragment layouts.
   */
  private static final int LAYOUT_LAYOUTBINDINGETRANSFERCONFIRMATIONFRAME = 36;

  private static final int LAYOUT_LAYOUTCOMPONENTACCOUNTSBOTTOMSHEETOPTIONROW = 37;

  private static final int LAYOUT_LAYOUTCOMPONENTDATADISPLAYBOTTOMSHEETOPTIONROW = 38;

  private static final int LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOERROR = 39;

  private static final int LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOHEADER = 40;

  private static final int LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOROW = 41;

  private static final int LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOTHICKDIVIDER = 42;

  private static final int LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOTHINDIVIDER = 43;

  private static final int LAYOUT_LAYOUTREGISTERCONTACTMETHODBOTTOMSHEET = 44;

  /**
   * 45 is the highest local number and equals the count of put calls, which keeps the initial
   * capacity of the table below exact. A larger count would still work, since SparseIntArray grows
   * as needed.
   */
  private static final int LAYOUT_ROWETRANSFERAUTODEPOSITSETTINGSAUTODEPOSIT = 45;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. It is public, so code
   * outside this class can read it. Being a SparseIntArray it is not synchronized. Its content is
   * complete once class initialization finishes, and the JVM finishes that before any other code
   * can use the class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one R.layout id with its local number. A resource id put twice would keep
    // only the last value. A layout left out of this block makes getDataBinder return null for it,
    // even if a case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rallaren_bank_account_tooltip, LAYOUT_FRAGMENTADDETRANSFERBANKACCOUNTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_add_contact, LAYOUT_FRAGMENTETRANSFERADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_add_contact_emailaddress, LAYOUT_FRAGMENTETRANSFERADDCONTACTEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_add_contact_phonenumber, LAYOUT_FRAGMENTETRANSFERADDCONTACTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit, LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSEDITAUTODEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits, LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSMANAGEAUTODEPOSITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_autodeposit_settings_register_account, LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation, LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSREGISTERACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_bottom_sheet, LAYOUT_FRAGMENTETRANSFERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_contact_list, LAYOUT_FRAGMENTETRANSFERCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_fulfill_money_confirmation, LAYOUT_FRAGMENTETRANSFERFULFILLMONEYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline, LAYOUT_FRAGMENTETRANSFERFULFILLMONEYREQUESTACCEPTORDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_fulfill_money_request_details, LAYOUT_FRAGMENTETRANSFERFULFILLMONEYREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_fulfill_money_verification, LAYOUT_FRAGMENTETRANSFERFULFILLMONEYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_landing_settings, LAYOUT_FRAGMENTETRANSFERLANDINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_readdress_confirmation, LAYOUT_FRAGMENTETRANSFERREADDRESSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_readdress_verification, LAYOUT_FRAGMENTETRANSFERREADDRESSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_receive_money, LAYOUT_FRAGMENTETRANSFERRECEIVEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_receive_money_confirmation, LAYOUT_FRAGMENTETRANSFERRECEIVEMONEYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_receive_money_verification, LAYOUT_FRAGMENTETRANSFERRECEIVEMONEYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_request_money_confirmation, LAYOUT_FRAGMENTETRANSFERREQUESTMONEYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_request_money_details, LAYOUT_FRAGMENTETRANSFERREQUESTMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_request_money_verification, LAYOUT_FRAGMENTETRANSFERREQUESTMONEYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_send_money_confirmation, LAYOUT_FRAGMENTETRANSFERSENDMONEYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_send_money_details, LAYOUT_FRAGMENTETRANSFERSENDMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, LAYOUT_FRAGMENTETRANSFERSENDMONEYDETAILSONETIMERECIPIENTSECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_send_money_verification, LAYOUT_FRAGMENTETRANSFERSENDMONEYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_settings_registration, LAYOUT_FRAGMENTETRANSFERSETTINGSREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_status_details, LAYOUT_FRAGMENTETRANSFERSTATUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation, LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_stop_reclaim_transfer_details, LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_stop_reclaim_transfer_verification, LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_terms_and_conditions, LAYOUT_FRAGMENTETRANSFERTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_transaction_history_landing, LAYOUT_FRAGMENTETRANSFERTRANSACTIONHISTORYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rallaren_transaction_history_status_list, LAYOUT_FRAGMENTETRANSFERTRANSACTIONHISTORYSTATUSLIST);
    // The layout_ and row_ entries follow the same pattern as the fragment entries. Pairing a
    // layout with the wrong constant here would make getDataBinder compare the view's tag against
    // another layout's string and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding_rallaren_confirmation_frame, LAYOUT_LAYOUTBINDINGETRANSFERCONFIRMATIONFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_accounts_bottom_sheet_option_row, LAYOUT_LAYOUTCOMPONENTACCOUNTSBOTTOMSHEETOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_data_display_bottom_sheet_option_row, LAYOUT_LAYOUTCOMPONENTDATADISPLAYBOTTOMSHEETOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_remittance_info_error, LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_remittance_info_header, LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_remittance_info_row, LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_remittance_info_thick_divider, LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOTHICKDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_remittance_info_thin_divider, LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOTHINDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_contact_method_bottom_sheet, LAYOUT_LAYOUTREGISTERCONTACTMETHODBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rallaren_autodeposit_settings_autodeposit, LAYOUT_ROWETRANSFERAUTODEPOSITSETTINGSAUTODEPOSIT);
  }

  /**
   * Returns a new binding for a single root view, null for a layout id this mapper does not know,
   * or throws when the view's tag is missing or wrong. For example, with layoutId =
   * R.layout.fragment_rallaren_contact_list the lookup yields 10. The tag must then equal
   * "layout/fragment_rallaren_contact_list_0", and the result is a new
   * FragmentRallarenContactListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, SparseIntArray.get yields 0, so the whole body is skipped and
    // the method ends with null. In that case view is never dereferenced, so a null view fails
    // only for known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id has been recognised, so views belonging to other
      // modules' layouts are not inspected here.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected string. The method throws a
      // RuntimeException here instead of returning null, which keeps this failure distinct from
      // the unknown-layout case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a fixed String literal. A tag object that is not an equal String
      // therefore fails the comparison and reaches the throw, rather than causing a
      // ClassCastException. No case falls through, because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDETRANSFERBANKACCOUNTTOOLTIP: {
          // The expected tag is the text "layout/", then the layout file name, then "_0". The
          // comparison is exact and case-sensitive, so a tag with extra whitespace or any other
          // suffix is rejected.
          if ("layout/fragment_add_rallaren_bank_account_tooltip_0".equals(tag)) {
            return new FragmentAddRallarenBankAccountTooltipBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // the view actually carried next to the layout it was expected to be.
          throw new IllegalArgumentException("The tag for fragment_add_rallaren_bank_account_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERADDCONTACT: {
          if ("layout/fragment_rallaren_add_contact_0".equals(tag)) {
            return new FragmentRallarenAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERADDCONTACTEMAILADDRESS: {
          if ("layout/fragment_rallaren_add_contact_emailaddress_0".equals(tag)) {
            return new FragmentRallarenAddContactEmailaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_add_contact_emailaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERADDCONTACTPHONENUMBER: {
          if ("layout/fragment_rallaren_add_contact_phonenumber_0".equals(tag)) {
            return new FragmentRallarenAddContactPhonenumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_add_contact_phonenumber is invalid. Received: " + tag);
        }
        // The four autodeposit layouts, 5 to 8, are separate cases even though their names share a
        // prefix. Because the tag must match the full name, a view from the manage screen cannot
        // be bound using the edit screen's layout id.
        case  LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSEDITAUTODEPOSIT: {
          if ("layout/fragment_rallaren_autodeposit_settings_edit_autodeposit_0".equals(tag)) {
            return new FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_autodeposit_settings_edit_autodeposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSMANAGEAUTODEPOSITS: {
          if ("layout/fragment_rallaren_autodeposit_settings_manage_autodeposits_0".equals(tag)) {
            return new FragmentRallarenAutodepositSettingsManageAutodepositsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_autodeposit_settings_manage_autodeposits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSREGISTERACCOUNT: {
          if ("layout/fragment_rallaren_autodeposit_settings_register_account_0".equals(tag)) {
            return new FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_autodeposit_settings_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERAUTODEPOSITSETTINGSREGISTERACCOUNTCONFIRMATION: {
          if ("layout/fragment_rallaren_autodeposit_settings_register_account_confirmation_0".equals(tag)) {
            return new FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_autodeposit_settings_register_account_confirmation is invalid. Received: " + tag);
        }
        // The layout id, not the tag, picks the case. A view tagged for
        // fragment_rallaren_contact_list but passed with the bottom sheet's layout id lands here,
        // fails the comparison and throws.
        case  LAYOUT_FRAGMENTETRANSFERBOTTOMSHEET: {
          if ("layout/fragment_rallaren_bottom_sheet_0".equals(tag)) {
            return new FragmentRallarenBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_bottom_sheet is invalid. Received: " + tag);
        }
        // Trace: local number 10 reaches this case. A tag of
        // "layout/fragment_rallaren_contact_list_0" returns the binding. A tag of
        // "layout/fragment_rallaren_contact_list_1" throws IllegalArgumentException naming
        // fragment_rallaren_contact_list and the received tag.
        case  LAYOUT_FRAGMENTETRANSFERCONTACTLIST: {
          if ("layout/fragment_rallaren_contact_list_0".equals(tag)) {
            return new FragmentRallarenContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERFULFILLMONEYCONFIRMATION: {
          if ("layout/fragment_rallaren_fulfill_money_confirmation_0".equals(tag)) {
            return new FragmentRallarenFulfillMoneyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_fulfill_money_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERFULFILLMONEYREQUESTACCEPTORDECLINE: {
          if ("layout/fragment_rallaren_fulfill_money_request_accept_or_decline_0".equals(tag)) {
            return new FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_fulfill_money_request_accept_or_decline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERFULFILLMONEYREQUESTDETAILS: {
          if ("layout/fragment_rallaren_fulfill_money_request_details_0".equals(tag)) {
            return new FragmentRallarenFulfillMoneyRequestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_fulfill_money_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERFULFILLMONEYVERIFICATION: {
          if ("layout/fragment_rallaren_fulfill_money_verification_0".equals(tag)) {
            return new FragmentRallarenFulfillMoneyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_fulfill_money_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERLANDINGSETTINGS: {
          if ("layout/fragment_rallaren_landing_settings_0".equals(tag)) {
            return new FragmentRallarenLandingSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_landing_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERREADDRESSCONFIRMATION: {
          if ("layout/fragment_rallaren_readdress_confirmation_0".equals(tag)) {
            return new FragmentRallarenReaddressConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_readdress_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERREADDRESSVERIFICATION: {
          if ("layout/fragment_rallaren_readdress_verification_0".equals(tag)) {
            return new FragmentRallarenReaddressVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_readdress_verification is invalid. Received: " + tag);
        }
        // receive_money and receive_money_confirmation are distinct layouts. Because equals
        // compares the whole string, the shorter tag never matches the longer one's case, and the
        // reverse holds too.
        case  LAYOUT_FRAGMENTETRANSFERRECEIVEMONEY: {
          if ("layout/fragment_rallaren_receive_money_0".equals(tag)) {
            return new FragmentRallarenReceiveMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_receive_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERRECEIVEMONEYCONFIRMATION: {
          if ("layout/fragment_rallaren_receive_money_confirmation_0".equals(tag)) {
            return new FragmentRallarenReceiveMoneyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_receive_money_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERRECEIVEMONEYVERIFICATION: {
          if ("layout/fragment_rallaren_receive_money_verification_0".equals(tag)) {
            return new FragmentRallarenReceiveMoneyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_receive_money_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERREQUESTMONEYCONFIRMATION: {
          if ("layout/fragment_rallaren_request_money_confirmation_0".equals(tag)) {
            return new FragmentRallarenRequestMoneyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_request_money_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERREQUESTMONEYDETAILS: {
          if ("layout/fragment_rallaren_request_money_details_0".equals(tag)) {
            return new FragmentRallarenRequestMoneyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_request_money_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERREQUESTMONEYVERIFICATION: {
          if ("layout/fragment_rallaren_request_money_verification_0".equals(tag)) {
            return new FragmentRallarenRequestMoneyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_request_money_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEYCONFIRMATION: {
          if ("layout/fragment_rallaren_send_money_confirmation_0".equals(tag)) {
            return new FragmentRallarenSendMoneyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_send_money_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEYDETAILS: {
          if ("layout/fragment_rallaren_send_money_details_0".equals(tag)) {
            return new FragmentRallarenSendMoneyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_send_money_details is invalid. Received: " + tag);
        }
        // The tag literal repeats the full file name. Renaming the layout file therefore means
        // changing this literal, the message below and the R.layout entry in the static block
        // together, or every view of that layout will be rejected.
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEYDETAILSONETIMERECIPIENTSECURITYQUESTIONS: {
          if ("layout/fragment_rallaren_send_money_details_one_time_recipient_security_questions_0".equals(tag)) {
            return new FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_send_money_details_one_time_recipient_security_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEYVERIFICATION: {
          if ("layout/fragment_rallaren_send_money_verification_0".equals(tag)) {
            return new FragmentRallarenSendMoneyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_send_money_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSETTINGSREGISTRATION: {
          if ("layout/fragment_rallaren_settings_registration_0".equals(tag)) {
            return new FragmentRallarenSettingsRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_settings_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSTATUSDETAILS: {
          if ("layout/fragment_rallaren_status_details_0".equals(tag)) {
            return new FragmentRallarenStatusDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_status_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERCONFIRMATION: {
          if ("layout/fragment_rallaren_stop_reclaim_transfer_confirmation_0".equals(tag)) {
            return new FragmentRallarenStopReclaimTransferConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_stop_reclaim_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERDETAILS: {
          if ("layout/fragment_rallaren_stop_reclaim_transfer_details_0".equals(tag)) {
            return new FragmentRallarenStopReclaimTransferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_stop_reclaim_transfer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSTOPRECLAIMTRANSFERVERIFICATION: {
          if ("layout/fragment_rallaren_stop_reclaim_transfer_verification_0".equals(tag)) {
            return new FragmentRallarenStopReclaimTransferVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_stop_reclaim_transfer_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERTERMSANDCONDITIONS: {
          if ("layout/fragment_rallaren_terms_and_conditions_0".equals(tag)) {
            return new FragmentRallarenTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERTRANSACTIONHISTORYLANDING: {
          if ("layout/fragment_rallaren_transaction_history_landing_0".equals(tag)) {
            return new FragmentRallarenTransactionHistoryLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_transaction_history_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERTRANSACTIONHISTORYSTATUSLIST: {
          if ("layout/fragment_rallaren_transaction_history_status_list_0".equals(tag)) {
            return new FragmentRallarenTransactionHistoryStatusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rallaren_transaction_history_status_list is invalid. Received: " + tag);
        }
        // The component argument goes unchanged into every BindingImpl constructor. This mapper
        // never inspects it, so its handling is up to each binding class.
        case  LAYOUT_LAYOUTBINDINGETRANSFERCONFIRMATIONFRAME: {
          if ("layout/layout_binding_rallaren_confirmation_frame_0".equals(tag)) {
            return new LayoutBindingRallarenConfirmationFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_rallaren_confirmation_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTACCOUNTSBOTTOMSHEETOPTIONROW: {
          if ("layout/layout_component_accounts_bottom_sheet_option_row_0".equals(tag)) {
            return new LayoutComponentAccountsBottomSheetOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_accounts_bottom_sheet_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTDATADISPLAYBOTTOMSHEETOPTIONROW: {
          if ("layout/layout_component_data_display_bottom_sheet_option_row_0".equals(tag)) {
            return new LayoutComponentDataDisplayBottomSheetOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_data_display_bottom_sheet_option_row is invalid. Received: " + tag);
        }
        // Each of the five remittance info layouts, 39 to 43, gets its own BindingImpl class,
        // including the two divider layouts. The mapper never shares a binding class between
        // layouts.
        case  LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOERROR: {
          if ("layout/layout_component_remittance_info_error_0".equals(tag)) {
            return new LayoutComponentRemittanceInfoErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_remittance_info_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOHEADER: {
          if ("layout/layout_component_remittance_info_header_0".equals(tag)) {
            return new LayoutComponentRemittanceInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_remittance_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOROW: {
          if ("layout/layout_component_remittance_info_row_0".equals(tag)) {
            return new LayoutComponentRemittanceInfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_remittance_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOTHICKDIVIDER: {
          if ("layout/layout_component_remittance_info_thick_divider_0".equals(tag)) {
            return new LayoutComponentRemittanceInfoThickDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_remittance_info_thick_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTREMITTANCEINFOTHINDIVIDER: {
          if ("layout/layout_component_remittance_info_thin_divider_0".equals(tag)) {
            return new LayoutComponentRemittanceInfoThinDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_remittance_info_thin_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTERCONTACTMETHODBOTTOMSHEET: {
          if ("layout/layout_register_contact_method_bottom_sheet_0".equals(tag)) {
            return new LayoutRegisterContactMethodBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_contact_method_bottom_sheet is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest local number, 45. A layout added after it
        // needs its own case. Without one, its id would pass the > 0 test, match no case, leave
        // the switch and reach the final return null.
        case  LAYOUT_ROWETRANSFERAUTODEPOSITSETTINGSAUTODEPOSIT: {
          if ("layout/row_rallaren_autodeposit_settings_autodeposit_0".equals(tag)) {
            return new RowRallarenAutodepositSettingsAutodepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rallaren_autodeposit_settings_autodeposit is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a known number with no matching case. Callers must
    // read null as meaning this mapper does not handle that layout.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. None of the local numbers is
   * dispatched here. After the guards, every path that does not throw returns null, so all 45
   * layouts are served only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which guarantees views[0]
    // below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. A result of 0 means the id is not one of the 45
    // layouts in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining elements of the array are not looked at,
      // and neither is their tag.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still fails with a RuntimeException, the same
      // response the single-view overload gives to an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout id through InnerLayoutIdLookup.sKeys. It
   * returns 0 both for a null tag and for a tag with no entry, so callers cannot tell those two
   * cases apart. A null tag returns at the first check and never reaches the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The stored value is an Integer. The null check has to come before unboxing, because
    // converting a missing entry straight to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding variable id up in InnerBrLookup.sKeys and returns the stored string as it is.
   * Unlike getLayoutId, there is no fallback value, so whatever the lookup yields for an id it
   * does not hold goes straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of twelve mapper instances on every call, one per listed package, in the
   * order added below. Returning them lets the data binding runtime consult those mappers for
   * layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, where this mapper itself returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of add calls, so the list is filled without
    // regrowing. Adding another dependency without raising the number is harmless, because
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the mapper shipped with the androidx data binding library's base
    // adapters, not one from this application's own packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.chat.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.otvc.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    // The caller gets a fresh mutable ArrayList that this method keeps no reference to. Any change
    // the caller makes to it affects only that one list, not later calls.
    return result;
  }
}
