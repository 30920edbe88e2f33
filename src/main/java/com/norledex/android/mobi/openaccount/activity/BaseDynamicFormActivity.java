/*
 * Runs a form screen as a RecyclerView of row groups and connects it to the child screens the form
 * opens: occupation picker, branch finder, licence scanner, signature capture and cheque image.
 * Results come back through onActivityResult, keyed by request code. Each result is written into
 * the row groups or into the shared OpenAccountDataStore application data. Redraws are posted to a
 * Handler through refreshForm and notifyRowGroupChanged rather than run inline. Overlay fragments
 * hide the footer and hide the list from accessibility; addFragment shows the footer again and
 * restores accessibility. The licence scan path runs in this order: camera permission, scan
 * activity, barcode parsing into a seven-entry map, then prefill of every row group.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.mobile.forms.lib.app.context.AppContext;
import common.mobile.forms.lib.app.ui.dialog.ParityDialogLauncher;
import common.mobile.forms.lib.app.ui.drawer.items.SidePanelDrawerItem;
import common.mobile.forms.lib.app.ui.drawer.items.SidePanelDrawerType;
import common.mobile.forms.lib.common.DateValidator;
import common.mobile.forms.lib.common.items.actions.FormItemAction;
import common.mobile.forms.lib.common.items.actions.events.FormItemEvent;
import common.mobile.forms.lib.common.config.FormConfig;
import common.mobile.forms.lib.common.listeners.AddressCheckerCallback;
import common.mobile.forms.lib.common.listeners.FormActionListener;
import common.mobile.forms.lib.common.metrics.ScreenMetrics;
import common.mobile.forms.lib.form.tasks.CustomDialogListener;
import common.mobile.forms.lib.form.tasks.ErrorDialogListener;
import common.mobile.forms.lib.form.tasks.PermissionDeniedRunnable;
import common.mobile.forms.lib.form.tasks.RefreshFormRunnable;
import common.mobile.forms.lib.form.tasks.RowGroupChangedRunnable;
import common.mobile.forms.lib.form.tasks.RowGroupRangeRunnable;
import common.mobile.forms.lib.form.tasks.ScanTimerTask;
import common.mobile.forms.lib.form.controller.FormController;
import common.mobile.forms.lib.form.analytics.OpenAccountAnalytics;
import common.mobile.forms.lib.form.fragment.AddressCheckerFragment;
import common.mobile.forms.lib.form.fragment.ConfirmationFragment;
import common.mobile.forms.lib.form.fragment.FormNavigation;
import common.mobile.forms.lib.form.fragment.ParityDialogFragment;
import common.mobile.forms.lib.form.fragment.PrefillDialogFragment;
import common.mobile.forms.lib.form.fragment.SummaryFragment;
import common.mobile.forms.lib.form.listeners.FormBaseListener;
import common.mobile.ui.parity.dialog.ParityDialogBuilder;
import common.mobile.ui.view.dialog.DialogArguments;
import common.mobile.ui.view.dialog.DialogBuilder;
import common.mobile.ui.view.dialog.InfoDialogFragment;
import common.mobile.accessibility.AccessibilityUtils;
import common.mobile.util.log.Logger;
import common.mobile.ui.AnimationFactory;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.selrora.dtos.HomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.ImageToolTipDTO;
import com.norledex.android.mobi.selrora.fragment.AddressChecker;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.OABranch;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore;
import com.norledex.android.mobi.selrora.models.formmodels.FormFulfillmentEsigRowModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.errors.BindingMessagePair;
import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormFulfillmentEsigRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormPreFillRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationNextStepRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormDepHomeBranchConfirmationRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormCheckpointInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormOccupationInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit.FormCredDeliveryAddressSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit.FormDepHomeBranchSummaryRowGroup;
import com.norledex.android.mobi.selrora.types.DeliveryMethodType;
import com.norledex.android.mobi.selrora.types.OAChequeImage;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;
import com.norledex.android.mobi.openaccount.activity.fulfillment.ESPlotActivityConfigurableStrings;
import com.norledex.android.mobi.openaccount.fragment.OAOAddressVerificationFragment;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import x.n.c.BackStackRecord;
import x.u.b.SimpleItemAnimator;

/**
 * Base activity for dynamic forms. Holds the behaviour shared by the form activities.
 */
