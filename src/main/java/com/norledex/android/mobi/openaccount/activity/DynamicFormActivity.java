/*
 * Runs a server-driven account opening form inside one screen. Each server response is parsed into
 * a template, buildRowGroups turns that template into row groups, and refreshRows splits them into
 * the scrolling list, the sticky and full-screen containers, and lookup maps by id, binding and
 * dependency. User actions arrive through the FormListener callbacks. onButtonClicked writes
 * pending edits back into the row groups, validates, adds consent and document data to
 * productInfo's fields, then calls fetchProduct to move to the next step. Much of the state lives
 * in getInstance singletons that outlive the activity, so resetSession runs on every path that
 * leaves the flow. onSaveInstanceState and onCreate must stay paired key by key, because the
 * restore path rebuilds the whole form from the saved JSON strings.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lib.app.accessibility.AccessibilityUtils;
import lib.app.banking.accounts.AccountManager;
import lib.app.openaccount.core.common.context.AppContext;
import lib.app.openaccount.core.common.context.settings.BooleanSetting;
import lib.app.openaccount.core.common.context.settings.Setting;
import lib.app.openaccount.core.common.ui.drawer.types.SidePanelDrawerType;
import lib.app.openaccount.core.form.RowGroupViewHolders;
import lib.app.openaccount.core.form.ServiceLocator;
import lib.app.openaccount.core.form.analytics.AnalyticsSession;
import lib.app.openaccount.core.form.analytics.events.AnalyticsEvent;
import lib.app.openaccount.core.form.cancellation.CancellationCache;
import lib.app.openaccount.core.form.cheque.ChequeImageCache;
import lib.app.openaccount.core.form.decoration.ShadowItemDecoration;
import lib.app.openaccount.core.form.editing.RowEditor;
import lib.app.openaccount.core.form.factory.RowGroupBuilder;
import lib.app.openaccount.core.form.factory.RowGroupHelper;
import lib.app.openaccount.core.form.listeners.FormListener;
import lib.app.openaccount.core.form.listeners.HelpLinksListener;
import lib.app.openaccount.core.form.mapping.TemplateDtoMapper;
import lib.app.openaccount.core.form.parsing.ProductResponseParser;
import lib.app.openaccount.core.form.parsing.ProductSetupJson;
import lib.app.openaccount.core.form.parsing.ProductStateHelper;
import lib.app.openaccount.core.form.parsing.TemplateParser;
import lib.app.openaccount.core.form.template.FormTemplate;
import lib.app.openaccount.core.form.views.rows.holders.RowGroupViewHolder;
import lib.app.openaccount.core.screens.adapter.RowGroupAdapter;
import lib.app.openaccount.core.screens.callbacks.BackButtonListener;
import lib.app.openaccount.core.screens.callbacks.BankingObserver;
import lib.app.openaccount.core.screens.callbacks.ConfirmationAlertListener;
import lib.app.openaccount.core.screens.callbacks.DelayedRefreshRunnable;
import lib.app.openaccount.core.screens.callbacks.RemoveJointListener;
import lib.app.openaccount.core.screens.callbacks.SessionHelper;
import lib.app.openaccount.core.screens.dialogs.CancellationDialogFragment;
import lib.app.openaccount.core.screens.dialogs.ConfirmationDialogFragment;
import lib.app.openaccount.core.screens.dialogs.ProductSummaryFragment;
import lib.app.openaccount.core.screens.dialogs.RemoveJointDialogFragment;
import lib.app.openaccount.core.screens.services.impl.OpenAccountService;
import lib.app.openaccount.core.screens.services.impl.ProductSetupRegistry;
import lib.app.openaccount.core.screens.services.requests.CommonErrorsRequest;
import lib.app.openaccount.core.screens.services.requests.CommonRefDataRequest;
import lib.app.openaccount.core.screens.services.requests.OccupationRefDataRequest;
import lib.app.openaccount.core.screens.tracking.OmnitureTracker;
import lib.app.util.common.ArgumentChecks;
import lib.app.util.common.StringUtils;
import lib.app.util.logging.Logger;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.selrora.dtos.AdditionalCardholderDTO;
import com.norledex.android.mobi.selrora.dtos.AvailableProductsDTO;
import com.norledex.android.mobi.selrora.dtos.BalanceTransferDTO;
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO;
import com.norledex.android.mobi.selrora.dtos.CarouselInfoDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.CopsDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DebitRecordKeepingDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.FormActionBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormCreditProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.FormDepositProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormHelpLinksDTO;
import com.norledex.android.mobi.selrora.dtos.FormMessageScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormMoreLessPayProDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductsDTO;
import com.norledex.android.mobi.selrora.dtos.FormProgressBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormRewardNumberInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.dtos.IntendedUseCategoryDTO;
import com.norledex.android.mobi.selrora.dtos.OSABDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.PurposeOfAccountDTO;
import com.norledex.android.mobi.selrora.dtos.StatementMailingDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.exceptions.TooManyAccountsException;
import com.norledex.android.mobi.selrora.exceptions.TooManyCreditCardsException;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.managers.ProductSetupCreditDataStore;
import com.norledex.android.mobi.selrora.managers.RecommendedProductsManager;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.OABranch;
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.errors.BindingMessagePair;
import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormDocumentLinkRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormExpandableRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormFooterActionBarRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormFulfillmentEsigRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormMessageScreenRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormProgressBarRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormTrademarksDisclaimerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationBodyRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormCheckpointInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormChequeScreenRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormDobInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormExpensesInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTelephoneInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormSameAsPrimaryInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.InitBusinessInformationInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration.FormEmploymentLengthInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormEmployerNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormSelfEmployedInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.sin.FormSinInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCheckpointBalanceAdditionalRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCopsRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCreditLimitRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormMorelessAdditionalFeeRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormMorelessPayProRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormPurposeAccountInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormRecordKeepingInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormRewardsNumberInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormStatementMailingRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormSubheaderRemoveRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.InitAdditionalCardholdersRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.InitBalanceTransferRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit.FormDepHomeBranchSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents.FormTextSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.FormCartHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.FormProductRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.InitFormCartHeaderRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.InitFormProductsRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions.FormTermsAndConditionsRowGroup;
import com.norledex.android.mobi.selrora.types.AddressUsedType;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;
import com.norledex.android.mobi.selrora.types.OAChequeImage;
import com.norledex.android.mobi.selrora.types.RecommendedProductsErrorType;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.TransitionType;
import com.norledex.android.mobi.selrora.types.ViewStateType;
import com.norledex.android.mobi.selrora.validation.ValidationManager;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;
import com.norledex.android.mobi.openaccount.fragment.OAOAddressVerificationFragment;
import com.norledex.android.mobi.openaccount.servicesapi.managers.ErrorCachingManager;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.config.RolloutServices;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the dynamic account opening form: builds the row groups of the current view state,
 * reacts to the form's events and moves the application between its steps.
 */
