/*
 * Abstract base activity for a server-driven account-opening form; it sends product, template,
 * branch, token and content requests and handles every reply in onCompleteServiceRequest,
 * switching on the service id. A product reply (id 251) fills productInfo with the view state,
 * fields, infos and validation, then asks for a template (id 250); handleTemplateResponse turns
 * that template into row groups, action bars and follow-up requests. View states starting with
 * "wait-" are polled through waitPollRunnable on the shared handler, and the retry counters
 * survive recreation through the saved-instance bundle. Errors are mapped onto input rows, shown
 * as dialogs, or replaced by a system error screen; once isSystemErrorShown is set, later replies
 * and dialogs are skipped. Analytics mappings are read from a raw resource in onCreate and filled
 * for each page before its template is tracked.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.a.c.ErrorDialogListener;
import b.a.c.j.b.DeviceInfoProvider;
import b.a.c.j.b.ErrorTranslatorImpl;
import b.a.f.EventStore;
import b.a.f.h.TrackerFactory;
import b.a.f.h.b.AnalyticsTracker;
import b.a.f.h.c.Tracker;
import b.a.g.a.a.ComponentBindingAdapters;
import b.a.g.a.a.DalsaLioConfig;
import b.a.g.a.a.p.AppContext;
import b.a.g.a.a.p.h.SessionInfo;
import b.a.g.a.b.JsonUtils;
import b.a.g.a.b.f.AnalyticsState;
import b.a.g.a.b.f.b.AnalyticsEventMapping;
import b.a.g.a.b.f.b.AnalyticsMapping;
import b.a.g.a.b.f.b.AnalyticsMappingConfig;
import b.a.g.a.b.f.b.AnalyticsParam;
import b.a.g.a.b.i.CancellationResponse;
import b.a.g.a.b.i.ContentResponse;
import b.a.g.a.b.i.TemplateResponse;
import b.a.g.a.b.i.TemplateUpdate;
import b.a.g.a.b.k.RowGroupBuilder;
import b.a.g.a.b.l.ProductContentListener;
import b.a.g.a.b.m.CancellationHolder;
import b.a.g.a.b.n.OpenAccountSession;
import b.a.g.a.b.p.FormDataFactory;
import b.a.g.a.b.p.FormDataMapper;
import b.a.g.a.b.q.ObjectCloner;
import b.a.g.a.c.ViewHelper;
import b.a.g.a.c.b.AnalyticsCallback;
import b.a.g.a.c.b.BankingObserver;
import b.a.g.a.c.b.NegativeClickListener;
import b.a.g.a.c.b.PositiveClickListener;
import b.a.g.a.c.c.FormAdapter;
import b.a.g.a.c.d.AnalyticsManager;
import b.a.g.a.c.e.ConfirmationFragment;
import b.a.g.a.c.g.b.SessionCache;
import b.a.g.a.c.g.c.BodyRequest;
import b.a.g.a.c.g.c.BranchLocationRequest;
import b.a.g.a.c.g.c.ExitOsabRequest;
import b.a.g.a.c.g.c.FetchProductRequest;
import b.a.g.a.c.g.c.FetchRecommendedRequest;
import b.a.g.a.c.g.c.FetchTemplateRequest;
import b.a.g.a.c.g.c.RefDataRequest;
import b.a.k.ServiceLocator;
import b.a.k.j.ServiceModule;
import b.a.k.l.ErrorTranslatorFactory;
import b.a.k.m.AsrTokenResponse;
import b.a.k.n.AsrTokenRequest;
import b.a.n.AnimationFactory;
import b.a.n.j.u.AlertDialogBuilder;
import b.a.n.j.u.AlertDialogFragment;
import b.a.n.p.l.ErrorTranslator;
import b.a.n.p.m.ServiceError;
import b.a.n.p.m.ServiceResponse;
import b.a.n.p.o.JsonServiceRequest;
import b.a.n.p.o.ServiceRequest;
import b.a.t.AccessibilityUtils;
import b.a.v.c.ArgumentChecks;
import b.a.v.i.AppLogger;
import b.f.d.Gson;
import b.f.d.JsonArray;
import b.f.d.JsonElement;
import b.f.d.JsonNull;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.selrora.dtos.ApplicantAddressDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.FormActionBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductsDTO;
import com.norledex.android.mobi.selrora.dtos.OAORefDataDTO;
import com.norledex.android.mobi.selrora.dtos.OSABDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.RefDataDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.managers.RecommendedProductsManager;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.OABranch;
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormIncomeInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormEmployerNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormOccupationInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents.FormTextSummaryRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.TransitionType;
import com.norledex.android.mobi.selrora.types.ViewStateType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;
import com.norledex.android.mobi.selrora.validation.ValidationManager;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;
import com.norledex.android.mobi.openaccount.fragment.OAOAddressVerificationFragment;
import com.norledex.android.mobi.openaccount.servicesapi.managers.ErrorCachingManager;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.BranchLocation;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortazo.dalsalio.TMXProfiling;
import com.tortazo.dalsalio.TMXProfilingHandle;
import com.tortazo.dalsalio.TMXProfilingOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequestDynamicFormActivity extends BaseDynamicFormActivity {
    public static final String TAG = BaseRequestDynamicFormActivity.class.getSimpleName();

    public boolean isTemplateLoaded;
    /**
     * Cleared each time a template reply arrives with status 200.
     */
    public boolean isRequestInFlight;
    /**
     * Handler bound to the looper of the thread that builds the activity; here it only delays
     * waitPollRunnable for wait-screen polling.
     */
    public Handler handler;

    /**
     * Primary applicant taken from the latest product reply; it is replaced only when that reply
     * carries one.
     */
    public ApplicantAddressDTO applicantAddress;

    /**
     * Template currently shown; restoreFormState swaps its templates and mergeTemplateUpdates
     * edits its DTOs in place.
     */
    public TemplateResponse formData;
    /**
     * Set once by showSystemError; onCompleteServiceRequest, fetchProduct2Error and
     * showErrorDialog all return early while it is true.
     */
    public boolean isSystemErrorShown;

    /**
     * Deep copy of a template's items, kept for restoreFormState; it is saved together with
     * fieldsJson and cleared with it.
     */
    public List<TemplateFormItemDTO> templateItems;
    /**
     * Raw JSON body of the last template reply that returned status 200.
     */
    public String lastResponseBody;

    /**
     * Fields snapshot as a JSON string; non-null only after a template on the view state with enum
     * ordinal 3 arrives while the session is authenticated.
     */
    public String fieldsJson;
    /**
     * Raw body of the last product reply; the analytics code in the template reply (id 250) reads
     * values from it by path.
     */
    public String productResponseJson;
    /**
     * Last parsed product reply; fetchTemplate builds its request from it, so a template is always
     * requested for the newest product state.
     */
    public OAProductResponseDTO productResponse;
    /**
     * Shared form state; onCreate publishes this same instance to OpenAccountDataStore and
     * FetchProductRequest is built from it.
     */
    public ProductInfoDTO productInfo;
    public ErrorCachingManager errorCachingManager;
    /**
     * Wait-screen polling state: isWaiting marks an active poll, waitRetryCount counts delayed
     * polls, and the limit and interval start at 3 and 3000 ms but are replaced by the product
     * reply's info when it gives non-zero values.
     */
    public boolean isWaiting;
    public int waitRetryCount;
    public int maxWaitRetries;
    public int waitIntervalMillis;
    public String lastStepName;
    /**
     * Bumped before each recommended-content request; the request's service id is 1000 plus the
     * new value, so the first is 1001 and the next 1002.
     */
    public int requestCounter;
    /**
     * Listeners waiting for recommended content, keyed by product code; a second request for the
     * same code replaces the earlier listener, and an entry is removed once its content is
     * delivered.
     */
    public Map<String, ProductContentListener> pendingCallbacks;

    /**
     * Set while a transit-based branch lookup (id 257) is handled, so that a failed lookup can
     * retry by address; cleared after each such reply.
     */
    public boolean needsBranchFallback;
    public boolean isFormActive;
    /**
     * Registered at most once per activity, on the first product reply with a usable view state.
     */
    private BankingObserver bankingObserver;

    /**
     * Fields get their starting values here rather than in onCreate, so a recreated activity
     * starts with the default 3 retries and 3000 ms interval until a product reply changes them.
     */
    public BaseRequestDynamicFormActivity() {
        errorCachingManager = ErrorCachingManager.getInstance();
        productResponse = null;
        productInfo = new ProductInfoDTO();
        isWaiting = false;
        lastStepName = null;
        waitRetryCount = 0;
        maxWaitRetries = 3;
        waitIntervalMillis = 3000;
        requestCounter = 0;
        needsBranchFallback = false;
        isTemplateLoaded = false;
        this.isRequestInFlight = false;
        handler = new Handler();
        isSystemErrorShown = false;
        isFormActive = true;
    }

    /**
     * Runs the parent's service setup first, then adds ServiceModule to the same registry.
     */
    @Override
    public void setupServiceLayer() {
        super.setupServiceLayer();
        serviceManager.registry.register(ServiceModule.class);
    }

    /**
     * Copies the authentication flag, the profile segment name and the device id into the
     * AnalyticsManager singleton; the segment stays null when there is no profile or no segment.
     * The cast needs the ServiceLocator instance to implement DeviceInfoProvider.
     */
    public void populateAnalyticsState() {
        SessionInfo sessionInfo = AppContext.getSessionInfo();
        AnalyticsManager.getInstance().authenticated = sessionInfo.isAuthenticated();

        String segment = null;
        if (sessionInfo.getProfile() != null && sessionInfo.getProfile().getSegment() != null) {
            segment = sessionInfo.getProfile().getSegment().name();
        }
        AnalyticsManager.getInstance().segment = segment;
        String deviceId = ((DeviceInfoProvider) ServiceLocator.getInstance()).getDeviceId();
        AnalyticsManager.getInstance().deviceId = deviceId;
    }

    /**
     * Rebuilds the form from the snapshot kept by handleTemplateResponse, and does nothing when
     * there is none. A fresh clone of templateItems goes into formData, so the saved copy stays
     * untouched for a later restore; the saved fields are parsed back into productInfo before the
     * rows are rebuilt. A bad JSON string only prints the stack trace and leaves the form as it
     * was.
     */
    @Override
    public void restoreFormState() {
        if (fieldsJson != null) {
            try {
                formData.templates = cloneTemplateItems(templateItems);
                JSONObject jsonFields = new JSONObject(fieldsJson);
                productInfo.setFields(jsonFields);

                FormDataMapper.populate(productInfo, formData);
                allRowGroups = buildRowGroups(formData);
                refreshRows();
                applyReadOnlyFields();
                handleInfoMessageCodes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies a template reply to the screen; nothing but formData changes when productInfo has no
     * view state id. A "wait-" state shows a bare spinner-style form and re-requests the product
     * at once, while any other state clears the saved snapshot, tweaks the action bars for the
     * state, rebuilds the rows and may start an appointment web view or a branch lookup.
     */
    public final void handleTemplateResponse(TemplateResponse pTemplateData) {
        formData = pTemplateData;
        ViewStateType viewStateType;
        String currentViewStateId = productInfo.getViewStateId();
        if (currentViewStateId != null && !currentViewStateId.isEmpty()) {
            if (currentViewStateId.startsWith("wait-")) {
                // Both bars go away and the available height is recomputed so the wait rows fill
                // the screen.
                hideActionBar();
                this.hideFooterActionBar();
                this.footerActionBar.setVisibility(View.GONE);
                updateAvailableHeight();

                // Rows are built straight from the template here, without buildRowGroups and the
                // follow-up steps of normal states.
                allRowGroups = RowGroupBuilder.build(pTemplateData, productInfo);

                adapter = new FormAdapter(allRowGroups, this, this);
                recyclerView.setAdapter(adapter);
                productInfo.setTransition(TransitionType.NEXT.getName());
                // The product is fetched again with no progress bar. The first wait reply in case
                // 251 leads here; later wait replies poll through waitPollRunnable instead. With 3
                // retries: this immediate fetch, then three delayed polls, and a fourth wait reply
                // shows the system error.
                fetchProduct2(false);
            } else {
                viewStateType = ViewStateType.getType(productInfo.getViewStateId());
                // Any earlier snapshot is dropped, so restoreFormState has nothing to restore
                // unless the switch below saves a new one for this template.
                fieldsJson = null;
                templateItems = null;
                boolean forceFullScreen = false;

                // Entering the first step resets the open-account session and logs the start event
                // to both analytics SDKs.
                if (viewStateType == ViewStateType.BEFORE_YOU_BEGIN) {
                    OpenAccountSession.getInstance().reset();
                    trackAnalyticsEvent("openAccount_Start");
                }
                // On the product summary state the page id and profiling id fields are written. A
                // profiling session id is taken only when DalsaLioConfig.enabled and the DalsaLio
                // feature are both on; any exception from the profiling call is logged and leaves
                // the id null. updateField writes only keys that already exist in the fields.
                if (viewStateType == ViewStateType.PRODUCT_SUMMARY) {
                    String profilingId;
                    if (DalsaLioConfig.enabled && AppContext.getFeatures().isEnabled("DalsaLio")) {
                        try {
                            TMXProfilingOptions options = new TMXProfilingOptions();
                            TMXProfilingHandle handle = TMXProfiling.getInstance().profile(options,
                                    new DalsaLioConfig.ProfilingCallback());
                            profilingId = handle.getSessionID();
                        } catch (Exception e) {
                            AppLogger.error("TAG_THREAT_METRIX", "Profiling", e.getMessage());
                            profilingId = null;
                        }
                    } else {
                        profilingId = null;
                    }
                    // The page id is set from DalsaLioConfig.PAGE_ID when the feature is on, and
                    // is null otherwise.
                    String profilingSessionId = AppContext.getFeatures().isEnabled("DalsaLio") ? DalsaLioConfig.PAGE_ID : null;
                    updateField("pageId", profilingSessionId);
                    updateField("profilingId", profilingId);
                }

                FormActionBarDTO afd = pTemplateData.actionBar;
                // The upgrade state drops all four buttons, so the footer check below hides the
                // footer, and the action bar is hidden for full screen.
                if (viewStateType == ViewStateType.UPGRADE) {
                    if (afd != null) {
                        afd.setPrimary(null);
                        afd.setSecondary(null);
                        afd.setTertiary(null);
                        afd.setQuaternary(null);
                    }
                    forceFullScreen = true;
                }

                // The cases match the enum's ordinal, so adding or reordering ViewStateType
                // constants changes which branch runs for which state.
                switch (viewStateType.ordinal()) {
                    case 3: {
                        if (AppContext.getSessionInfo().isAuthenticated()) {
                            // Saves the fields and a deep copy of the templates so
                            // restoreFormState can rebuild this step later; it happens only for an
                            // authenticated session and non-null fields.
                            JSONObject save = productInfo.getFields();
                            if (save != null) {
                                fieldsJson = save.toString();
                                templateItems = cloneTemplateItems(pTemplateData.templates);
                            }
                        }
                        break;
                    }
                    case 20: {
                        signaturePaths = null;
                        break;
                    }
                    case 35: {
                        if (afd != null) {
                            afd.setPrimary(null);
                        }
                        break;
                    }
                    case 27:
                    case 28:
                    case 36: {
                        // Clearing info here also means handleInfoMessageCodes finds no message
                        // code for these states.
                        productInfo.setInfo(null);
                        break;
                    }
                    case 29: {
                        forceFullScreen = true;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                findViewById(android.R.id.content).setBackgroundColor(Color.TRANSPARENT);

                if (forceFullScreen) {
                    hideActionBar();
                } else {
                    showActionBar();
                }

                // The footer shows when at least one of the four buttons is set; after the upgrade
                // case cleared all four, it stays hidden.
                boolean showFooterActionBar = afd != null && (afd.getPrimary() != null
                        || afd.getSecondary() != null || afd.getTertiary() != null
                        || afd.getQuaternary() != null);
                if (showFooterActionBar) {
                    showFooterActionBar();
                } else {
                    hideFooterActionBar();
                }
                // Mapping, row building and refreshRows run first; applyReadOnlyFields and
                // handleInfoMessageCodes then walk rowGroups, so they depend on refreshRows having
                // run.
                FormDataMapper.populate(productInfo, pTemplateData);
                AppLogger.debug(TAG, "fetchTemplateData onsuccess");
                allRowGroups = buildRowGroups(pTemplateData);
                refreshRows();
                applyReadOnlyFields();
                handleInfoMessageCodes();

                // If mapping the template leaves productInfo without a view state id, the activity
                // closes and no branch or web view step runs.
                if (productInfo.getViewStateId() == null) {
                    AppLogger.debug(TAG, "Next page does not yet exist.");
                    finish();
                    return;
                }

                // Both appointment states open the booking web view for result code 260. The
                // reference number is added bare, with no parameter name: "book" becomes
                // "book?REF" and "book?a=1" becomes "book?a=1&REF". The one-time token comes from
                // the ASR token reply (id 258).
                if ((viewStateType == ViewStateType.OSAB_VIEW) || (viewStateType == ViewStateType.OSAB)) {
                    Intent intent = new Intent(getBaseContext(), OnlineSalesAppointmentBookingWebViewActivity.class);
                    String path = productInfo.getOsabUrl();
                    if (path != null) {
                        String referenceNumber = AnalyticsManager.getInstance().referenceNumber;
                        if (referenceNumber != null && !referenceNumber.isEmpty()) {
                            String delim = "&";
                            if (!path.contains("?")) {
                                delim = "?";
                            }
                            path = path + delim + referenceNumber;
                        }
                    }
                    intent.putExtra("document_url", path);
                    intent.putExtra("one_time_token", productInfo.getOneTimeToken());
                    startActivityForResult(intent, 260);
                }
                // With no home branch chosen yet, the summary state looks one up from the fields'
                // depositProductBranchTransit, allowing an address fallback, and the four
                // confirmation states look up the info's transit with no fallback. optString gives
                // an empty string for a missing key, which sends the summary lookup to the address
                // path. A branch already chosen is shown at once.
                OABranch branch = OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch();
                if (branch == null) {
                    if (ViewStateType.getType(productInfo.getViewStateId()) == ViewStateType.PRODUCT_SUMMARY
                            && productInfo.getInfo().getDepositProducts() != null && productInfo.getInfo().getDepositProducts().size() > 0) {
                        fetchBranchLocation(productInfo.getFields().optString("depositProductBranchTransit"), true);
                    }
                    if (viewStateType == ViewStateType.CONFIRMATION_RDC || viewStateType == ViewStateType.CONFIRMATION_SIG_CAP ||
                            viewStateType == ViewStateType.CONFIRMATION_DIRECT || viewStateType == ViewStateType.CONFIRMATION_OSAB) {
                        fetchBranchLocation(productInfo.getInfo().getDepositProductBranchTransit(), false);
                    }
                } else {
                    updateHomeBranchData(branch.getName(), branch.getFormattedAddress(), branch.getPhone(), branch.getFax(),
                            branch.getTransitNumber(), buildBranchTimes(branch));
                }
            }
        }
    }

    /**
     * Shows the message tied to the info's message code. Code 5035 opens a Change/Submit dialog
     * comparing the recognized amount with the income the user entered. Any other code goes
     * through showErrorDialog, and the system error screen takes over when that returns null.
     */
    public final void handleInfoMessageCodes() {
        if (productInfo.getInfo() != null && productInfo.getInfo().getMessageCode() != null) {

            if ("5035".equals(productInfo.getInfo().getMessageCode())) {
                String messageCodeNotRecognized = productInfo.getInfo().getMessageCode();

                if (productInfo.getInfo() != null && productInfo.getInfo().getRecognizedAmount() != null) {
                    String fieldValue = "";

                    // Takes the value of the first currency field in the first income group that
                    // is not read-only; the outer loop stops once a non-empty value is found.
                    for (RowGroup rowGroup : rowGroups) {
                        if (rowGroup instanceof FormIncomeInputRowGroup) {
                            FormIncomeInputRowGroup incomeInputRowGroup = (FormIncomeInputRowGroup) rowGroup;

                            if (incomeInputRowGroup.isReadOnly()) {
                                continue;
                            }
                            for (FormRowModelOAO rowModel : incomeInputRowGroup.getRowGroupRows()) {
                                if (rowModel instanceof FormCurrencyInputFieldModel) {
                                    fieldValue = ((FormCurrencyInputFieldModel) rowModel).getValue();

                                    break;
                                }
                            }
                        }

                        if (!fieldValue.equals("")) {
                            break;
                        }
                    }

                    String recognizedAmount = productInfo.getInfo().getRecognizedAmount();
                    // The cached message for the code is used as a format string with three
                    // arguments: recognized amount, entered income, recognized amount again.
                    String notRecognizedMessage = String.format(errorCachingManager.getErrorMessage(messageCodeNotRecognized),
                            recognizedAmount, fieldValue, recognizedAmount);

                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.enableHtml();
                    builder.setTitle(null);
                    builder.setMessage(notRecognizedMessage.toString());
                    // The negative and positive buttons get the listeners that handle "Change" and
                    // "Submit" on this activity.
                    builder.addButton(R.id.negative, "Change", 0);
                    builder.addButton(R.id.positive, "Submit", 0);
                    AlertDialogFragment dialog = builder.build();
                    NegativeClickListener negativeClickListener = new NegativeClickListener(this, dialog);
                    PositiveClickListener positiveClickListener = new PositiveClickListener(this, dialog);
                    dialog.buttonListeners.put(R.id.negative, negativeClickListener);
                    dialog.buttonListeners.put(R.id.positive, positiveClickListener);

                    dialog.showDialog(getSupportFragmentManager(), "dialog_error");
                }

            } else {
                ArrayList<String> mErrorList = new ArrayList<>();

                mErrorList.add(productInfo.getInfo().getMessageCode());
                if (showErrorDialog(this, mErrorList) == null) {
                    showSystemError();
                }
            }

        }
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int serviceId, ServiceRequest request, ServiceResponse response) {
        // The parent handles the reply first; after a system error nothing here runs, so no later
        // reply can redraw the form over the error screen.
        super.onCompleteServiceRequest(statusCode, serviceId, request, response);

        if (isSystemErrorShown) {
            return;
        }

        switch (serviceId) {
            case 257: {
                // fetchBranchLocation sets flag 911 to the opposite of its fallback argument; a
                // request without that flag marks this lookup as one that may fall back to an
                // address lookup.
                if (!request.flags.contains(911)) {
                    needsBranchFallback = true;
                }
                // falls through to the branch location result handling
            }
            case 300: {
                if (statusCode == 200) {
                    // On success the branch becomes the selected home branch and is shown. When
                    // the product has deposit products, the confirmation fragment is shown with
                    // the branch in its arguments, the footer is hidden, and the list is hidden
                    // from accessibility services while the fragment is up.
                    OABranch branch = response.getBody(OABranch.class);
                    if (branch != null) {

                        OpenAccountDataStore.getInstance().getApplicationData().setSelectedHomeBranch(branch);
                        updateHomeBranchData(branch.getName(), branch.getFormattedAddress(), branch.getPhone(), branch.getFax(),
                                branch.getTransitNumber(), buildBranchTimes(branch));

                        if (productInfo.getInfo().getDepositProducts() != null && productInfo.getInfo().getDepositProducts().size() > 0) {
                            if (confirmationFragment == null) {
                                confirmationFragment = new ConfirmationFragment();
                            }
                            Bundle bundle = new Bundle();
                            if (OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch() != null) {
                                bundle.putSerializable("BRANCH_MODEL_KEY",
                                        OpenAccountDataStore.getInstance().getApplicationData().getSelectedHomeBranch());
                            }
                            confirmationFragment.setArguments(bundle);
                            hideFooterActionBar();
                            confirmationFragment.show(getSupportFragmentManager());
                            recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                        }
                    }
                } else {
                    // A failed transit lookup that allows fallback retries once by summary address
                    // (id 300). The flag is cleared right after, so a failed address lookup never
                    // retries.
                    if (needsBranchFallback) {
                        fetchBranchLocation(null, true);
                    }
                }

                needsBranchFallback = false;
                break;
            }
            // The exitOsab reply (id 261) needs no handling here.
            case 261:
                break;
            case 258: {
                if (statusCode == 200) {
                    // The ASR token becomes the one-time token passed to the appointment web view;
                    // the flow then moves NEXT and asks for the template. Any non-200 status shows
                    // the system error.
                    AsrTokenResponse osabDTO = (AsrTokenResponse) response.data;
                    productInfo.setOneTimeToken(osabDTO.getToken());
                    productInfo.setTransition(TransitionType.NEXT.getName());
                    fetchTemplate();
                } else {
                    showSystemError();
                }
                break;
            }
            case 256: {
                if (statusCode == 200) {
                    // A successful reply replaces the error message cache used by every error
                    // dialog; only 403 leads to the system error, and other statuses are ignored.
                    HashMap cache = (HashMap) response.data;
                    errorCachingManager.setCache(cache);
                } else if (statusCode == 403) {
                    Object data = response.data;
                    if (data != null) {
                        AppLogger.debug("ErrorMessage error", data.toString());
                    }
                    showSystemError();
                }
                break;
            }
            // Reference data is parsed from the raw response body; a parse failure is only logged
            // and keeps the previous reference data.
            case 255: {
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    try {
                        RefDataRequest refRequest = (RefDataRequest) request;
                        RefDataDTO configObject = gson.fromJson(refRequest.responseBody, RefDataDTO.class);
                        AppLogger.debug("Config Return:", "success");
                        OAODataStore.getInstance().setRefData(configObject);
                    } catch (Exception e) {
                        AppLogger.error("refdata error", e.toString());
                    }
                } else if (statusCode == 403) {
                    Object data = response.data;
                    if (data != null) {
                        AppLogger.debug("refdata error", data.toString());
                    }
                    showSystemError();
                }
                break;
            }
            // Same handling as id 255, with the body parsed as OAORefDataDTO instead.
            case 254: {
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    try {
                        BodyRequest configRefRequest = (BodyRequest) request;
                        OAORefDataDTO configObject = gson.fromJson(configRefRequest.responseBody, OAORefDataDTO.class);
                        AppLogger.debug("Config Return:", "success");
                        OAODataStore.getInstance().setRefData(configObject);
                    } catch (Exception e) {
                        AppLogger.error("refdata error", e.toString());
                    }
                } else if (statusCode == 403) {
                    Object data = response.data;
                    if (data != null) {
                        AppLogger.debug("refdata error", data.toString());
                    }
                    showSystemError();
                }
                break;
            }
            // Stores the cancellation reply in its holder along with the device language at the
            // time it arrived; a parse failure is only logged.
            case 259: {
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    try {
                        BodyRequest osabDataRequest = (BodyRequest) request;
                        CancellationResponse cancellationResponse = gson.fromJson(osabDataRequest.responseBody, CancellationResponse.class);
                        AppLogger.debug(TAG, "Cancellation = " + cancellationResponse.getCancellation().value);
                        CancellationHolder holder = CancellationHolder.getInstance();
                        holder.response = cancellationResponse;
                        holder.language = Locale.getDefault().getLanguage();
                    } catch (Exception e) {
                        AppLogger.error("cancellationData error", e.toString());
                    }
                } else if (statusCode == 403) {
                    Object data = response.data;
                    if (data != null) {
                        AppLogger.debug("cancellationData error", data.toString());
                    }
                    showSystemError();
                }
                break;
            }
            case 251: {
                // Status 555 carries a new access token in the body, and nothing else is done with
                // the reply.
                if (statusCode == 555) {
                    AppContext.getSessionInfo().setAccessToken(response.getBody(String.class));
                } else if (statusCode == 200) {

                    // The raw body is kept before the null check, so analytics can still read it
                    // even when parsing failed.
                    final OAProductResponseDTO responseDTO = response.getBody(OAProductResponseDTO.class);
                    productResponseJson = ((JsonServiceRequest) request).responseBody;

                    if (responseDTO == null) {
                        showSystemError();
                        break;
                    }
                    AppLogger.debug(TAG, "onSuccess of fetchProduct()");
                    // The old rows are cleared before productInfo switches to the new view state.
                    clearRowGroups();

                    productResponse = responseDTO;
                    if (responseDTO.getInfo() != null && responseDTO.getInfo().getPrimaryApplicant() != null) {
                        applicantAddress = responseDTO.getInfo().getPrimaryApplicant();
                    }

                    if (productInfo.getProductInitParams() != null && productInfo.getProductInitParams().size() != 0) {
                        productInfo.getProductInitParams();
                    }
                    // Init params are dropped after the first product reply, so later requests
                    // built from productInfo carry none.
                    productInfo.setProductInitParams(null);

                    // View state, process id and info are copied first; an empty returned view
                    // state id then leads to the system error at the end of this branch.
                    productInfo.setViewStateId(responseDTO.getViewState().getId());
                    productInfo.setProcessId(responseDTO.getId());
                    productInfo.setInfo(responseDTO.getInfo());

                    final String returnedViewStateId = responseDTO.getViewState().getId();
                    if (returnedViewStateId != null && !returnedViewStateId.isEmpty()) {
                        try {
                            // For every product listed in the four info arrays, content is loaded
                            // only when RecommendedProductsManager has nothing cached for its
                            // code; optString yields an empty string for missing keys. A JSON
                            // error stops the scan and is only printed.
                            String[] arrayStr = {"selectedProducts", "depositProducts", "creditProducts", "wrappedOfferProducts"};
                            JSONObject jsonAllInfos = responseDTO.getInfos();

                            if (jsonAllInfos != null) {

                                for (String infoName : arrayStr) {
                                    JSONArray infoArray = jsonAllInfos.optJSONArray(infoName);
                                    if (infoArray != null) {

                                        for (int i = 0; i < infoArray.length(); i++) {

                                            String pCode = infoArray.getJSONObject(i).optString("productCode");
                                            String mktgSourceCode = infoArray.getJSONObject(i).optString("mktgSourceCode");
                                            String treatmentId = infoArray.getJSONObject(i).optString("treatmentID");
                                            if (RecommendedProductsManager.d().c(pCode) == null) {
                                                loadRecommendedContent(pCode, mktgSourceCode, treatmentId);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        populateAnalyticsState();

                        // With a content product code, the joint-account flag and reference number
                        // are read from the raw reply; the reference number is set only if none is
                        // stored yet, and any parse or cast failure leaves the previous values.
                        // Without one, the code becomes "main", is written back into the reply,
                        // and analytics state is set from the whole reply.
                        String contentProdCode = responseDTO.getInfo().getContentProdCode();

                        if (contentProdCode != null && !contentProdCode.isEmpty()) {
                            AnalyticsState analyticsState = AnalyticsState.getInstance();
                            String responseJson = this.productResponseJson;
                            try {
                                JSONObject responseObject = new JSONObject(responseJson);
                                Object jointAccount = JsonUtils.getValue("fields.jointAccount", responseObject, null);
                                analyticsState.jointApplication = jointAccount == null ? false : ((Boolean) jointAccount).booleanValue();
                                if (TextUtils.isEmpty(analyticsState.referenceNumber)) {
                                    analyticsState.referenceNumber = JsonUtils.getString("info.referenceNumber", responseObject, null);
                                }
                            } catch (Exception e) {
                            }
                            AnalyticsState productState = AnalyticsState.getInstance();
                            // "helpMeChoose" is recorded as "no-product" with the help flag set;
                            // any other code is recorded as is. The analytics flow starts as
                            // user-selected unless the application type is "wrapped".
                            if (contentProdCode.equals("helpMeChoose")) {
                                productState.productCode = "no-product";
                                productState.helpMeChoose = true;
                            } else {
                                productState.productCode = contentProdCode;
                            }
                            if (AnalyticsState.getInstance().applicationType == null
                                    || !AnalyticsState.getInstance().applicationType.equals("wrapped")) {
                                AnalyticsState.getInstance().start(contentProdCode, "user-selected", null, null, null, null);
                            }
                        } else {
                            contentProdCode = "main";
                            productResponse.getInfo().setContentProdCode("main");
                            AnalyticsState.getInstance().initFromJson(this.productResponseJson);
                        }

                        productInfo.setProductCode(contentProdCode);

                        productInfo.setFields(responseDTO.getFields());

                        productInfo.setInfos(responseDTO.getInfos());

                        productInfo.setReadOnlyFields(responseDTO.getInfo().getReadOnlyFields());

                        // Fields cached for this view state on an earlier visit replace the
                        // server's fields, so a user coming back to a cached step sees their own
                        // entries; a bad cached string is printed and the server's fields stay.
                        if (SessionCache.getInstance().getFields(ViewStateType.getType(productInfo.getViewStateId())) != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(SessionCache.getInstance().getFields(ViewStateType.getType(productInfo.getViewStateId())));
                                productInfo.setFields(jsonObj);

                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                        // Validation gets the fields after the cache override, so rules run
                        // against the values the form will show.
                        ValidationManager.getInstance().setValidation(responseDTO.getValidation());
                        ValidationManager.getInstance().setJsonData(productInfo.getFields(), productInfo.getInfos());

                        // Confirmation states log the completion event, named by the view state id
                        // itself.
                        if (productInfo.getViewStateId().startsWith("confirmation-")) {
                            trackAnalyticsEvent("openAccount_Complete");
                        }

                        // Wait screens poll the product until the view state changes or retries run out
                        if (productInfo.getViewStateId().startsWith("wait-")) {
                            // On a repeat wait reply the next poll is scheduled; the counter rises
                            // after each schedule, so with 3 retries the fourth repeat wait reply
                            // shows the system error.
                            if (isWaiting) {
                                if (waitRetryCount < maxWaitRetries) {
                                    handler.postDelayed(waitPollRunnable, waitIntervalMillis);
                                    waitRetryCount++;
                                } else {
                                    showSystemError();
                                }
                            } else {
                                // The first wait reply starts polling, takes the interval and
                                // retry limit from the info when they are non-zero, and fetches
                                // the template; that template's handler makes the first product
                                // re-fetch.
                                isWaiting = true;
                                if (responseDTO.getInfo() != null) {
                                    if (responseDTO.getInfo().getIntervalInMillis() != 0) {
                                        waitIntervalMillis = responseDTO.getInfo().getIntervalInMillis();
                                    }
                                    if (responseDTO.getInfo().getMaxRetries() != 0) {
                                        maxWaitRetries = responseDTO.getInfo().getMaxRetries();
                                    }
                                }
                                fetchTemplate();
                            }
                        } else {
                            if (productInfo.getViewStateId().equals(ViewStateType.OSAB.getName())) {
                                //Should call GET_ASR_TOKEN;
                                if (AppContext.getSessionInfo().isAuthenticated()) {
                                    // An authenticated user needs an ASR token first; the token
                                    // reply (id 258) then moves NEXT and fetches the template.
                                    // Guests move NEXT right away.
                                    sendRequest(new AsrTokenRequest(RequestName.GET_ASR_TOKEN), 258);
                                } else {
                                    productInfo.setTransition(TransitionType.NEXT.getName());
                                    fetchTemplate();
                                }
                            } else {
                                // Leaving a wait state resets the retry count and limit, while the
                                // last interval from a reply is kept.
                                if (isWaiting) {
                                    isWaiting = false;
                                    waitRetryCount = 0;
                                    maxWaitRetries = 3;
                                }

                                fetchTemplate();
                            }
                        }
                        // Caching runs right after the template request is sent, which is before
                        // the template reply arrives.
                        cacheViewStateFields(productInfo);

                        // The session is refreshed on each product reply, and the banking session
                        // LiveData is watched from the first one.
                        AppContext.getSessionInfo().refresh();
                        if (bankingObserver == null) {
                            bankingObserver = new BankingObserver(this);
                            BankingService.sessionLiveData.observe(this, bankingObserver);
                        }
                    } else {
                        showSystemError();
                    }
                } else if (statusCode == 403) {

                    AppLogger.error(TAG, "onError of fetchProduct()");

                    // A 403 shows the system error while waiting or when the meta code is "0001";
                    // fetchProduct2Error then returns at once, so field errors appear only in the
                    // other cases.
                    if (isWaiting || ("0001").equals(response.getMeta().getCode())) {
                        showSystemError();
                    }
                    fetchProduct2Error(request, response);
                    break;
                }
                break;
            }
            case 250: {
                // The page mapping for analytics is chosen by the current view state id, falling
                // back to the "default" mapping, and the view state id becomes the flow name.
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                String pageName = analyticsManager.flowName = productInfo.getViewStateId();
                if ((analyticsManager.currentPage = analyticsManager.mappingByPage.get(pageName)) == null) {
                    analyticsManager.currentPage = analyticsManager.mappingByPage.get("default");
                }
                AnalyticsManager pageManager = AnalyticsManager.getInstance();
                String responseJson = this.productResponseJson;
                // Each parameter named by the page mapping is filled in the parameter map of its
                // scope. Values come from the last product reply by JSON path, or from the
                // mapping's fixed value when it has no path; an empty or missing value leaves the
                // parameter unset.
                if (pageManager.currentPage != null) {
                    JSONObject responseObject;
                    if (responseJson != null && responseJson.length() > 0) {
                        try {
                            responseObject = new JSONObject(responseJson);
                        } catch (Exception e) {
                            responseObject = null;
                        }
                    } else {
                        responseObject = null;
                    }
                    List<String> paramNames = pageManager.currentPage.getParamNames();
                    if (paramNames != null && paramNames.size() > 0) {
                        for (String paramName : paramNames) {
                            AnalyticsMapping mapping = pageManager.mappingByName.get(paramName);
                            if (mapping == null) {
                                continue;
                            }
                            // Products are joined with commas from their toString, so two products
                            // A and B give "A,B".
                            if (paramName.equals("products")) {
                                String scope = mapping.getScope();
                                String name = mapping.getName();
                                String productString = "";
                                int count = 0;
                                for (AnalyticsState.Product product : AnalyticsState.getInstance().products) {
                                    if (count > 0) {
                                        productString = productString + ",";
                                    }
                                    productString = productString + product.toString();
                                    count++;
                                }
                                Log.d("AnalyticsProductString", productString);
                                pageManager.setParam(scope, name, productString);
                                continue;
                            }
                            // Product events are set when present; otherwise the key is removed
                            // from the global, application or product map picked by the mapping's
                            // scope, with any other scope meaning the product map.
                            if (paramName.equals("products.events")) {
                                if (AnalyticsState.getInstance().getProductEvents() != null) {
                                    pageManager.setParam(mapping.getScope(), mapping.getName(), AnalyticsState.getInstance().getProductEvents());
                                    continue;
                                }
                                String scope = mapping.getScope();
                                String name = mapping.getName();
                                (scope.equals("global") ? pageManager.globalParams
                                        : scope.equals("application") ? pageManager.applicationParams
                                        : pageManager.productParams).remove(name);
                                continue;
                            }
                            // The joint-application parameter is skipped unless the application is
                            // joint.
                            if (paramName.equals("product.jointApplication") && !AnalyticsState.getInstance().jointApplication) {
                                continue;
                            }
                            String value;
                            if (responseObject != null && mapping.getPath() != null && mapping.getPath().length() != 0) {
                                value = JsonUtils.getString(mapping.getPath(), responseObject, null);
                                if (value == null || value.length() <= 0) {
                                    continue;
                                }
                                // Step names are shortened to their family: "product-setup-credit"
                                // becomes "product-setup" and "confirmation-rdc" becomes
                                // "confirmation".
                                if (mapping.getName().equals("form.stepName")) {
                                    if (value.startsWith("product-setup")) {
                                        value = "product-setup";
                                    } else if (value.startsWith("confirmation")) {
                                        value = "confirmation";
                                    }
                                }
                            } else {
                                value = mapping.getValue();
                                if (value == null || value.length() <= 0) {
                                    continue;
                                }
                            }
                            pageManager.setParam(mapping.getScope(), mapping.getName(), value);
                        }
                    }
                }
                // The template itself is applied only after the page's analytics parameters are
                // filled.
                onFetchTemplateComplete(statusCode, request, response);
                break;
            }
            case 3: {
                // Status 411 carries an error code in the body, stored on the session.
                if (statusCode == 411) {
                    String errorCode = response.getBody(String.class);
                    AppContext.getSessionInfo().setErrorCode(errorCode);
                }
                break;
            }
            default: {
                // Recommended product content requests use ids from 1000 up
                if (serviceId >= 1000 && statusCode == 200) {
                    try {
                        ContentResponse contentResponse = response.getBody(ContentResponse.class);
                        String key;
                        if (contentResponse != null) {
                            key = contentResponse.getProductCode();
                            if (key != null) {
                                if (pendingCallbacks != null) {
                                    ProductContentListener productContentListener = pendingCallbacks.get(key);
                                    if (productContentListener != null) {
                                        productContentListener.onProductContentLoaded(key, contentResponse.getContent());
                                        pendingCallbacks.remove(key);
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        AppLogger.error(TAG, "Exception : " + exception.toString());
                    }
                }
                break;
            }
        }
    }

    /**
     * Applies a template reply and then tracks the page. On status 200 the body is parsed and
     * stored, handleTemplateResponse runs, and the page's analytics are sent; a null body or a 403
     * shows the system error, and other statuses do nothing.
     */
    public final void onFetchTemplateComplete(int statusCode, ServiceRequest request, ServiceResponse response) {
        if (statusCode == 200) {

            isFormActive = true;
            isRequestInFlight = false;

            final TemplateResponse pTemplateData = response.getBody(TemplateResponse.class);
            lastResponseBody = ((JsonServiceRequest) request).responseBody;

            if (pTemplateData != null) {
                handleTemplateResponse(pTemplateData);

                AnalyticsManager currentFlow = AnalyticsManager.getInstance();

                // Tracking data is stored only when case 250 set a flow name. The three scope maps
                // are merged in global, application, product order, so a product value overrides
                // an application or global value with the same key.
                if (currentFlow.flowName != null) {
                    if (AnalyticsState.getInstance().transactionEnabled) {
                        ArrayList<AnalyticsParam> params = new ArrayList<>();
                        // The amount is written with two decimals in the US locale, so 1234.5
                        // becomes "1234.50"; the other transaction values are fixed strings.
                        params.add(new AnalyticsParam("transaction.amount", String.format(Locale.US, "%.2f", Double.valueOf(AnalyticsState.getInstance().transactionAmount))));
                        params.add(new AnalyticsParam("transaction.units", String.valueOf(AnalyticsState.getInstance().transactionUnits)));
                        params.add(new AnalyticsParam("transaction.fee", "0"));
                        params.add(new AnalyticsParam("transaction.from", "external"));
                        params.add(new AnalyticsParam("transaction.to", "cibc"));
                        params.add(new AnalyticsParam("transaction.frequency", "1"));
                        params.add(new AnalyticsParam("transaction.isExternal", "true"));
                        params.add(new AnalyticsParam("transaction.complete", "true"));
                        currentFlow.addTransactionParams(params);
                    }
                    HashMap<String, String> sessionParams = new HashMap<>();
                    sessionParams.putAll(currentFlow.getParamMap(currentFlow.globalParams));
                    sessionParams.putAll(currentFlow.getParamMap(currentFlow.applicationParams));
                    sessionParams.putAll(currentFlow.getParamMap(currentFlow.productParams));
                    EventStore store = TrackerFactory.getInstance().getStore();
                    store.sessionParams.put(currentFlow.flowName, sessionParams);
                }

                AnalyticsManager.AnalyticsSnapshot snapshot = AnalyticsManager.getInstance().buildSnapshot();
                Tracker tracker = TrackerFactory.getInstance().getTracker();
                ((AnalyticsTracker) tracker).track(snapshot.eventName, snapshot.params, new AnalyticsCallback(this));

                // After tracking, product parameters and the current page are reset, and the flow
                // name moves to previousFlowName, set to "select-product" when there was none.
                AnalyticsManager manager = AnalyticsManager.getInstance();
                manager.productParams = new HashMap<>();
                manager.currentPage = null;
                String flowName = manager.flowName;
                manager.previousFlowName = flowName == null ? "select-product" : flowName;
                manager.flowName = null;

            } else {
                AppLogger.debug(TAG, "MetaTemplate is null");
                showSystemError();
            }
        } else if (statusCode == 403) {
            AppLogger.error(TAG, "Unable to fetch template");
            showSystemError();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data store gets this activity's own productInfo instance, so changes made here show
        // up there.
        OpenAccountDataStore.getInstance().getApplicationData().setProductInfoDTO(productInfo);
        // On recreation only the retry count and wait flag come back from the bundle; an active
        // wait schedules a poll and counts it as a retry, just as a repeat wait reply does.
        if (savedInstanceState != null) {
            waitRetryCount = savedInstanceState.getInt("waitScrTryCounter");
            isWaiting = savedInstanceState.getBoolean("waitScrFlag");

            if (isWaiting) {
                handler.postDelayed(waitPollRunnable, waitIntervalMillis);
                waitRetryCount++;
            }
        } else {
            // On a fresh start, analytics is reset and the mapping config is read byte by byte
            // from the raw resource; a read failure leaves the JSON empty.
            AnalyticsManager manager = AnalyticsManager.getInstance();
            manager.reset();
            InputStream inputStream = getResources().openRawResource(R.raw.analytics_mapping);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            String json;
            try {
                int current;
                while ((current = inputStream.read()) != -1) {
                    baos.write(current);
                }
                json = baos.toString();
            } catch (IOException e) {
                e.printStackTrace();
                json = "";
            } finally {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            manager.mappingConfig = manager.gson.fromJson(json, AnalyticsMappingConfig.class);

            // Mappings are indexed by name, and global-scope mappings also seed globalParams with
            // their fixed values; page mappings are indexed by page name for case 250.
            manager.mappingByName = new HashMap<>();
            for (AnalyticsMapping mapping : manager.mappingConfig.getMappings()) {
                manager.mappingByName.put(mapping.getName(), mapping);
                if (mapping.getScope().equals("global")) {
                    manager.globalParams.put(mapping.getName(), mapping.getValue());
                }
            }

            for (AnalyticsEventMapping mapping : manager.mappingConfig.getPages()) {
                manager.mappingByPage.put(mapping.getName(), mapping);
            }

            populateAnalyticsState();
        }
    }

    /**
     * Turns a failed reply's errors into field errors, dialogs or an address check. Each error
     * except code 1156 is matched to input rows by its message, unless the request is a product
     * fetch with status 401, in which case one dialog covers all codes and the loop stops. If
     * nothing was shown, a dialog lists the codes. Code 1156 errors then open the address
     * verification fragment, and finally the view scrolls to the first input group still in error.
     */
    public final void fetchProduct2Error(ServiceRequest serviceRequest, ServiceResponse response) {

        if (isSystemErrorShown) {
            return;
        }

        boolean errorsShown = false;

        if (response.getMeta().getErrors() != null) {
            int indexOfErrorGroupToScroll = -1;

            for (ServiceError error : response.getMeta().getErrors()) {
                String code = error.getCode();
                String message = error.getMessage();

                // Code 1156 carries address suggestions and is handled below
                if (code != null && code.equals("1156")) {
                    continue;
                }

                // A 401 from the product request shows a dialog instead of field errors
                if (!(serviceRequest instanceof FetchProductRequest) ||
                        (((FetchProductRequest) serviceRequest).statusHolder.getStatusValue() != 401)) {

                    if (message == null) {
                        continue;
                    }
                    for (RowGroup rowGroup : rowGroups) {
                        boolean groupHasError = false;
                        if (rowGroup instanceof BaseInputRowGroup) {
                            String binding = rowGroup.getBinding();

                            for (FormRowModelOAO row : (ArrayList<FormRowModelOAO>) rowGroup.getRowGroupRows()) {
                                if (row instanceof BaseInputFieldModel) {
                                    String bindingField = row.getBinding();
                                    String fullBinding = row.getFullBindingPath();

                                    // A row whose binding does not appear in the message is
                                    // skipped; rows with no binding are still checked.
                                    if (bindingField != null && !message.contains(bindingField)) {
                                        continue;
                                    }

                                    // The message is split into a group path and a field.
                                    // "applicant.phones[1].number" gives group
                                    // "applicant.phones[1]", field "number" and index 1;
                                    // "applicant.email" gives group "applicant" and field "email".
                                    int start = message.lastIndexOf("[") == -1 ? message.lastIndexOf(".") : message.lastIndexOf("]") + 1;
                                    int end = message.lastIndexOf(".");

                                    String group = message.substring(0, start);
                                    String field = message.substring(end + 1);
                                    Integer indexGroup = -1;

                                    // Row titles and "contextType_binding" paths are looked up
                                    // here to compare against the bracket index of the message.
                                    Map<String, Integer> cities = new HashMap<>();
                                    cities.put("home phone", 0);
                                    cities.put("mobile phone (optional)", 1);
                                    cities.put("business phone", 2);
                                    cities.put("home_city", 0);
                                    cities.put("other_city", 1);

                                    if (message.contains("[")) {
                                        String strParse = message.substring(message.indexOf("[") + 1, message.indexOf("]"));
                                        if (!strParse.isEmpty()) {
                                            indexGroup = Integer.valueOf(strParse);
                                        }
                                    }

                                    boolean found;
                                    // A row matches when its full binding path equals the message,
                                    // or when group and field both match and either the bracket
                                    // index agrees with the row's title or context path or binding
                                    // plus field equals the message; a group binding equal to the
                                    // whole message, ignoring case, matches too.
                                    if (fullBinding != null && fullBinding.equals(message)) {
                                        found = true;
                                    } else if (group.equals(binding) && field.equals(bindingField)) {
                                        String path = null;
                                        try {
                                            if (row.getData() != null) {
                                                path = (String) row.getData().get("contextType");

                                                if (path != null && row.getBinding() != null) {
                                                    path = path + "_" + row.getBinding();
                                                } else {
                                                    path = null;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            path = null;
                                        }
                                        String bindingDefault = row.getTitle().toLowerCase();
                                        found = (indexGroup != -1 && cities.get(bindingDefault) == indexGroup)
                                                || (path != null && indexGroup != -1 && cities.get(path.toLowerCase()) == indexGroup)
                                                || (binding + "." + bindingField).equals(message);
                                    } else {
                                        found = false;
                                    }

                                    if (binding != null && binding.equalsIgnoreCase(message)) {
                                        found = true;
                                    }

                                    if (found) {
                                        BaseInputFieldModel inputFieldModel = (BaseInputFieldModel) row;

                                        // The row shows the cached message for the error code, or
                                        // the bare code when no message is cached.
                                        inputFieldModel.setHasError(true);
                                        ArrayList<String> errors = new ArrayList<>();

                                        ErrorCachingManager errorCachingManager = ErrorCachingManager.getInstance();
                                        String prompt = errorCachingManager.getErrorMessage(code);
                                        if (prompt == null || prompt.isEmpty()) {
                                            prompt = code;
                                        }

                                        errors.add(prompt);
                                        inputFieldModel.setErrorList(errors);
                                        groupHasError = true;
                                    }
                                }
                            }
                        }
                        // The scroll target is the lowest index of any group that got an error,
                        // and each such group is refreshed.
                        if (groupHasError) {
                            if (indexOfErrorGroupToScroll < 0 || indexOfErrorGroupToScroll > rowGroups.indexOf(rowGroup)) {
                                indexOfErrorGroupToScroll = rowGroups.indexOf(rowGroup);
                            }

                            refreshRowGroup((BaseInputRowGroup) rowGroup);
                            errorsShown = true;
                        }
                    }
                    continue;
                }

                new ArrayList<>();
                ArrayList<ServiceError> errList = response.getMeta().getErrors();
                // All codes go into one dialog. Codes 5062 or 5067 use ComponentBindingAdapters;
                // otherwise only the first code is translated and shown as a bullet, with a call
                // button added only when the device can place calls.
                AnimationFactory.showDialog(getSupportFragmentManager(), "dialog_error");

                ArrayList<String> errorList = new ArrayList<>();

                if (errList != null && !errList.isEmpty()) {
                    for (ServiceError serviceError : errList) {
                        errorList.add(serviceError.getCode());
                    }
                }

                if (errorList.contains("5062") || errorList.contains("5067")) {
                    ComponentBindingAdapters.showErrors(this, errorList);
                } else {
                    ErrorTranslator errorHandler = ErrorTranslatorFactory.getErrorTranslator();
                    String errorMessage = errorList.get(0);
                    String errorString = ((ErrorTranslatorImpl) errorHandler).translate(errorMessage);

                    AlertDialogBuilder alertDialogFactory = new AlertDialogBuilder();
                    alertDialogFactory.setTitle(null);
                    alertDialogFactory.setMessage("\u2022 " + errorString);
                    alertDialogFactory.setAlertStyle();
                    alertDialogFactory.addButtonFromResource(R.id.negative, R.string.otvc_validation_alert_button_dismiss, 0);

                    if (ArgumentChecks.canPlaceCalls(this)) {
                        alertDialogFactory.addButtonFromResource(R.id.positive, R.string.otvc_validation_button_call_us, R.style.TextAppearance_Button_Primary);
                    }
                    AlertDialogFragment errorDialog = alertDialogFactory.build();
                    ErrorDialogListener buttonsListener = new ErrorDialogListener(errorDialog);
                    errorDialog.buttonListeners.put(R.id.negative, buttonsListener);
                    errorDialog.buttonListeners.put(R.id.positive, buttonsListener);

                    errorDialog.showDialog(getSupportFragmentManager(), "dialog_error");
                }
                errorsShown = true;
                // Errors after this one are not handled further once the dialog is up.
                break;
            }
            // After field errors the form is redrawn and smoothly scrolled to the topmost group in
            // error.
            if (errorsShown && indexOfErrorGroupToScroll >= 0) {
                refreshForm();
                recyclerView.smoothScrollToPosition(indexOfErrorGroupToScroll);
            }

            // If no error reached the screen, the codes except empty ones and 1156 go to
            // showErrorDialog; with no codes left nothing is shown, and a null return leads to the
            // system error.
            if (!errorsShown) {
                ArrayList<String> errors = new ArrayList<>();
                for (ServiceError error : response.getMeta().getErrors()) {
                    String code = error.getCode();
                    if (code == null || code.isEmpty() || code.equals("1156")) {
                        continue;
                    }
                    errors.add(code);
                }
                boolean force = true;
                if ((errors.size() == 0)) {
                    force = false;
                }
                if (force) {
                    AlertDialogFragment alertFragment = showErrorDialog(this, errors);
                    if (alertFragment == null) {
                        showSystemError();
                    }
                }
            }
        }

        // Code 1156 offers suggested addresses to verify against the entered ones
        if (response.getMeta().getErrors() != null) {
            // The address check runs only when at least one error has code 1156 and a view state
            // is set.
            boolean hasAddressSuggestions = false;
            for (ServiceError error : response.getMeta().getErrors()) {
                String code = error.getCode();
                if (code != null && code.equals("1156")) {
                    hasAddressSuggestions = true;
                    break;
                }
            }
            ProductInfoDTO currentProductInfo = productInfo;
            if (hasAddressSuggestions && currentProductInfo != null && currentProductInfo.getViewStateId() != null) {
                response.getMeta();
                // For each 1156 error, the first suggestion becomes an address model keyed by the
                // error message, which is then matched to an address group's binding. A second
                // street line is used only when present, not JSON null, non-empty and not the text
                // "null".
                ArrayList<OAOAddressVerificationFragment.OAOAddressSet> addressSets = new ArrayList<>();
                HashMap<Object, Object> provinceOptions = new HashMap<>();
                HashMap<String, OAAddressModel> suggestedModels = new HashMap<>();
                for (ServiceError error : response.getMeta().getErrors()) {
                    String code = error.getCode();
                    if (code != null && code.equals("1156")) {
                        String message = error.getMessage();
                        JsonArray suggestionList = (JsonArray) error.getDetails().getAsJsonObject().get("suggestions");
                        JsonArray suggestions = (JsonArray) error.getDetails().getAsJsonObject().get("suggestions");
                        OAAddressModel model = new OAAddressModel();
                        model.getAddressLineOne().setValue(suggestions.get(0).getAsJsonObject().get("street").getAsString());
                        JsonElement street2 = suggestions.get(0).getAsJsonObject().get("street2");
                        if (street2 != null && !(street2 instanceof JsonNull)) {
                            String streetLineTwo = suggestions.get(0).getAsJsonObject().get("street2").getAsString();
                            if (!TextUtils.isEmpty(streetLineTwo) && !streetLineTwo.equals("null")) {
                                model.getAddressLineTwo().setValue(streetLineTwo);
                            }
                        }
                        model.getCity().setValue(suggestions.get(0).getAsJsonObject().get("city").getAsString());
                        model.getProvince().setValue(suggestions.get(0).getAsJsonObject().get("province").getAsString());
                        model.getPostalCode().setValue(suggestions.get(0).getAsJsonObject().get("postalCode").getAsString());
                        suggestedModels.put(message, model);
                    }
                }
                // Row groups are walked in order. A name group on the credit setup state or an
                // employer name group on the deposit setup state supplies the applicant name for
                // the address groups that follow it. Each address group with a matching suggestion
                // adds its entered and suggested models, and its province options go into the
                // shared map; the walk stops once every suggestion is matched.
                FormAddressInputDTO.SuggestedAddressDTO suggestedAddress = null;
                if (suggestedModels.size() > 0) {
                    String applicantName = null;
                    for (RowGroup rowGroup : rowGroups) {
                        if (rowGroup instanceof FormNameInputRowGroup
                                && rowGroup.getType() == RowGroupType.FORM_NAME_INPUT
                                && productInfo.getViewStateId().equals(ViewStateType.PRODUCT_SETUP_CREDIT.getName())) {
                            FormNameInputRowGroup nameInputRowGroup = (FormNameInputRowGroup) rowGroup;
                            applicantName = String.format("%s %s", nameInputRowGroup.getFirstName().getValue(),
                                    nameInputRowGroup.getLastName().getValue());
                        }
                        if (rowGroup instanceof FormEmployerNameInputRowGroup
                                && rowGroup.getType() == RowGroupType.EMPLOYER_NAME
                                && productInfo.getViewStateId().equals(ViewStateType.PRODUCT_SETUP_DEPOSIT.getName())) {
                            applicantName = ((FormEmployerNameInputRowGroup) rowGroup).getName();
                        }
                        if (rowGroup instanceof FormAddressInputRowGroup
                                && rowGroup.getType() == RowGroupType.ADDRESS_INPUT) {
                            String binding = rowGroup.getBinding();
                            OAAddressModel suggestedModel = suggestedModels.get(binding);
                            if (suggestedModel != null) {
                                FormAddressInputRowGroup addressRowGroup = (FormAddressInputRowGroup) rowGroup;
                                OAAddressModel addressModel = addressRowGroup.getAddressModel();
                                for (AbstractMap.SimpleEntry entry : addressRowGroup.getProvince().getPickerOption()) {
                                    provinceOptions.put(entry.getKey(), entry.getValue());
                                }
                                // Only the first matched group's suggested-address DTO is passed
                                // to the fragment.
                                if (suggestedAddress == null) {
                                    suggestedAddress = addressRowGroup.getSuggestedAddress();
                                }
                                if (addressModel != null) {
                                    addressSets.add(new OAOAddressVerificationFragment.OAOAddressSet(binding, applicantName,
                                            addressModel, suggestedModel));
                                    suggestedModels.remove(binding);
                                    if (suggestedModels.size() == 0) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The fragment appears only when at least one set was built and a
                // suggested-address DTO was found.
                if (addressSets.size() > 0 && suggestedAddress != null) {
                    OAOAddressVerificationFragment fragment = new OAOAddressVerificationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ADDRESS_VERIFICATION_ARG_SET", addressSets);
                    bundle.putSerializable("ADDRESS_PICKER_OPTION", provinceOptions);
                    bundle.putSerializable("ADDRESS_SUGGESTED_ADDRESS", suggestedAddress);
                    bundle.putSerializable("ARG_PROD_INFO", productInfo);
                    fragment.setArguments(bundle);
                    fragment.showAsDialog(getSupportFragmentManager(), "ADDRESS_VERIFICATION");
                }
            }
        }

        // Groups still in error are re-initialised, and the list jumps to the first one before
        // scrollToFirstError looks back from it for the nearest error row.
        ArrayList<Integer> errorRowGroups = collectErrorRowGroups(allRowGroups, true);
        if (!errorRowGroups.isEmpty()) {
            int firstErrorIndex = errorRowGroups.get(0);
            recyclerView.scrollToPosition(firstErrorIndex);
            scrollToFirstError(firstErrorIndex);
            refreshForm();
        }
    }

    /**
     * Replaces the form with the system error template from a raw resource and shows it only once.
     * Unauthenticated sessions are ended first. A new adapter is set, so the old rows are no
     * longer shown, though formData and productInfo are left as they were.
     */
    public void showSystemError() {
        if (isSystemErrorShown) {
            return;
        }
        isSystemErrorShown = true;
        if (!AppContext.getSessionInfo().isAuthenticated()) {
            AppContext.getSessionInfo().endSession();
        }

        InputStream inputStream = getResources().openRawResource(R.raw.system_error);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String json;
        try {
            int current;
            while ((current = inputStream.read()) != -1) {
                baos.write(current);
            }
            json = baos.toString();
        } catch (IOException e) {
            e.printStackTrace();
            json = "";
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TemplateResponse pTemplateData = FormDataFactory.fromJson(json, null);

        hideActionBar();
        showFooterActionBar();
        allRowGroups = buildRowGroups(pTemplateData);
        refreshRows();

        FormAdapter systemErrorAdapter = new FormAdapter(allRowGroups, BaseRequestDynamicFormActivity.this, BaseRequestDynamicFormActivity.this);

        recyclerView.setAdapter(systemErrorAdapter);
    }

    /**
     * Only the start and completion events are logged, to both the Facebook and Firebase SDKs,
     * with the product code as a parameter; other names are ignored. Completion uses the view
     * state id as the event name.
     */
    public final void trackAnalyticsEvent(String eventName) {
        Bundle parameterBundle = new Bundle();
        parameterBundle.putString("product", productInfo.getProductCode());

        // Logging events to Facebook SDK
        AppEventsLogger facebookLogger = AppEventsLogger.newLogger(this);
        // Logging events to Firebase Analytics
        FirebaseAnalytics firebaseAnalytics = AppContext.getAnalyticsProvider().getFirebaseAnalytics(this);

        if (eventName.equals("openAccount_Start")) {
            facebookLogger.logEvent("openAccount_Start", parameterBundle);
            firebaseAnalytics.logEvent("openAccount_Start", parameterBundle);
        } else if (eventName.equals("openAccount_Complete")) {
            facebookLogger.logEvent(productInfo.getViewStateId(), parameterBundle);
            firebaseAnalytics.logEvent(productInfo.getViewStateId(), parameterBundle);
        }
    }

    /**
     * A non-empty transit sends a transit lookup (id 257), with flag 911 set to the opposite of
     * fallback. An empty or null transit falls back, when allowed, to an address lookup (id 300)
     * using the first text summary group whose info format is "address"; otherwise nothing is
     * sent.
     */
    public final void fetchBranchLocation(String transit, boolean fallback) {
        if (transit != null && !transit.isEmpty()) {
            BranchLocationRequest request = new BranchLocationRequest(RequestName.ACCT_OPEN_BRANCH_LOCATION, transit);
            request.setFlag(911, !fallback);
            sendRequest(request, 257);
        } else if (fallback) {
            for (RowGroup rowGroup : rowGroups) {
                if (rowGroup instanceof FormTextSummaryRowGroup) {
                    FormTextSummaryRowGroup formTextSummaryRowGroup = (FormTextSummaryRowGroup) rowGroup;

                    if (formTextSummaryRowGroup.getInfoFormat().equals("address")) {
                        OAAddressModel savingsSummaryAddressInfo = formTextSummaryRowGroup.getAddressModel();
                        BranchLocationRequest request = new BranchLocationRequest(RequestName.ACCT_OPEN_BRANCH_LOCATION, savingsSummaryAddressInfo);
                        sendRequest(request, 300);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows the cached messages for the codes as one HTML dialog and returns it, or returns null
     * when the system error is shown or the only code is "0001". Code 0827 is always left out, so
     * a list holding only 0827 returns a dialog that is never shown and does not count as a
     * failure. Messages are bullets separated by blank lines, and "<" is escaped so cached text
     * shows literally.
     */
    public AlertDialogFragment showErrorDialog(final FragmentActivity activity, ArrayList<String> errors) {
        if (isSystemErrorShown) {
            return null;
        }
        AnimationFactory.showDialog(activity.getSupportFragmentManager(), "dialog_error");

        ErrorCachingManager errorCachingManager = ErrorCachingManager.getInstance();

        StringBuilder errorMessage = new StringBuilder();

        StringBuilder accessibilityMessage = new StringBuilder();

        for (int n = 0; n < errors.size(); n++) {

            String code = errors.get(n);

            if ("0001".equals(code) && errors.size() == 1) {
                return null;
            }

            if (!"0827".equals(code)) {
                if (errorMessage.length() > 0) {
                    errorMessage.append("<br/><br/>");
                }

                String errorMsg = errorCachingManager.getErrorMessage(code);
                if (errorMsg != null && errorMsg.contains("<")) {
                    errorMsg = errorMsg.replaceAll("<", "&lt;");
                }

                errorMessage.append("\u2022 ");
                errorMessage.append(errorMsg);

                // The spoken description replaces each code inside its message with
                // AccessibilityUtils' spoken form of the code.
                accessibilityMessage.append(errorMsg != null ? errorMsg.replace(code, AccessibilityUtils.getSpokenText(code)) : null);
            }
        }

        final AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.enableHtml();
        builder.setTitle(null);
        builder.setMessage(errorMessage.toString());
        builder.setContentDescription(accessibilityMessage.toString());
        builder.addButton(R.id.negative, null, 0);
        builder.addButtonFromResource(R.id.positive, R.string.dc_ok, 0);
        final AlertDialogFragment dialog = builder.build();

        // Both buttons only dismiss the dialog.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismissDialog(false, false);
            }

        };

        dialog.buttonListeners.put(R.id.negative, buttonListener);
        dialog.buttonListeners.put(R.id.positive, buttonListener);

        if (errorMessage.length() != 0) {
            dialog.showDialog(activity.getSupportFragmentManager(), "dialog_error");
        }
        return dialog;
    }

    /**
     * Copies non-empty values from a template update into the DTOs of formData: action bar primary
     * and secondary texts when formData has an action bar, header instructions and title, product
     * labels and description, and cart header title. An empty products description is first filled
     * from the cart header's description. It only edits DTOs and does not rebuild or refresh rows
     * itself.
     */
    public final void mergeTemplateUpdates(TemplateUpdate templateUpdate) {
        FormActionBarDTO fromAfd = templateUpdate.getActionBar();

        if (fromAfd != null) {
            if (fromAfd.getPrimary() != null && formData.actionBar != null && !TextUtils.isEmpty(fromAfd.getPrimary())) {
                formData.actionBar.setPrimary(fromAfd.getPrimary());
            }
            if (fromAfd.getSecondary() != null && formData.actionBar != null && !TextUtils.isEmpty(fromAfd.getSecondary())) {
                formData.actionBar.setSecondary(fromAfd.getSecondary());
            }
        }

        FormHeaderDTO headerDTO = templateUpdate.getHeader();
        if (headerDTO != null) {
            // Every header item in the template gets the same values, as do all product and cart
            // header items below.
            for (TemplateFormItemDTO temDTO : formData.templates) {
                if (temDTO instanceof FormHeaderDTO) {
                    if (!TextUtils.isEmpty(headerDTO.getInstructions())) {
                        ((FormHeaderDTO) temDTO).setInstructions(headerDTO.getInstructions());
                    }
                    if (!TextUtils.isEmpty(headerDTO.getTitle())) {
                        ((FormHeaderDTO) temDTO).setTitle(headerDTO.getTitle());
                    }
                }
            }
        }

        if (templateUpdate.getProducts() != null && templateUpdate.getCartHeader() != null
                && TextUtils.isEmpty(templateUpdate.getProducts().getDescription())) {
            templateUpdate.getProducts().setDescription(templateUpdate.getCartHeader().getDescription());
        }

        FormProductsDTO prodInfo = templateUpdate.getProducts();
        if (prodInfo != null) {
            for (TemplateFormItemDTO temDTO : formData.templates) {
                if (temDTO instanceof FormProductsDTO) {
                    if (!TextUtils.isEmpty(prodInfo.getAddLabel())) {
                        ((FormProductsDTO) temDTO).setAddLabel(prodInfo.getAddLabel());
                    }

                    if (!TextUtils.isEmpty(prodInfo.getMoreInfoLabel())) {
                        ((FormProductsDTO) temDTO).setMoreInfoLabel(prodInfo.getMoreInfoLabel());
                    }

                    if (!TextUtils.isEmpty(prodInfo.getDescription())) {
                        ((FormProductsDTO) temDTO).setDescription(prodInfo.getDescription());
                    }
                }
            }
        }

        FormCartHeaderDTO cHeadDTO = templateUpdate.getCartHeader();
        if (cHeadDTO != null) {
            for (TemplateFormItemDTO temDTO : formData.templates) {
                if (temDTO instanceof FormCartHeaderDTO) {
                    if (!TextUtils.isEmpty(cHeadDTO.getTitle())) {
                        ((FormCartHeaderDTO) temDTO).setTitle(cHeadDTO.getTitle());
                    }
                }
            }
        }
    }

    /**
     * Polls only if the view state still starts with "wait-" when it runs, so a poll scheduled
     * before the state changed does nothing; the fetch runs without a progress bar.
     */
    public Runnable waitPollRunnable = new Runnable() {
        @Override
        public void run() {
            String viewStateId = productInfo.getViewStateId();
            if (viewStateId != null && !viewStateId.isEmpty() && viewStateId.startsWith("wait-")) {
                fetchProduct2(false);
            }
        }
    };

    /**
     * Locks an input group when its read-only binding is in the info's read-only list and
     * checkCompleteState(false) returns true; a listed group that fails that check stays editable.
     */
    public final void applyReadOnlyFields() {
        if (productInfo.getReadOnlyFields() != null) {
            HashSet<String> set = new HashSet<>();
            for (String bindingName : productInfo.getReadOnlyFields()) {
                set.add(bindingName);
            }
            for (RowGroup rowGroup : rowGroups) {
                if (rowGroup instanceof BaseInputRowGroup) {
                    BaseInputRowGroup addressRowGroup = (BaseInputRowGroup) rowGroup;
                    if (set.contains(addressRowGroup.getReadOnlyBinding()) && addressRowGroup.checkCompleteState(false)) {
                        addressRowGroup.setReadOnly(true);
                    }
                }
            }
        }
    }

    /**
     * Deep-copies each item with ObjectCloner and gives the copy its own attributes object by
     * reparsing the JSON string, so edits to one list cannot reach the other; if reparsing fails,
     * the clone keeps what ObjectCloner gave it.
     */
    public final List<TemplateFormItemDTO> cloneTemplateItems(List<TemplateFormItemDTO> src) {
        List<TemplateFormItemDTO> dest = new ArrayList<>();
        for (TemplateFormItemDTO item : src) {
            TemplateFormItemDTO copy = (TemplateFormItemDTO) ObjectCloner.clone(item);
            try {
                JSONObject attributes = item.getAttributes();
                if (attributes != null) {
                    copy.setAttributes(new JSONObject(attributes.toString()));
                }
            } catch (JSONException e) {
            }
            dest.add(copy);
        }
        return dest;
    }

    /**
     * Builds seven entries, Monday to Sunday, each with the branch's service hours and the
     * localized day name.
     */
    public List<BranchLocation.BranchTime> buildBranchTimes(OABranch branch) {
        List<BranchLocation.BranchTime> times = new ArrayList<>();
        times.add(new BranchLocation.BranchTime(branch.getMondayServiceHourFrom(), branch.getMondayServiceHourTo(), getString(R.string.monday)));
        times.add(new BranchLocation.BranchTime(branch.getTuesdayServiceHourFrom(), branch.getTuesdayServiceHourTo(), getString(R.string.tuesday)));
        times.add(new BranchLocation.BranchTime(branch.getWednesdayServiceHourFrom(), branch.getWednesdayServiceHourTo(), getString(R.string.wednesday)));
        times.add(new BranchLocation.BranchTime(branch.getThursdayServiceHourFrom(), branch.getThursdayServiceHourTo(), getString(R.string.thursday)));
        times.add(new BranchLocation.BranchTime(branch.getFridayServiceHourFrom(), branch.getFridayServiceHourTo(), getString(R.string.friday)));
        times.add(new BranchLocation.BranchTime(branch.getSaturdayServiceHourFrom(), branch.getSaturdayServiceHourTo(), getString(R.string.saturday)));
        times.add(new BranchLocation.BranchTime(branch.getSundayServiceHourFrom(), branch.getSundayServiceHourTo(), getString(R.string.sunday)));

        return times;
    }

    /**
     * Walks back from the given index to the nearest error row, scrolls it to the top and focuses
     * its view when it is bound; if no error row is found, nothing moves.
     */
    public void scrollToFirstError(int index) {
        for (int iter = index; iter >= 0; iter--) {
            RowGroup rowGroup = rowGroups.get(iter);
            if (rowGroup instanceof FormErrorRowGroup) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(iter, 0);

                if (((FormAdapter) recyclerView.getAdapter()).getViewHolder(rowGroup) != null) {
                    ViewHelper.focusView(((FormAdapter) recyclerView.getAdapter()).getViewHolder(rowGroup).itemView, this);
                }
                break;
            }
        }
    }

    /**
     * The product reply arrives as service id 251; the argument sets flag 1, which controls the
     * progress bar.
     */
    public void fetchProduct2(boolean useProgressBar) {

        FetchProductRequest request = new FetchProductRequest(RequestName.OMNI_FETCH_PRODUCT,
                productInfo);
        request.setFlag(911, false);
        request.setFlag(1, useProgressBar);
        sendRequest(request, 251);
    }

    /**
     * The template is requested for the last product reply and arrives as service id 250.
     */
    @SuppressWarnings("ConstantConditions")
    public final void fetchTemplate() {
        FetchTemplateRequest request = new FetchTemplateRequest(RequestName.OMNI_FETCH_TEMPLATE, productResponse);

        request.setFlag(911, false);
        sendRequest(request, 250);
    }

    /**
     * Cached content reaches the callback at once, which must then be a DynamicFormActivity.
     * Otherwise the callback is stored under the product code and a request goes out with the next
     * id from 1001 upward; the default case of onCompleteServiceRequest delivers the reply.
     */
    public void fetchRecommendedContent(String pCode, String mktgSourceCode, String treatmentId, ProductContentListener callback) {
        if ((RecommendedProductsManager.d().getCache() != null) && (RecommendedProductsManager.d().c(pCode) != null)) {
            ContentDTO content = RecommendedProductsManager.d().c(pCode);
            ((DynamicFormActivity) callback).onProductContentLoaded(pCode, content);
        } else {
            if (pendingCallbacks == null) {
                pendingCallbacks = new HashMap<>();
            }
            pendingCallbacks.put(pCode, callback);

            FetchRecommendedRequest request = new FetchRecommendedRequest(RequestName.OMNI_FETCH_TEMPLATE, pCode, mktgSourceCode, treatmentId);
            request.setFlag(911, false);
            sendRequest(request, ++requestCounter + 1000);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pending poll is removed so it cannot run against a saved activity; onCreate or
        // onRestart schedules it again.
        if (handler != null && isWaiting) {
            handler.removeCallbacks(waitPollRunnable);
        }
        // The count and flag are restored in onCreate under these keys.
        outState.putInt("waitScrTryCounter", waitRetryCount);
        outState.putBoolean("waitScrFlag", isWaiting);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Any pending poll is removed before one is posted, so only one is queued; unlike
        // onCreate, this does not count as a retry.
        if (handler != null && isWaiting) {
            handler.removeCallbacks(waitPollRunnable);
            handler.postDelayed(waitPollRunnable, waitIntervalMillis);
        }
    }

    /**
     * Returns, in ascending order, the indexes of visible input groups that have errors, and
     * empties every error row group's list on the way; a null list gives an empty result. With
     * reInitiateErrors set, each such group handles its error again, is refreshed when handleError
     * returns false, and goes back to INPUT state unless it is an occupation group.
     */
    public <C extends RowGroup<?>> ArrayList<Integer> collectErrorRowGroups(ArrayList<C> rowGroups, boolean reInitiateErrors) {
        ArrayList<Integer> errorRowGroups = new ArrayList<>();
        if (rowGroups != null) {
            for (int iter = 0; iter < rowGroups.size(); iter++) {
                RowGroup rowGroup = rowGroups.get(iter);
                if (rowGroup instanceof FormErrorRowGroup) {
                    FormErrorRowGroup errorRowGroup = (FormErrorRowGroup) rowGroup;
                    errorRowGroup.setErrors(new ArrayList<>());
                } else if (rowGroup instanceof BaseInputRowGroup) {
                    BaseInputRowGroup baseInputRowGroup = (BaseInputRowGroup) rowGroup;
                    if (baseInputRowGroup.hasErrors() && baseInputRowGroup.isVisible()) {
                        if (reInitiateErrors) {
                            if (!baseInputRowGroup.handleError()) {
                                refreshRowGroup(baseInputRowGroup);
                            }
                            if (!(baseInputRowGroup instanceof FormOccupationInputRowGroup)) {
                                baseInputRowGroup.setInputState(FormInputState.INPUT);
                            }
                        }
                        errorRowGroups.add(iter);
                    }
                }
            }

        }

        return errorRowGroups;
    }

    /**
     * Called right after allRowGroups is rebuilt in restoreFormState, handleTemplateResponse and
     * showSystemError.
     */
    public abstract void refreshRows();

    /**
     * The exit reply (id 261) is not handled here; this request shows the progress bar.
     */
    public void exitOsab(OSABDTO osabDTO) {
        ExitOsabRequest request = new ExitOsabRequest(RequestName.OMNI_EXIT_OSAB, osabDTO);
        request.setFlag(911, false);
        request.setFlag(1, true);

        sendRequest(request, 261);
    }

    /**
     * Stores the fields as a JSON string under the view state for the six enum ordinals listed,
     * when a fields cache exists and the id maps to a type; the product reply handler reads it
     * back to refill a step on a return visit.
     */
    public void cacheViewStateFields(ProductInfoDTO productInfo) {
        String fieldsJson = null;

        if (productInfo.getFields() != null) {
            fieldsJson = productInfo.getFields().toString();
        }

        ViewStateType viewStateType = ViewStateType.getType(productInfo.getViewStateId());
        if ((fieldsJson != null) && (SessionCache.getInstance().getFieldsCache() != null) && (viewStateType != null)) {
            switch (viewStateType.ordinal()) {
                case 3:
                case 4:
                case 31:
                case 32:
                case 33:
                case 34: {
                    ((Map) SessionCache.getInstance().getFieldsCache()).put(ViewStateType.getType(productInfo.getViewStateId()), fieldsJson);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Overwrites a field only when it already exists, because JSONObject.getString throws for a
     * missing key and the catch just logs. Putting a null value removes the key, so a null
     * profilingId deletes that field.
     */
    public final void updateField(String fieldName, String value) {
        try {
            if (productInfo.getFields().getString(fieldName) != null) {
                productInfo.getFields().put(fieldName, value);
            }
        } catch (JSONException e) {
            AppLogger.error(TAG, "Error updating field " + fieldName + " - " + e.getMessage());
        }
    }

}