public abstract class BaseDynamicFormActivity extends ParityActivity implements FormBaseListener,
        ConfirmationFragment.ConfirmationListener, SummaryFragment.SummaryListener, AddressCheckerCallback,
        FormActionListener, PrefillDialogFragment.PrefillListener, AddressCheckerFragment.AddressCheckerListener,
        OAOAddressVerificationFragment.AddressSelectionListener {

    // Logger Tag
    public String logTag = BaseDynamicFormActivity.class.getSimpleName();

    /**
     * Starting index for the occupation search in onActivityResult; with 0 the loop scans
     * rowGroups from the top.
     */
    public static final int DEFAULT_INDEX = 0;

    // whether the footer action bar is shown
    public boolean footerVisible = true;

    /**
     * Row groups walked by the licence prefill and by onCheckboxChanged. Redraw and error lookups
     * use rowGroups instead. Neither list is created in this class, so both must be assigned
     * before those paths or clearRowGroups run.
     */
    public ArrayList<RowGroup<?>> allRowGroups;

    /**
     * Positions in this list are the indexes passed to notifyRowGroupChanged, so updateErrorGroup
     * and onRowGroupUpdated depend on its order.
     */
    public ArrayList<RowGroup<?>> rowGroups;
    public FormController controller;

    /**
     * Set by showAddressChecker; each call replaces the previous callback.
     */
    public AddressCheckerCallback addressCheckerCallback;
    /**
     * Created anew on each showAddressChecker call, with this activity set as its listener.
     */
    public AddressCheckerFragment addressCheckerFragment;
    /**
     * Kept so that result code 10001 can refresh the prefill dialog, but only while it is visible.
     */
    public PrefillDialogFragment prefillDialogFragment;

    public ConfirmationFragment confirmationFragment;
    /**
     * Replaced with a new instance on every showSummaryFragment call.
     */
    public SummaryFragment summaryFragment;

    /**
     * The scan texts are stored so they can be reused if the camera permission is only granted
     * later, in onRequestPermissionsResult.
     */
    public String pendingScanTitle;
    public String pendingScanText;

    /**
     * Maps each signature title to the file path returned by signature capture. It stays null
     * until the first signature arrives and is written to and read from the instance state bundle.
     */
    public HashMap<String, String> signaturePaths = null;
    /**
     * Title of the signature screen opened last. Result code 912 uses it to pick the matching
     * signature row group. The empty default keeps equals safe before any screen has been opened.
     */
    public String signatureTitle = "";

    /**
     * Only show the scan instructions popup the first time the user starts a scan.
     */
    public boolean showScanInfoPopup = true;

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    /**
     * Not assigned in this class, so the show and hide methods null-check it before use.
     */
    public View footerActionBar;

    /**
     * Looked up in onCreate. updateScreenMetrics reads its visibility to decide whether to
     * subtract the action bar height.
     */
    public View actionBarContainer;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView( R.layout.activity_r25_base );

        // Restores the signature state so that a signature result arriving after the activity is
        // recreated can still be matched to its row group.
        if( savedInstanceState != null )
        {
            signatureTitle = savedInstanceState.getString( "startingSignatureTitle" );
            // Unchecked cast: the value is the HashMap stored by onSaveInstanceState, or null if
            // no signature had been captured.
            signaturePaths = (HashMap<String, String>) savedInstanceState.getSerializable( "signaturePath" );
        }

        actionBarContainer = findViewById( R.id.actionbar_container );

        recyclerView = (RecyclerView) findViewById( R.id.recycler_view );
        // The overlay methods later switch this to NO_HIDE_DESCENDANTS, and addFragment sets it
        // back to AUTO.
        recyclerView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
        layoutManager = new LinearLayoutManager( this );

        // disable the change animations of the list items
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Guards the cast so that a list using a different animator type is left unchanged.
        if( itemAnimator instanceof SimpleItemAnimator ) {
            ((SimpleItemAnimator) itemAnimator).g = false;
        }

        recyclerView.setLayoutManager( layoutManager );
        // Starts with the footer hidden, which sets footerVisible to false despite its
        // initializer. It must run after recyclerView is set, because hideFooterActionBar reads
        // the list's parent.
        hideFooterActionBar();
    }

    /**
     * Writes the chosen branch into up to four row groups, each found by type in the shared
     * application data and skipped when the form lacks it, then posts one refresh.
     */
    public void updateHomeBranchData( String designation, String fullAddress, String phone, String fax,
            String transitNbr, List<BranchLocation.BranchTime> branchTimes )
    {
        // The application data is a singleton shared across screens, so these row groups may not
        // belong to the lists this activity holds.
        OpenAccountDataStore.OpenAccountApplicationData appData = OpenAccountDataStore.getInstance().getApplicationData();
        FormDepHomeBranchSummaryRowGroup homeBranchSummaryRowGroup =
                (FormDepHomeBranchSummaryRowGroup) appData.getRowGroupByType( RowGroupType.HOME_BRANCH );

        if( homeBranchSummaryRowGroup != null )
        {
            homeBranchSummaryRowGroup.setBranchData( designation, fullAddress, transitNbr );
        }

        FormCredDeliveryAddressSummaryRowGroup deliverySummaryRowGroup = (FormCredDeliveryAddressSummaryRowGroup)
                appData.getRowGroupByType( RowGroupType.CREDIT_DELIVERY_METHOD );
        // Delivery is moved to TRANSIT only when it is not HOME_ADDRESS, so a NONE or TRANSIT
        // choice follows the newly chosen branch. updateDeliveryAddress posts its own refresh,
        // which means this path queues two.
        if( deliverySummaryRowGroup != null )
        {
            // if delivery is not set as home address then we update delivery method with chosen home branch
            if( appData.getDeliveryMethodType() != DeliveryMethodType.HOME_ADDRESS )
            {
                appData.setDeliveryMethodType( DeliveryMethodType.TRANSIT );
                updateDeliveryAddress(DeliveryMethodType.TRANSIT, fullAddress, transitNbr, designation );
            }
        }

        FormDepHomeBranchConfirmationRowGroup confirmHomeBranchRowGroup = (FormDepHomeBranchConfirmationRowGroup)
                appData.getRowGroupByType( RowGroupType.FORM_CONFIRMATION_BRANCH );
        if( confirmHomeBranchRowGroup != null )
        {
            // branchTimes is read only when the confirmation row group exists; if that group is
            // absent the list is never touched.
            ArrayList<FormDepHomeBranchConfirmationRowGroup.BranchHours> branchHoursArrayList = new ArrayList<>();
            for( int i = 0; i < branchTimes.size(); i++ )
            {
                FormDepHomeBranchConfirmationRowGroup.BranchHours branchHours =
                        new FormDepHomeBranchConfirmationRowGroup.BranchHours( branchTimes.get( i ).timeOpen,
                                branchTimes.get( i ).timeClose );
                branchHoursArrayList.add( branchHours );
            }
            confirmHomeBranchRowGroup.setBranchData( designation, fullAddress, phone, fax, branchHoursArrayList );
        }

        // The next-step group receives only the name and address, with no hours or contacts.
        FormConfirmationNextStepRowGroup nextStepBranchRowGroup = (FormConfirmationNextStepRowGroup)
                appData.getRowGroupByType( RowGroupType.FORM_CONFIRMATION_NEXT_STEP );
        if( nextStepBranchRowGroup != null )
        {
            nextStepBranchRowGroup.setBranchData( designation, fullAddress );
        }

        refreshForm();
    }

    /**
     * Copies a delivery choice into the credit delivery summary row group and posts a refresh. It
     * returns without changes when the form has no such group.
     */
    public void updateDeliveryAddress( DeliveryMethodType type, String address, String transit, String designation )
    {
        OpenAccountDataStore.OpenAccountApplicationData appData = OpenAccountDataStore.getInstance().getApplicationData();
        FormCredDeliveryAddressSummaryRowGroup deliverySummaryRowGroup = (FormCredDeliveryAddressSummaryRowGroup)
                appData.getRowGroupByType( RowGroupType.CREDIT_DELIVERY_METHOD );

        if( deliverySummaryRowGroup == null )
        {
            return;
        }

        deliverySummaryRowGroup.setAddress( address );
        // The row group stores the enum's value rather than the enum itself.
        deliverySummaryRowGroup.setDeliveryOption( type.getValue() );
        deliverySummaryRowGroup.setTransit( transit );
        // Example: onHomeAddressSelected passes "" as the designation, but this branch still
        // stores null; a TRANSIT call keeps the designation it was given.
        if( type == DeliveryMethodType.HOME_ADDRESS )
        {
            // only show transit when delivering to branch, else it is null
            deliverySummaryRowGroup.setBranchDesignation( null );
        }
        else
        {
            deliverySummaryRowGroup.setBranchDesignation( designation );
        }
        refreshForm();
    }

    /**
     * Opens the occupation picker with the current occupation's four codes and four labels. The
     * answer returns under request code 180, where only the four codes and OCCUPATION_TITLE are
     * read back.
     */
    @Override
    public void openOccupationSelection( FormOccupationInputRowGroup occupationRowGroup )
    {
        Intent intent = new Intent( this, OmniOccupationSelectionActivity.class );
        intent.putExtra( "CATEGORY_CODE",
                occupationRowGroup.getOccupation().getCategoryCode() );
        intent.putExtra( "OCCUPATION_DESCRIPTION_CODE",
                occupationRowGroup.getOccupation().getDescriptionCode() );
        intent.putExtra( "OCCUPATION_DETAIL_DESCRIPTION_CODE",
                occupationRowGroup.getOccupation().getDetailedDescCode() );
        intent.putExtra( "OCCUPATION_CODE",
                occupationRowGroup.getOccupation().getOccupationCode() );

        intent.putExtra( "occupationCategoryLabel",
                occupationRowGroup.getOccupation().getCategoryLabel() );
        intent.putExtra( "occupationDescriptionLabel",
                occupationRowGroup.getOccupation().getDescriptionLabel() );
        intent.putExtra( "occupationDetailedDescLabel",
                occupationRowGroup.getOccupation().getDetailedDescLabel() );
        intent.putExtra( "occupationCategoryContent",
                occupationRowGroup.getOccupation().getCategoryContent() );

        // 180 is matched by the occupation case in onActivityResult.
        startActivityForResult( intent, 180 );
    }

    @Override
    public void onNext(){}

    /**
     * Shows the summary overlay with the branch, applicant address, basket type and delivery type
     * taken from the shared application data.
     */
    @Override
    public void showSummaryFragment()
    {
        summaryFragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        // The branch key is added only once a home branch has been chosen, so the summary may
        // receive no branch.
        if( OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch() != null )
        {
            bundle.putSerializable( "BRANCH_MODEL_KEY",
                    OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch() );
        }
        bundle.putString( "PRIMARY_APPLICANT_ADDRESS_KEY",
                OpenAccountDataStore.getInstance().getApplicationData().getFormattedApplicantAddress() );
        bundle.putSerializable( "CART_BASKET_TYPE_KEY",
                OpenAccountDataStore.getInstance().getApplicationData().getCartBasketType() );
        bundle.putSerializable( "DELIVERY_TYPE_KEY", OpenAccountDataStore.
                getInstance().getApplicationData().getDeliveryMethodType() );

        summaryFragment.setArguments( bundle );
        // The footer is hidden and the list is hidden from accessibility while the summary covers
        // the form; addFragment undoes both.
        hideFooterActionBar();
        summaryFragment.show( getSupportFragmentManager() );
        recyclerView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS );
    }

    public void showCustomDialog( String cancel, String title, String message ) {}

    /**
     * Opens a URL in whatever app handles ACTION_VIEW.
     */
    @Override
    public void openUrl( String url )
    {
        String prefix = "https://";
        if( url.startsWith( "https://" ) || url.startsWith( "http://" ) )
        {
            prefix = "";
        }
        Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( prefix + url ) );
        startActivity( intent );
    }

    @Override
    public void onFinish()
    {

    }

    /**
     * start a scan if {@link Manifest.permission#CAMERA camera} access is available immediately otherwise prompt the
     * user to grant permission and then start the scan
     *
     * @param title   - custom title to override default on scan screen
     * @param message - custom message to override default on scan screen
     */
    @Override
    public void requestCameraScan( String title, String message )
    {
        // Both texts are saved before branching so the permission callback can start the same scan
        // later.
        pendingScanTitle = title;
        pendingScanText = message;

        // With permission already granted the scan starts at once. Otherwise the permission
        // request uses code 281, the same code startScan uses, and onRequestPermissionsResult
        // matches on it.
        if( checkSelfPermission( Manifest.permission.CAMERA ) == PackageManager.PERMISSION_GRANTED )
        {
            // we have permission for the camera so attempt to start the scan activity
            startScan( title, message );
        }
        else
        {
            // we do not have permission, request access, the scan starts once the user grants it
            requestPermissions( new String[]{ Manifest.permission.CAMERA }, 281 );
        }
    }

    /**
     * Launches the scanner under request code 281, which onActivityResult handles as a licence
     * barcode.
     */
    public final void startScan( String title, String message )
    {
        Intent intent = new Intent( this, ScanActivity.class );
        // True only on the first call in this activity instance, because the field starts true and
        // is cleared below without being saved.
        intent.putExtra( "ScanActivity_ShowInfoPopup", showScanInfoPopup );
        intent.putExtra( "titleKey", title );
        intent.putExtra( "textKey", message );
        startActivityForResult( intent, 281 );

        // only the first attempt needs to display the instructions, we have at this point so turn it off
        showScanInfoPopup = false;
    }

    /**
     * Shows the prefill dialog as a fragment inside oa_base_fragment_container. The tag used here
     * is the one onPrefillUserLoaded looks up.
     */
    @Override
    public void showPrefillDialog( FormPreFillBtnModel btnModel )
    {
        prefillDialogFragment = new PrefillDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable( "PREFILL_BTN", btnModel );
        prefillDialogFragment.setArguments( bundle );
        hideFooterActionBar();
        BackStackRecord transaction = new BackStackRecord( getSupportFragmentManager() );
        transaction.l( R.id.oa_base_fragment_container, prefillDialogFragment,
                "TAG_OAO_PREFILL_DIALOG_FRAGMENT" );
        transaction.d( null );
        transaction.e();
        // Hides the list from accessibility while the dialog covers it, as showSummaryFragment
        // does.
        recyclerView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS );
    }

    /**
     * Builds an info dialog from the message and positive label, with one CustomDialogListener
     * handling both buttons and the given tag used for the fragment.
     */
    @Override
    public void showDialog( String tag, String title, String message, String positiveLabel, String negativeLabel )
    {
        InfoDialogFragment dialogFragment = new InfoDialogFragment();
        Bundle args = DialogArguments.buildArguments( null, message, positiveLabel, null );
        dialogFragment.setArguments( args );

        CustomDialogListener listener = new CustomDialogListener( dialogFragment );
        dialogFragment.listeners.put( R.id.positive, listener );
        dialogFragment.listeners.put( R.id.negative, listener );
        dialogFragment.show( getSupportFragmentManager(), tag );
    }

    /**
     * Shows a single-button error dialog. The message argument is a key resolved through
     * AppContext.getString, not literal display text.
     */
    public void showErrorDialog( String message )
    {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.clear();
        dialogBuilder.setTitle( null );
        dialogBuilder.setMessage( AppContext.getInstance().getString( message ) );
        // The negative button gets no label; only the positive button carries the dc_ok string.
        dialogBuilder.setNegativeButton( R.id.negative, null, 0 );
        dialogBuilder.setPositiveButton( R.id.positive, R.string.dc_ok, 0 );

        InfoDialogFragment dialogFragment = dialogBuilder.build();

        ErrorDialogListener listener = new ErrorDialogListener( dialogFragment );
        dialogFragment.listeners.put( R.id.negative, listener );
        dialogFragment.listeners.put( R.id.positive, listener );

        FragmentManager manager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord( manager );
        // Adds the dialog under the tag LICENSE_SCAN_ERROR with no container view.
        transaction.doAddOp( 0, dialogFragment, "LICENSE_SCAN_ERROR", 1 );
        transaction.f();
    }

    /**
     * Routes each child-screen result by request code. Every case except 10001 writes into row
     * groups or shared data and then posts a redraw.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );

        // Cancelled or failed results are dropped before data is read, so later cases do not see
        // RESULT_CANCELED.
        if( resultCode != Activity.RESULT_OK )
        {
            return;
        }

        switch( requestCode )
        {
            // No activity is started with 10001 in this class; the dialog is refreshed only if it
            // is still showing.
            case 10001:

                if(  prefillDialogFragment != null && prefillDialogFragment.isVisible() )
                {
                    prefillDialogFragment.refresh();
                }
                break;

            // Only the first occupation row group in rowGroups receives the result, because the
            // inner break leaves the loop at the first match.
            case 180:
                for( int i = DEFAULT_INDEX; i < rowGroups.size(); i++ )
                {
                    RowGroup rowGroup = rowGroups.get( i );
                    if( rowGroup instanceof FormOccupationInputRowGroup )
                    {
                        String categoryCode = data.getStringExtra( "CATEGORY_CODE" );
                        String descriptionCode =
                                data.getStringExtra( "OCCUPATION_DESCRIPTION_CODE" );
                        String detailDescriptionCode =
                                data.getStringExtra( "OCCUPATION_DETAIL_DESCRIPTION_CODE" );
                        String occupationCode = data.getStringExtra( "OCCUPATION_CODE" );

                        ((FormOccupationInputRowGroup) rowGroup).updateOccupationData( categoryCode, descriptionCode,
                                detailDescriptionCode, occupationCode );
                        ((FormOccupationInputRowGroup) rowGroup).setCompleteValue(
                                data.getStringExtra( "OCCUPATION_TITLE" ) );
                        ((FormOccupationInputRowGroup) rowGroup).checkCompleteState( true );
                        // The error group is recalculated before the occupation group's redraw is
                        // posted; updateErrorGroup posts its own redraw for the error group's
                        // index.
                        updateErrorGroup( (FormOccupationInputRowGroup) rowGroup );
                        notifyRowGroupChanged( i );
                        break;
                    }
                }
                break;
            // Converts the branch finder's BranchLocation into an OABranch and stores it as the
            // selected home branch, so openBranchFinder and showSummaryFragment can read it later.
            case 314:
                // Retrieve the branch data selected
                final BranchLocation branchLocation = (BranchLocation) data.getSerializableExtra( "SELECTED_BR_LOCATION" );
                OABranch selectedBranch = new OABranch();
                selectedBranch.setName( branchLocation.getTransitDesignation() );
                selectedBranch.setTransitNumber( branchLocation.getTransitNumber() );
                selectedBranch.setStreet( branchLocation.getAddress().streetName );
                selectedBranch.setCity( branchLocation.getAddress().city );
                selectedBranch.setProvince( branchLocation.getAddress().stateOrProvince );
                selectedBranch.setPostalCode( branchLocation.getAddress().zipOrPostal );
                selectedBranch.setPhone( branchLocation.getTelephoneNumber() );
                selectedBranch.setFax( branchLocation.getFaxNumber() );

                OpenAccountDataStore.getInstance().getApplicationData().setSelectedHomeBranch( selectedBranch );

                // The formatted address and transit number come from the same BranchLocation just
                // stored, and null is passed for branch times.
                updateHomeBranchData(branchLocation.getTransitDesignation(),
                        branchLocation.getFormattedAddress(),
                        branchLocation.getTelephoneNumber(),
                        branchLocation.getFaxNumber(),
                        branchLocation.getTransitNumber(),
                        null);
                break;

            // Parses the scanned licence barcode into a map keyed by the localized field headings,
            // then builds an applicant profile from it. The map is kept only when it holds exactly
            // seven distinct keys: first name, last name, birthday, home address, city, province
            // and postal code.
            case 281:
                String scanResult = data.getExtras().getString( "SCAN_RESULT" );
                HashMap<String, String> prefillMap;

                if( scanResult.startsWith( "%BC" ) )   // BC licences use their own format
                {
                    // the fields are separated by '^': city, name, address and postal code, birth date before "=?"
                    prefillMap = new HashMap<>();
                    // Province is fixed here and counts toward the seven required keys.
                    prefillMap.put( getString( R.string.heading_province ) , "BC" );

                    scanResult = scanResult.replace( "%BC", "" );
                    // Example: "%BCCITYX^DOE,$JANE^1 MAIN ST$CITYX BC A1B 2C3^..." becomes four
                    // nodes after the prefix is removed. Node 0 gives the city, node 1 the names,
                    // node 2 the address and postal code, and node 3 the birth date.
                    String[] nodes = scanResult.split( "\\^" );
                    for( int i = 0; i < nodes.length; i++ )
                    {
                        String node = nodes[i];
                        String key = null;
                        String value = null;

                        // Nodes past index 3 reach the default branch and are skipped.
                        switch( i )
                        {
                            case 0: //City
                                key = getString( R.string.heading_city );
                                value = node;
                                break;
                            case 1: //Last Name, First Name
                                // "DOE,$JANE" splits into "DOE," and "JANE". The first name is
                                // stored right away because key and value are reused for the last
                                // name, "DOE" with the comma removed, which the shared put below
                                // stores. A node without '$' skips both names.
                                String[] names = node.split( "\\$" );
                                if( names.length < 2 ) continue;
                                key = getString( R.string.heading_first_name );
                                value = names[1];
                                prefillMap.put( key, value );
                                key = getString( R.string.heading_last_name );
                                value = names[0].replace( "," , "" );
                                break;
                            case 2: //Address, PostalCode
                                // The address part is stored before the postal code check, so a
                                // short second part keeps the address but drops the postal code.
                                String[] addrparts = node.split( "\\$" );
                                if( addrparts.length < 2 ) continue;
                                key = getString( R.string.heading_home_address );
                                value = addrparts[0];
                                prefillMap.put( key, value );
                                value = addrparts[1].trim();
                                if( value.length() < 7 ) continue;
                                key = getString( R.string.heading_postalcode );
                                // Takes the last seven characters of the trimmed second part.
                                // Example: "CITYX BC A1B 2C3" gives "A1B 2C3".
                                value = value.substring( value.length()-7 ,  value.length() );
                                break;
                            case 3: //DOB right before "=?"
                                int eqIndex = node.indexOf( "=?" );
                                // An index below 8, including -1 when "=?" is missing, leaves too
                                // few characters for a date, so the birthday is skipped.
                                if( eqIndex < 8 ) continue;
                                String strDoB = node.substring( eqIndex-8 ,  eqIndex );
                                StringBuilder sb = new StringBuilder();
                                sb.append( strDoB, 0, 4 ).append( "-" );
                                sb.append( strDoB, 4, 6 ).append( "-" );
                                // The eight characters are read as year, month and day. Example:
                                // "19800115" becomes "1980-01-15", which DateValidator must accept
                                // or the birthday is dropped.
                                sb.append( strDoB, 6, 8 );
                                value = sb.toString();
                                if( !DateValidator.isValidDate( value ) ) continue;
                                key = getString( R.string.heading_birthday );
                                break;
                            default:
                                continue;
                        }
                        prefillMap.put( key, value );
                    }
                    // Any skipped field leaves fewer than seven keys, and the null map makes the
                    // code below show the error dialog.
                    if( prefillMap.size() != 7 )
                    {
                        prefillMap = null;
                    }
                }
                else // other licences carry "ANSI " followed by a six digit issuer code
                {
                    String stateCode = null;
                    int ansi = scanResult.indexOf( "ANSI " );
                    // The six characters after "ANSI " are used only when more than eleven
                    // characters remain from the match. A missing or short header falls back to
                    // "000000", which reaches the default branch below.
                    if( ( ansi > -1 ) && ( ansi < scanResult.length() - 11 ) )
                    {
                        stateCode = scanResult.substring( ansi + 5, ansi + 11 );
                    }
                    if( stateCode == null )
                        stateCode = "000000";

                    // Each known six-digit code maps to a short numeric string, and unknown codes
                    // map to "-1". Only "0" selects the second parser below; every other result,
                    // including "-1", uses the first.
                    switch( stateCode )
                    {
                        case "636016":
                            stateCode = "0";
                            break;
                        case "990876":
                            stateCode = "1";
                            break;
                        case "604426":
                            stateCode = "6";
                            break;
                        case "636048":
                            stateCode = "3";
                            break;
                        case "636017":
                            stateCode = "4";
                            break;
                        case "636013":
                            stateCode = "5";
                            break;
                        case "604428":
                            stateCode = "7";
                            break;
                        case "636044":
                            stateCode = "8";
                            break;
                        case "604429":
                            stateCode = "9";
                            break;
                        case "636028":
                            stateCode = "2";
                            break;
                        case "636012":
                            stateCode = "10";
                            break;
                        default:
                            stateCode = "-1";
                            break;
                    }

                    if( !stateCode.equals( "0" ) )
                    {
                        prefillMap = new HashMap<>();
                        // Each line holds a three-character element ID followed by its value.
                        // Commas become spaces, the line is trimmed and the ID is removed.
                        // Example: "DACJANE" gives key DAC and value "JANE". Lines of three
                        // characters or fewer are skipped.
                        String[] nodes = scanResult.split( "\n" );
                        int lnLength = nodes.length;
                        for( int i = 0; i < lnLength; i++ )
                        {
                            String s = nodes[i];
                            if( s.length() <= 3 )
                            continue;
                            String key = s.substring( 0, 3 );
                            String value = s.replace(',', ' ');
                            value = value.trim();
                            value = value.substring( 3 );

                            // Two IDs each feed the first and last names. A later line replaces an
                            // earlier one under the same heading, so duplicates do not increase
                            // the key count.
                            switch( key )
                            {
                                case "DAC":
                                case "DCT":
                                    key = getString( R.string.heading_first_name );
                                    break;
                                case "DAB":
                                case "DCS":
                                    key = getString( R.string.heading_last_name );
                                    break;
                                case "DAG":
                                    key = getString( R.string.heading_home_address );
                                    break;
                                case "DAI":
                                    key = getString( R.string.heading_city );
                                    break;
                                case "DAJ":
                                    if( value.length() != 2 )
                                        continue;   //Not a province code in expected format.
                                    key = getString( R.string.heading_province );
                                    break;
                                case "DAK":
                                    // Accepts six characters, as in "A1B2C3", or seven characters
                                    // containing a space, as in "A1B 2C3".
                                    if( !( ( value.contains( " " ) && value.length() == 7 ) || value.length() == 6 ) )
                                        continue;   //Not a Postal Code in expected format.
                                    key = getString( R.string.heading_postalcode );
                                    break;
                                case "DBB":
                                    StringBuilder sb = new StringBuilder();
                                    // Read as YYYYMMDD: "19800115" becomes "1980-01-15".
                                    sb.append( value, 0, 4 ).append( "-" );
                                    sb.append( value, 4, 6 ).append( "-" );
                                    sb.append( value, 6, 8 );

                                    value = sb.toString();
                                    if( !DateValidator.isValidDate( value ) )
                                        continue;
                                    key = getString( R.string.heading_birthday );
                                    break;
                                default:
                                    continue;
                            }

                            prefillMap.put( key, value );
                        }
                        // As in the other parser, anything other than all seven headings discards
                        // the map.
                        if( prefillMap.size() != 7 )
                            prefillMap = null;
                    }
                    else
                    {
                        // Same line format as above, with two differences: the postal code must be
                        // exactly seven characters, and the birth date is read as month, day,
                        // year.
                        prefillMap = new HashMap<>();
                        String[] nodes = scanResult.split( "\n" );
                        for( String s : nodes )
                        {
                        if( s.length() <= 3 )
                            continue;
                        String key = s.substring( 0, 3 );
                        String value = s.replace(',', ' ');
                        value = value.trim();
                        value = value.substring( 3 );

                            switch( key )
                            {
                                case "DAC":
                                case "DCT":
                                    key = getString( R.string.heading_first_name );
                                    break;
                                case "DAB":
                                case "DCS":
                                    key = getString( R.string.heading_last_name );
                                    break;
                                case "DAG":
                                    key = getString( R.string.heading_home_address );
                                    break;
                                case "DAI":
                                    key = getString( R.string.heading_city );
                                    break;
                                case "DAJ":
                                    if( value.length() != 2 )
                                        continue;   //Not a province code in expected format.
                                    key = getString( R.string.heading_province );
                                    break;
                                case "DAK":
                                    if( value.length() != 7 )
                                        continue;
                                    key = getString( R.string.heading_postalcode );
                                    break;
                                case "DBB":  //MMDDYYYY
                                    String month = value.substring( 0, 2 );
                                    String day = value.substring( 2, 4 );
                                    String year = value.substring( 4, 8 );
                                    // Example: "01151980" becomes "1980-01-15".
                                    value = year + "-" + month + "-" + day;
                                    if( !DateValidator.isValidDate( value ) )
                                        continue;
                                    key = getString( R.string.heading_birthday );
                                    break;
                                default:
                                    continue;
                            }

                            prefillMap.put( key, value );
                        }
                        if( prefillMap.size() != 7 )
                            prefillMap = null;
                    }
                }

                // fill the applicant profile with the scanned values
                OpenAccountApplicantProfile prefill = new OpenAccountApplicantProfile();
                // The profile is created with one address element before the map is checked.
                OAAddressModel prefillAddress = new OAAddressModel();
                prefill.getAddresses().addElement( prefillAddress );
                if( prefillMap == null )
                {
                    // A null map means at least one required field was missing or rejected.
                    showErrorDialog("0631");
                }
                else
                {
                    prefill.getFirstName().setValue( prefillMap.get( getString( R.string.heading_first_name ) ) );
                    prefill.getLastName().setValue( prefillMap.get( getString( R.string.heading_last_name ) ) );
                    prefill.getDateOfBirth().setValue( prefillMap.get( getString( R.string.heading_birthday ) ) );

                    // Reads the address back by the current-address index so the scanned values
                    // land in that slot.
                    prefillAddress = (OAAddressModel) prefill.getAddresses().elementAtIndex( OAAddressModel.AddressIndex.ADDRESS_INDEX_CURRENT.getIndex() );
                    prefillAddress.getAddressLineOne().setValue( prefillMap.get( getString( R.string.heading_home_address ) ) );
                    prefillAddress.getCity().setValue( prefillMap.get( getString( R.string.heading_city ) ) );
                    prefillAddress.getProvince().setValue( prefillMap.get( getString( R.string.heading_province ) ) );
                    prefillAddress.getPostalCode().setValue( prefillMap.get( getString( R.string.heading_postalcode ) ) );
                }

                OpenAccountAnalytics.getInstance().track( "events.formPrefill", "true" );
                OpenAccountAnalytics.getInstance().track( "forms.prefillMethod", "license" );

                // On this path SIN consent is always set to false and never comes from the scan.
                prefill.getSinConsent().setValue( Boolean.FALSE );

                String prefillScanSuccessful = null;

                // Every row group in allRowGroups receives the profile. The spoken confirmation
                // text comes from the last FormPreFillRowGroup found in the walk.
                for( RowGroup<?> rowGroup : allRowGroups )
                {
                    if( rowGroup instanceof FormPreFillRowGroup )
                    {
                        prefillScanSuccessful = ((FormPreFillRowGroup) rowGroup).getPreFillBtnModel().getScanSuccessful();
                    }

                    rowGroup.prefillData( prefill );
                    rowGroup.updatePrefillState();
                }

                // One posted refresh covers all the row groups changed in the loop.
                refreshForm();

                // don't announce the prefill unless accessibility is active
                if( AccessibilityUtils.isEnabled( this ) && prefillScanSuccessful != null )
                {
                    AnimationFactory.announce( this, "ALERT", prefillScanSuccessful );
                }

                break;

            // Matches the returned signature to the row group whose title was recorded by
            // openSignatureScreen. Because signatureTitle is restored in onCreate, the match still
            // works after recreation.
            case 912:

                if( data != null )
                {
                    // Retrieve the signature saved
                    final String path = data.getStringExtra( "EXTRA_ESIGN_PATH" );
                    for( RowGroup<?> rowGroup : rowGroups )
                    {
                        if( rowGroup instanceof FormFulfillmentEsigRowGroup )
                        {
                            String currentSignatureTitle = ((FormFulfillmentEsigRowGroup) rowGroup).getTitle();
                            // Only the first matching row group gets the path, because the break
                            // exits the loop.
                            if( signatureTitle.equals( currentSignatureTitle ) )
                            {
                                ((FormFulfillmentEsigRowGroup) rowGroup).setPath( path );
                                if( signaturePaths == null )
                                {
                                    signaturePaths = new HashMap<>();
                                }
                                // The path is also kept in signaturePaths so onSaveInstanceState
                                // can store it.
                                signaturePaths.put( currentSignatureTitle, path );
                                break;
                            }
                        }
                    }
                    // The refresh is posted even when no row group matched.
                    refreshForm();
                }
                break;

            // No activity is started with 316 in this class; the cheque image type is passed to
            // the subclass hook.
            case 316:
                OAChequeImage.ChequeImageType type = (OAChequeImage.ChequeImageType)
                        data.getSerializableExtra( "INTENT_EXTRA_CHEQUE_IMAGE_TYPE" );
                handleChequeImageType( type );
                break;

        }
    }

    /**
     * Hook for subclasses, does nothing by default.
     *
     * @param type the cheque image type returned by the cheque image screen
     */
    public void handleChequeImageType( OAChequeImage.ChequeImageType type ){}

    /**
     * Handles only the camera request made in requestCameraScan. An empty grantResults array,
     * which the platform sends when a request is interrupted, is ignored.
     */
    @TargetApi( Build.VERSION_CODES.M )
    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions,
                                            int[] grantResults )
    {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        if( requestCode == 281 && grantResults.length > 0 )
        {
            // The scan starts with the texts saved before the request, not with values held in the
            // intent.
            if( grantResults[0] == PackageManager.PERMISSION_GRANTED )
            {
                // we now have access to the camera so start the scan
                startScan( pendingScanTitle, pendingScanText );
            }
            else
            {
                // permission was denied and no rationale is to be shown, inform the user
                final boolean requestAgain = shouldShowRequestPermissionRationale( permissions[0] );
                // After a denial, shouldShowRequestPermissionRationale returning false means the
                // system will not show the prompt again, so the user is told through
                // PermissionDeniedRunnable. When it returns true, nothing happens.
                if( !requestAgain )
                {
                    new Handler().post( new PermissionDeniedRunnable( this ) );
                }
            }
        }
    }

    /**
     * Replaces the overlay with the given fragment and reverses the overlay state: the footer is
     * shown again and list accessibility returns to AUTO.
     */
    @Override
    public void addFragment( Fragment fragment )
    {
        BackStackRecord transaction = new BackStackRecord( getSupportFragmentManager() );
        transaction.k( fragment );
        transaction.e();

        showFooterActionBar();
        recyclerView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_AUTO );
    }

    /**
     * Keeps the first occurrence of each element in its original order, comparing with equals.
     * Example: [a, b, a, c] gives [a, b, c]. index always equals result.size(), so the insert
     * appends. Each contains call scans the result, so cost grows with the square of the list
     * size.
     */
    public final <C> List< C > removeDuplicates( List< C > list )
    {
        // Store unique items in result.
        ArrayList< C > result = new ArrayList<>();

        int index = 0;
        for( int i = 0; i < list.size(); i++ )
        {
            C item = list.get( i );

            // If the item is not in the result yet, add it.
            if( !result.contains( item ) )
            {
                result.add( index, item );
                index = index + 1;
            }
        }
        return result;
    }

    @Override
    public void onSaveInstanceState( Bundle outState )
    {
        super.onSaveInstanceState( outState );

        // To save the state of the fields that user already entered on signature capture activity.
        outState.putString( "startingSignatureTitle", signatureTitle );
        // A null signaturePaths is stored as null, and onCreate restores it as null.
        outState.putSerializable( "signaturePath", signaturePaths );
    }

    @Override
    public void onTimeoutWarning( ArrayList<HashMap<String, String>> dataList ) {}

    @Override
    public void onFormClosed() {}

    @Override
    public void onMessage( String message ) {}

    @Override
    public void onFormReady() {}

    @Override
    public void onFormDismissed() {}

    // -----------------------------------------------------------------------
    //
    // OAO stuff
    //
    // -----------------------------------------------------------------------

    @Override
    public void onPrefillUserLoaded( User user )
    {
        // Finds the dialog by the tag given in showPrefillDialog rather than through the
        // prefillDialogFragment field.
        PrefillDialogFragment dialogFragment =
                (PrefillDialogFragment) getSupportFragmentManager().findFragmentByTag(
                        "TAG_OAO_PREFILL_DIALOG_FRAGMENT" );
        if( dialogFragment != null )
        {
            // The user is stored only when the dialog exists, then the dialog is refreshed to show
            // it.
            AppContext.getDataStore().setUser( user );

            dialogFragment.refresh();
        }
    }

    /**
     * Writes the form's usable height and the status bar height into the shared ScreenMetrics
     * instance.
     */
    public void updateScreenMetrics()
    {
        ScreenMetrics screenMetrics = ScreenMetrics.INSTANCE;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
        int availableHeight = displayMetrics.heightPixels;
        int actionBarHeight = getResources().getDimensionPixelSize( R.dimen.dc_action_bar_height );
        if( actionBarContainer.getVisibility() == View.VISIBLE )
        {
            // Example: with heightPixels 2000 and an action bar dimension of 56, a visible action
            // bar leaves 1944. A visible footer then leaves 1888, because the footer is measured
            // with the same action bar dimension.
            availableHeight -= actionBarHeight;
        }
        // subtract the footer while it is shown
        screenMetrics.contentHeight = footerVisible ? availableHeight - actionBarHeight : availableHeight;
        int statusBarHeightId = getResources().getIdentifier( "status_bar_height", "dimen", "android" );
        // getIdentifier returns 0 when the platform dimension is missing, and the height then
        // falls back to 0.
        screenMetrics.statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize( statusBarHeightId ) : 0;
    }

    public void hideActionBar()
    {
        if( actionBarContainer != null )
        {
            actionBarContainer.setVisibility( View.GONE );
        }
        else
        {
            Logger.d( logTag, "Could not hide action bar. actionBarContainer was null" );
        }
    }

    public void showActionBar()
    {
        if( actionBarContainer != null )
        {
            actionBarContainer.setVisibility( View.VISIBLE );
        }
        else
        {
            Logger.d( logTag, "Could not show action bar. actionBarContainer was null" );
        }
    }

    /**
     * The back button is looked up on every call instead of being cached.
     */
    public void hideBackButton()
    {
        View backNavigationBtn = findViewById( R.id.navigation_back );
        if( backNavigationBtn != null )
        {
            backNavigationBtn.setVisibility( View.GONE );
        }
        else
        {
            Logger.d( logTag, "Could not hide back button. backNavigationBtn was null" );
        }
    }

    @Override
    public boolean isFooterEnabled()
    {
        return true;
    }

    /**
     * Hides the footer and removes the space kept for it.
     */
    public void hideFooterActionBar()
    {
        // The flag is cleared before the view checks, so updateScreenMetrics stops subtracting the
        // footer even when footerActionBar is null.
        footerVisible = false;
        if( footerActionBar != null )
        {
            footerActionBar.setVisibility( View.GONE );
        }

        // The list's parent must be a ViewGroup for this cast. Margins are reset only when that
        // parent is a FrameLayout.
        ViewGroup footerParent = (ViewGroup) recyclerView.getParent();
        if( footerParent instanceof FrameLayout )
        {
            FrameLayout.LayoutParams frameParent = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT );

            frameParent.setMargins( 0, 0, 0, 0 );
            footerParent.setLayoutParams( frameParent );
        }

        // remove bottom padding
        View placeholderView = findViewById( R.id.footerActionBarHeightPlaceholder );
        if( placeholderView != null )
        {
            ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
            if( layoutParams != null )
            {
                // A zero height removes the bottom space below the list that the placeholder
                // reserves for the footer.
                layoutParams.height = 0;
                findViewById( R.id.footerActionBarHeightPlaceholder ).setLayoutParams( layoutParams );
                placeholderView.setLayoutParams( layoutParams );
            }
        }
    }

    /**
     * Shows the footer and restores the placeholder height. It does not restore the parent margins
     * cleared by hideFooterActionBar.
     */
    public void showFooterActionBar()
    {
        footerVisible = true;
        if( footerActionBar != null )
        {
            footerActionBar.setVisibility( View.VISIBLE );
        }
        else
        {
            Logger.d( logTag, "Could not show Footer Action bar. footerActionBarView was null" );
        }

        // add bottom padding, as it may have been removed before
        View placeholderView = findViewById( R.id.footerActionBarHeightPlaceholder );
        if( placeholderView != null )
        {
            ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
            if( layoutParams != null )
            {
                // The placeholder height comes from the dc_button_bar_height dimension, while
                // updateScreenMetrics subtracts the action bar height for the footer.
                layoutParams.height = (int)
                        getResources().getDimension( R.dimen.dc_button_bar_height );
                findViewById( R.id.footerActionBarHeightPlaceholder ).setLayoutParams( layoutParams );
                placeholderView.setLayoutParams( layoutParams );
            }
        }
    }

    @Override
    public void showParityDialog( String tag, String title, String message, String positiveLabel, String negativeLabel ){
        // The title and message go to the dialog fragment through the bundle; the styling and
        // layout go through the builder.
        Bundle parms = new Bundle();
        ArrayList<String> pIDs = new ArrayList<>();

        parms.putString("title_string", title);
        parms.putString("message_string", message);
        // New Parity
        ParityDialogBuilder builder = new ParityDialogBuilder();
        builder.setStyle( getDialogTheme() );
        builder.setLayout( R.layout.activity_parity_dialog );

        Class<ParityDialogFragment> fragmentClass = ParityDialogFragment.class;
        ParityDialogLauncher launcher = new ParityDialogLauncher<>();

        // The launcher shows the fragment class under its own tag and is then attached to this
        // activity.
        launcher.show(fragmentClass, parms, launcher.getTag(), builder);
        launcher.attach( this );
    }

    /**
     * Post a redraw of the row group at the given index.
     *
     * @param inputRowGroup - index of the row group that needs to be redrawn
     */
    public void notifyRowGroupChanged( int inputRowGroup )
    {
        // Handler() with no arguments binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().post( new RowGroupChangedRunnable( this, inputRowGroup ) );
    }

    /**
     * Post a redraw of a range of row groups.
     *
     * @param rangeBeggining - first index of the range
     * @param rangeEnd       - second value of the range
     */
    public void notifyRowGroupRangeChanged( int rangeBeggining, int rangeEnd )
    {
        // The range is passed to the runnable unchanged, with no check that the bounds are
        // ordered.
        new Handler().post( new RowGroupRangeRunnable( this, rangeBeggining, rangeEnd ) );
    }

    /**
     * Refresh the form without performing a full update of the list
     */
    public void refreshForm()
    {
        // Posting lets a caller change several row groups before one redraw runs; each call queues
        // its own run.
        new Handler().post( new RefreshFormRunnable( this ) );
    }

    /**
     * Remove all of the row groups from the form
     */
    public void clearRowGroups()
    {
        // Both lists must already exist, since neither is null-checked.
        allRowGroups.clear();
        rowGroups.clear();
    }

    /**
     * Redraws the given row group if it is in rowGroups, matched by identity; groups that are not
     * in the list are ignored.
     */
    @Override
    public void onRowGroupUpdated( RowGroup<?> rowGroup )
    {
        for( RowGroup<?> currentRowGroup : rowGroups )
        {
            if( currentRowGroup == rowGroup )
            {
                notifyRowGroupChanged( rowGroups.indexOf( currentRowGroup ) );
                break;
            }
        }
    }

    /**
     * Syncs the nearest ERROR row group above the input group with that input's current field
     * errors, then toggles the error group's visibility and redraws it. An input at index 0, not
     * found (-1) or not visible is skipped.
     */
    @Override
    public void updateErrorGroup( BaseInputRowGroup<?> inputGroup )
    {
        int inputIndex = rowGroups.indexOf( inputGroup );

        // look upwards from the input group for the error group it belongs to
        if( inputIndex > 0 && inputGroup.isVisible() )
            for( int i = inputIndex - 1; i >= 0; i-- )
            {
                // The search walks upward and stops at the first error group, so each input
                // reports only to the closest one above it.
                if( rowGroups.get( i ).getType() == RowGroupType.ERROR )
                {
                    FormErrorRowGroup formErrorRowGroup = (FormErrorRowGroup) rowGroups.get( i );
                    ArrayList <BindingMessagePair> currentErrorList = new ArrayList<>();
                    // The error model is expected to be the first row of the error group.
                    FormErrorModel formErrorModel = (FormErrorModel) formErrorRowGroup.getRowGroupRows().get( 0 );
                    for( FormRowModelOAO rowModel : inputGroup.getRowGroupRows() )
                    {
                        if( formErrorModel.getErrorList() != null )
                        {
                            ArrayList<BindingMessagePair> foundMatch = new ArrayList<>();
                            // remove existing binding match.
                            for( BindingMessagePair messagePair : formErrorModel.getErrorList() )
                            {
                                // Entries are matched by full binding path, so every earlier
                                // message for this row is removed before the current ones are
                                // added back.
                                if( messagePair.getBinding().equals( rowModel.getFullBindingPath() ) )
                                {
                                    foundMatch.add( messagePair );
                                }
                            }
                            List<BindingMessagePair> currentErrorListNoDuplicate = formErrorModel.getErrorList();
                            currentErrorListNoDuplicate.removeAll( foundMatch );
                            formErrorModel.setErrorList( removeDuplicates( currentErrorListNoDuplicate ) );
                        }

                        // re add the ones that have errors back.
                        if( rowModel instanceof BaseInputFieldModel && ( (BaseInputFieldModel) rowModel ).hasError() )
                        {
                            for( String message : ( (BaseInputFieldModel) rowModel ).getErrorList() )
                            {
                                // Null messages are skipped so no pair is created without text.
                                if( message == null )
                                    continue;
                                BindingMessagePair newErrorValue = new BindingMessagePair( rowModel.getFullBindingPath(), message );
                                currentErrorList.add( newErrorValue );
                            }
                        }
                    }

                    // Example: the recorded list is [(b, Too long)] after the row's old (a,
                    // Required) pair was removed, and the current list is [(a, Invalid)]. The
                    // lists differ, so (a, Invalid) is appended, giving [(b, Too long), (a,
                    // Invalid)], and the error group becomes visible.
                    boolean hasAllItems = false;
                    List<BindingMessagePair> recordedItems = formErrorModel.getErrorList();

                    //check if the errors list is already the same as the ones added here
                    if( recordedItems != null &&
                            recordedItems.size() == currentErrorList.size() &&
                            recordedItems.containsAll( currentErrorList ) &&
                            currentErrorList.containsAll( recordedItems ) )
                    {
                        hasAllItems = true;
                    }

                    // Nothing is added when the recorded list is null, or when the current list is
                    // empty, since containsAll of an empty list is true.
                    if( !hasAllItems && ( recordedItems != null && !recordedItems.containsAll( currentErrorList ) ) )
                    {
                        for( BindingMessagePair currentError : currentErrorList )
                        {
                            if( !recordedItems.contains( currentError ) && currentError != null )
                            {
                                recordedItems.add( currentError );
                            }
                        }
                        formErrorModel.setErrorList( removeDuplicates( recordedItems ) );
                    }

                    // The error group is visible exactly when its list holds at least one entry.
                    if( formErrorModel.getErrorList() != null && !formErrorModel.getErrorList().isEmpty() )
                    {
                        formErrorRowGroup.setVisible( true );
                    } else
                    {
                        formErrorRowGroup.setVisible( false );
                    }

                    // Only the error group's index is redrawn here; the input group is redrawn by
                    // the caller.
                    notifyRowGroupChanged( i );
                    break;
                }
            }
    }

    /**
     * Any checkbox change marks every checkpoint input group in allRowGroups as COMPLETE. Their
     * errors are cleared only when the changed checkbox is selected.
     */
    @Override
    public void onCheckboxChanged( FormCheckboxInputFieldModel checkboxInputFieldModel )
    {
        for( RowGroup<?> rowGroup : allRowGroups )
        {
            if( rowGroup instanceof FormCheckpointInputRowGroup )
            {
                BaseInputRowGroup<?> baseInputRowGroup = (BaseInputRowGroup<?>) rowGroup;
                baseInputRowGroup.setInputState( FormInputState.COMPLETE );
                if( checkboxInputFieldModel.isSelected() )
                {
                    baseInputRowGroup.setHasErrors(false );
                }
            }
        }
        refreshForm();
    }

    /**
     * Opens the branch finder, seeded with the selected branch's transit number and the configured
     * placeholder as a hint. The chosen branch returns under request code 314.
     */
    @Override
    public void openBranchFinder()
    {
        OpenAccountDataStore.OpenAccountApplicationData appData =
                OpenAccountDataStore.getInstance().getApplicationData();

        String searchParameter;
        OABranch selectedBranch = appData.getSelectedHomeBranch();
        if( selectedBranch != null )
        {
            searchParameter = selectedBranch.getTransitNumber();
        } else
        {
            searchParameter = "";
        }

        HomeBranchDTO branchDTO = appData.getHomeBranchDTO();
        String queryHint = "";
        if( branchDTO != null )
        {
            queryHint = branchDTO.getBranchSelector().getPlaceholder();
            // A missing placeholder becomes "" so the extra is never null.
            if( queryHint == null )
            {
                queryHint = "";
            }
        }

        // Navigate to Branch Finder

        Intent intent = new Intent( this, OAOFindUsActivity.class );

        intent.putExtra( "query_hint", queryHint );
        intent.putExtra( "SEARCH_PARAMETER", searchParameter );
        // marking true here will force looking up the location
        intent.putExtra( "SEARCH_PARAMETER_SUBMIT", true );
        startActivityForResult( intent, 314 );
    }

    @Override
    public void onRowGroupPosition( int index )
    {
        notifyRowGroupChanged( index );
    }

    /**
     * Subclasses turn a FormConfig into row groups; nothing in this class calls it.
     */
    public abstract ArrayList<RowGroup<?>> buildRowGroups( FormConfig formConfig );

    /**
     * The branch argument is not stored. The finder is opened again, and the branch actually
     * chosen comes back under request code 314.
     */
    @Override
    public void onBranchSelected( OABranch branch )
    {
        openBranchFinder();
        showFooterActionBar();
    }

    public final void startTimer()
    {
        // The array is handed to ScanTimerTask together with the Timer, so the task can read and
        // change both values between runs.
        final int[] counter = { 30, 2 };

        final Timer t = new Timer();

        // Set the schedule function and rate
        t.scheduleAtFixedRate(

                new ScanTimerTask( this, counter, t ),
                // Set how long before
                // to start calling the
                // TimerTask (in milliseconds)
                0L,
                // Set the amount of time between each execution
                // (in milliseconds)
                30L );
    }

    /**
     * Covers the form with the address checker. The footer, the action bar and frame_container are
     * hidden, and the caller's callback is stored.
     */
    @Override
    public void showAddressChecker( AddressCheckerCallback addressCheckerCallback, AddressChecker addressChecker )
    {
        this.addressCheckerCallback =  addressCheckerCallback;

        addressCheckerFragment = new AddressCheckerFragment();
        addressCheckerFragment.addressChecker = addressChecker;
        addressCheckerFragment.listener = this;

        hideFooterActionBar();

        FragmentManager manager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord( manager );

        transaction.l( R.id.oa_base_fragment_container, addressCheckerFragment, null );
        transaction.e();

        final FrameLayout frameLayout = findViewById( R.id.oa_base_fragment_container );
        // A clickable container takes touches so they do not pass through to the list below.
        frameLayout.setClickable( true );

        hideActionBar();

        final FrameLayout fragmentContainer = findViewById( R.id.frame_container );
        fragmentContainer.setVisibility( View.GONE );
    }

    @Override
    public void onSizeChanged( int w, int h )
    { /* no-op */ }

    @Override
    public void onPositionChanged( int x, int y )
    { /* no-op */ }

    @Override
    public void onViewAction( FormItemAction action, View view )
    {
        /* no-op */
    }

    @Override
    public void onInputStateChanged( FormInputState state )
    {
        /* no-op */
    }

    @Override
    public void onSelectionChanged( int position )
    {
        /* no-op */
    }

    @Override
    public boolean allowBackNavigation()
    {
        return true;
    }

    /**
     * Sets delivery to TRANSIT using the selected home branch's address and name, with an empty
     * transit number. It expects a branch to have been chosen through the branch finder.
     */
    @Override
    public void onTransitSelected()
    {
        OpenAccountDataStore.OpenAccountApplicationData appData =
                OpenAccountDataStore.getInstance().getApplicationData();
        DeliveryMethodType deliveryMethodType = DeliveryMethodType.TRANSIT;
        // set delivery address with home branch as preferred branch.
        appData.setDeliveryMethodType( deliveryMethodType );
        OABranch branchModel = OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch();
        updateDeliveryAddress( deliveryMethodType, branchModel.getFormattedAddress(), "", branchModel.getName() );
    }

    @Override
    public void onCancel()
    {
        /* no-op */
    }

    @Override
    public void onButtonClicked( Button button )
    {
        /* no-op */
    }

    @Override
    public void onEvent( FormItemEvent event )
    {
        /* no-op */
    }

    @Override
    public void onDeliveryChanged( FormItemEvent event )
    {
        /* no-op */
    }

    @Override
    public void onRowGroupSelected( int position )
    {
        /* no-op */
    }

    @Override
    public void onFieldChanged( BaseInputFieldModel inputField )
    {
        /* no-op */
    }

    /**
     * Sets delivery to the applicant's formatted address. updateDeliveryAddress turns the empty
     * designation into null for HOME_ADDRESS.
     */
    @Override
    public void onHomeAddressSelected()
    {
        OpenAccountDataStore.OpenAccountApplicationData appData =
                OpenAccountDataStore.getInstance().getApplicationData();
        DeliveryMethodType deliveryMethodType = DeliveryMethodType.HOME_ADDRESS;
        // set delivery address as "Delivered to home address"
        appData.setDeliveryMethodType( deliveryMethodType );
        updateDeliveryAddress( deliveryMethodType,
                OpenAccountDataStore.getInstance().getApplicationData().getFormattedApplicantAddress(), "", "" );
    }

    @Override
    public void onPickerChanged( FormPickerInputFieldModel pickerInputFieldModel, boolean shouldRefresh )
    {
        /* no-op */
    }

    @Override
    public void onNoDelivery()
    {
        // Delivery stays NONE until a branch result under 314 reaches updateHomeBranchData. If the
        // form has a delivery summary group, that call moves any choice other than HOME_ADDRESS to
        // TRANSIT.
        openBranchFinder();
        // set delivery method to none
        OpenAccountDataStore.getInstance().getApplicationData().setDeliveryMethodType( DeliveryMethodType.NONE );
        showFooterActionBar();
    }

    /**
     * Registers the caller for an address row group. The map is created on first use, and
     * registering the same row group again replaces its caller.
     */
    @Override
    public void registerAddressCallback( FormAddressInputRowGroup formAddressRowGroup, AddressCheckerCallback caller )
    {
        if( addressCallbacks == null )
        {
            addressCallbacks = new HashMap<>();
        }
        addressCallbacks.put( formAddressRowGroup, caller );
    }

    @Override
    public SidePanelDrawerItem getSidePanelItem()
    {
        return SidePanelDrawerType.OPEN_ACCOUNT;
    }

    /**
     * Keyed by address row group and filled only through registerAddressCallback, so it stays null
     * until the first registration.
     */
    public Map<FormAddressInputRowGroup, AddressCheckerCallback> addressCallbacks;

    @Override
    public boolean showLoading()
    {
        return false;
    }

    /**
     * Sets the consumed flag and returns false.
     */
    @Override
    public boolean consumeBack()
    {
        consumed = true;
        return false;
    }

    @Override
    public void startIntent( Intent intent )
    {
        startActivity( intent );
    }

    /**
     * Closing and loading are handled by FormNavigation's static methods, which receive this
     * activity.
     */
    @Override
    public void onClose(){
       FormNavigation.onClose(this);
    }

    @Override
    public void onLoad() {
        FormNavigation.onLoad(this);
    }

    @Override
    public void onSummaryClosed() {
        FormNavigation.onSummaryClosed(this);
    }

    /**
     * Records the signature title before launching capture, so the result under request code 912
     * can be matched to this row group.
     */
    @Override
    public void openSignatureScreen( FormFulfillmentEsigRowModel esigModel )
    {
        signatureTitle = esigModel.getTitle();
        // Each carousel entry must be an ImageToolTipDTO. Its description label fills both text
        // slots of a page, and its image path fills the third.
        ArrayList<ESPlotActivityConfigurableStrings.ToolTipCarouselPageData> carouselPageData = new ArrayList<>();

        for( int i = 0; i < esigModel.getCarousel().size(); i++ )
        {
            ESPlotActivityConfigurableStrings.ToolTipCarouselPageData tooltipCarousel =
                    new ESPlotActivityConfigurableStrings.ToolTipCarouselPageData(
                            ((ImageToolTipDTO) esigModel.getCarousel().get( i )).getDescription().getLabel(),
                            ((ImageToolTipDTO) esigModel.getCarousel().get( i )).getDescription().getLabel(),
                            ((ImageToolTipDTO) esigModel.getCarousel().get( i )).getImage().getPath());

            carouselPageData.add( tooltipCarousel );
        }

        // PREPARE THE INTENT WITH ALL NECESSARY DATA
        Intent intent = new Intent(getApplicationContext(), ESPlotActivityConfigurableStrings.class);

        // The screen receives the model's title, instruction, header, sign text and alt text, plus
        // the carousel pages.
        intent.putExtra("TITLE_KEY", esigModel.getTitle());
        intent.putExtra("INSTRUCTION_KEY", esigModel.getInstruction());
        intent.putExtra("HEADER_KEY", esigModel.getHeader());
        intent.putExtra("SIGN_STRING", esigModel.getSignText());
        intent.putExtra("ALT_TEXT", esigModel.getAltText() );
        intent.putExtra("TOOLTIP_CAROUSEL_PAGE_DATA_KEY", carouselPageData );

        // START ACTIVITY FOR RESULT
        startActivityForResult(intent, 912);
    }
}