public class DynamicFormActivity extends BaseRequestDynamicFormActivity implements
        FormListener {
    /**
     * Tag used for logging. onButtonClicked and onCreate copy it into a local named logTag, which
     * hides the inherited logTag field inside those two methods only.
     */
    public static final String logTag2 = DynamicFormActivity.class.getSimpleName();
    /**
     * The transition chosen by the last button or back press. onButtonClicked reads it even when
     * it is called with a null button, so a value set by an earlier click carries over. It is also
     * saved and restored with the instance state.
     */
    public TransitionType transitionType;
    /**
     * Filled by refreshRows with the separate row groups that are not message screens, so those
     * rows stay fixed while the list scrolls.
     */
    public ViewGroup stickyViewsContainer;
    /**
     * Filled by refreshRows with FORM_MESSAGE_SCREEN rows only. It is emptied on every refresh
     * before new holders are added.
     */
    public ViewGroup fullScreenContainer;
    /**
     * Cheque capture choice set by onCarouselPhotoRequested and read by launchChequeCapture. It is
     * kept in the instance state so the capture can still start after the activity is recreated.
     */
    public boolean primary;
    public boolean front;
    /**
     * True when the capture screen should open in review mode for an image that already exists. It
     * is passed as INTENT_EXTRA_REVIEW_MODE.
     */
    public boolean dataExist;
    public CarouselInfoDTO carouselToolTip;
    public TemplateFormItemDTO carouselButton;

    /**
     * Built in refreshRows from the rows that stay in the list. updateRowGroupVisibility resolves
     * each dependency's groupId here, so a dependency that points at a separate row group finds
     * nothing and never hides its dependent.
     */
    public HashMap<String, RowGroup> rowGroupsById;
    /**
     * Only rows with a non-empty binding are entered, and when two rows share a binding the later
     * one wins. onButtonClicked uses it to check whether the action bar's primary bindings have
     * values.
     */
    public HashMap<String, RowGroup> rowGroupsByBinding;
    /**
     * Maps every row group, separate ones included, to the dependencies it declares. Rows with no
     * dependencies have no entry and are left alone by updateRowGroupVisibility.
     */
    public HashMap<RowGroup, ArrayList<TemplateFormItemDTO.Dependency>> dependenciesByGroup;

    /**
     * Snapshot of the address chosen for each address binding in the verification dialog. On the
     * next click, onButtonClicked compares it with the row's current formatted address to notice
     * later edits.
     */
    public HashMap<String, OAAddressModel> addressModelsByBinding;

    /**
     * Looked up by setupHelpLinks. It is unchecked on every taken transition and in clearRowGroups
     * so the help panel never stays open across steps.
     */
    public ToggleButton helpLinksButton;
    /**
     * Shared editor for removing balance transfer and cardholder blocks.
     * removeCreditSetupComponent assigns its groups and owner on each call because refreshRows
     * replaces the rowGroups list.
     */
    public RowEditor rowEditor = new RowEditor();

    /**
     * Last non-null action bar passed to showActionBar. onButtonClicked reads its confirmation
     * message, yes/no labels and primary bindings from here.
     */
    public FormActionBarDTO actionBarDto = null;
    public FormHelpLinksDTO helpLinksDto = null;

    /**
     * Rows of the separate types (register, OSAB, message screen, badge, book appointment) that
     * have an id. refreshRows rebuilds this list and never adds these rows to the adapter.
     */
    public ArrayList<RowGroup> separateRowGroups = new ArrayList<>();
    /**
     * Registered in onCreate for the local locale-changed broadcast and unregistered in onDestroy.
     * Finishing the activity keeps a form built in one language from staying on screen after the
     * language changes.
     */
    public BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DynamicFormActivity.this.finish(); // Close the activity when the locale changes
        }
    };

    /**
     * Empties every singleton that holds application progress: product setup states, credit setup
     * counts, application data, analytics session and captured cheque images. Save, sign-on
     * results and resetAndNavigate all call this before navigating away.
     */
    public final void resetSession() {
        ProductSetupRegistry.getInstance().clear();
        ProductSetupCreditDataStore.getInstance().reset();
        OpenAccountDataStore.getInstance().wipeApplicationData();
        AnalyticsSession.getInstance().reset();
        ChequeImageCache.getInstance().clear();
        // Dropping the fields also drops the answers held for the current step.
        productInfo.setFields(null);
    }

    /**
     * Shows the Action Bar at the bottom of the form if there is an ActionBarDTO
     * in the current template.  Will hide the back button if the bar isn't present.
     *
     * @param actionBarDto the ActionBarDTO containing buttons to display in the bar
     */
  public void showActionBar(final FormActionBarDTO actionBarDto) {
      // The footer is added beside the fragment container, not inside the list. It uses
      // RelativeLayout rules that pin it to the parent's bottom edge.
      ViewGroup  contentView = (ViewGroup) findViewById(R.id.oa_base_fragment_container).getParent();

      // The previous footer is removed first, so calling this for each new template replaces the
      // bar instead of stacking a second one.
      View currentFooter = footerActionBar;
      if (currentFooter != null)
          contentView.removeView(currentFooter);
      // A null bar only leads to hideBackButton. The actionBarDto field keeps the previous bar,
      // and onButtonClicked can still read its confirmation data.
      if (actionBarDto != null) {
          this.actionBarDto = actionBarDto;

          // The bar is built with the same view holder factory as the list rows, using the
          // FORM_ACTION_BAR type and this activity as listener, then bound to a row group wrapping
          // the DTO.
          RowGroupViewHolder holder = RowGroupViewHolders.create(contentView,
                RowGroupType.FORM_ACTION_BAR, ServiceLocator.getService(), DynamicFormActivity.this);
        holder.rowGroup = new FormFooterActionBarRowGroup(actionBarDto);
        holder.bind(holder.rowGroup);

        // The view is kept in footerActionBar so the next call can find and remove it.
        footerActionBar = holder.itemView;
        RelativeLayout.LayoutParams actionBarParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        actionBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentView.addView(footerActionBar, actionBarParams);

        // The back arrow is allowed when there is no info block at all or when the info asks for
        // it. For example, info with isShowBackButton false keeps the arrow hidden even when a
        // tertiary button exists.
        boolean hasBackStack = productInfo.getInfo() == null || productInfo.getInfo().isShowBackButton();

        if (hasBackStack && actionBarDto.getTertiary() != null) {
            View view = findViewById(R.id.navigation_back);
            if (view != null)
                view.setVisibility(View.VISIBLE);
            else
                Logger.d(logTag, "Could not show back button. backNavigationBtn was null");
            // Returning here skips hideBackButton. This also happens when the arrow view is
            // missing, which is then only logged.
            return;
        }
      }
      // Reached when there is no bar, no tertiary button, or the info forbids going back.
      hideBackButton();
  }

    @Override
    public void onAddressSelectionConfirmed(ArrayList<OAOAddressVerificationFragment.OAOAddressSet> result) {
        //Store the suggested address data to JSON and update the rowgroup

        // Create or Reset the address models hashmap
        if (addressModelsByBinding == null)
            addressModelsByBinding = new HashMap<>();
        else
            addressModelsByBinding.clear();

        // Each set describes one address field's outcome in the verification dialog, matched to a
        // row by its binding.
        for(OAOAddressVerificationFragment.OAOAddressSet set : result) {
            // Get the suggested address from the address set
            OAAddressModel addressModel = null;
            // Only a corrected address carries the suggested model. Other used types reach
            // updateAddress with a null model and only their type.
            if (set.getAddressUsedType() == AddressUsedType.ADDRESS_USED_CORRECTED)
                addressModel = set.getSuggestedAddress();

            // Sets marked as not used leave the rows untouched.
            if (set.getAddressUsedType() != AddressUsedType.ADDRESS_USED_NONE) {
                // Inside a used set, every row index is notified, not only the matching address
                // row. Two used sets on a 20-row form give 40 notifications.
                for (int i = 0; i < rowGroups.size(); i++) {
                    RowGroup group = rowGroups.get(i);
                    if (group instanceof FormAddressInputRowGroup && set.getField().equals(group.getBinding())){
                        FormAddressInputRowGroup addressGroup = (FormAddressInputRowGroup)group;
                        // Set the Address on the rowgroup
                        addressGroup.updateAddress(addressModel, set.getAddressUsedType());
                        addressGroup.updateData(); // Update data for this field and address
                        // The model is read back after updateAddress and updateData, so the
                        // snapshot holds the address exactly as the row now shows it.
                        addressModelsByBinding.put(group.getBinding(), addressGroup.getAddressModel());
                    }

                    notifyRowGroupChanged(i);
                }
            }
        }
    }

    public void navigateAfterSignOn() {
        // A signed-on user has accounts refreshed and then goes to onboarding if either onboarding
        // alert feature is on, otherwise home.
        if (AppContext.getInstance().isSignedOn()) {
            AccountManager.getInstance().refresh();
            boolean showOnboarding =
                    hasFeature("OnboardAlertCreditCardTransaction") || hasFeature("OnboardAlertCreditCardPointsShopping");
            if (showOnboarding) {
                getOnboardingLauncher().launch(true);
            } else {
                launchHome(null);
            }
        } else {
            // A user who is not signed on is cleared and reloaded, sent to sign-on, and this
            // activity finishes so back does not return to the form.
            AppContext.getInstance().clearUser();
            AppContext.getInstance().loadUser();

            Intent intent = getDrawerController().createIntent(SidePanelDrawerType.SIGN_ON);
            getDrawerController().prepareIntent(DynamicFormActivity.this, intent);
            startActivity(intent);
            finish();
        }
    }

    public final void launchSignOnAndFinish() {
        // Opens the sign-on form with EXTRA_FROM_SIGN_ON false. The session is cleared before the
        // new screen starts and this one finishes.
        Intent intent = getDrawerController().createIntent(SidePanelDrawerType.SIGN_ON_FORM);
        intent.putExtra("EXTRA_FROM_SIGN_ON", false);
        getDrawerController().prepareIntent(DynamicFormActivity.this, intent);
        SessionHelper.clearSession();
        startActivity(intent);
        finish();
    }

    @Override
    public void showProductSummary(ContentDTO product, String depositUrl, String creditUrl) {
        // Screen readers are kept away from the form rows behind the summary fragment, which
        // covers the same container.
        recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS); // For accessibility
        Fragment oaSummary = new ProductSummaryFragment();
        Bundle bundle = new Bundle();
        // A null product gives the fragment an empty bundle, without links. A product without a
        // summary still passes both links.
        if (product != null) {
            if(product.getSummary() != null) {
                bundle.putString("PRODUCT_CODE", product.getSummary().getProductCode());
                bundle.putString("PRODUCT_NAME", product.getSummary().getLongName());
                bundle.putStringArrayList("PRODUCT_FEATURES", product.getSummary().getFeatures());
            }
            // The image path is added only when the summary has an image.
            if (product.getSummary() != null && product.getSummary().getImage() != null)
                bundle.putString("PRODUCT_IMAGE", product.getSummary().getImage().getPath());

            bundle.putString("depositLink", depositUrl);
            bundle.putString("creditLink", creditUrl);
        }

        oaSummary.setArguments(bundle);
        hideFooterActionBar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The summary replaces the form container content, and the back stack entry lets back
        // return to the form.
        fragmentTransaction.replace(R.id.oa_base_fragment_container, oaSummary, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void handleChequeImageType(OAChequeImage.ChequeImageType chequeImageType) {
        // The ordinal is turned into a side and an owner. Ordinal 1 gives primary back, 2 joint
        // front, 3 joint back, and any other ordinal primary front. For example, ordinal 3 leaves
        // isFront false and sets isPrimary false.
        int imageType = chequeImageType.ordinal();
        boolean isPrimary = true;
        boolean isFront = false;
        if (imageType != 1) {
            if (imageType != 2) {
                if (imageType != 3) {
                    isFront = true;
                } else {
                    isPrimary = false;
                }
            } else {
                isFront = true;
                isPrimary = false;
            }
        }

        //Updated rowgroups visuals, the cheque image and caption
        for (RowGroup row : rowGroups) {
            // Only cheque input rows are checked. The first one whose primary flag matches gets
            // the cached bitmap on the chosen side, and the loop stops there.
            if (row.getType() != RowGroupType.CHEQUE_INPUT) continue;

            FormChequeScreenRowGroup container = (FormChequeScreenRowGroup) row;
            if (container.isPrimary() == isPrimary) {
                // The cache must hold an image for this type, because the result of get is
                // dereferenced directly.
                container.setBitmap(ChequeImageCache.getInstance().images.get(chequeImageType).getBitmap(), isFront);
                break;
            }
        }

        //Refresh view, also triggers validation of state of Form.
        refreshForm();
    }

    @Override
    public void openDocument(String url, String title) {
        // The suffix test is case-sensitive. A link ending in ".PDF" goes to the web view instead
        // of the PDF viewer.
        if (url.endsWith(".pdf")) {
            getPdfViewer().open(this, url);
        } else {
            openWebPage(url, title, true, true);
        }
    }

    @Override
    public void onContentFetched(String productCode, ContentDTO content) {
        // Each fetched content is stored by product code, so later lookups such as the
        // adjudication message below can read the product's long name.
        HashMap<String, ContentDTO> cache = (HashMap) RecommendedProductsManager.getInstance().getCache();
        cache.put(productCode, content);
        RecommendedProductsManager.getInstance().setCache(cache);

        // Up-sell and down-sell codes only refresh rows already on screen. Any other code also
        // installs the content into its matching product row.
        if (RecommendedProductsManager.getInstance().upSellDownSellCodes.contains(productCode)) {
            for (int i = 0; i < rowGroups.size(); i++) {
                RowGroup rowGroup = rowGroups.get(i);
                // Up-sell and down-sell product rows are refreshed whenever the content has a
                // summary, whichever product they show.
                if (rowGroup instanceof FormProductRowGroup && ((FormProductRowGroup) rowGroup).isUpSellOrDownSell()) {
                    if (content == null || content.getSummary() == null) {
                        continue;
                    }
                } else {
                    // Other rows are refreshed only when they are single-message error rows tied
                    // to this code as the first entry of errorProductCodes.
                    if (!(rowGroup instanceof FormErrorRowGroup) || ((FormErrorRowGroup) rowGroup).isErrorInListForm()) {
                        continue;
                    }
                    List<String> errorProductCodes = RecommendedProductsManager.getInstance().errorProductCodes;
                    if (errorProductCodes == null || errorProductCodes.isEmpty() || !errorProductCodes.get(0).equals(productCode)
                            || content == null || content.getSummary() == null) {
                        continue;
                    }
                }
                notifyRowGroupChanged(i);
            }
        } else {
            // Rows inside a collapsed expandable group stay hidden
            boolean visible = true;
            // Tracks how many rows after an expandable group still belong to it. Example: a
            // collapsed group at index 2 with two children sets visible false and count 2. The
            // count drops to 1 at index 2 and 0 at index 3, so rows 3 and 4 inherit false and row
            // 5 is visible again.
            int remainingChildren = 0;
            for (int i = 0; i < rowGroups.size(); i++) {
                RowGroup rowGroup = rowGroups.get(i);
                FormProductRowGroup productGroup;
                // Only the product row for this code gets the content and the inherited
                // visibility, and only when the content has a summary. Cart header rows are
                // refreshed on every fetch so their product names can update.
                if (rowGroup instanceof FormProductRowGroup
                        && (productGroup = (FormProductRowGroup) rowGroup).getProduct().getProductCode().equals(productCode)) {
                    if (content != null && content.getSummary() != null) {
                        productGroup.setProductModel(content);
                        rowGroup.setVisible(visible);
                        notifyRowGroupChanged(i);
                    }
                } else if (rowGroup instanceof FormCartHeaderRowGroup) {
                    notifyRowGroupChanged(i);
                }
                if (rowGroup instanceof FormExpandableRowGroup) {
                    FormExpandableRowGroup expandableGroup = (FormExpandableRowGroup) rowGroup;
                    visible = expandableGroup.getInstructionsModel().isExpanded();
                    remainingChildren = expandableGroup.getChildCount();
                }
                if (remainingChildren > 0) {
                    remainingChildren--;
                } else {
                    visible = true;
                }
            }
        }

        // When adjudicated products exist, an error message holding the "%@" placeholder is
        // rewritten with the adjudicated product's long name once that product's content arrives.
        if (RecommendedProductsManager.getInstance().adjudications.size() > 0) {
            for (int i = 0; i < RecommendedProductsManager.getInstance().adjudicatedProducts.size(); i++) {
                if (RecommendedProductsManager.getInstance().adjudicatedProducts.get(i).getAdjudicatedProductCode().equals(productCode)) {
                    for (int j = 0; j < rowGroups.size(); j++) {
                        RowGroup rowGroup = rowGroups.get(j);
                        if (rowGroup instanceof FormErrorRowGroup) {
                            FormErrorRowGroup errorGroup = (FormErrorRowGroup) rowGroup;
                            if (errorGroup.getErrors().size() > 0
                                    && ((BindingMessagePair) errorGroup.getErrors().get(0)).getMessage().contains("%@")) {
                                // The name comes from the cache updated at the top of this method,
                                // so the entry for productCode is present.
                                String longName = ((ContentDTO) ((Map) RecommendedProductsManager.getInstance().getCache()).get(productCode))
                                        .getSummary().getLongName();
                                String message = ((BindingMessagePair) errorGroup.getErrors().get(0)).getMessage();
                                ArrayList<BindingMessagePair> errors = new ArrayList<>();
                                errors.add(new BindingMessagePair("", message.replace("%@", longName)));
                                errorGroup.setErrors(errors);
                                // The error type also changes, so the row is shown as a declined
                                // recommendation.
                                errorGroup.setFormErrorType(FormErrorModel.FormErrorType.PRODUCT_RECOMMENDATION_DECLINED);
                                notifyRowGroupChanged(j);
                            }
                        }
                    }
                }
            }
        }

        // Disclaimer rows are refreshed after every fetch, whatever branch ran, because their text
        // can depend on the products loaded so far.
        refreshDisclaimers();
        OAODataStore.getInstance().setContentData(content);
    }

    /**
     * Override of onButtonClicked from FormListener interface
     */
    @Override
    public void onButtonClicked(Button button) {
        String logTag = logTag2;
        // No form has been built yet, so there is nothing to validate. The click is treated like
        // save and resume: the session is reset and the user leaves.
        if (rowGroups == null) {
            resetSession();
            navigateAfterSignOn();
            return;
        }

        // Update all rowgroups data to include any edits
        for (RowGroup rowGroup : rowGroups) {
            if (rowGroup instanceof BaseInputRowGroup) {
                BaseInputRowGroup inputRowGroup = (BaseInputRowGroup) rowGroup;
                inputRowGroup.updateData();
            }
        }

        boolean showConfirmationAlert = false;
        String alertMessage = null;
        // A null button skips the id checks. The transitionType left by an earlier action is
        // reused and shouldValidate is not touched.
        if (button != null) {
            shouldValidate = true;
            if (button.getId() == R.id.primary_button) {
                // On a confirmation view state the primary button goes to registration with the
                // reference number and view state id. It returns before any transition or fetch.
                if (productInfo.getViewStateId().startsWith("confirmation")) {
                    String cardNumber = productInfo.getInfo().getReferenceNumber();
                    String fulfillmentOption = productInfo.getViewStateId();
                    Intent intent = new Intent(this, OAORegistrationActivity.class);
                    intent.putExtra("RERegistrationActivity_CardNumber", cardNumber);
                    intent.putExtra("RERegistrationActivity_fillfillmentOption", fulfillmentOption);
                    startActivity(intent);
                    finish();
                    return;
                }

                transitionType = TransitionType.NEXT;

                // The alert message is always read from the bar, but it is shown only if some
                // primary binding's row has no value. Bindings with no row in the map are ignored.
                if (actionBarDto != null) {
                    alertMessage = actionBarDto.getPrimaryConfirmMessage();
                    List<String> bindings = actionBarDto.getPrimaryBindings();
                    if (bindings != null) {
                        for (String binding : bindings) {
                            RowGroup group = rowGroupsByBinding.get(binding);
                            if (group != null && !group.hasValue()) {
                                showConfirmationAlert = true;
                                break;
                            }
                        }
                    }
                }
            } else if (button.getId() == R.id.secondary_button) {
                // Cancel records the transition and returns without validating or fetching.
                transitionType = TransitionType.CANCEL;

                new CancellationDialogFragment().j0(getSupportFragmentManager(), "cancellation");
                return;
            } else if (button.getId() == R.id.tertiary_button) {
                // Previous falls through to the transition handling below without validation.
                transitionType = TransitionType.PREVIOUS;
            } else if (button.getId() == R.id.quaternary_button) {
                // Save and resume takes the user back to the main page.
                transitionType = TransitionType.SAVE;
                resetSession();
                navigateAfterSignOn();
                return;
            }
        }

        // Ordinal 0 is taken only if validateForm passes. Ordinals 1, 2 and 3 are always taken,
        // after clearing setup data (1), caching the view state fields and then dropping them (2),
        // or caching them and keeping them (3).
        if (transitionType != null) {
            boolean transitionTaken;
            int transition = transitionType.ordinal();
            if (transition == 0) {
                transitionTaken = validateForm();
                if (transitionTaken) {
                    // reset Product Registry if next
                    ViewStateType type = ViewStateType.getType(productInfo.getViewStateId());
                    // After a successful validation, the registry's saved state for this view
                    // state type is removed, so it does not outlive the step it belongs to.
                    String state = (String) ((Map) ProductSetupRegistry.getInstance().getStates()).get(type);
                    if (state != null) {
                        ((Map) ProductSetupRegistry.getInstance().getStates()).remove(type);
                    }
                    // Refreshing here updates the progress bar and other visuals before the
                    // request for the next step goes out.
                    refreshForm(); // Refresh Form to update progress bar and other visual elements
                }
            } else {
                if (transition == 1) {
                    ProductSetupRegistry.getInstance().clear();
                    ProductSetupCreditDataStore.getInstance().reset();
                    productInfo.setFields(null);
                } else if (transition == 2) {
                    cacheViewStateFields(productInfo);
                    productInfo.setFields(null);
                } else if (transition == 3) {
                    cacheViewStateFields(productInfo);
                }
                transitionTaken = true;
            }

            if (transitionTaken) {
                //Remove Panel option
                if (helpLinksButton != null && helpLinksButton.isChecked())
                    helpLinksButton.setChecked(false);

                // The transition name is stored before branching, so productInfo already carries
                // it when the confirmation alert is shown instead of fetching.
                productInfo.setTransition(transitionType.getName());

                // With an alert, this method stops here. The ConfirmationAlertListener wired to
                // both dialog buttons decides what happens next, and the consent and document
                // steps below do not run.
                if (alertMessage != null && !alertMessage.isEmpty() && showConfirmationAlert) {
                    ConfirmationDialogFragment confirmationAlert = new ConfirmationDialogFragment();
                    confirmationAlert.message = alertMessage;

                    String yesLabel = actionBarDto.getPrimaryYesButtonLabel();
                    // Custom yes and no labels replace the defaults only when they are non-empty.
                    if (yesLabel != null && !yesLabel.isEmpty()) {
                        confirmationAlert.yesLabel = yesLabel;
                    }

                    String noLabel = actionBarDto.getPrimaryNoButtonLabel();
                    if (noLabel != null && !noLabel.isEmpty()) {
                        confirmationAlert.noLabel = noLabel;
                    }

                    ConfirmationAlertListener listener = new ConfirmationAlertListener(
                            this, confirmationAlert);
                    confirmationAlert.setButtonListener(R.id.positive, listener);
                    confirmationAlert.setButtonListener(R.id.negative, listener);

                    confirmationAlert.j0(getSupportFragmentManager(), "CONFIRMATION_ALERT_MESSAGE");
                } else {

                    // Record SIN consent when a SIN was entered by the user
                    if ((productInfo.getViewStateId().equals(ViewStateType.APPLICANT_INFO.getName()) || productInfo.getViewStateId().equals(ViewStateType.JOINT_APPLICANT_INFO.getName())) && productInfo.getTransition().equals(TransitionType.NEXT.getName())) {
                        for (RowGroup group : rowGroups) {
                            if (group instanceof FormSinInputRowGroup) {
                                FormSinInputRowGroup sinRowGroup = (FormSinInputRowGroup) group;
                                // Consent is set only for a SIN the user typed, meaning the row is
                                // not prefilled. The fields must already hold an applicant object,
                                // and the row must have a value. Only the first SIN row is looked
                                // at, because of the break.
                                if (!sinRowGroup.isPrefilled() && productInfo.getFields() != null && productInfo.getFields().optJSONObject("applicant") != null) {
                                    if (group.hasValue()) {
                                        try {
                                            productInfo.getFields().getJSONObject("applicant").put("sinConsent", true);
                                        } catch (JSONException e) {
                                            Logger.d(logTag, "Error setting SinConsent to true");
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }

                    // If the suggested address was used but then edited, drop the suggestion before proceeding
                    if (addressModelsByBinding != null && addressModelsByBinding.size() > 0) {
                        for (RowGroup rowGroup : rowGroups) {
                            if (rowGroup instanceof FormAddressInputRowGroup) {
                                OAAddressModel model = addressModelsByBinding.get(rowGroup.getBinding());
                                if (model != null) {
                                    FormAddressInputRowGroup addressRG = (FormAddressInputRowGroup)rowGroup;
                                    // A suggested address that the user edited afterwards no
                                    // longer matches the snapshot. It is reset to not used, so the
                                    // edited text is what gets submitted.
                                    if (!addressRG.getAddressModel().getFormattedAddress().equals(model.getFormattedAddress())) {
                                        addressRG.updateAddress(null, AddressUsedType.ADDRESS_USED_NONE);
                                        addressRG.updateData();
                                    }
                                }
                            }
                        }

                    }

                    // Consent and document payload is added only on forward moves. Previous,
                    // cancel and save keep the fields as they are.
                    if (productInfo.getTransition().equals(TransitionType.NEXT.getName())) {
                        int viewState = ViewStateType.getType(productInfo.getViewStateId()).ordinal();
                        // For this view state, consentVerbiage is the checkbox title with its HTML
                        // tags stripped by Html.fromHtml. With several checkbox rows, the last one
                        // written wins.
                        if (viewState == 1) {
                            for (RowGroup rowGroup : rowGroups) {
                                if (rowGroup instanceof FormCheckpointInputRowGroup) {
                                    FormCheckpointInputRowGroup rg = (FormCheckpointInputRowGroup) rowGroup;
                                    // set the consentVerbiage top level field
                                    for (FormRowModelOAO formModel : (ArrayList<FormRowModelOAO>) rg.getRowGroupRows()) {
                                        if (formModel instanceof FormCheckboxInputFieldModel && productInfo.getFields() != null) {
                                            String consentVerbiage = Html.fromHtml(formModel.getTitle()).toString();
                                            try {
                                                productInfo.getFields().put("consentVerbiage", consentVerbiage);
                                            } catch (JSONException e) {
                                                Logger.d(logTag, "Error setting consent verbiage");
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (viewState == 2) {
                            // One shared array collects a formNumber and formVersion entry per
                            // document link row. It is written back to fields after each entry, so
                            // the last write holds all of them.
                            JSONArray documents = new JSONArray();
                            for (RowGroup rowGroup : rowGroups) {
                                if (rowGroup instanceof FormDocumentLinkRowGroup) {
                                    FormDocumentLinkRowGroup formDocumentRowGroup = (FormDocumentLinkRowGroup) rowGroup;
                                    for (FormRowModelOAO row : (ArrayList<FormRowModelOAO>) formDocumentRowGroup.getRowGroupRows()) {
                                        if (row instanceof FormDocumentLinkModel) {
                                            FormDocumentLinkModel documentModel = (FormDocumentLinkModel) row;
                                            String formNumber = documentModel.getFormNumber();
                                            String formVersion = documentModel.getFormVersion();

                                            //Set data for payload
                                            JSONObject document = new JSONObject();
                                            // The document array is replaced only when the fields
                                            // already have one; each document row adds its entry
                                            // to the same array.
                                            if (productInfo.getFields() != null && productInfo.getFields().optJSONArray("document") != null) {
                                                try {
                                                    document.put("formNumber", formNumber);
                                                    document.put("formVersion", formVersion);
                                                    documents.put(document);
                                                    productInfo.getFields().put("document", documents);
                                                } catch (JSONException e) {
                                                    Logger.d(logTag, "Error setting consent document");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (viewState == 16 && productInfo.getFields() != null && productInfo.getFields().optJSONArray("content") != null) {
                            JSONArray documents = new JSONArray();

                            // Terms And Conditions
                            for (RowGroup rowGroup : rowGroups) {
                                if (rowGroup instanceof FormTermsAndConditionsRowGroup) {
                                    FormTermsAndConditionsRowGroup rg = (FormTermsAndConditionsRowGroup) rowGroup;
                                    for (FormRowModelOAO formModel : (ArrayList<FormRowModelOAO>) rg.getRowGroupRows()) {
                                        if (formModel instanceof FormDocumentLinkModel) {
                                            FormDocumentLinkModel documentModel = (FormDocumentLinkModel) formModel;
                                            String formNumber = documentModel.getFormNumber();
                                            String formVersion = documentModel.getFormVersion();

                                            //Set data for payload
                                            JSONObject document = new JSONObject();
                                            // Document links missing either the form number or the
                                            // version are left out of the payload.
                                            if (StringUtils.hasText(formNumber) && StringUtils.hasText(formVersion)) {
                                                try {
                                                    document.put("formNumber", formNumber);
                                                    document.put("formVersion", formVersion);
                                                    documents.put(document);
                                                } catch (JSONException e) {
                                                    Logger.d(logTag, "Error setting consent document");
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Documents and checkbox consent go to content[0] only when that
                            // element is an object. An empty documents array is not written.
                            if (productInfo.getFields().optJSONArray("content").optJSONObject(0) != null) {

                                if (documents.length() > 0) {
                                    try {
                                        productInfo.getFields().getJSONArray("content").getJSONObject(0).put("document", documents);
                                    } catch (JSONException e) {
                                        Logger.d(logTag, "Error setting consent document");
                                    }
                                }

                                for (RowGroup rowGroup : rowGroups) {
                                    if (rowGroup instanceof FormCheckpointInputRowGroup) {
                                        FormCheckpointInputRowGroup rg = (FormCheckpointInputRowGroup) rowGroup;
                                        // set the consentVerbiage top level field
                                        for (FormRowModelOAO formModel : (ArrayList<FormRowModelOAO>) rg.getRowGroupRows()) {
                                            if (formModel instanceof FormCheckboxInputFieldModel) {
                                                    String consentVerbiage = Html.fromHtml(formModel.getTitle()).toString();
                                                    try {
                                                        productInfo.getFields().getJSONArray("content").getJSONObject(0).put("consentVerbiage", consentVerbiage);
                                                    } catch (JSONException e) {
                                                        Logger.d(logTag, "Error setting consent verbiage");
                                                    }
                                            }
                                        }
                                    }
                                }
                            }

                            // The introduction consent comes only from the terms row with id
                            // "introduction", and each instruction row in it overwrites the
                            // previous value.
                            if (productInfo.getFields().optJSONArray("content").optJSONObject(1) != null) {
                                for (RowGroup rowGroup : rowGroups) {
                                    if (rowGroup instanceof FormTermsAndConditionsRowGroup) {
                                        FormTermsAndConditionsRowGroup rg = (FormTermsAndConditionsRowGroup) rowGroup;
                                        if (rg.getId().equals("introduction")) {
                                            for (FormRowModelOAO formModel : (ArrayList<FormRowModelOAO>) rg.getRowGroupRows()) {
                                                if (formModel instanceof FormInstructionModel) {
                                                    FormInstructionModel instructionModel = (FormInstructionModel) formModel;
                                                    String consentVerbiage = Html.fromHtml(instructionModel.getInstructions()).toString();
                                                    try {
                                                        productInfo.getFields().getJSONArray("content").getJSONObject(1).put("consentVerbiage", consentVerbiage);
                                                    } catch (JSONException e) {
                                                        Logger.d(logTag, "Error setting consent verbiage");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // The system error view state never fetches. Otherwise fetchProduct gets the
                    // opposite of isWaiting.
                    if (productInfo != null && !ViewStateType.SYSTEM_ERROR_MESSAGE.getName().equalsIgnoreCase(productInfo.getViewStateId())) {
                        fetchProduct(!isWaiting);
                    }
                }
            }
        }

        // On the existing customer view state the quaternary button is dimmed to 20% opacity after
        // every click. This changes only its look, not whether it responds.
        if (productInfo != null && ViewStateType.EXISTING_CUSTOMER.getName().equals(productInfo.getViewStateId())) {
            View view = findViewById(R.id.quaternary_button);
            view.setAlpha(0.2f);
        }
    }

    /**
     * Override of removeCreditSetupComponent from FormListener interface
     *
     * @param component Type of CreditSetupComponent to be removed
     * @param position Position in List of rowGroups at which the component begins
     */
    @Override
    public void removeCreditSetupComponent(CreditSetupComponentType component, int position) {
        int componentCount;
        // Ordinal 0 is handled as a balance transfer removal and ordinal 1 as an additional
        // cardholder removal. The same ordinal test is used in syncProductSetupToggles.
        int componentType = component.ordinal();
        if (componentType == 0) {
            // Balance transfer removed
            rowEditor.groups = rowGroups;
            rowEditor.owner = this;
            // The count is read before removing, so it includes the block being removed.
            componentCount = ((OpenAccountService) ServiceLocator.getService()).getBalanceTransferCount();
            if (rowGroups.get(position).getType() == RowGroupType.FORM_SUB_HEADER_REMOVE) {
                RowGroup subHeaderRemove = (FormSubheaderRemoveRowGroup) rowGroups.get(position);
                // The block index is the binding's last character read as a digit. Example: a
                // binding ending in "2" selects case 2. A binding ending in "12" also gives 2, and
                // a non-digit last character makes parseInt throw.
                int num = Integer.parseInt(subHeaderRemove.getBinding().substring(subHeaderRemove.getBinding().length() - 1, subHeaderRemove.getBinding().length()));
                switch (num) {
                    // Removing the first block when it is the only one also turns off the toggle
                    // that added it. With two blocks the single follower is reindexed; with three
                    // or more, reindexAll shifts every later block.
                    case 0:
                        if (componentCount <= 1) {
                            rowEditor.removeBalanceTransfer(position);
                            syncProductSetupToggles(position);
                        } else {
                            rowEditor.removeBalanceTransferWithDependents(position);
                            if (componentCount != 2) {
                                rowEditor.reindexAll(position);
                            } else {
                                rowEditor.reindex(position);
                            }
                        }
                        break;
                    // The second block takes its dependents with it only when a third exists.
                    // Otherwise just the block goes and position steps back by one before
                    // reindexing.
                    case 1:
                        if (componentCount > 2) {
                            rowEditor.removeBalanceTransferWithDependents(position);
                        } else {
                            rowEditor.removeBalanceTransfer(position);
                            position--;
                        }
                        rowEditor.reindex(position);
                        break;
                    // The third block is the last possible one, so it is removed alone and the row
                    // before it is reindexed.
                    case 2:
                        rowEditor.removeBalanceTransfer(position);
                        position--;
                        rowEditor.reindex(position);
                        break;
                }
            }
            // The store's count is lowered even when the row at position is not a remove
            // sub-header and nothing was removed.
            ProductSetupCreditDataStore.getInstance().balanceTransferRemoved();
        } else if (componentType == 1) {
            // Additional cardholder removed
            rowEditor.groups = rowGroups;
            rowEditor.owner = this;
            componentCount = ((OpenAccountService) ServiceLocator.getService()).getAdditionalCardholderCount();
            if (rowGroups.get(position).getType() == RowGroupType.FORM_SUB_HEADER_REMOVE) {
                RowGroup subHeaderRemove = (FormSubheaderRemoveRowGroup) rowGroups.get(position);
                int num = Integer.parseInt(subHeaderRemove.getBinding().substring(subHeaderRemove.getBinding().length() - 1, subHeaderRemove.getBinding().length()));
                switch (num) {
                    case 0:
                        if (componentCount <= 1) {
                            rowEditor.removeCardholder(position);
                            syncProductSetupToggles(position);
                        } else {
                            rowEditor.removeCardholderWithDependents(position);
                            if (componentCount != 2) {
                                rowEditor.reindexAll(position);
                            } else {
                                rowEditor.reindex(position);
                            }
                        }
                        break;
                    case 1:
                        if (componentCount > 2) {
                            rowEditor.removeCardholderWithDependents(position);
                        } else {
                            rowEditor.removeCardholder(position);
                            position--;
                        }
                        rowEditor.reindex(position);
                        break;
                    case 2:
                        rowEditor.removeCardholder(position);
                        position--;
                        rowEditor.reindex(position);
                        break;
                }
            }
            ProductSetupCreditDataStore.getInstance().additionalCardholderRemoved();
            // After removing cardholder rows, the current focus is passed to ArgumentChecks.check.
            ArgumentChecks.check(getCurrentFocus());
        }
    }

    /**
     * Override of startDownload from FormListener interface
     *
     * @param contentLink
     *         The link of the pdf location
     */
    @Override
    public void startDownload(String contentLink) {
        // The link is kept in lastStepName, which is saved under "pdfurl" and restored in
        // onCreate.
        lastStepName = contentLink;
        boolean verPermissionResult;

        // Without the permission a request is made and nothing is opened on this call.
        if (ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Without the storage permission, only the request (code 10) is made. The download
            // does not happen on this call.
            ActivityCompat.requestPermissions(this,
                    new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 10);
            verPermissionResult = false;
        } else {
            verPermissionResult = true;
        }

        // A granted permission and a non-empty link are both needed. The download is then tracked
        // as two analytics events, the flag and the file name, before the PDF viewer opens.
        if (verPermissionResult && contentLink != null && !contentLink.isEmpty()) {

            AnalyticsEvent events = new AnalyticsEvent("events.download", "true");
            AnalyticsEvent downloadFilename =
                    new AnalyticsEvent("download.filename", contentLink);

            ArrayList<AnalyticsEvent> analyticsList = new ArrayList<>();
            analyticsList.add(events);
            analyticsList.add(downloadFilename);

            OmnitureTracker.getInstance().track(analyticsList);

            getPdfViewer().open(this, contentLink);
        }
    }

    @Override
    public void onOsabRequested() {
        // The current page is tracked for every view state except the informational message. That
        // state gets one of two page codes instead, chosen by whether the default language is
        // French.
        if (productInfo.getViewStateId().equals(ViewStateType.CONFIRMATION_OSAB.getName())
                || !productInfo.getViewStateId().equals(ViewStateType.INFORMATIONAL_MESSAGE.getName())) {
            OmnitureTracker.getInstance().trackCurrent();
        } else {
            OmnitureTracker omnitureTracker = OmnitureTracker.getInstance();
            omnitureTracker.pageCode = Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())
                    ? "itrc=U2:36" : "itrc=U1:36";
        }

        getSupportFragmentManager().b0();
        // Booking a branch appointment is a server transition, so OSAB_BRANCH is set and the next
        // step is fetched.
        productInfo.setTransition(TransitionType.OSAB_BRANCH.getName());
        fetchProduct(true);
    }

    @Override
    public void observeBankingService() {
        // The observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        BankingService.statusLiveData.observe(this, new BankingObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen may have changed data behind the form, so visibility is recomputed
        // and the form refreshed before the request code is checked.
        updateRowGroupVisibility();

        refreshForm();

        OSABDTO osab = new OSABDTO();
        osab.setProcessId(productInfo.getProcessId());

        // Code 100 is the calendar insert started below. Coming back from it always reports status
        // "1".
        if (requestCode == 100) {
            // Returning from the calendar insert screen
            osab.setStatusCode("1");
        } else if (requestCode == 260) {
            if (resultCode == RESULT_OK) {
                // A successful result with a calendar entry starts the system calendar insert
                // screen. This method then returns, and the OSAB exit happens when that screen
                // comes back with code 100.
                CalendarEntryDTO entry = (CalendarEntryDTO) data.getSerializableExtra("result");

                if (entry != null) {
                    long startDate = entry.getStartTimeMillis() * 1000L;
                    // The end time is the start plus the duration in milliseconds. A 30-minute
                    // entry adds 30 × 60 × 1000 = 1,800,000.
                    long endDate = entry.getDurationMins() * 60 * 1000 + startDate;
                    String eventLocation = entry.getBranchStreet() + ", " + entry.getBranchCity() + ", " + entry.getBranchPostal() + ", " + entry.getBranchProvince();
                    String description = entry.getBranchName() + " " + entry.getBranchPhone() + "\n" + entry.getDetails();

                    Intent intent = new Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)
                            .putExtra(CalendarContract.Events.TITLE, entry.getSubject())
                            .putExtra(CalendarContract.Events.EVENT_LOCATION , eventLocation)
                            .putExtra(CalendarContract.Events.DESCRIPTION , description);

                    startActivityForResult(intent, 100);
                    return;
                }
                // Success without an entry reports "1" and a cancelled result reports "0". Both
                // exit the OSAB flow at once.
                osab.setStatusCode("1");
            } else {
                osab.setStatusCode("0");
            }
        } else {
            // Any other request code is ignored here, apart from the refresh above.
            return;
        }

        // The status goes out with the process id, and then the user leaves the form as after
        // sign-on.
        exitOsab(osab);

        navigateAfterSignOn();
    }

    @Override
    public void onBackPressed() {
        // A signed-on user is never taken back a step by the system back key. The cancellation
        // dialog is offered instead, and CANCEL is recorded.
        if (AppContext.getInstance().isSignedOn()) {
            transitionType = TransitionType.CANCEL;
            new CancellationDialogFragment().j0(getSupportFragmentManager(), "cancellation");
        } else {
            // When the prefill dialog's tag is registered, the footer bar is shown again before
            // the default back handling runs.
            if (getSupportFragmentManager().J("TAG_OAO_PREFILL_DIALOG_FRAGMENT") != null) {
                showFooterActionBar();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String logTag = logTag2;

        super.onCreate(savedInstanceState);

        // An empty activity title keeps screen readers announcing the action bar title instead.
        setTitle(""); // Set the Activities' title to empty so that it doesn't override the ActionBar title for accessibility

        // The service is installed in ServiceLocator before anything else runs, because the row
        // group builders and view holders below all reach it through ServiceLocator.getService().
        OpenAccountService openAccountService = new OpenAccountService(this);
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = new ServiceLocator();
        }
        ServiceLocator.instance.service = openAccountService;
        RecommendedProductsManager.getInstance().errorManager = ErrorCachingManager.getInstance();

        // The available height is measured before any template is built. buildRowGroups measures
        // it again for each template.
        updateAvailableHeight();

        stickyViewsContainer = (ViewGroup) findViewById(R.id.stickyViewsContainer);
        fullScreenContainer = (ViewGroup) findViewById(R.id.singleFullScreenContainer);

        if (!AppContext.getInstance().isSignedOn()) {
            AppContext.getInstance().loadUser();
        }

        // A fresh launch takes the product id, view state, first transition and init params from
        // the intent extras. The channel id is fixed for this platform.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productInfo.setProductId(extras.getString("OMNI_ACCT_OPEN"));
            productInfo.setViewStateId(extras.getString("VIEWSTATE_ID"));
            productInfo.setTransition(extras.getString("next"));
            productInfo.setProductInitParams((HashMap) extras.getSerializable("initParams"));
            productInfo.setchannnelId("MOBILE_ANDROID");
        }

        AnalyticsSession analyticsSession  = AnalyticsSession.getInstance();
        HashMap<String, String> initParams = productInfo.getProductInitParams();
        // Analytics start in "no-grouping" mode and switch to "wrapped" only when init param
        // "wrapped" equals "y", ignoring case.
        analyticsSession.groupingMode = "no-grouping";
        if (initParams != null) {
            String param = initParams.get("wrapped");
            if (param != null && param.equalsIgnoreCase("y")) {
                analyticsSession.groupingMode = "wrapped";
            }
        }

        // Reference data and occupation data are fetched only when the data store is not valid.
        // Cheque images are cleared at the same moment, so stale images never sit beside freshly
        // loaded data.
        if (!OAODataStore.getInstance().isValid()) {
            CommonRefDataRequest refDataRequest = new CommonRefDataRequest(RequestName.OMNI_FETCH_COMMON_REFDATA);
            Integer requestOption = 911;
            refDataRequest.configure(requestOption, false);
            sendRequest(refDataRequest, 254);
            OccupationRefDataRequest occupationRequest = new OccupationRefDataRequest(RequestName.OMNI_FETCH_OCCUPATION_REFDATA);
            occupationRequest.configure(requestOption, false);
            sendRequest(occupationRequest, 255);
            ChequeImageCache.getInstance().clear();
        }

        if (!ErrorCachingManager.getInstance().isCacheValid()) {
            sendRequest(new CommonErrorsRequest(RequestName.OMNI_FETCH_COMMON_ERRORS), 256);
        }

        CancellationCache cancellationCache = CancellationCache.getInstance();
        // Cancellation data cached for another language is dropped, so it is fetched again in the
        // current language.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase(cancellationCache.language)) {
            cancellationCache.cancellationData = null;
        }
        if (cancellationCache.cancellationData == null) {
            sendRequest(new CommonRefDataRequest(RequestName.OMNI_FETCH_CANCELLATION), 259);
        }

        if (!ErrorCachingManager.getInstance().isCacheValid()) {
            sendRequest(new CommonErrorsRequest(RequestName.OMNI_FETCH_COMMON_ERRORS), 256);
        }

        // On recreation the form is rebuilt from saved strings instead of asking the server again.
        // Without saved state, fetchProduct(true) at the end of this block requests the first
        // step.
        if (savedInstanceState != null) {
            String headerResponse = (String) savedInstanceState.get("headerresponse");
            productInfoJson = savedInstanceState.getString("productinfo");
            String creditFields = savedInstanceState.getString("oaproductresponsecreditfields");
            String fields = savedInstanceState.getString("oaproductresponsefields");

            JSONObject productFields = null;
            // A missing, empty or unparsable field string leaves productFields null, so the
            // response's own fields are used below.
            if (fields != null && fields.length() > 0) {
                try {
                    productFields = new JSONObject(fields);
                } catch (Exception e) {
                    Logger.d(logTag, "Unable to restore fields");
                }
            }

            JSONObject creditProductFields = null;
            if (creditFields != null && creditFields.length() > 0) {
                try {
                    creditProductFields = new JSONObject(creditFields);
                } catch (Exception e) {
                    Logger.d(logTag, "Unable to restore productCredit");
                }
            }

            // The saved product response must parse for productInfo to be restored. If it fails,
            // the rest of the block still runs on whatever productInfo already holds.
            OAProductResponseDTO productResponse = ProductResponseParser.parse(productInfoJson);
            if (productResponse != null) {
                clearRowGroups();

                this.productResponse = productResponse;

                if (productResponse.getInfo() != null && productResponse.getInfo().getPrimaryApplicant() != null) {
                    applicantAddress = productResponse.getInfo().getPrimaryApplicant();
                }
                if (productInfo.getProductInitParams() != null && productInfo.getProductInitParams().size() != 0) {
                    productInfo.getProductInitParams();
                }
                // Init params are used only on the first launch and are cleared once a response
                // exists.
                productInfo.setProductInitParams(null);

                productInfo.setViewStateId(productResponse.getViewState().getId());
                productInfo.setProcessId(productResponse.getId());
                productInfo.setInfo(productResponse.getInfo());

                String viewId = productResponse.getViewState().getId();
                // A response without a view state id cannot be rendered, so the system error is
                // shown instead.
                if (viewId == null || viewId.isEmpty()) {
                    showSystemError();
                } else {
                    String productCode = productResponse.getInfo().getContentProdCode();

                    // A missing content product code is replaced by "main" in both productInfo and
                    // the response, so later content lookups always have a key.
                    if (productCode == null || productCode.isEmpty()) {
                        productCode = "main";
                        this.productResponse.getInfo().setContentProdCode("main");
                    }
                    productInfo.setProductCode(productCode);
                    productInfo.setInfos(productResponse.getInfos());
                    productInfo.setReadOnlyFields(productResponse.getInfo().getReadOnlyFields());

                    // Fields saved by onSaveInstanceState take priority over the response's
                    // fields, because they hold the user's unsubmitted edits.
                    productInfo.setFields(productFields == null ? productResponse.getFields() : productFields);
                    if (creditProductFields != null) {
                        productInfo.setProductCreditFields(creditProductFields);
                    }

                    // The validation manager is given the rules and data again, since it is a
                    // singleton whose contents may not match this response.
                    ValidationManager.getInstance().setValidation(productResponse.getValidation());
                    ValidationManager.getInstance().setJsonData(productInfo.getFields(), productInfo.getInfos());
                }
            }

            // Restore the cheque images, which are not kept in the saved state
            JSONObject fieldsObject = productInfo.getFields();
            if (fieldsObject != null) {
                JSONObject fulfillmentOption = fieldsObject.optJSONObject("fulfillmentOption");
                if (fulfillmentOption != null) {
                    JSONObject primaryChequeImages = fulfillmentOption.optJSONObject("primaryChequeImages");
                    if (primaryChequeImages != null) {
                        try {
                            Bitmap frontImage = ChequeImageCache.getInstance().getImage(OAChequeImage.ChequeImageType.FRONT).getBitmap();
                            if (frontImage != null) {
                                JSONObject frontImageJSON = primaryChequeImages.optJSONObject("frontImage");
                                frontImageJSON.put("image", encodeBitmapBase64(frontImage, Bitmap.CompressFormat.JPEG));
                            }
                        } catch (Exception e) {
                            Logger.d(logTag, "Unable to restore primary front cheque image");
                        }
                        try {
                            Bitmap backImage = ChequeImageCache.getInstance().getImage(OAChequeImage.ChequeImageType.BACK).getBitmap();
                            if (backImage != null) {
                                JSONObject backImageJSON = primaryChequeImages.optJSONObject("backImage");
                                backImageJSON.put("image", encodeBitmapBase64(backImage, Bitmap.CompressFormat.JPEG));
                            }
                        } catch (Exception e) {
                            Logger.d(logTag, "Unable to restore primary back cheque image");
                        }
                    }

                    JSONObject jointChequeImages = fulfillmentOption.optJSONObject("jointChequeImages");
                    if (jointChequeImages != null) {
                        try {
                            Bitmap frontImage = ChequeImageCache.getInstance().getImage(OAChequeImage.ChequeImageType.JOINT_FRONT).getBitmap();
                            if (frontImage != null) {
                                JSONObject frontImageJSON = jointChequeImages.optJSONObject("frontImage");
                                frontImageJSON.put("image", encodeBitmapBase64(frontImage, Bitmap.CompressFormat.JPEG));
                            }
                        } catch (Exception e) {
                            Logger.d(logTag, "Unable to restore joint front cheque image");
                        }
                        try {
                            Bitmap backImage = ChequeImageCache.getInstance().getImage(OAChequeImage.ChequeImageType.JOINT_BACK).getBitmap();
                            if (backImage != null) {
                                JSONObject backImageJSON = jointChequeImages.optJSONObject("backImage");
                                backImageJSON.put("image", encodeBitmapBase64(backImage, Bitmap.CompressFormat.JPEG));
                            }
                        } catch (Exception e) {
                            Logger.d(logTag, "Unable to restore joint back cheque image");
                        }
                    }
                }
            }

            // The row group template is parsed again with the selected product that matches the
            // content product code, or with null when there is none.
            rowGroupArrayJson = savedInstanceState.getString("rowgrouparray");

            OAProductResponseDTO.OAInfo infoFromResponse = productInfo.getInfo();

            OAProductResponseDTO.SelectedProductsDTO selectedProductReceived = null;
            if (!TextUtils.isEmpty(infoFromResponse.getContentProdCode()) && infoFromResponse.getSelectedProducts() != null) {
                for (OAProductResponseDTO.SelectedProductsDTO selectedProduct : infoFromResponse.getSelectedProducts()) {
                    if (selectedProduct.getProductCode().equals(infoFromResponse.getContentProdCode())) {
                        selectedProductReceived = selectedProduct;
                        break;
                    }
                }
            }

            FormTemplate result = TemplateParser.parse(rowGroupArrayJson, selectedProductReceived);
            if (result != null) {
                // The template rebuilds allRowGroups, refreshRows rebuilds the visible lists, and
                // read-only fields are reapplied. This is the same order as a normal response.
                ProductStateHelper.applyTemplate(productInfo, result);
                allRowGroups = buildRowGroups(result);
                refreshRows();
                applyReadOnlyFields();

                OABranch branch = OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch();

                // A home branch chosen earlier is written back into the form's branch summary.
                if (branch != null)
                    updateHomeBranchData(branch.getName(), branch.getFormattedAddress(), branch.getPhone(), branch.getFax(), branch.getTransitNumber(), buildBranchTimes(branch));

                // Signature image paths are put back on e-signature rows, looked up by each row's
                // title.
                for (RowGroup group : rowGroups) {
                    if (group instanceof FormFulfillmentEsigRowGroup) {
                        FormFulfillmentEsigRowGroup esigGroup = (FormFulfillmentEsigRowGroup)group;

                        String key = esigGroup.getTitle();

                        String path = null;
                        if (signaturePaths != null)
                            path = signaturePaths.get(key);

                        if (path != null)
                            esigGroup.setPath(path);
                    }
                }
            }

            // Each key read here matches a key written in onSaveInstanceState. isTemplateLoaded is
            // stored under "hide_footer_action_bar".
            actionBarDto = (FormActionBarDTO) savedInstanceState.getSerializable("actionbardto");
            helpLinksDto = (FormHelpLinksDTO) savedInstanceState.getSerializable("helplinksdto");

            isWaiting = savedInstanceState.getBoolean("waitscreenflag");
            lastStepName = savedInstanceState.getString("pdfurl");
            shouldValidate = savedInstanceState.getBoolean("should_validate");
            transitionType = (TransitionType) savedInstanceState.getSerializable("transitiontype");
            maxWaitRetries = savedInstanceState.getInt("max_wait_tries");
            isTemplateLoaded = savedInstanceState.getBoolean("hide_footer_action_bar");
            footerVisible = savedInstanceState.getBoolean("footerShown");

            primary = savedInstanceState.getBoolean("is_primary");
            front = savedInstanceState.getBoolean("is_front");
            dataExist = savedInstanceState.getBoolean("is_data_exist");
            carouselToolTip = (CarouselInfoDTO) savedInstanceState.getSerializable("carousel_tool_tip");
            carouselButton = (TemplateFormItemDTO) savedInstanceState.getSerializable("carousel_button");

            // The saved header response is restored only when the current one is empty.
            if ("".equals(AppContext.getInstance().getHeaderResponse())) {
                AppContext.getInstance().setHeaderResponse(headerResponse);
            }


            // Outside the wait screen, the help links, action bar and footer visibility are
            // restored and the rows rebuilt.
            if (!isWaiting) {
                setupHelpLinks(helpLinksDto);

                if (helpLinksButton != null)
                    helpLinksButton.setChecked(false);

                showActionBar(actionBarDto);
                if (footerVisible)
                    showFooterActionBar();
                else
                    hideFooterActionBar();

                if (allRowGroups != null)
                    refreshRows();
            } else {
                // On the wait screen the bars stay hidden. The adapter gets allRowGroups directly,
                // and the pending transition is set to NEXT.
                hideActionBar();
                hideFooterActionBar();
                controller = new RowGroupAdapter(allRowGroups, this, this);
                recyclerView.setAdapter(controller);

                productInfo.setTransition(TransitionType.NEXT.getName());
            }
        } else {
            fetchProduct(true);
        }

        // Static accessibility labels are set on row group classes for every instance built later.
        FormTextSummaryRowGroup.setPhoneCellLineName(getApplicationContext().getString(R.string.accessibility_phone_cell));
        FormTextSummaryRowGroup.setPhoneLandlineName(getApplicationContext().getString(R.string.accessibility_phone_home));

        FormConfirmationBodyRowGroup.setAccountNumber(getApplication().getString(R.string.accessibility_account_number));

        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(localeReceiver,
                new IntentFilter("com.norledex.android.mobi.r25.extras.locale_changed"));
    }

    /**
     * Saves any non-visible data (mainly contained in productInfo and productresponse) as well as any values in input Rowgroups
     *
     * @param outState The state to be restored in onCreate
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Pending edits are written into each input row's data first, so the saved fields include
        // what was typed since the last change event.
        super.onSaveInstanceState(outState);

        //Before completing the save methods update the rowgroups data in the cache in the event nothing was triggered.
        if (rowGroups != null) {
            for (RowGroup group : rowGroups) {
                if (group instanceof BaseInputRowGroup) {
                    BaseInputRowGroup input = (BaseInputRowGroup) group;
                    input.updateData();
                }
            }
        }

        outState.putSerializable("headerresponse", AppContext.getInstance().getHeaderResponse());

        // Cheque images are cleared from the saved fields
        JSONObject fieldsObject = null;
        try {
            // The fields are copied through their string form, so blanking the images below
            // changes only the saved copy, not the live fields.
            fieldsObject = productInfo.getFields() == null ? null : new JSONObject(productInfo.getFields().toString());
        } catch (JSONException e) {
            Logger.d(logTag2, "Unable to copy fields");
        }
        if (fieldsObject != null) {
            // Cheque images can be large, so their strings are blanked in the copy. onCreate
            // re-encodes them from the image cache on restore.
            JSONObject fulfillmentOption = fieldsObject.optJSONObject("fulfillmentOption");
            if (fulfillmentOption != null) {
                JSONObject primaryChequeImages = fulfillmentOption.optJSONObject("primaryChequeImages");
                if (primaryChequeImages != null) {
                    try {
                        JSONObject frontImageJSON = primaryChequeImages.optJSONObject("frontImage");
                        frontImageJSON.put("image", "");

                        JSONObject backImageJSON = primaryChequeImages.optJSONObject("backImage");
                        backImageJSON.put("image", "");
                    } catch (Exception e) {}


                }

                JSONObject jointChequeImages = fulfillmentOption.optJSONObject("jointChequeImages");
                if (jointChequeImages != null) {
                    try {
                        JSONObject frontImageJSON = jointChequeImages.optJSONObject("frontImage");
                        frontImageJSON.put("image", "");

                        JSONObject backImageJSON = jointChequeImages.optJSONObject("backImage");
                        backImageJSON.put("image", "");
                    } catch (Exception e) {}


                }
            }
        }

        // Each key written from here on has a matching read in onCreate, and renaming one side
        // alone loses that value on recreation.
        outState.putString("productinfo", productInfoJson);
        if (fieldsObject != null)
            outState.putString("oaproductresponsefields", fieldsObject.toString());
        if (productInfo.getProductCreditsFields() != null)
            outState.putString("oaproductresponsecreditfields", productInfo.getProductCreditsFields().toString());
        outState.putString("rowgrouparray", rowGroupArrayJson);
        outState.putSerializable("helplinksdto", helpLinksDto);
        outState.putSerializable("actionbardto", actionBarDto);
        outState.putBoolean("waitscreenflag", isWaiting);
        outState.putString("pdfurl", lastStepName);
        outState.putSerializable("should_validate", shouldValidate);
        outState.putSerializable("transitiontype", transitionType);
        outState.putInt("max_wait_tries", maxWaitRetries);
        outState.putBoolean("hide_footer_action_bar", isTemplateLoaded);
        outState.putBoolean("footerShown", footerVisible);

        outState.putBoolean("is_primary", primary);
        outState.putBoolean("is_front", front);
        outState.putBoolean("is_data_exist", dataExist);
        outState.putSerializable("carousel_tool_tip", carouselToolTip);
        outState.putSerializable("carousel_button", carouselButton);
    }

    /**
     * Override of refreshRows from FormListener interface
     */
    @Override
    public void refreshRows() {
        // The list, maps and separate list are replaced, not cleared, so an adapter built earlier
        // still holds the old list.
        rowGroups = new ArrayList<>();
        rowGroupsById = new HashMap<>();
        rowGroupsByBinding = new HashMap<>();
        separateRowGroups = new ArrayList<>();

        //Update visible row groups after app has loaded template and application parameters
        for (int i = 0; i < allRowGroups.size(); i++) {
            RowGroup group = allRowGroups.get(i);

            // These types are kept out of the scrolling list, but only when the row has an id. A
            // row of such a type without an id stays in the list.
            List<RowGroupType> separateTypes = Arrays.asList(RowGroupType.FORM_REGISTER_BUTTON,
                    RowGroupType.FORM_OSAB_BUTTON, RowGroupType.FORM_MESSAGE_SCREEN, RowGroupType.FORM_BADGE_BUTTON,
                    RowGroupType.FORM_BOOK_APPOINTMENT);

            if (group.getId() != null && separateTypes.contains(group.getType())) {
                separateRowGroups.add(group);
            } else {
                rowGroups.add(group);
                rowGroupsById.put(group.getId(), group);
                String binding = group.getBinding();
                if (binding != null && !binding.isEmpty())
                    rowGroupsByBinding.put(binding, group);
            }
        }

        // Dependencies are collected from allRowGroups, so separate rows can still be shown or
        // hidden by data in the list.
        dependenciesByGroup = new HashMap<>();
        for (int i = 0; i < allRowGroups.size(); i++) {
            RowGroup rowGroup = allRowGroups.get(i);
            List dependencies = rowGroup.getAllDependencies();
            if (dependencies != null && dependencies.size() > 0) {
                for (TemplateFormItemDTO.Dependency dependency : (List<TemplateFormItemDTO.Dependency>) dependencies) {
                    ArrayList<TemplateFormItemDTO.Dependency> list = dependenciesByGroup.get(rowGroup);
                    if (list == null) {
                        list = new ArrayList<>();
                        dependenciesByGroup.put(rowGroup, list);
                    }
                    list.add(dependency);
                }
            }
        }

        // Visibility is settled before the adapter is built, so the first layout already hides
        // dependent rows.
        updateRowGroupVisibility();

        for (int i = 0; i < rowGroups.size(); i++) {
            rowGroups.get(i).checkInfoForVisibility(applicantAddress);
        }

        //Show adapter after defining visiblity
        controller = new RowGroupAdapter(rowGroups, this, this);
        // A new adapter is built on every refresh, so any code holding the previous adapter sees
        // stale rows.
        recyclerView.setAdapter(controller);

        //Set some rows that should be static and never scroll
        stickyViewsContainer.removeAllViews();
        fullScreenContainer.removeAllViews();
        // A holder is created and attached for each separate row, and its rowGroup is assigned
        // before bind runs.
        for (int i = 0; i < separateRowGroups.size(); i++) {
            RowGroup stickyGroup = separateRowGroups.get(i);

            ViewGroup parent;
            if (stickyGroup.getType() == RowGroupType.FORM_MESSAGE_SCREEN) {
                parent = fullScreenContainer;
            } else {
                parent = stickyViewsContainer;
            }

            RowGroupViewHolder holder = RowGroupViewHolders.create(parent, stickyGroup.getType(),
                    ServiceLocator.getService(), controller.listener);

            parent.addView(holder.itemView);

            holder.rowGroup = stickyGroup;
            holder.bind(stickyGroup);
        }

        // Collect the products whose content has to be fetched
        RecommendedProductsManager productManager = RecommendedProductsManager.getInstance();
        // Product content is requested once per code across all product lists. The order is
        // up-sell, down-sell, cross-sell, other, then disclaimer sections or, without those, the
        // plain product codes, and finally adjudicated codes. The first list that names a code
        // supplies its marketing source and treatment id.
        HashMap requestedCodes = new HashMap<>();
        ArrayList<RecommendedProductsManager.ProductRequest> products = new ArrayList<>();
        List<AvailableProductsDTO.ProductGroup.Product> upSellProducts = productManager.upSellProducts;
        if (upSellProducts != null) {
            for (AvailableProductsDTO.ProductGroup.Product product : upSellProducts) {
                if (requestedCodes.get(product.getProductCode()) == null) {
                    requestedCodes.put(product.getProductCode(), Boolean.TRUE);
                    products.add(productManager.new ProductRequest(product.getProductCode(), product.getMktgSourceCode(),
                            product.getTreatmentID()));
                }
            }
        }
        List<AvailableProductsDTO.ProductGroup.Product> downSellProducts = productManager.downSellProducts;
        if (downSellProducts != null) {
            for (AvailableProductsDTO.ProductGroup.Product product : downSellProducts) {
                if (requestedCodes.get(product.getProductCode()) == null) {
                    requestedCodes.put(product.getProductCode(), Boolean.TRUE);
                    products.add(productManager.new ProductRequest(product.getProductCode(), product.getMktgSourceCode(),
                            product.getTreatmentID()));
                }
            }
        }
        List<AvailableProductsDTO.ProductGroup.Product> crossSellProducts = productManager.crossSellProducts;
        if (crossSellProducts != null) {
            for (AvailableProductsDTO.ProductGroup.Product product : crossSellProducts) {
                if (requestedCodes.get(product.getProductCode()) == null) {
                    requestedCodes.put(product.getProductCode(), Boolean.TRUE);
                    products.add(productManager.new ProductRequest(product.getProductCode(), product.getMktgSourceCode(),
                            product.getTreatmentID()));
                }
            }
        }
        List<AvailableProductsDTO.ProductGroup.Product> otherProducts = productManager.otherProducts;
        if (otherProducts != null) {
            for (AvailableProductsDTO.ProductGroup.Product product : otherProducts) {
                if (requestedCodes.get(product.getProductCode()) == null) {
                    requestedCodes.put(product.getProductCode(), Boolean.TRUE);
                    products.add(productManager.new ProductRequest(product.getProductCode(), product.getMktgSourceCode(),
                            product.getTreatmentID()));
                }
            }
        }
        // Disclaimer sections replace the plain code list when present. The plain codes carry no
        // marketing source or treatment id.
        List<OAProductResponseDTO.DisclaimerSectionDTO> disclaimerSections = productManager.disclaimerSections;
        if (disclaimerSections != null) {
            for (OAProductResponseDTO.DisclaimerSectionDTO section : disclaimerSections) {
                if (requestedCodes.get(section.getProductCode()) == null) {
                    requestedCodes.put(section.getProductCode(), Boolean.TRUE);
                    products.add(productManager.new ProductRequest(section.getProductCode(), section.getMktgSourceCode(), section.getTreatmentID()));
                }
            }
        } else {
            List<String> productCodes = productManager.productCodes;
            if (productCodes != null && !productCodes.isEmpty()) {
                for (String productCode : productManager.productCodes) {
                    if (requestedCodes.get(productCode) == null) {
                        requestedCodes.put(productCode, Boolean.TRUE);
                        products.add(productManager.new ProductRequest(productCode, null, null));
                    }
                }
            }
        }
        List<AvailableProductsDTO.ProductGroup.Product> adjudicatedProducts = productManager.adjudicatedProducts;
        if (adjudicatedProducts != null) {
            for (AvailableProductsDTO.ProductGroup.Product product : adjudicatedProducts) {
                if (requestedCodes.get(product.getAdjudicatedProductCode()) == null) {
                    requestedCodes.put(product.getAdjudicatedProductCode(), Boolean.TRUE);
                    products.add(productManager.new ProductRequest(product.getAdjudicatedProductCode(), product.getMktgSourceCode(),
                            product.getTreatmentID()));
                }
            }
        }
        for (RecommendedProductsManager.ProductRequest product : products) {
            fetchRecommendedContent(product.productCode, product.mktgSourceCode, product.treatmentId, this);
        }

        // Pending analytics codes are fetched as well, without the duplicate check above.
        for (String pendingProductCode : AnalyticsSession.getInstance().pendingProductCodes) {
            fetchRecommendedContent(pendingProductCode, null, null, this);
        }

        //Set the card style with drop shadow and such.
        int shadowColor = getResources().getColor(R.color.dc_form_content_shadow);
        int backgroundColor = getResources().getColor(R.color.dc_form_content_background);

        DisplayMetrics displayMetrics = getBaseContext().getResources().getDisplayMetrics();

        // The width in dp is pixels divided by density. 1440 px at density 3.5 is about 411 dp and
        // gets no shadow, while 1600 px at density 2 is 800 dp and gets it.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        Logger.log(logTag2, "Detected device screen  width to be " + dpWidth + "dp.");
        if (dpWidth >= 600) {
            int shadowSizeSmall = (int) getResources().getDimension(R.dimen.form_content_shadow_width);
            ShadowItemDecoration shadowItemDecoration = new ShadowItemDecoration(shadowSizeSmall, shadowSizeSmall, backgroundColor, shadowColor);
            // A shadow decoration left by an earlier refresh is removed before a new one is added.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof ShadowItemDecoration)
                    recyclerView.removeItemDecorationAt(i);
            }
            recyclerView.addItemDecoration(shadowItemDecoration);
        }

        // Read-only prefill runs after the adapter exists, because it can call refreshForm.
        applyReadOnlyPrefill();

        // The runnable is posted 1 ms later, so it runs after this pass of layout work instead of
        // inside it.
        new Handler().postDelayed(new DelayedRefreshRunnable(this), 1);
    }

    @Override
    public void onSignOnResult(boolean isNewCustomer) {
        // The session is reset before either branch, so neither registration nor sign-on sees
        // application data from this form.
        resetSession();

        if (isNewCustomer) {
            AppContext.getInstance().clearUser();
            String cardNumber = "";
            JSONObject info = productInfo.getInfos();
            try{
                // A missing applicant object or card number is only printed, and registration then
                // starts with an empty card number.
                cardNumber = info.getJSONObject("applicant").getString("cardNumber");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String fulfillmentOption = productInfo.getViewStateId();
            Intent intent = new Intent(this, OAORegistrationActivity.class);
            intent.putExtra("RERegistrationActivity_CardNumber", cardNumber);
            intent.putExtra("RERegistrationActivity_fillfillmentOption", fulfillmentOption);
            startActivity(intent);
            finish();
        } else {
            navigateAfterSignOn();
        }
    }

    /**
     * Compresses the bitmap at quality 100 and base64-encodes the bytes with NO_WRAP, so the
     * result has no line breaks and fits in a JSON string.
     */
    public static String encodeBitmapBase64(Bitmap bitmap, Bitmap.CompressFormat compressFormat){
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns the row just above the nearest error row at or before the given position,
     * or the position itself when there is none.
     */
    public final int findPreviousErrorIndex(int pos) {
        // Index 0 is never checked. Example: with pos 5 and an error row at 3, the result is 2.
        // With no error row between 1 and 5, 5 is returned.
        if (pos >= 1) {
            for (int i = pos; i >= 1; i--) {
                if (rowGroups.get(i).getType() == RowGroupType.ERROR) {
                    return i - 1;
                }
            }
        }

        return pos;
    }

    /**
     * Validates the form after clicking next.
     *
     * @return True if validation was successful, false otherwise.
     */
    public final boolean validateForm() {
        // The ordinal picks one of three checks: recommendation selection (6), home branch (13),
        // or the general rule check on visible rows.
        int viewState = ViewStateType.getType(productInfo.getViewStateId()).ordinal();
        String errorBinding = "";
        boolean isValid = false;

        if (viewState == 6) {
            // At least one recommended product has to be selected
            List<String> selectedCodes = RecommendedProductsManager.getInstance().selectedCodes;
            // A missing or empty selection fails. The first ERROR row is then shown with a cached
            // message, marked as a declined recommendation, and scrolled to.
            if ((selectedCodes == null ? 0 : selectedCodes.size()) != 0) {
                isValid = true;
            }
            if (!isValid) {
                for (RowGroup rowGroup : rowGroups) {
                    if (rowGroup.getType() == RowGroupType.ERROR) {
                        final FormErrorRowGroup rg = (FormErrorRowGroup) rowGroup;
                        rg.setVisible(true);
                        ArrayList<BindingMessagePair> errors = new ArrayList<>();
                        errors.add(new BindingMessagePair("", ErrorCachingManager.getInstance().getErrorMessage("0804")));
                        rg.setErrors(errors);
                        rg.setFormErrorType(FormErrorModel.FormErrorType.PRODUCT_RECOMMENDATION_DECLINED);

                        recyclerView.smoothScrollToPosition(rowGroups.indexOf(rowGroup));
                        refreshForm();
                        break;
                    }
                }
            }
            return isValid;
        }

        if (viewState == 13) {
            // A home branch transit is required when deposit products were selected
            boolean checkBranchTransit;
            // The branch check only runs after the general rules pass, and is skipped when no
            // deposit products exist or a transit is already in the fields.
            if (ValidationManager.getInstance().isValidationSuccessful(rowGroups, true)) {
                if (productInfo.getInfo().getDepositProducts() == null) {
                    return true;
                }
                try {
                    // getString throws when the key is missing, which is caught and leads to the
                    // branch row check.
                    String transit = productInfo.getFields().getString("depositProductBranchTransit");
                    if (transit != null && !transit.isEmpty()) {
                        return true;
                    }
                } catch (JSONException e) {}
                checkBranchTransit = true;
            } else {
                checkBranchTransit = false;
            }

            ArrayList<Integer> errorIndexes = collectErrorRowGroups(rowGroups, true);
            if (checkBranchTransit) {
                // Every branch summary row without a transit is marked in error, and its index is
                // added after the indexes from collectErrorRowGroups.
                for (int i = 0; i < rowGroups.size(); i++) {
                    if (rowGroups.get(i) instanceof FormDepHomeBranchSummaryRowGroup) {
                        FormDepHomeBranchSummaryRowGroup branchGroup = (FormDepHomeBranchSummaryRowGroup) rowGroups.get(i);
                        if (TextUtils.isEmpty(branchGroup.getTransitNumber())) {
                            branchGroup.setHasErrors(true);
                            errorIndexes.add(i);
                            errorBinding = branchGroup.getBinding();
                        }
                    }
                }
                if (!errorIndexes.isEmpty()) {
                    int index = errorIndexes.get(0);
                    BaseInputRowGroup branchGroup = (FormDepHomeBranchSummaryRowGroup) rowGroups.get(index);
                    // Starting at the first error index and walking towards the top, each error
                    // row found gets the same missing-branch message and is made visible.
                    for (; index > 0; index--) {
                        if (rowGroups.get(index) instanceof FormErrorRowGroup) {
                            FormErrorRowGroup errorGroup = (FormErrorRowGroup) rowGroups.get(index);
                            String errorMessage = ErrorCachingManager.getInstance().getErrorMessage("0842");
                            BindingMessagePair error = new BindingMessagePair(errorBinding, errorMessage);
                            ArrayList<BindingMessagePair> errors = new ArrayList<>();
                            errors.add(error);
                            errorGroup.setErrors(errors);
                            errorGroup.setVisible(true);
                            branchGroup.checkCompleteState(true);
                        }
                    }
                }
            }

            if (!errorIndexes.isEmpty()) {
                int nextPositionToScroll = findPreviousErrorIndex(errorIndexes.get(0));
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(nextPositionToScroll, 0);
                scrollToFirstError(nextPositionToScroll);
                refreshForm();
            }
            // This state returns false whenever general validation fails or a transit is missing.
            return checkBranchTransit && errorIndexes.isEmpty();
        }

        ValidationManager validationManager = ValidationManager.getInstance();
        //Only want to validate visible rows
        ArrayList<RowGroup> visibleRowGroups = new ArrayList<>();
        for (RowGroup rowGroup : rowGroups) {
            if (rowGroup.isVisible()) {
                visibleRowGroups.add(rowGroup);
            }
        }

        boolean validationSuccessful = validationManager.isValidationSuccessful(visibleRowGroups, true);
        ArrayList<Integer> errorIndexes = collectErrorRowGroups(rowGroups, true); // Set row groups in error to visible and set error message as errors should not be hidden on error

        if (!validationSuccessful) {
            if (!errorIndexes.isEmpty()) {
                int nextPositionToScroll = findPreviousErrorIndex(errorIndexes.get(0));
                recyclerView.scrollToPosition(nextPositionToScroll);
                refreshForm();

                // Unlike the branch case, the first-error focus is one row below the scroll
                // target.
                scrollToFirstError(nextPositionToScroll + 1);
            }
            // isValid is still false here, so a failed check always returns false.
            return isValid;
        }
        return true;
    }

    public final void launchChequeCapture(){
        try {
            Intent intent = new Intent(DynamicFormActivity.this, OAORDCCaptureActivity.class);
            intent.putExtra("INTENT_EXTRA_REVIEW_MODE", dataExist);
            // primary and front choose one of four image types: primary front or back, or joint
            // front or back.
            intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", primary
                    ? front ? OAChequeImage.ChequeImageType.FRONT : OAChequeImage.ChequeImageType.BACK
                    : front ? OAChequeImage.ChequeImageType.JOINT_FRONT : OAChequeImage.ChequeImageType.JOINT_BACK);
            intent.putExtra("INTENT_EXTRA_TOOLTIP", carouselToolTip);
            intent.putExtra("INTENT_EXTRA_CAROUSEL_BUTTON", carouselButton);

            // Code 316 is also the camera permission request code, and onRequestPermissionsResult
            // calls this method again when that permission is granted.
            startActivityForResult(intent, 316);
        }catch (Exception e){
            Logger.d("onTakePhotoClicked", "exception : " + e.getMessage());
        }
    }

    @Override
    public void prefillAddress(boolean shouldPrefill, int position) {
        // A negative start position is clamped to 0.
        if (position < 0) position = 0;

        // Only the first address row at or after position is changed, and the form is refreshed
        // once.
        for (int i = position; i < rowGroups.size(); i++) {
            RowGroup rowGroup = rowGroups.get(i);
            if (rowGroup instanceof FormAddressInputRowGroup) {
                FormAddressInputRowGroup rg = (FormAddressInputRowGroup) rowGroup;
                if (shouldPrefill) {
                    // The primary applicant's separate address is used when present, otherwise the
                    // applicant's own address.
                    rg.preFillData(productInfo.getInfo().getPrimaryApplicantAddress() != null
                            ? productInfo.getInfo().getPrimaryApplicantAddress()
                            : productInfo.getInfo().getPrimaryApplicant().getAddress());
                    rg.setHasErrors(false);
                    onRowGroupUpdated(rg);

                    // A prefilled address is locked only when complete, so a partial address stays
                    // editable for the missing parts.
                    if (rg.checkCompleteState(false))
                        rg.setReadOnly(true);
                } else {
                    // Switching prefill off resets the row but does not change its read-only flag.
                    rg.reset();
                }

                refreshForm();
                break;
            }
        }
    }

    public final void setupHelpLinks(final FormHelpLinksDTO helpLinks) {
        // A null DTO leaves the current button and listener unchanged.
        if (helpLinks == null)
            return;

        helpLinksDto = helpLinks;

        helpLinksButton = (ToggleButton)findViewById(R.id.help_links_action_bar_button);
        if(helpLinks.getClickToChat() != null || helpLinks.getPhoneSupport() != null || helpLinks.getVisitUs() != null) {
            helpLinksButton.setVisibility(View.VISIBLE);
        }

        // The listener receives the help links, the service and the frame container, and it
        // handles the panel when the button is toggled.
        helpLinksButton.setOnCheckedChangeListener(new HelpLinksListener(helpLinks, ServiceLocator.getService(), this, findViewById(R.id.frame_container)));
        helpLinksButton.setVisibility(View.GONE);
        helpLinksButton.setEnabled(false);
    }

    /**
     * Responds to having a FormBalanceTransferRowGroup or FormAdditionalCardHoldersRowGroup control removed.
     * Turns off the toggle that added the removed control and updates the data store accordingly.
     *
     * @param position The position of the row group being removed.
     */
    public void syncProductSetupToggles(int position) {
        // Walks up from the removed position to the nearest balance or cardholder toggle row,
        // which is the one that added the removed block.
        for (int i = position; i >= 0; i--) {
            RowGroup rowGroup = rowGroups.get(i);
            if (rowGroup instanceof FormCheckpointBalanceAdditionalRowGroup) {
                FormCheckpointBalanceAdditionalRowGroup productGroup = (FormCheckpointBalanceAdditionalRowGroup) rowGroup;
                productGroup.getToggleModel().setSelected(false);
                int componentType = productGroup.getComponentType().ordinal();
                if (componentType == 0) {
                    // The store is given the toggle's selected state, which is always false after
                    // setSelected(false) above.
                    ProductSetupCreditDataStore.getInstance().setBalanceTransfersChecked(productGroup.getToggleModel().isSelected());
                } else if (componentType == 1) {
                    ProductSetupCreditDataStore.getInstance().setAdditionalCardholdersChecked(productGroup.getToggleModel().isSelected());
                }

                // refreshRowGroups ignores its position argument and refreshes every row.
                refreshRowGroups(i);
                break;
            }
        }
    }

    @Override
    public void clearRowGroups() {
        // Only the response and the lookup maps are cleared. rowGroups itself stays until
        // refreshRows replaces it.
        productResponse = null;

        if (rowGroupsById != null)
            rowGroupsById.clear();

        if (rowGroupsByBinding != null)
            rowGroupsByBinding.clear();

        if (dependenciesByGroup != null)
            dependenciesByGroup.clear();

        if (helpLinksButton != null && helpLinksButton.isChecked())
            helpLinksButton.setChecked(false);
    }

    public void refreshDisclaimers() {
        // Only trademark disclaimer rows are notified, and their positions in rowGroups are used
        // directly as adapter positions.
        for (int i=0; i<rowGroups.size(); i++) {
            RowGroup rowGroup = rowGroups.get(i);
            if (rowGroup instanceof FormTrademarksDisclaimerRowGroup) {
                notifyRowGroupChanged(i);
            }
        }
    }

    @Override
    public void onBranchSelected() {
        // Choosing a branch is sent to the server as the OSAB_BRANCH transition, and the next step
        // is fetched.
        productInfo.setTransition(TransitionType.OSAB_BRANCH.getName());
        fetchProduct(true);
    }

    @Override
    public void onSelfEmployedChanged(boolean isSelfEmployed) {
        // Employer name and employment length rows both follow the self-employed choice. Other
        // rows are skipped without a notification.
        for (RowGroup rowGroup : rowGroups) {
            if (rowGroup instanceof FormEmployerNameInputRowGroup) {
                FormEmployerNameInputRowGroup employer = (FormEmployerNameInputRowGroup) rowGroup;
                employer.setIsSelfEmployed(isSelfEmployed);
            } else if (rowGroup instanceof FormEmploymentLengthInputRowGroup) {
                FormEmploymentLengthInputRowGroup length = (FormEmploymentLengthInputRowGroup) rowGroup;
                length.setIsSelfEmployed(isSelfEmployed);
            } else {
                continue;
            }

            notifyRowGroupChanged(rowGroups.indexOf(rowGroup));
        }
    }

    @Override
    public void recalculateVisibility() {
        updateRowGroupVisibility();
    }

    @Override
    public void showCustomDialog(String title, String message, String buttonTitle) {
        fetchRecommendedContent(title, message, buttonTitle, this);
    }

    @Override
    public void onTransitionRequested(String transition) {
        // The transition name comes straight from the row that asked, and the next step is fetched
        // with it.
        productInfo.setTransition(transition);
        fetchProduct(true);
    }

    @Override
    public void prefillJointApplicant(boolean shouldPrefill, int position) {
        // Walks forward from position and stops after the telephone row, so only the joint block
        // that begins at position is touched.
        for (int i = position; i < rowGroups.size(); i++) {
            RowGroup rowGroup = rowGroups.get(i);
            BaseInputRowGroup inputRowGroup;
            if (rowGroup instanceof FormNameInputRowGroup) {
                FormNameInputRowGroup rg = (FormNameInputRowGroup) rowGroup;
                inputRowGroup = rg;
                if (shouldPrefill) {
                    // With no joint applicant on file, prefill leaves the value as it is but still
                    // locks the row.
                    if (productInfo.getInfo().getJointApplicant() != null) {
                        rg.preFillData(productInfo.getInfo().getJointApplicant().getName());
                        inputRowGroup.updateData();
                    }
                } else
                    inputRowGroup.reset();

                inputRowGroup.setReadOnly(shouldPrefill);
            } else if (rowGroup instanceof FormDobInputRowGroup) {
                FormDobInputRowGroup rg = (FormDobInputRowGroup) rowGroup;
                inputRowGroup = rg;
                if (shouldPrefill) {
                    if (productInfo.getInfo().getJointApplicant() != null) {
                        rg.preFillData(productInfo.getInfo().getJointApplicant().getDateOfBirth());
                        inputRowGroup.updateData();
                    }
                } else
                    inputRowGroup.reset();

                inputRowGroup.setReadOnly(shouldPrefill);
            } else if (rowGroup instanceof FormSameAsPrimaryInputRowGroup) {
                FormSameAsPrimaryInputRowGroup rg = (FormSameAsPrimaryInputRowGroup) rowGroup;
                // A checked same-as-primary box is unchecked before the joint address is filled or
                // reset, and the change is written to its data.
                if(rg.getSameAsPrimaryCheckBox().isSelected()) {
                    rg.getSameAsPrimaryCheckBox().setSelected(false);
                    rg.updateData();
                }
            } else if (rowGroup instanceof FormAddressInputRowGroup) {
                FormAddressInputRowGroup rg = (FormAddressInputRowGroup) rowGroup;
                inputRowGroup = rg;
                // The address row is unlocked before prefilling or resetting, then locked again
                // only when prefilling.
                if (inputRowGroup.isReadOnly())
                    inputRowGroup.setReadOnly(false);

                if (shouldPrefill) {
                    if (productInfo.getInfo().getJointApplicant() != null) {
                        rg.preFillData(productInfo.getInfo().getJointApplicant().getAddress());
                    }
                } else {
                    rg.reset();
                    inputRowGroup.updateData();
                }

                inputRowGroup.setReadOnly(shouldPrefill);
            } else if (rowGroup instanceof FormTelephoneInputRowGroup) {
                FormTelephoneInputRowGroup rg = (FormTelephoneInputRowGroup) rowGroup;
                // The joint telephone is the last field to prefill
                if (shouldPrefill) {
                    if (productInfo.getInfo().getJointApplicant() != null) {
                        rg.preFillData(productInfo.getInfo().getJointApplicant().getPhone());
                        rg.updateData();
                    }
                } else
                    rg.reset();

                rg.setReadOnly(shouldPrefill);

                // The telephone row is notified here because the break below skips the shared
                // notification.
                notifyRowGroupChanged(i);
                break;
            } else
                continue;

            notifyRowGroupChanged(i);
        }

        refreshForm();
    }

    @Override
    public void scrollToRow(int pos) {
        recyclerView.scrollToPosition(pos);
    }

    @Override
    public void submitWithDefaults() {
        // Default read-only fields replace the current ones before the rows refresh, so the
        // submission goes out with the defaults locked.
        productResponse.setDefaultReadOnlyFields();

        productInfo.setReadOnlyFields(productResponse.getInfo().getReadOnlyFields());

        refreshRowGroups(0);

        applyReadOnlyPrefill();

        // A throwaway button carrying the primary id sends this through the same path as tapping
        // the primary button.
        Button submit = new Button(this);
        submit.setId(R.id.primary_button);
        onButtonClicked(submit);
    }

    @Override
    public void refreshRowGroups(int position) {
        // The position argument is not used. Visibility is recomputed and every row is notified.
        updateRowGroupVisibility();
        notifyRowGroupRangeChanged(0, rowGroups.size());
    }

    @Override
    public List<Object> getRowViews(Class clazz) {
        ArrayList<Object> views = new ArrayList<>();
        for (RowGroup group : rowGroups) {
            RowGroupViewHolder holder = controller.getViewHolder(group);
            // Only holders that the adapter returns for current row groups and that are instances
            // of the given class are collected.
            if (clazz.isInstance(holder)) {
                views.add(holder);
            }
        }
        return views;
    }

    @Override
    public void onCarouselPhotoRequested(boolean isPrimaryChequeImage, boolean isFrontChequeImage, boolean isEdit, CarouselInfoDTO toolTip, TemplateFormItemDTO carouselButton) {
        primary = isPrimaryChequeImage;
        front = isFrontChequeImage;
        dataExist = isEdit;
        carouselToolTip = toolTip;
        this.carouselButton = carouselButton;

        // The flags are saved before asking so the capture can start from
        // onRequestPermissionsResult.
        if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            launchChequeCapture();
        } else {
            requestPermissions(new String[] {"android.permission.CAMERA"}, 316);
        }
    }

    @Override
    public void onServicesReady(RolloutServices services) {
        super.onServicesReady(services);

        // Both services-ready and services-unavailable end on the sign-on form.
        launchSignOnAndFinish();
    }

    @Override
    public void showRemoveJointAlert() {
        RemoveJointDialogFragment alertFragment = new RemoveJointDialogFragment();

        // One listener handles both dialog buttons.
        RemoveJointListener listener = new RemoveJointListener(this, alertFragment);
        alertFragment.setButtonListener(R.id.positive, listener);
        alertFragment.setButtonListener(R.id.negative, listener);

        alertFragment.j0(getSupportFragmentManager(), "REMOVE_JOINT_ALERT");
    }

    @Override
    public void onAddProductError(Exception tmace, int pos) {
        // Only the two limit exceptions mark the product row at pos, and only when that row is a
        // product row. Any other exception is just logged.
        if (tmace instanceof TooManyAccountsException) {
            RowGroup rowGroup = rowGroups.get(pos);
            if (!(rowGroup instanceof FormProductRowGroup))
                return;

            FormProductRowGroup rg = (FormProductRowGroup) rowGroup;
            rg.setAddProductError(RecommendedProductsErrorType.TOO_MANY_ACCOUNTS);
        } else if (tmace instanceof TooManyCreditCardsException) {
            RowGroup rowGroup = rowGroups.get(pos);
            if (!(rowGroup instanceof FormProductRowGroup))
                return;

            FormProductRowGroup rg = (FormProductRowGroup) rowGroup;
            rg.setAddProductError(RecommendedProductsErrorType.TOO_MANY_CREDIT_CARDS);
        } else {
            Logger.log(logTag2, "Recommendations Add Product Exception thrown");
        }
    }

    @Override
    public ArrayList<RowGroup<?>> buildRowGroups(FormTemplate template) {
        List<TemplateFormItemDTO> headerItems = template.headerItems;
        if (headerItems != null) {
            // Help links in the header are set up while the template is built.
            for (TemplateFormItemDTO item : headerItems) {
                if (item instanceof FormHelpLinksDTO) {
                    setupHelpLinks((FormHelpLinksDTO) item);
                }
            }
        }

        //Need to update productinfo to match
        if (productInfo.getViewStateId() == null)
            productInfo.setViewStateId(ViewStateType.SYSTEM_ERROR_MESSAGE.getName());

        // The action bar is refreshed for every template, including templates without one, which
        // hide the back arrow.
        showActionBar(template.actionBar);

        updateAvailableHeight();

        int viewState = ViewStateType.getType(productInfo.getViewStateId()).ordinal();
        // Recommendation and product setup states are built here. Every other state goes to
        // RowGroupBuilder with a fresh request map.
        if (viewState == 6) {
            return handleApplicationRecommendation(template);
        }
        if (viewState == 10 || viewState == 12) {
            return handleProductSetup(template);
        }
        requestMap = new HashMap<>();
        return RowGroupBuilder.build(template, productInfo);
    }

    private ArrayList handleProductSetup(FormTemplate template) {
        ProductInfoDTO info = productInfo;
        ArrayList rowGroups = new ArrayList<>();

        for (TemplateFormItemDTO item : template.items) {
            int type = RowGroupType.getType(item.getType()).ordinal();
            RowGroup group;
            // The message code comes from infos when present. getString throws when the key is
            // missing, and the catch then falls back to the DTO's default code.
            if (type == 5) {
                try {
                    FormMessageScreenRowGroup messageScreen;
                    if (info.getInfos() != null && info.getInfos().getString("messageCode") != null) {
                        messageScreen = new FormMessageScreenRowGroup((FormMessageScreenDTO) item, info.getInfos().getString("messageCode"));
                    } else {
                        messageScreen = new FormMessageScreenRowGroup((FormMessageScreenDTO) item, ((FormMessageScreenDTO) item).getDefaultMessageCode());
                    }
                    rowGroups.add(messageScreen);
                } catch (JSONException e) {
                    e.printStackTrace();
                    FormMessageScreenDTO messageScreenDTO = (FormMessageScreenDTO) item;
                    rowGroups.add(new FormMessageScreenRowGroup(messageScreenDTO, messageScreenDTO.getDefaultMessageCode()));
                }
                continue;
            } else if (type == 23) {
                group = new FormProgressBarRowGroup((FormProgressBarDTO) item);
            } else if (type == 40) {
                if (info.getInfo() == null) {
                    continue;
                }
                group = new FormTrademarksDisclaimerRowGroup((FormTrademarksDisclaimerDTO) item, info.getInfo());
            } else if (type == 45) {
                // The cart header lists the long names of the selected products. If no content is
                // loaded for any of them, the raw codes are shown instead.
                FormCartHeaderDTO cartHeaderDTO = (FormCartHeaderDTO) item;
                ((OpenAccountService) ServiceLocator.getService()).setProductInfo(info.getInfo());
                List<String> selectedCodes = ((OpenAccountService) ServiceLocator.getService()).getSelectedProductCodes();
                ArrayList<String> productNames = new ArrayList<>();
                for (String code : selectedCodes) {
                    ContentDTO content = ((OpenAccountService) ServiceLocator.getService()).getContent(code);
                    if (content != null && content.getSummary() != null) {
                        productNames.add(content.getSummary().getLongName());
                    }
                }
                if (productNames.size() > 0) {
                    cartHeaderDTO.setOriginalProductSelected(productNames);
                } else {
                    Log.d(RowGroupHelper.TAG, "Could not find product name");
                    cartHeaderDTO.setOriginalProductSelected(selectedCodes);
                }
                group = new FormCartHeaderRowGroup(cartHeaderDTO);
            } else if (type == 88) {
                rowGroups.addAll(new InitBusinessInformationInputRowGroups((FormBusinessInformationDTO) item));
                continue;
            } else if (type == 48) {
                rowGroups.addAll(buildDepositProductsSetup((FormDepositProductsSetupDTO) item, info));
                continue;
            } else if (type == 49) {
                rowGroups.addAll(buildCreditProductsSetup((FormCreditProductsSetupDTO) item, info));
                continue;
            } else {
                // Item types that are not handled are logged and skipped, so a new template type
                // silently drops from this step.
                Log.e("ProdSetupRGFactory",
                        "Couldn't find appropriate RowGroup match in the switch of ProductSetupRowGroupFactory "
                                + item.getClass().getSimpleName());
                continue;
            }
            rowGroups.add(group);
        }

        return rowGroups;
    }

    private ArrayList buildCreditProductsSetup(FormCreditProductsSetupDTO setup, ProductInfoDTO info) {
        ArrayList rows = new ArrayList<>();
        JSONObject fields = info.getFields();
        ArrayList<CreditProductDTO> creditProducts = new ArrayList<>();
        // Each credit product in the fields is read with Gson. A parse error stops the loop but
        // keeps the products read before it.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.l = true;
            Gson gson = gsonBuilder.create();
            JSONArray jsonArray = fields.getJSONArray("creditProducts");
            for (int i = 0; i < jsonArray.length(); i++) {
                CreditProductDTO creditProduct = gson.fromJson(jsonArray.getJSONObject(i).toString(),
                        CreditProductDTO.class);
                if (creditProduct != null) {
                    creditProducts.add(creditProduct);
                }
            }
        } catch (Exception e) {
            Log.d(ProductSetupJson.TAG, "parse CreditProductDTO Json error");
        }

        for (int i = 0; i < creditProducts.size(); i++) {
            CreditProductDTO creditProduct = creditProducts.get(i);
            // The binding names the product's slot, for example "fields.creditProducts[1]" for the
            // second one.
            String binding = String.format("fields.creditProducts[%s]", Integer.valueOf(i));

            FormSubHeaderDTO subHeader = new FormSubHeaderDTO();
            subHeader.setTitle(((OpenAccountService) ServiceLocator.getService()).getProductName(creditProduct.getProductCode()));
            // Every product block starts with a sub-header titled with its product name, followed
            // by an empty error row.
            rows.add(new FormSubHeaderRowGroup(subHeader));
            rows.add(new FormErrorRowGroup(null));

            FormCreditProductsSetupDTO.CreditLimitDTO creditLimit = (FormCreditProductsSetupDTO.CreditLimitDTO) TemplateDtoMapper.copy(setup.getRequestedCreditLimit());
            if (creditLimit != null) {
                JSONObject data = null;
                String requestedCreditLimit;
                try {
                    // The credit limit row is added only when this product's data has
                    // requestedCreditLimit. A missing value makes getString throw, and the row is
                    // skipped.
                    data = setup.getData().optJSONArray("creditProducts").getJSONObject(i);
                    requestedCreditLimit = data.getString("requestedCreditLimit");
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Requested Credit Limit data");
                    requestedCreditLimit = null;
                }
                if (requestedCreditLimit != null) {
                    creditLimit.setData(data);
                    creditLimit.setBinding(binding);
                    rows.add(new FormCreditLimitRowGroup(creditLimit));
                }
            }

            StatementMailingDTO statementMailing = setup.getBusinessInformation() == null ? null
                    : (StatementMailingDTO) TemplateDtoMapper.copy(setup.getBusinessInformation()
                    .getStatementMailingAddress());
            if (statementMailing != null) {
                JSONObject data = null;
                String mailingAddress;
                try {
                    // The statement mailing row needs a statementMailingAddress in the business
                    // information data. A missing value skips it the same way.
                    data = setup.getData().getJSONObject("businessInformation");
                    mailingAddress = data.getString("statementMailingAddress");
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Statement Mailing data");
                    mailingAddress = null;
                }
                if (mailingAddress != null) {
                    statementMailing.setData(data);
                    statementMailing.setBinding("fields.businessInformation");
                    rows.add(new FormStatementMailingRowGroup(statementMailing));
                }
            }

            FormRewardNumberInputDTO rewardsNumber = (FormRewardNumberInputDTO) TemplateDtoMapper.copy(setup.getRewardsNumber());
            ContentDTO content = ((OpenAccountService) ServiceLocator.getService()).getContent(creditProduct.getProductCode());
            if (content != null && rewardsNumber != null) {
                String loyaltyPlanNumber = creditProduct.getLoyaltyPlanNumber();
                ContentDTO.ProductSummary summary = content.getSummary();
                String rewardsNumberLabel = summary.getRewardsNumberLabel();
                // The rewards row needs a rewards label in the content and a loyalty plan number
                // on the product. The content's instructions replace the template's only when
                // present.
                if (rewardsNumberLabel != null) {
                    rewardsNumber.setLabel(rewardsNumberLabel);
                    if (summary.getRewardsInstructions() != null) {
                        rewardsNumber.setInstructions(summary.getRewardsInstructions());
                    }
                    if (loyaltyPlanNumber != null) {
                        try {
                            rewardsNumber.setData(setup.getData().optJSONArray("creditProducts").getJSONObject(i));
                            rewardsNumber.setBinding(binding);
                            rows.add(new FormRewardsNumberInputRowGroup(rewardsNumber));
                        } catch (JSONException e) {
                            Log.e(RowGroupHelper.TAG, "Error setting Rewards Number data");
                        }
                    }
                }
            }

            try {
                if (info.getFields().optJSONArray("creditProducts").getJSONObject(i).optString("recordKeepingOption") != null
                        && creditProduct.getRecordKeepingOption() != null) {
                    DebitRecordKeepingDTO recordKeeping = (DebitRecordKeepingDTO) TemplateDtoMapper.copy(setup.getRecordKeeping());
                    if (recordKeeping != null) {
                        List recordKeepingOptions;
                        // Record keeping options come from the content's reference data when
                        // loaded. Otherwise they are looked up across the available, recommended
                        // and alternate product lists, with an empty list as the last fallback.
                        if (content != null && content.getRefData() != null) {
                            recordKeepingOptions = content.getRefData().getRecordKeepingOptions();
                        } else {
                            ArrayList products = new ArrayList<>();
                            List<AvailableProductsDTO.ProductGroup.Product> availableProducts = ((OpenAccountService) ServiceLocator.getService()).getAvailableProducts();
                            List<AvailableProductsDTO.ProductGroup.Product> recommendedProducts = RecommendedProductsManager.getInstance().recommendedProducts;
                            List<AvailableProductsDTO.ProductGroup.Product> alternateProducts = RecommendedProductsManager.getInstance().alternateProducts;
                            products.addAll(availableProducts);
                            products.addAll(recommendedProducts);
                            products.addAll(alternateProducts);
                            recordKeepingOptions = RowGroupHelper.getRecordKeepingOptions(products,
                                    creditProduct.getProductCode(), ServiceLocator.getService());
                            if (recordKeepingOptions == null) {
                                recordKeepingOptions = new ArrayList<>();
                            }
                        }
                        recordKeeping.setOptions(recordKeepingOptions);
                        try {
                            recordKeeping.setData(setup.getData().optJSONArray("creditProducts").getJSONObject(i));
                        } catch (JSONException e) {
                            Log.e(RowGroupHelper.TAG, "Error setting Record Keeping data");
                        }
                        recordKeeping.setBinding(binding);
                        rows.add(new FormRecordKeepingInputRowGroup(recordKeeping));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            FormCheckpointInputDTO additionalFee = (FormCheckpointInputDTO) TemplateDtoMapper.copy(setup.getAdditionalFee());
            // The additional fee row appears only for products that carry a higher annual fee
            // indicator.
            if (additionalFee != null && creditProduct.getHigherAnnualFeeIndicator() != null) {
                try {
                    additionalFee.setData(setup.getData().optJSONArray("creditProducts").getJSONObject(i));
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Additional Fee data");
                }
                additionalFee.setBinding(binding);
                rows.add(new FormMorelessAdditionalFeeRowGroup(additionalFee));
            }

            BalanceTransferDTO balanceTransfer = (BalanceTransferDTO) TemplateDtoMapper.copy(setup.getBalanceTransfer());
            if (balanceTransfer != null) {
                try {
                    JSONObject data = setup.getData().optJSONArray("creditProducts").getJSONObject(i);
                    // Balance transfer rows need a balanceTransfers entry in the data. The "[%s]"
                    // in the binding is left for each transfer's index.
                    if (data.opt("balanceTransfers") != null) {
                        balanceTransfer.setData(data);
                        balanceTransfer.setBinding(binding + ".balanceTransfers[%s]");
                        rows.addAll(new InitBalanceTransferRowGroups(balanceTransfer));
                    }
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Balance Transfer DTO data");
                }
            }

            AdditionalCardholderDTO additionalCardholders = (AdditionalCardholderDTO) TemplateDtoMapper.copy(setup.getAdditionalCardholders());
            if (additionalCardholders != null) {
                try {
                    additionalCardholders.setData(setup.getData().optJSONArray("creditProducts").getJSONObject(i));
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Additional Cardholder DTO data");
                }
                additionalCardholders.setBinding(binding + ".additionalCardHolders[%s]");
                String jointName;
                boolean hasJointApplicant;
                // The joint applicant's name is passed as "first last", or empty when there is no
                // joint applicant or no name.
                if (info.getInfo() != null && info.getInfo().getJointApplicant() != null) {
                    jointName = info.getInfo().getJointApplicant().getName() != null
                            ? info.getInfo().getJointApplicant().getName().getFirst()
                            + " "
                            + info.getInfo().getJointApplicant().getName().getLast() : "";
                    hasJointApplicant = true;
                } else {
                    jointName = "";
                    hasJointApplicant = false;
                }
                rows.addAll(new InitAdditionalCardholdersRowGroups(additionalCardholders, hasJointApplicant, jointName));
            }

            if (setup.getHousingPayment() != null) {
                // Housing payment rows are added only when financial information data exists, and
                // each comes after its own error row.
                JSONObject data = setup.getData().optJSONObject("financialInformation");
                if (data != null) {
                    rows.add(new FormErrorRowGroup(null));
                    setup.getHousingPayment().setData(data);
                    setup.getHousingPayment().setBinding("fields.financialInformation");
                    rows.add(new FormExpensesInputRowGroup(setup.getHousingPayment()));
                }
            }

            String instructions = setup.getPaymentProtector() == null ? null : setup.getPaymentProtector().getInstructions();
            String paymentProtector = creditProduct.getPaymentProtector();
            // The "#PRODUCT#" placeholder in the payment protector instructions becomes the
            // product name from the sub-header, only when the product carries a payment protector
            // value.
            if (paymentProtector != null && instructions != null && subHeader.getTitle() != null) {
                instructions = instructions.replace("#PRODUCT#", subHeader.getTitle());
            }
            FormMoreLessPayProDTO payPro = (FormMoreLessPayProDTO) TemplateDtoMapper.copy(setup.getPaymentProtector());
            if (paymentProtector != null && payPro != null) {
                payPro.setInstructions(instructions);
                try {
                    payPro.setData(setup.getData().optJSONArray("creditProducts").getJSONObject(i));
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Paypro data");
                }
                payPro.setBinding(binding);
                rows.add(new FormMorelessPayProRowGroup(payPro));
            }

            // Business information rows are added in every product block that has business
            // information data.
            if (setup.getBusinessInformation() != null) {
                JSONObject data = setup.getData().optJSONObject("businessInformation");
                if (data != null) {
                    setup.getBusinessInformation().setData(data);
                    setup.getBusinessInformation().setBinding("fields.businessInformation");
                    rows.addAll(new InitBusinessInformationInputRowGroups(setup.getBusinessInformation()));
                }
            } else {
                Log.d("ProdSetupRGFactory", "creditProductsSetupDTO.getBusinessInformation() is null");
            }
        }
        return rows;
    }

    private ArrayList buildDepositProductsSetup(FormDepositProductsSetupDTO setup, ProductInfoDTO info) {
        ArrayList rows = new ArrayList<>();
        JSONObject fields = info.getFields();
        ArrayList<DepositProductDTO> depositProducts = new ArrayList<>();
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.l = true;
            Gson gson = gsonBuilder.create();
            JSONArray jsonArray = fields.getJSONArray("depositProducts");
            for (int i = 0; i < jsonArray.length(); i++) {
                DepositProductDTO depositProduct = gson.fromJson(jsonArray.getJSONObject(i).toString(),
                        DepositProductDTO.class);
                if (depositProduct != null) {
                    depositProducts.add(depositProduct);
                }
            }
        } catch (Exception e) {
            Log.d(ProductSetupJson.TAG, "parse DepositProductDTO Json error");
        }

        // errorDependencyIndex numbers each block's dependent error row (0, 1, 2 …).
        // employmentIndex gives applicant and joint employment rows separate indexes. copsAdded
        // limits overdraft protection to one product.
        int errorDependencyIndex = 0;
        boolean copsAdded = false;
        int employmentIndex = 0;
        for (int i = 0; i < depositProducts.size(); i++) {
            DepositProductDTO depositProduct = depositProducts.get(i);
            String binding = String.format("fields.depositProducts[%s]", Integer.valueOf(i));

            // The sub-header DTO is copied per product, so each block keeps its own title.
            FormSubHeaderDTO subHeader = (FormSubHeaderDTO) TemplateDtoMapper.copy(setup.getSubHeader());
            subHeader.setTitle(((OpenAccountService) ServiceLocator.getService()).getProductName(depositProduct.getProductCode()));
            rows.add(new FormSubHeaderRowGroup(subHeader));
            rows.add(new FormErrorRowGroup(null));

            TemplateFormItemDTO errorItem = new TemplateFormItemDTO();
            RowGroup<TemplateFormItemDTO> errorGroup = new FormErrorRowGroup(errorItem);
            JSONObject attributes = new JSONObject();
            try {
                // The extra error row depends on "error_subheader_component_dependency" plus the
                // block index, for example "…dependency0" for the first product.
                attributes.put("dependsOn", "error_subheader_component_dependency" + errorDependencyIndex);
                attributes.put("binding", errorGroup.getBinding());
            } catch (Exception e) {
                Log.d(RowGroupHelper.TAG, "Unable to set dependency on error row group");
            }
            errorItem.setAttributes(attributes);
            rows.add(errorGroup);
            errorDependencyIndex++;

            PurposeOfAccountDTO purposeOfAccount = (PurposeOfAccountDTO) TemplateDtoMapper.copy(setup.getPurposeOfAccount());
            if (purposeOfAccount != null) {
                ArrayList<DataDTO> options = new ArrayList<>();
                List<IntendedUseCategoryDTO> intendedUseCategories = OAODataStore.getInstance()
                        .getRefData().getIntendedUseCategories();
                if (intendedUseCategories != null) {
                    // Every intended use from every category becomes one option, labelled in
                    // French or English by the current language.
                    for (IntendedUseCategoryDTO category : intendedUseCategories) {
                        for (IntendedUseCategoryDTO.IntendedUse intendedUse : category.getIntendedUses()) {
                            DataDTO option;
                            if (AccessibilityUtils.isFrench()) {
                                option = new DataDTO(intendedUse.getFrenchName(), intendedUse.getCode());
                            } else {
                                option = new DataDTO(intendedUse.getEnglishName(), intendedUse.getCode());
                            }
                            options.add(option);
                        }
                    }
                    purposeOfAccount.setOptions(options);
                }
                try {
                    purposeOfAccount.setData(setup.getData().optJSONArray("depositProducts").getJSONObject(i));
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Purpose of Account data");
                }
                purposeOfAccount.setBinding(binding);
                rows.add(new FormPurposeAccountInputRowGroup(purposeOfAccount));
            }

            DebitRecordKeepingDTO recordKeeping = (DebitRecordKeepingDTO) TemplateDtoMapper.copy(setup.getDebitRecordKeeping());
            ContentDTO content = ((OpenAccountService) ServiceLocator.getService()).getContent(depositProduct.getProductCode());
            if (recordKeeping != null) {
                List recordKeepingOptions;
                if (content != null && content.getRefData() != null) {
                    recordKeepingOptions = content.getRefData().getRecordKeepingOptions();
                } else {
                    ArrayList products = new ArrayList<>();
                    List<AvailableProductsDTO.ProductGroup.Product> availableProducts = ((OpenAccountService) ServiceLocator.getService())
                            .getAvailableProducts();
                    List<AvailableProductsDTO.ProductGroup.Product> recommendedProducts = RecommendedProductsManager.getInstance().recommendedProducts;
                    List<AvailableProductsDTO.ProductGroup.Product> alternateProducts = RecommendedProductsManager.getInstance().alternateProducts;
                    products.addAll(availableProducts);
                    products.addAll(recommendedProducts);
                    products.addAll(alternateProducts);
                    recordKeepingOptions = RowGroupHelper.getRecordKeepingOptions(products,
                            depositProduct.getProductCode(), ServiceLocator.getService());
                    if (recordKeepingOptions == null) {
                        recordKeepingOptions = new ArrayList<>();
                    }
                }
                recordKeeping.setOptions(recordKeepingOptions);
                try {
                    recordKeeping.setData(setup.getData().optJSONArray("depositProducts").getJSONObject(i));
                } catch (JSONException e) {
                    Log.e(RowGroupHelper.TAG, "Error setting Record Keeping data");
                }
                recordKeeping.setBinding(binding);
                rows.add(new FormRecordKeepingInputRowGroup(recordKeeping));
            }

            // Overdraft protection is offered only once
            String copsLimit = depositProduct.getCopsLimit();
            // A product qualifies for overdraft protection only with both a limit and a fee
            // option.
            if (copsLimit != null && !copsAdded && depositProduct.getCopsFeeOption() != null) {
                CopsDTO cops = (CopsDTO) TemplateDtoMapper.copy(setup.getOverdraftProtection());
                if (cops != null) {
                    cops.setData(setup.getData());
                    try {
                        cops.setData(setup.getData().optJSONArray("depositProducts").getJSONObject(i));
                    } catch (JSONException e) {
                        Log.e(RowGroupHelper.TAG, "Error setting Record Keeping data");
                    }
                    // "#PRODUCT#" becomes the long name and "%@" in the add label the short name,
                    // or empty when no content is loaded.
                    String removeInstructions = cops.getRemoveInstructions()
                            .replace("#PRODUCT#", content != null ? content.getSummary().getLongName() : "");
                    cops.setAddLabel(cops.getAddLabel()
                            .replace("%@", content != null ? content.getSummary().getShortName() : ""));
                    String moreInfoInstructions;
                    String limitRemoveInstructions;
                    // An empty limit is shown as 0. A limit of "500" turns "%@" and "#LIMIT#" into
                    // "500".
                    if (copsLimit.isEmpty()) {
                        moreInfoInstructions = cops.getMoreInfo().getInstructions().replace("%@", "0");
                        limitRemoveInstructions = removeInstructions.replace("#LIMIT#", "0");
                    } else {
                        moreInfoInstructions = cops.getMoreInfo().getInstructions().replace("%@", copsLimit);
                        limitRemoveInstructions = removeInstructions.replace("#LIMIT#", copsLimit);
                    }
                    cops.getMoreInfo().setInstructions(moreInfoInstructions);
                    cops.setRemoveInstructions(limitRemoveInstructions);
                    cops.setBinding(binding);
                    cops.setId("special_cops_row_group");
                    rows.add(new FormCopsRowGroup(cops));

                    // Employment rows are added only with the overdraft protection block,
                    // applicant first and then joint applicant, each only when its employment data
                    // exists.
                    FormDepositProductsSetupDTO.EmploymentInformationDTO employmentInformation = setup.getEmploymentInformation();
                    if (employmentInformation != null) {
                        String infoKey = setup.getAttributes().optString("info");
                        boolean hasInfo;
                        if (infoKey != null && !infoKey.isEmpty()) {
                            hasInfo = ProductStateHelper.hasInfo(infoKey, info.getInfos());
                        } else {
                            hasInfo = false;
                        }
                        JSONObject applicant = setup.getData().optJSONObject("applicant");
                        if (applicant != null) {
                            JSONObject employment = applicant.optJSONObject("employment");
                            if (employment != null) {
                                RowGroupHelper.addEmploymentRowGroups(rows, employmentInformation, employment,
                                        false, employmentIndex,
                                        setup.getBinding() + ".applicant.employment", hasInfo);
                            }
                        }
                        employmentIndex++;
                        JSONObject jointApplicant = setup.getData().optJSONObject("jointApplicant");
                        if (jointApplicant != null) {
                            JSONObject employment = jointApplicant.optJSONObject("employment");
                            if (employment != null) {
                                RowGroupHelper.addEmploymentRowGroups(rows, employmentInformation, employment, true,
                                        employmentIndex,
                                        setup.getBinding() + ".jointApplicant.employment",
                                        hasInfo);
                            }
                        }
                    }
                    copsAdded = true;
                }
            }
        }
        // A trailing error row closes the deposit setup list.
        rows.add(new FormErrorRowGroup(null));
        return rows;
    }

    private ArrayList handleApplicationRecommendation(FormTemplate template) {
        FormCartHeaderDTO cartHeaderDTO = null;
        // Recommended product state is cleared before the rows are built, so counts and selections
        // from an earlier visit do not carry over.
        RecommendedProductsManager.getInstance().clear();

        requestMap = new HashMap<>();
        OAProductResponseDTO response = productResponse;
        ArrayList rowGroups = new ArrayList<>();

        OAProductResponseDTO.OAInfo info = response.getInfo();

        RecommendedProductsManager.getInstance().clear();
        ((OpenAccountService) ServiceLocator.getService()).setProductInfo(info);

        for (TemplateFormItemDTO dto : template.items) {
            int type = RowGroupType.getType(dto.getType()).ordinal();

            if (type == 17) {
                rowGroups.add(new FormHeaderRowGroup((FormHeaderDTO)dto));
            } else if (type == 23) {
                rowGroups.add(new FormProgressBarRowGroup((FormProgressBarDTO)dto));
            } else if (type == 40) {
                if (response.getInfo() != null) {
                    rowGroups.add(new FormTrademarksDisclaimerRowGroup((FormTrademarksDisclaimerDTO) dto, response.getInfo()));
                }
            } else if (type == 88) {
                rowGroups.addAll(new InitBusinessInformationInputRowGroups((FormBusinessInformationDTO) dto));
            } else if (type == 45) {
                cartHeaderDTO = (FormCartHeaderDTO)dto;
                rowGroups.addAll(new InitFormCartHeaderRowGroups(cartHeaderDTO));
            } else if (type == 46) {
                FormProductsDTO formProductsDTO = (FormProductsDTO)dto;
                rowGroups.addAll(new InitFormProductsRowGroups(formProductsDTO, info.getAvailableProducts(), cartHeaderDTO));
                // The limit exceptions take their message codes from the products DTO, so
                // onAddProductError's errors match this template.
                TooManyCreditCardsException.setCode(formProductsDTO.getMaxCreditCardsMessageCode());
                TooManyAccountsException.setCode(formProductsDTO.getMaxDepositMessageCode());
            }
        }

        return rowGroups;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver registered in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localeReceiver);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Listener for back to navigate previous step
        ImageButton backNavBtn = (ImageButton) findViewById(R.id.navigation_back);
        // The back arrow in the toolbar gets its own listener after creation, since showActionBar
        // only changes its visibility.
        if (backNavBtn != null) {
            backNavBtn.setOnClickListener(new BackButtonListener(this));
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the camera request is handled here. A grant starts capture with the flags stored by
        // onCarouselPhotoRequested.
        if(requestCode == 316){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                launchChequeCapture();
            } else {
                //If the user selected do not ask again, the check will be false.
                if(permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])){
                    new Handler().post(new SessionHelper(this));
                }
            }
        }
    }

    @Override
    public void resetAndNavigate() {
        // Same exit as save and resume: reset the shared state, then leave as after sign-on.
        resetSession();
        navigateAfterSignOn();
    }

    @Override
    public void clearProductErrors() {
        // Every product row loses its add-product error and is notified at its own index.
        for (RowGroup group : rowGroups) {
            if (group instanceof FormProductRowGroup) {
                ((FormProductRowGroup)group).setAddProductError(RecommendedProductsErrorType.NONE);
                notifyRowGroupChanged(rowGroups.indexOf(group));
            }
        }
    }

    @Override
    public void onServicesUnavailable() {
        super.onServicesUnavailable();
        launchSignOnAndFinish();
    }

    @Override
    public String getProductCode2() {
        return productInfo.getProductCode();
    }

    @Override
    public void showRows(int pos, int length) {
        // Indexes past the end are skipped, but the notification still covers the full requested
        // range.
        for (int i = pos; i < pos + length; i++) {
            if (i < rowGroups.size()) {
                RowGroup group = rowGroups.get(i);
                group.setVisible(true);
            }
        }
        notifyRowGroupRangeChanged(pos, length);
    }

    @Override
    public void hideRows(int pos, int length) {
        for (int i = pos; i < pos + length; i++) {
            if (i < rowGroups.size()) {
                RowGroup group = rowGroups.get(i);
                group.setVisible(false);
            }
        }
        notifyRowGroupRangeChanged(pos, length);
    }

    /**
     * Show/hide rows based on data that was changed.
     */
    public final boolean updateRowGroupVisibility() {
        boolean rowGroupChanged = false;
        boolean shouldRevalidate = false;
        for (RowGroup group : allRowGroups) {
            // A row is shown only if every dependency whose group exists resolves to its expected
            // value. Dependencies on groups missing from rowGroupsById are ignored.
            final ArrayList<TemplateFormItemDTO.Dependency> dependencies = dependenciesByGroup.get(group);
            if (dependencies != null) {
                boolean show = true;
                for (TemplateFormItemDTO.Dependency dependency : dependencies) {
                    RowGroup anotherGroup = rowGroupsById.get(dependency.groupId);
                    if (anotherGroup != null && !dependency.expectedValue.equals(anotherGroup.dependencyResolved(group, group.getId(), dependency.bindingKey))) {
                        show = false;
                    }
                }

                boolean isVisible = group.isVisible();

                // Hiding a visible row asks for revalidation, while showing a hidden row only
                // counts as a change.
                if (!show) {
                    if (isVisible) {
                        rowGroupChanged = true;
                        shouldRevalidate = true;
                    }
                    //keep modification calls together, so we don't call modify twice for each rowgroup
                    group.setVisible(false);
                } else {
                    if (!isVisible) {
                        rowGroupChanged = true;
                    }

                    //keep modification calls together, so we don't call modify twice for each rowgroup
                    group.setVisible(true);
                }
            }
        }

        // isFormActive skips validation exactly once: the first call after it is set clears it
        // instead of revalidating.
        if (isFormActive) {
            isFormActive = false;
        } else {
            if (shouldRevalidate)
                validateForm();
        }
        // Returns true when any row's visibility changed, so callers know to refresh.
        return rowGroupChanged;
    }

    /**
     * Applies readonly prefill to fields in form.
     */
    public final void applyReadOnlyPrefill() {
        if (productInfo.getReadOnlyFields() != null && productInfo.getViewStateId() != null) {
            try {
                int viewState = ViewStateType.getType(productInfo.getViewStateId()).ordinal();
                // Read-only prefill applies only to view state ordinals 3 and 4. Any other state
                // returns with no change.
                if (viewState != 3 && viewState != 4) {
                    return;
                }

                ArrayList<String> readOnlyBindings = new ArrayList<>();
                for (String readOnlyBinding : productInfo.getReadOnlyFields()) {
                    readOnlyBindings.add(readOnlyBinding);
                }

                boolean refreshForm = false;
                for (RowGroup group : rowGroups) {
                    if (group instanceof BaseInputRowGroup) {
                        String binding = ((BaseInputRowGroup) group).getReadOnlyBinding();
                        for (String readOnlyBinding : readOnlyBindings) {
                            // A row is locked only when its binding matches exactly and its value
                            // is complete. The matched binding is then removed, and the immediate
                            // break keeps the removal from upsetting the loop over the same list.
                            if (readOnlyBinding.equals(binding) && ((BaseInputRowGroup) group).checkCompleteState(false)) {
                                ((BaseInputRowGroup) group).setReadOnly(true);
                                readOnlyBindings.remove(readOnlyBinding);
                                refreshForm = true;
                                break;
                            }
                            // A partial match passes the whole read-only binding to the row, so it
                            // can lock just the matching parts.
                            if (readOnlyBinding.contains(binding)) {
                                ((BaseInputRowGroup) group).setReadOnly(readOnlyBinding);
                            }
                        }

                        // Self Employed is controlled by a setting rather than by a read only binding.
                        if (group instanceof FormSelfEmployedInputRowGroup) {
                            Setting setting = AppContext.getSettings().getSelfEmployedSetting();
                            BooleanSetting booleanSetting = (BooleanSetting) setting;
                            // Self-employed is locked by the app setting alone, whatever the
                            // read-only bindings say.
                            if (booleanSetting.isEnabled()) {
                                ((FormSelfEmployedInputRowGroup) group).setReadOnly(true);
                                refreshForm = true;
                            }
                        }
                    }
                }

                if (refreshForm) {
                    refreshForm();
                }
            } catch (IllegalArgumentException iae) {
                // An unknown view state name makes the ordinal lookup throw, and it is logged
                // without any fields changing.
                Logger.log(logTag2, "processReadOnlyPrefill illegal argument");
            }
        }
    }
}
