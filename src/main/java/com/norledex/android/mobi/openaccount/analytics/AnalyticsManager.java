/*
 * Collects analytics values for an account-opening flow and forwards them to the tracking manager
 * as page states and actions, and builds personalization target requests from the same values.
 * loadAnalyticSet reads a flow definition from a raw JSON resource; it supplies the variable
 * models and the list of values each page collects. Values land in one of three scope maps
 * (global, application, page) through putByScope. A page change runs clearPageAnalytics,
 * loadPageState, collectPageLoad, then send, which resolves $-placeholders in each stored value
 * and merges the scopes into one parameter map. State is shared through the lazily created
 * instance that getInstance returns.
 */
package com.norledex.android.mobi.openaccount.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.selrora.analytics.OAOProductDataManager;
import com.norledex.android.mobi.selrora.analytics.model.AnalyticData;
import com.norledex.android.mobi.selrora.analytics.model.AnalyticModel;
import com.norledex.android.mobi.selrora.analytics.model.AnalyticPageModel;
import com.norledex.android.mobi.selrora.analytics.model.AnalyticsFlowModel;
import com.norledex.android.mobi.selrora.analytics.util.Util;
import com.norledex.ebanking.api.ApiProfile;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsManager {
    /**
     * Set on the first getInstance call and reused after that.
     */
    public static AnalyticsManager instance;
    public Gson gson;
    /**
     * Holds one of the locale-dependent strings chosen by the setITRC methods, or any value passed
     * to setOsab_itrc.
     */
    public String osab_itrc;
    /**
     * Variable definitions from the loaded flow, keyed by name; every lookup in the add, build and
     * collect methods goes through this map.
     */
    public HashMap<String, AnalyticModel> analyticModels;
    /**
     * Page definitions keyed by view name, with "default" as the fallback used by loadPageState.
     */
    public HashMap<String, AnalyticPageModel> pageModels;
    public String currentPage;
    /**
     * Substituted for $previous_page; starts as "select-product" and changes only through
     * clearPageAnalytics or the reset methods.
     */
    public String previousPage;
    /**
     * The three scope maps hold unresolved values by variable name; global survives
     * clearApplicationCache, application survives clearPageAnalytics, and page is cleared by both.
     */
    public HashMap<String, String> globalAnalytics;
    public HashMap<String, String> applicationAnalytics;
    public HashMap<String, String> pageAnalytics;
    public AnalyticsFlowModel flowModel;
    public AnalyticPageModel pageModel;
    /**
     * Maps a segment key set through setSegment to the short code substituted for $segment.
     */
    public HashMap<String, String> segmentNames;
    public String segment;
    public String appVersion;
    public boolean loggedIn;

    /**
     * The first call creates the instance, resets every scope and model map through clearAll, and
     * fills the segment code table; later calls return the same object.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            AnalyticsManager manager = new AnalyticsManager();
            manager.previousPage = "select-product";
            manager.segmentNames = new HashMap<>();
            manager.gson = new Gson();
            manager.clearAll();
            HashMap<String, String> segments = new HashMap<>();
            manager.segmentNames = segments;
            segments.put("PERSONAL_BANKING", "pb");
            manager.segmentNames.put("IMPERIAL_SERVICE", "is");
            manager.segmentNames.put("CREDIT_ONLY", "cc");
            manager.segmentNames.put("PRIVATE_WEALTH", "pwm");
            manager.segmentNames.put("SMALL_BUSINESS_SIGNATORY", "sbs");
            manager.segmentNames.put("SMALL_BUSINESS_CO_SIGNATORY", "sbc");
            manager.segmentNames.put("SMALL_BUSINESS_DELEGATE", "sbd");
            manager.segmentNames.put("SMALL_BUSINESS_UNKNOWN", "sbu");
            instance = manager;
        }
        return instance;
    }

    /**
     * Any scope other than "global" or "application", including an unknown one, falls through to
     * the page map.
     */
    public final void putByScope(String scope, String name, String value) {
        if (scope.equals("global")) {
            this.globalAnalytics.put(name, value);
        } else if (scope.equals("application")) {
            this.applicationAnalytics.put(name, value);
        } else {
            this.pageAnalytics.put(name, value);
        }
    }

    /**
     * A variable of type "action" is tracked at once as a single-entry action; any other variable
     * is stored by scope for the next send. Names without a model are dropped silently.
     */
    public void addAnalyticData(String name, String value) {
        AnalyticModel analyticModel = this.analyticModels.get(name);
        if (analyticModel == null) {
            return;
        }
        if (analyticModel.getType().equals("action")) {
            AnalyticData analyticData = new AnalyticData(name, value);
            ArrayList<AnalyticData> dataList = new ArrayList<>();
            dataList.add(analyticData);
            sendAction(analyticModel.getActionName(), dataList);
        } else {
            putByScope(analyticModel.getScope(), name, value);
        }
    }

    /**
     * Entries with a null name or no model are skipped. Action entries are grouped by action name,
     * so each distinct action is tracked once with all its entries; two variables sharing action
     * "apply" give one trackAction call with two parameters.
     */
    public void addAnalyticDataList(List<AnalyticData> list) {
        HashMap actionsByName = new HashMap();
        for (AnalyticData analyticData : list) {
            if (analyticData.getName() != null) {
                AnalyticModel analyticModel = this.analyticModels.get(analyticData.getName());
                if (analyticModel != null) {
                    if (analyticModel.getType().equals("action")) {
                        List actionData = (List) actionsByName.get(analyticModel.getActionName());
                        if (actionData == null) {
                            actionData = new ArrayList();
                            actionsByName.put(analyticModel.getActionName(), actionData);
                        }
                        actionData.add(analyticData);
                    } else {
                        putByScope(analyticModel.getScope(), analyticData.getName(), analyticData.getValue());
                    }
                }
            }
        }
        // Iteration follows HashMap order, so separate actions are sent in no fixed order.
        for (String actionName : (Iterable<String>) actionsByName.keySet()) {
            sendAction(actionName, (List) actionsByName.get(actionName));
        }
    }

    /**
     * Resolves each stored value and copies it under every mapped key of its model, so one
     * variable can feed several tracking keys. Null values, and values that resolve to exactly
     * "null" (for example "$segment" with no known segment), are left out.
     */
    public final HashMap<String, String> buildMappedParams(HashMap<String, String> analytics) {
        HashMap<String, String> params = new HashMap<>();
        for (String name : analytics.keySet()) {
            String value = analytics.get(name);
            if (value != null) {
                String resolveVariables = resolveVariables(value);
                if (!resolveVariables.equals("null")) {
                    // Relies on every stored name having a model in analyticModels.
                    for (String mappedKey : this.analyticModels.get(name).getMappedKey()) {
                        params.put(mappedKey, resolveVariables);
                    }
                }
            }
        }
        return params;
    }

    /**
     * Works like buildMappedParams, but writes the value under the model's target mbox key and its
     * profile key, skipping either key when it is null or empty.
     */
    public final HashMap<String, String> buildTargetParams(HashMap<String, String> analytics) {
        HashMap<String, String> params = new HashMap<>();
        for (String name : analytics.keySet()) {
            String value = analytics.get(name);
            if (value != null) {
                String resolveVariables = resolveVariables(value);
                if (!resolveVariables.equals("null")) {
                    AnalyticModel analyticModel = this.analyticModels.get(name);
                    if (!TextUtils.isEmpty(analyticModel.getTargetMBoxKey())) {
                        params.put(analyticModel.getTargetMBoxKey(), resolveVariables);
                    }
                    if (!TextUtils.isEmpty(analyticModel.getTargetProfileKey())) {
                        params.put(analyticModel.getTargetProfileKey(), resolveVariables);
                    }
                }
            }
        }
        return params;
    }

    /**
     * Resets everything loadAnalyticSet fills, so a new flow never mixes with models or values
     * from an earlier one.
     */
    public void clearAll() {
        this.globalAnalytics = new HashMap<>();
        this.applicationAnalytics = new HashMap<>();
        this.pageAnalytics = new HashMap<>();
        this.analyticModels = new HashMap<>();
        this.pageModels = new HashMap<>();
        this.flowModel = null;
        this.pageModel = null;
        this.currentPage = null;
        this.previousPage = "select-product";
    }

    /**
     * Keeps global values and the loaded models, and drops only application- and page-level state.
     */
    public void clearApplicationCache() {
        this.applicationAnalytics = new HashMap<>();
        this.pageAnalytics = new HashMap<>();
        this.pageModel = null;
        this.currentPage = null;
        this.previousPage = "select-product";
    }

    /**
     * Moves the current page into previousPage before clearing it, so the next page resolves
     * $previous_page to the page just left; with no current page it falls back to
     * "select-product".
     */
    public void clearPageAnalytics() {
        this.pageAnalytics = new HashMap<>();
        this.pageModel = null;
        String page = this.currentPage;
        if (page == null) {
            this.previousPage = "select-product";
        } else {
            this.previousPage = page;
        }
        this.currentPage = null;
    }

    /**
     * Does nothing until loadPageState has selected a page model. The page JSON is parsed once;
     * blank or unparseable input leaves jsonObject null, and then every bound variable falls back
     * to its static value.
     */
    public void collectPageLoad(String pageJson) {
        AnalyticPageModel analyticPageModel = this.pageModel;
        if (analyticPageModel != null) {
            JSONObject jsonObject;
            if (pageJson != null && pageJson.length() > 0) {
                try {
                    jsonObject = new JSONObject(pageJson);
                } catch (Exception e) {
                    jsonObject = null;
                }
            } else {
                jsonObject = null;
            }
            List<String> collectPageLoad = analyticPageModel.getCollect_page_load();
            if (collectPageLoad != null && collectPageLoad.size() > 0) {
                Iterator<String> it = collectPageLoad.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    AnalyticModel analyticModel = this.analyticModels.get(key);
                    if (analyticModel != null) {
                        // "products" always takes the product summary from OAOProductDataManager
                        // and ignores any binding.
                        if (key.equals("products")) {
                            putByScope(analyticModel.getScope(), analyticModel.getName(), OAOProductDataManager.getInstance().getProductsAnalytics());
                        } else if (key.equals("products.events")) {
                            // With no event data, the value is removed from its scope, so a value
                            // stored for an earlier page is not sent again.
                            if (OAOProductDataManager.getInstance().getEventAnalytics() != null) {
                                putByScope(analyticModel.getScope(), analyticModel.getName(), OAOProductDataManager.getInstance().getEventAnalytics());
                            } else {
                                String scope = analyticModel.getScope();
                                String name = analyticModel.getName();
                                if (scope.equals("global")) {
                                    this.globalAnalytics.remove(name);
                                } else if (scope.equals("application")) {
                                    this.applicationAnalytics.remove(name);
                                } else {
                                    this.pageAnalytics.remove(name);
                                }
                            }
                        } else if (!key.equals("product.jointApplication") || OAOProductDataManager.getInstance().isHasJointApplicant()) {
                            // Without parsed JSON or a binding, the model's static value is used,
                            // and a null or empty one stores nothing.
                            if (jsonObject == null || analyticModel.getBinding() == null || analyticModel.getBinding().length() == 0) {
                                String value = analyticModel.getValue();
                                if (value != null && value.length() > 0) {
                                    putByScope(analyticModel.getScope(), analyticModel.getName(), value);
                                }
                            } else {
                                String stringFromBinding = Util.getStringFromBinding(analyticModel.getBinding(), jsonObject, null);
                                if (stringFromBinding != null && stringFromBinding.length() > 0) {
                                    String stepName = "product-setup";
                                    // Step names are cut to their prefix: "product-setup-review"
                                    // becomes "product-setup" and "confirmation-done" becomes
                                    // "confirmation"; other step names pass through unchanged.
                                    if (analyticModel.getName().equals("form.stepName")) {
                                        if (stringFromBinding.startsWith("product-setup")) {
                                            stringFromBinding = stepName;
                                        } else {
                                            stepName = "confirmation";
                                            if (stringFromBinding.startsWith("confirmation")) {
                                                stringFromBinding = stepName;
                                            }
                                        }
                                    }
                                    putByScope(analyticModel.getScope(), analyticModel.getName(), stringFromBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getOsab_itrc() {
        return this.osab_itrc;
    }

    /**
     * Builds the target request from all three scopes, with the same precedence as send. The mbox
     * is "native-and" plus the profile suffix: suffix "-dev" gives "native-and-dev", and a null
     * suffix gives plain "native-and".
     */
    public SelroRaTargetRequest getTargetRequest() {
        HashMap params = new HashMap();
        String targetMboxSuffix = ApiProfile.getInstance().getTargetMboxSuffix();
        if (targetMboxSuffix == null) {
            targetMboxSuffix = "";
        }
        String page = this.currentPage;
        // Confirmation pages skip parameter building and return a request made by the three-string
        // constructor.
        if (page != null && page.startsWith("confirmation")) {
            return new SelroRaTargetRequest("", "", "");
        }
        String mbox = "native-and" + targetMboxSuffix;
        params.putAll(buildTargetParams(this.globalAnalytics));
        params.putAll(buildTargetParams(this.applicationAnalytics));
        params.putAll(buildTargetParams(this.pageAnalytics));
        return new SelroRaTargetRequest(mbox, params);
    }

    /**
     * Parses the raw resource with id i through Gson into a flow model, then indexes its variables
     * by name and its pages by view. Global variables get their static values here, so they appear
     * in every later state call until cleared; for a duplicate name the last model wins.
     */
    public void loadAnalyticSet(Context context, int i) {
        clearAll();
        String readJsonFromRawResource = Util.readJsonFromRawResource(context, i);
        this.flowModel = this.gson.fromJson(readJsonFromRawResource, AnalyticsFlowModel.class);
        this.analyticModels = new HashMap<>();
        for (AnalyticModel analyticModel : this.flowModel.getAnalytics()) {
            this.analyticModels.put(analyticModel.getName(), analyticModel);
            if (analyticModel.getScope().equals("global")) {
                this.globalAnalytics.put(analyticModel.getName(), analyticModel.getValue());
            }
        }
        for (AnalyticPageModel analyticPageModel : this.flowModel.getPages()) {
            this.pageModels.put(analyticPageModel.getView(), analyticPageModel);
        }
    }

    /**
     * An unknown page falls back to the "default" page model, which may itself be absent and leave
     * pageModel null; currentPage keeps the given name either way.
     */
    public void loadPageState(String page) {
        this.currentPage = page;
        AnalyticPageModel analyticPageModel = this.pageModels.get(page);
        this.pageModel = analyticPageModel;
        if (analyticPageModel == null) {
            this.pageModel = this.pageModels.get("default");
        }
    }

    /**
     * Sends nothing until a page is loaded. When balance transfers exist, the transfer details go
     * through addAnalyticDataList first, so their non-action values are stored before the
     * parameters for this state call are built.
     */
    public void send() {
        if (this.currentPage == null) {
            return;
        }
        if (OAOProductDataManager.getInstance().isHasBalanceTransfers()) {
            ArrayList<AnalyticData> transferData = new ArrayList<>();
            // The amount always uses a dot decimal separator, for example "12.50".
            transferData.add(new AnalyticData("transaction.amount", String.format(Locale.US, "%.2f", Double.valueOf(OAOProductDataManager.getInstance().getBalanceTransferAmount()))));
            transferData.add(new AnalyticData("transaction.units", String.valueOf(OAOProductDataManager.getInstance().getNumberofTransfers())));
            transferData.add(new AnalyticData("transaction.fee", "0"));
            transferData.add(new AnalyticData("transaction.from", "external"));
            transferData.add(new AnalyticData("transaction.to", "cibc"));
            transferData.add(new AnalyticData("transaction.frequency", "1"));
            transferData.add(new AnalyticData("transaction.isExternal", Boolean.TRUE.toString()));
            transferData.add(new AnalyticData("transaction.complete", Boolean.TRUE.toString()));
            addAnalyticDataList(transferData);
        }
        HashMap params = new HashMap();
        // When scopes share a mapped key, page values override application values, which override
        // global ones.
        params.putAll(buildMappedParams(this.globalAnalytics));
        params.putAll(buildMappedParams(this.applicationAnalytics));
        params.putAll(buildMappedParams(this.pageAnalytics));
        ANALYTICS.getTracking().getAnalyticsTrackingManager().trackState(this.currentPage, params);
    }

    /**
     * Values are sent as given: no $-placeholders are resolved here, and a duplicate name keeps
     * its last value.
     */
    public void sendAction(String actionName, List<AnalyticData> list) {
        HashMap<String, String> params = new HashMap<>();
        for (AnalyticData analyticData : list) {
            params.put(analyticData.getName(), analyticData.getValue());
        }
        ANALYTICS.getTracking().getAnalyticsTrackingManager().trackAction(actionName, params);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Each of these setters picks the second string when the default locale's language is French
     * and the first otherwise; the last one called wins.
     */
    public void setITRCForCancel() {
        if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            this.osab_itrc = "itrc=U2:33";
        } else {
            this.osab_itrc = "itrc=U1:33";
        }
    }

    public void setITRCForConfirmationOSAB() {
        if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            this.osab_itrc = "itrc=U2:35";
        } else {
            this.osab_itrc = "itrc=U1:35";
        }
    }

    public void setITRCForInformationMessage() {
        if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            this.osab_itrc = "itrc=U2:36";
        } else {
            this.osab_itrc = "itrc=U1:36";
        }
    }

    public void setITRCForOSABLinks() {
        if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            this.osab_itrc = "itrc=U2:34";
        } else {
            this.osab_itrc = "itrc=U1:34";
        }
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setOsab_itrc(String osabItrc) {
        this.osab_itrc = osabItrc;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    /**
     * Replaces each $-placeholder with current state. For example, "$language:$auth" under a
     * French default locale while logged out gives "fr:non-authenticated". $original_product stays
     * literal when no original product is known.
     */
    public final String resolveVariables(String template) {
        String language = Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage()) ? "fr" : "en";
        String replace = template.replace("$previous_page", this.previousPage).replace("$language", language).replace("$brand", "cibc").replace("$auth", this.loggedIn ? "authenticated" : "non-authenticated").replace("$uci", BANKING.getSessionInfo().getUci());
        if (OAOProductDataManager.getInstance().getOriginalProduct() != null) {
            replace = replace.replace("$original_product", OAOProductDataManager.getInstance().getOriginalProduct());
        }
        String segmentName = this.segment;
        if (segmentName != null) {
            // An unknown segment key also yields null here, so $segment becomes the literal
            // "null".
            segmentName = this.segmentNames.get(segmentName);
            if (segmentName != null) {
                segmentName = segmentName.toLowerCase();
            }
        }
        // appVersion must be set before this runs, because String.replace throws
        // NullPointerException on a null replacement.
        return (segmentName == null ? replace.replace("$segment", "null") : replace.replace("$segment", segmentName)).replace("$app_version", this.appVersion);
    }

    public static final class SelroRaTargetRequest {
        public String mbox;
        public Map<String, String> params;

        public SelroRaTargetRequest(String mbox, String first, String second) {
        }

        /**
         * Carries the mbox name and target parameters that getTargetRequest builds from the scope
         * maps.
         */
        public SelroRaTargetRequest(String mbox, Map<String, String> params) {
            this.mbox = mbox;
            this.params = params;
        }

        public String getMbox() {
            return this.mbox;
        }

        public Map<String, String> getParams() {
            return this.params;
        }
    }
}
