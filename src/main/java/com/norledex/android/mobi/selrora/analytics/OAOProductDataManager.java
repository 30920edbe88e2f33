/*
 * Tracks the products in one application flow and turns them into analytics product and event
 * strings. One lazily built shared instance holds the product list, flow flags and lookup tables
 * that map server adjudication codes, status codes and view-state ids to analytics labels. JSON
 * request and response bodies come in through parseProductInServerRequest,
 * parseForProductInServerResponse and parseForInfoBeforeRecommendation. parseProductInJson then
 * runs recommendation parsing, fee-option products, adjudication statuses and fulfilment in that
 * order, and each step creates or updates entries through addProduct, keyed by product id.
 * Recommendation matching compares against originalProduct and productGrouping, so results depend
 * on setOriginalProduct and extractDataFromInitParam having run first. getProductsAnalytics and
 * getEventAnalytics read the accumulated list, and clearAll resets the per-flow state but keeps
 * the tables.
 */
package com.norledex.android.mobi.selrora.analytics;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.analytics.util.Util;
import com.norledex.android.mobi.selrora.types.ViewStateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsing methods below change the public fields of the single instance returned by
 * getInstance in place, so every caller sees the same product list and flags.
 */
public class OAOProductDataManager {

    /**
     * Replaces the server positioning when a product equals originalProduct, or when grouping is
     * wrapped and the product is one of originalWrappedProducts.
     */
    public static final String PRODUCT_POSITIONING_USER_SELECTED = "user-selected";
    /**
     * addProduct forces this positioning onto every product except the helpMeChoose placeholder
     * while helpMeChoose is true, overriding whatever positioning was passed in.
     */
    public static final String PRODUCT_POSITIONING_SYSTEM_INITIATED = "system-initiated";
    /**
     * When productGrouping holds this value, addProduct groups each product by its own id, and
     * membership in originalWrappedProducts counts as a user selection.
     */
    public static final String PRODUCT_GROUPING_WRAPPED = "wrapped";

    /**
     * Stays null until the first getInstance call. Because the field is public and static,
     * assigning to it replaces the state that every later caller sees.
     */
    public static OAOProductDataManager instance = null;

    // products and related data
    public List<AnalyticsProduct> products;
    /**
     * Maps an adjudicated product's id to its raw JSON object. parseRecommendedProducts rebuilds
     * it when a response carries adjudicated products, then looks up the selected ids in it.
     */
    public HashMap adjudicatedProductsById;
    /**
     * Maps a server adjudicationCode to the positioning label (eVar82). Unknown codes return null,
     * and each caller then keeps its own fallback.
     */
    public HashMap positioningByAdjudicationCode;
    /**
     * Maps a server statusCode to the adjudication label written as eVar88.
     */
    public HashMap adjudicationByStatusCode;
    /**
     * Maps the same status codes as adjudicationByStatusCode to the event name written into the
     * product string and collected by getEventAnalytics.
     */
    public HashMap adjudicationEventByStatusCode;
    /**
     * Maps a view-state id to a fulfilment label that parseProductInJson writes onto every
     * product. Two confirmation states both map to "branch".
     */
    public HashMap fulfilmentByViewState;

    // parsed from server responses
    public String viewStateId;
    /**
     * Set only while it is still empty, so the first reference number received stays in place.
     * clearAll does not reset it.
     */
    public String referenceNumber;
    /**
     * Holds "no-product" instead of "helpMeChoose" when that value is passed to
     * setOriginalProduct.
     */
    public String originalProduct;
    /**
     * Holds "no-grouping" or "wrapped" from init params, or the first eligible bundle id after an
     * approved-type adjudication. addProduct also overwrites it whenever it gets a non-null
     * grouping.
     */
    public String productGrouping;
    public boolean helpMeChoose;
    /**
     * The four balance-transfer fields are reset and recomputed on each
     * parseProductInServerRequest call.
     */
    public boolean hasBalanceTransfers;
    public double balanceTransferAmount;
    public int numberofTransfers;
    public boolean hasJointApplicant;

    /**
     * Holds the product ids captured by setProductsForWrappedOffer, which are checked later to
     * mark wrapped products as user-selected.
     */
    public ArrayList originalWrappedProducts;
    /**
     * Set to true once a recommendation view has been parsed. setProductsForWrappedOffer then does
     * nothing until clearAll clears the flag.
     */
    public boolean recommendationReceived;

    public static OAOProductDataManager getInstance() {

        // The lists and lookup tables are filled only on first creation, and later calls return
        // the same object with its accumulated state.
        if (instance == null) {
            instance = new OAOProductDataManager();

            instance.products = new ArrayList<AnalyticsProduct>();
            instance.originalWrappedProducts = new ArrayList<String>();

            instance.adjudicatedProductsById = new HashMap<String, JSONObject>();

            instance.positioningByAdjudicationCode = new HashMap<String, String>();
            instance.positioningByAdjudicationCode.put("APPROVED", "cross-sell");
            instance.positioningByAdjudicationCode.put("NOT_ELIGIBLE", "not-eligible");
            instance.positioningByAdjudicationCode.put("DECLINED", "declined");
            instance.positioningByAdjudicationCode.put("UPSELL", "upsell");
            instance.positioningByAdjudicationCode.put("DOWNSELL", "downsell");
            instance.positioningByAdjudicationCode.put("NEXT_BEST_OFFER", "NBO");
            instance.positioningByAdjudicationCode.put("NO_DECISION", "no-decision");
            instance.positioningByAdjudicationCode.put("MANUAL_REVIEW_REQD", "manual-review-required");

            instance.adjudicationByStatusCode = new HashMap<String, String>();
            instance.adjudicationByStatusCode.put("SUCCESS", "success");
            instance.adjudicationByStatusCode.put("FAILED", "failed");
            instance.adjudicationByStatusCode.put("IN_PROGRESS", "in-progress");
            instance.adjudicationByStatusCode.put("REFERRED", "referred");
            instance.adjudicationByStatusCode.put("DECLINED", "declined");
            instance.adjudicationByStatusCode.put("NOT_ORIGINATED", "not-originated");

            instance.adjudicationEventByStatusCode = new HashMap<String, String>();
            // Uses the same six status keys as adjudicationByStatusCode, so a status that has a
            // label also has an event.
            instance.adjudicationEventByStatusCode.put("SUCCESS", "event83");
            instance.adjudicationEventByStatusCode.put("FAILED", "event86");
            instance.adjudicationEventByStatusCode.put("IN_PROGRESS", "event103");
            instance.adjudicationEventByStatusCode.put("REFERRED", "event85");
            instance.adjudicationEventByStatusCode.put("DECLINED", "event84");
            instance.adjudicationEventByStatusCode.put("NOT_ORIGINATED", "event102");

            instance.fulfilmentByViewState = new HashMap<String, String>();
            instance.fulfilmentByViewState.put("confirmation-sig-cap", "esig");
            instance.fulfilmentByViewState.put("confirmation-rdc", "rdc");
            instance.fulfilmentByViewState.put("confirmation-direct", "direct");
            instance.fulfilmentByViewState.put("confirmation-branch", "branch");
            instance.fulfilmentByViewState.put("confirmation-osab", "branch");

            instance.helpMeChoose = false;
            instance.recommendationReceived = false;
        }

        return instance;
    }

    // -------------------------------------------------------------------------
    // Inner Class - AnalyticsProduct
    // -------------------------------------------------------------------------
    public static class AnalyticsProduct {

        public final String productId;
        public String productPositioning;
        public String productGrouping;
        public String productParent;
        public String productFulfilment;
        public String productAdjudication;
        public String adjudicationEvent;
        public boolean paperless;

        /**
         * adjudicationEvent starts as null and is set later by applyAdjudicationStatuses.
         */
        public AnalyticsProduct(String productId, String productPositioning, String productGrouping, String productParent, String productChoice, String productFulfilment,
                         String productAdjudication, boolean paperless) {
            this.productId = productId;
            this.productPositioning = productPositioning;
            this.productGrouping = productGrouping;
            this.productParent = productParent;
            this.productFulfilment = productFulfilment;
            this.productAdjudication = productAdjudication;
            this.paperless = paperless;
        }

        /**
         * Builds the semicolon-separated string ";id;;;events;eVars", where "|" joins entries
         * within a section. For example, id CHQ with event83, paperless set, positioning upsell
         * and grouping B1 gives ";CHQ;;;event83=1|event30=1;eVar82=upsell|eVar83=B1".
         */
        @Override
        public String toString() {

            String analyticsString = "";

            // A null or empty id still writes the leading ";", so the field positions stay
            // aligned.
            analyticsString = (productId != null && productId.length() > 0) ? analyticsString + ";" + productId : analyticsString + ";";

            analyticsString = analyticsString + ";;;";

            // The counter only decides whether a "|" separator is needed before event30.
            int events = 0;
            if (adjudicationEvent != null && adjudicationEvent.length() > 0) {
                analyticsString = analyticsString + adjudicationEvent + "=1";
                events += 1;
            }
            if (paperless == true) {
                analyticsString = ((events > 0) ? analyticsString + "|" : analyticsString) + "event30=1";
            }

            // The section separator is always added, so a product with no events produces ";;;;"
            // after its id.
            analyticsString = analyticsString + ";";

            // Each eVar is added only when non-empty, with "|" placed before every eVar except the
            // first one written.
            int eVars = 0;
            if (productPositioning != null && productPositioning.length() > 0) {
                analyticsString = analyticsString + "eVar82=" + productPositioning;
                eVars += 1;
            }
            if (productGrouping != null && productGrouping.length() > 0) {
                analyticsString = ((eVars > 0) ? analyticsString + "|" : analyticsString) + "eVar83=" + productGrouping;
                eVars += 1;
            }
            if (productParent != null && productParent.length() > 0) {
                analyticsString = ((eVars > 0) ? analyticsString + "|" : analyticsString) + "eVar84=" + productParent;
                eVars += 1;
            }
            if (productFulfilment != null && productFulfilment.length() > 0) {
                analyticsString = ((eVars > 0) ? analyticsString + "|" : analyticsString) + "eVar87=" + productFulfilment;
                eVars += 1;
            }
            if (productAdjudication != null && productAdjudication.length() > 0) {
                analyticsString = ((eVars > 0) ? analyticsString + "|" : analyticsString) + "eVar88=" + productAdjudication;
            }

            return analyticsString;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductPositioning() {
            return productPositioning;
        }

        public void setProductPositioning(String productPositioning) {
            this.productPositioning = productPositioning;
        }

        public void setProductGrouping(String productGrouping) {
            this.productGrouping = productGrouping;
        }

        public void setProductParent(String productParent) {
            this.productParent = productParent;
        }

        public void setProductFulfilment(String fulfilment) {
            productFulfilment = fulfilment;
        }

        public String getProductAdjudicationEvent() {
            return adjudicationEvent;
        }

        public void setProductAdjudicationEvent(String adjudicationEvent) {
            this.adjudicationEvent = adjudicationEvent;
        }

        public void setProductAdjudication(String productAdjudication) {
            this.productAdjudication = productAdjudication;
        }

        public boolean isPaperless() {
            return paperless;
        }

        public void setPaperless(boolean paperless) {
            this.paperless = paperless;
        }
    }

    // -------------------------------------------------------------------------
    // Helper Methods
    // -------------------------------------------------------------------------
    public final void parseRecommendedProducts(JSONArray selectedProductIds, JSONObject infoObject) {

        // retrieve eligible offers and parse
        try {
            // The list is rebuilt from scratch, so earlier entries, including fee-option and
            // wrapped-offer entries, are dropped before the recommendation is applied.
            products.clear();

            JSONArray jsonAdjudicatedProducts = Util.getArrayFromBinding("info.availableProducts.adjudicatedProducts", infoObject);

            // Only the first eligible bundle's id is used. optString gives "" when the bundle has
            // no id, and the id stays null when there are no bundles.
            JSONArray eligibleBundles = Util.getArrayFromBinding("info.eligibleBundles", infoObject);
            String eligibleBundleId = null;
            if ((eligibleBundles != null) && (eligibleBundles.length() > 0)) {
                eligibleBundleId = eligibleBundles.getJSONObject(0).optString("id");
            }

            // These locals refer to the same objects as the fields, so changes made through them
            // reach the shared state.
            HashMap lPositioningByAdjudicationCode = this.positioningByAdjudicationCode;

            ArrayList lOriginalWrappedProducts = this.originalWrappedProducts;

            HashMap lAdjudicatedProductsById = this.adjudicatedProductsById;

            if (jsonAdjudicatedProducts != null) {

                // The map is cleared only when the response carries adjudicated products.
                // Otherwise the previous map is still used for the selected-id lookup below.
                lAdjudicatedProductsById.clear();

                for (int i = 0; i < jsonAdjudicatedProducts.length(); i++) {

                    JSONObject json = jsonAdjudicatedProducts.getJSONObject(i);

                    if (json != null) {
                        JSONArray jsonAdjudicatedByProductCode = json.optJSONArray("products");

                        if (jsonAdjudicatedByProductCode != null) {

                            for (int j = 0; j < jsonAdjudicatedByProductCode.length(); j++) {

                                JSONObject jsonProduct = jsonAdjudicatedByProductCode.getJSONObject(j);

                                String adjudicatedProductCode = jsonProduct.optString("adjudicatedProductCode");

                                String id = jsonProduct.optString("id");
                                String adjudicationCode = jsonProduct.optString("adjudicationCode");

                                // Approved-type codes overwrite the shared productGrouping. If
                                // grouping was "wrapped", the wrapped checks later in this call
                                // then no longer match.
                                switch (adjudicationCode) {
                                    case "DOWNSELL":
                                    case "UPSELL":
                                    case "NEXT_BEST_OFFER":
                                    case "APPROVED":
                                        productGrouping = eligibleBundleId;
                                        break;
                                    default:
                                        // Do nothing
                                        break;
                                }

                                // add adjudication id and product for later lookup (adjudicated product id won't be null)
                                if (id != null && id.length() > 0) {
                                    lAdjudicatedProductsById.put(id, jsonProduct);
                                }
                                else if (adjudicatedProductCode.equals(originalProduct) ||
                                        (PRODUCT_GROUPING_WRAPPED.equals(productGrouping) && lOriginalWrappedProducts.contains(adjudicatedProductCode))) {
                                    // Passing the current grouping makes addProduct store it back
                                    // on the field, and a "wrapped" grouping gives the entry its
                                    // own code as its grouping.
                                    addProduct(adjudicatedProductCode, (String) lPositioningByAdjudicationCode.get(jsonProduct.optString("adjudicationCode")),
                                            null, null, null, productGrouping);
                                }
                            }
                        }
                    }
                }
            }

            // create AnalyticsProducts for selected products
            for (int i = 0; i < selectedProductIds.length(); i++) {
                // Selected ids that are not found in the map are skipped without an entry.
                JSONObject jsonProduct = (JSONObject) lAdjudicatedProductsById.get(selectedProductIds.getString(i));

                if (jsonProduct != null) {
                    String adjudicationCode = jsonProduct.optString("adjudicationCode");
                    String productCode = jsonProduct.optString("productCode");

                    // add product with its raw adjudication code
                    addProduct(productCode, adjudicationCode, null, null, null, null);

                    // map adjudication code to positioning where known
                    String positioning = (String) lPositioningByAdjudicationCode.get(adjudicationCode);
                    // For example, UPSELL becomes "upsell", while an unmapped code such as X stays
                    // X and is written as the positioning.
                    if (positioning != null) {
                        adjudicationCode = positioning;
                    }

                    // check if user selected this product
                    if (productCode.equals(originalProduct) ||
                            (PRODUCT_GROUPING_WRAPPED.equals(productGrouping) && lOriginalWrappedProducts.contains(productCode))) {
                        // A user selection outranks the server positioning. addProduct still
                        // replaces it with system-initiated while helpMeChoose is set.
                        adjudicationCode = PRODUCT_POSITIONING_USER_SELECTED;
                    }

                    // update product with its final positioning
                    addProduct(productCode, adjudicationCode, null, null, null, null);
                }
            }
        }
        catch (Throwable t) {
            // Checked JSONExceptions leave this method without a throws clause. parseProductInJson
            // then catches them as Exception, so recommendationReceived is not set.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * For each status entry, updates every product whose id equals its productCode. Positioning is
     * filled only when it is empty, and the adjudication label and event come from statusCode.
     */
    public final void applyAdjudicationStatuses(JSONArray jsonArray) {
        try {
            if (jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String productId = jsonObject.optString("productCode");
                    String adjudicationStatus = jsonObject.optString("statusCode");
                    String adjudicationProduct = jsonObject.optString("adjudicationStatusCode");
                    String adjudicationApproval = jsonObject.optString("adjudicatedProductCode");

                    for (AnalyticsProduct analyticsProduct : products) {
                        if (analyticsProduct.getProductId().equals(productId)) {
                            // Positions that recommendation parsing already set are kept, and the
                            // entry's adjudicationStatusCode fills in only blank ones.
                            if (analyticsProduct.getProductPositioning() == null || TextUtils.isEmpty(analyticsProduct.getProductPositioning())) {
                                if (adjudicationProduct != null) {
                                    String lAdjudicationCode = (String) positioningByAdjudicationCode.get(adjudicationProduct);
                                    if (lAdjudicationCode != null) {
                                        analyticsProduct.setProductPositioning(lAdjudicationCode);
                                    }
                                }
                            }

                            // For example, statusCode REFERRED sets adjudication "referred" and
                            // event "event85". An unknown status leaves both as they were.
                            if (adjudicationStatus != null && adjudicationStatus.length() > 0) {
                                String adj = (String) adjudicationByStatusCode.get(adjudicationStatus);
                                if (adj != null) {
                                    analyticsProduct.setProductAdjudication(adj);
                                }

                                String adjEvent = (String) adjudicationEventByStatusCode.get(adjudicationStatus);
                                if (adjEvent != null) {
                                    analyticsProduct.setProductAdjudicationEvent(adjEvent);
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Creates or updates the entry with this id. An update overwrites positioning, parent,
     * fulfilment, adjudication and grouping, even with nulls, but keeps paperless and the
     * adjudication event.
     */
    public void addProduct(String product, String productPositioning, String productParent, String productFulfilment, String productAdjudication, String productGrouping) {

        if (productGrouping != null) {
            // A non-null grouping also becomes the manager's grouping, which later wrapped checks
            // read.
            this.productGrouping = productGrouping;

            // wrapped products are grouped by their own id
            if (productGrouping.equals(PRODUCT_GROUPING_WRAPPED)) {
                // Only the local value changes. For product CHQ with "wrapped", the field stays
                // "wrapped" and the entry's grouping becomes "CHQ".
                productGrouping = product;
            }

        }

        // The help placeholder is stored as "no-product" with no positioning or grouping, although
        // the manager's grouping was already updated above.
        if (product.equals("helpMeChoose")) {
            product = "no-product";
            productPositioning = null;
            productGrouping = null;
        }
        else if (helpMeChoose) {
            productPositioning = PRODUCT_POSITIONING_SYSTEM_INITIATED;
        }

        AnalyticsProduct analyticsProduct = null;
        // Linear search, and only the first entry with a matching id is updated.
        for (AnalyticsProduct existingProduct : products) {
            if (existingProduct.getProductId().equals(product)) {
                analyticsProduct = existingProduct;
                break;
            }
        }

        if (analyticsProduct == null) {
            // The current originalProduct is passed as the choice argument, and paperless always
            // starts as false.
            analyticsProduct = new AnalyticsProduct(product, productPositioning, productGrouping, productParent, originalProduct,
                    productFulfilment, productAdjudication, false);
            products.add(analyticsProduct);
        }
        else {
            analyticsProduct.setProductPositioning(productPositioning);
            analyticsProduct.setProductParent(productParent);
            analyticsProduct.setProductFulfilment(productFulfilment);
            analyticsProduct.setProductAdjudication(productAdjudication);
            analyticsProduct.setProductGrouping(productGrouping);
        }
    }

    // -------------------------------------------------------------------------
    // Setters and Getters
    // -------------------------------------------------------------------------
    public List<AnalyticsProduct> getProducts() {
        return products;
    }

    public void setProducts(List<AnalyticsProduct> products) {
        // Replaces the list reference, so the caller's list becomes the one that later clear and
        // add calls change.
        this.products = products;
    }

    public void setProductsForWrappedOffer(List<AnalyticsProduct> products) {
        // Acts only before any recommendation, only under wrapped grouping, and only with a
        // non-empty list. Otherwise the call is silently ignored.
        if (!recommendationReceived && productGrouping != null && productGrouping.equals(PRODUCT_GROUPING_WRAPPED) && products != null && products.size() != 0) {
            for (AnalyticsProduct product : products) {
                // Each wrapped product is grouped by its own id, matching what addProduct does for
                // wrapped grouping.
                product.setProductGrouping(product.getProductId());
            }

            // The existing list is cleared and refilled instead of replaced, so anyone holding the
            // list from getProducts sees the new contents.
            this.products.clear();
            this.products.addAll(products);

            originalWrappedProducts.clear();
            for (AnalyticsProduct product : products) {
                originalWrappedProducts.add(product.productId);
            }
        }
    }

    public String getOriginalProduct() {
        return originalProduct;
    }

    public void setOriginalProduct(String originalProduct) {
        // helpMeChoose is set only here and is cleared only by clearAll, so a later call with a
        // real product leaves it true.
        if (originalProduct.equals("helpMeChoose")) {
            this.originalProduct = "no-product";
            helpMeChoose = true;
        }
        else {
            this.originalProduct = originalProduct;
        }
    }

    public List<String> getOriginalWrappedProducts() {
        return originalWrappedProducts;
    }

    public String getProductGrouping() {
        return productGrouping;
    }

    public boolean isHasJointApplicant() {
        return hasJointApplicant;
    }

    public boolean isHasBalanceTransfers() {
        return hasBalanceTransfers;
    }

    public double getBalanceTransferAmount() {
        return balanceTransferAmount;
    }

    public int getNumberofTransfers() {
        return numberofTransfers;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    // -------------------------------------------------------------------------
    // Parsing methods
    // -------------------------------------------------------------------------
    public void extractDataFromInitParam(HashMap<String, String> initParams) {
        // Every call resets the grouping to "no-grouping", even with null params. Only a "wrapped"
        // value of y or Y switches it to wrapped.
        productGrouping = "no-grouping";
        String wrapped;

        if (initParams != null) {
            wrapped = initParams.get("wrapped");
            if (wrapped != null && wrapped.equalsIgnoreCase("y")) {
                productGrouping = PRODUCT_GROUPING_WRAPPED;
            }
        }
    }

    public void parseProductInServerRequest(String json) {
        // parse selected products, balance transfers and paperless options
        parseProductInJson(json);

        // Reset before parsing, so a request without credit products, or one that fails to parse,
        // reports no transfers.
        hasBalanceTransfers = false;
        balanceTransferAmount = 0;
        numberofTransfers = 0;

        try {
            JSONObject root = new JSONObject(json);

            JSONArray json_creditProducts = Util.getArrayFromBinding("fields.creditProducts", root);

            // Totals add up across products. For example, transfers of 100 and 50 on one product
            // and 25 on another give true, 175 and 3.
            if (json_creditProducts != null && json_creditProducts.length() > 0) {
                for (int j = 0; j < json_creditProducts.length(); j++) {
                    JSONObject json_product = json_creditProducts.optJSONObject(j);

                    JSONArray json_balanceTransfers = json_product.optJSONArray("balanceTransfers");

                    if (json_balanceTransfers != null && json_balanceTransfers.length() > 0) {
                        double amount = 0;

                        for (int i = 0; i < json_balanceTransfers.length(); i++) {
                            JSONObject json_bt = json_balanceTransfers.optJSONObject(i);

                            // A transfer with no numeric amount adds NaN through optDouble, which
                            // makes the total NaN.
                            amount += json_bt.optDouble("amount");
                        }

                        hasBalanceTransfers = true;
                        balanceTransferAmount += amount;

                        numberofTransfers += json_balanceTransfers.length();
                    }
                }
            }

            // clear current paperless settings
            for (AnalyticsProduct product : products) {
                product.setPaperless(false);
            }

            // add paperless statuses from new request
            JSONArray jsonDepositProducts = Util.getArrayFromBinding("fields.depositProducts", root);
            if (jsonDepositProducts != null) {
                parseForPaperless(jsonDepositProducts);
            }
        }
        catch (Exception ignore) {
            // ignore
        }
    }

    /**
     * Runs the same parse as the request path but skips the balance-transfer and paperless
     * recompute.
     */
    public void parseForProductInServerResponse(String responseBody) {
        // parse adjudication data
        parseProductInJson(responseBody);
    }

    /**
     * Only ever sets paperless to true, on every product whose id matches an ESTATEMENT entry.
     * Clearing it is left to the caller.
     */
    public void parseForPaperless(JSONArray jsonArray) throws JSONException {

        if (jsonArray != null && jsonArray.length() > 0) {

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // check for paperless
                String recordKeepingOption = jsonObject.optString("recordKeepingOption");
                if (recordKeepingOption != null && recordKeepingOption.equals("ESTATEMENT")) {
                    String productCode = jsonObject.optString("productCode");

                    if (productCode != null) {
                        for (AnalyticsProduct product : products) {
                            if (product.getProductId().equals(productCode)) {
                                product.setPaperless(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The step order matters: the recommendation rebuilds the list, fee options read their
     * parent's positioning from it, statuses fill in the gaps, and fulfilment is applied last to
     * every entry. Any exception stops the remaining steps but keeps what was already done.
     */
    public void parseProductInJson(String json) {
        // parse all products that might be displayed in the current view
        try {
            JSONObject root = new JSONObject(json);
            viewStateId = Util.getStringFromBinding("viewState.id", root, null);

            // look for recommended products
            JSONArray selectedProducts = Util.getArrayFromBinding("fields.selectedProducts", root);
            if (selectedProducts != null) {
                // Recommendation parsing runs only for the recommendation view state, matched
                // case-insensitively. The flag is set after it, so a failed parse leaves it false.
                if (viewStateId != null && viewStateId.equalsIgnoreCase(ViewStateType.PRODUCT_RECOMMENDATION.getName())) {
                    parseRecommendedProducts(selectedProducts, root);

                    recommendationReceived = true;
                }
            }

            // parse COPS fee options from depositProducts
            JSONArray depositProducts = Util.getArrayFromBinding("fields.depositProducts", root);
            if (depositProducts != null) {
                parseForCops(depositProducts);
            }

            // parse depositProducts
            depositProducts = Util.getArrayFromBinding("info.depositProducts", root);
            if (depositProducts != null) {
                applyAdjudicationStatuses(depositProducts);
            }

            // parse creditProducts
            JSONArray creditProducts = Util.getArrayFromBinding("info.creditProducts", root);
            if (creditProducts != null) {
                applyAdjudicationStatuses(creditProducts);
            }

            // For example, view state confirmation-osab sets fulfilment "branch" on every product,
            // including fee-option entries.
            if (viewStateId != null && viewStateId.length() > 0) {
                String fulfilment = (String) fulfilmentByViewState.get(viewStateId);

                if (fulfilment != null) {
                    for (AnalyticsProduct analyticsProduct : products) {
                        analyticsProduct.setProductFulfilment(fulfilment);
                    }
                }
            }

        }
        catch (Exception ignore) {
            // ignore exceptions from parsing
        }
    }

    public void parseForInfoBeforeRecommendation(String responseBody) {

        try {
            JSONObject root = new JSONObject(responseBody);

            hasJointApplicant = Util.getBooleanFromBinding("fields.jointAccount", root, null);

            // Only the first non-empty reference number is kept, and later responses do not
            // overwrite it.
            if (TextUtils.isEmpty(referenceNumber)) {
                referenceNumber = Util.getStringFromBinding("info.referenceNumber", root, null);
            }
        }
        catch (Exception ignore) {
            // ignore
        }
    }

    /**
     * Rebuilds the fee-option entries. Old ones are removed, then each deposit entry with a
     * copsFeeOption adds one entry, with the deposit's productCode as its parent.
     */
    public void parseForCops(JSONArray jsonArray) throws JSONException {
        // remove COPS products if present
        for (Iterator<AnalyticsProduct> it = products.iterator(); it.hasNext(); ) {
            AnalyticsProduct product = it.next();
            if (product.getProductId().equals("COPS-Pay") || product.getProductId().equals("COPS-Monthly")) {
                // Removal goes through the iterator, so every COPS entry is removed without
                // ConcurrentModificationException.
                it.remove();
            }
        }

        if (jsonArray != null && jsonArray.length() > 0) {

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String copsValue = jsonObject.optString("copsFeeOption");
                if (copsValue != null && copsValue.length() > 0) {
                    // A value of "1" gives COPS-Pay, and any other non-empty value gives
                    // COPS-Monthly. Two deposits with the same option share one entry, and the
                    // parent of the last one wins.
                    String copsCode = (copsValue.equals("1")) ? "COPS-Pay" : "COPS-Monthly";
                    String productCode = jsonObject.optString("productCode");

                    // The fallback applies only when no parent entry exists. A parent with a null
                    // positioning passes null on.
                    String productPositioning = PRODUCT_POSITIONING_USER_SELECTED;

                    for (AnalyticsProduct product : products) {
                        if (product.getProductId().equals(productCode)) {
                            productPositioning = product.getProductPositioning();
                            break;
                        }
                    }

                    addProduct(copsCode, productPositioning, productCode, null, null, null);
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Analytics methods
    // -------------------------------------------------------------------------
    public String getProductsAnalytics() {

        // Joins each product string with ",", and an empty list gives "". For example, A with
        // positioning upsell and B with nothing give ";A;;;;eVar82=upsell,;B;;;;".
        String analytics = "";
        int counter = 0;

        for (AnalyticsProduct analyticsProduct : products) {
            if (counter > 0) {
                analytics = analytics + ",";
            }
            analytics = analytics + analyticsProduct.toString();
            counter++;
        }

        Log.d("AnalyticsProductString", analytics);
        return analytics;
    }

    /**
     * Builds distinct events in first-seen order, with event30 coming from paperless. For example,
     * a paperless product with event83 plus another event83 give "event30,event83".
     */
    public String getEventAnalytics() {
        // collects the distinct events of all products

        ArrayList<String> eventList = new ArrayList<String>();

        for (AnalyticsProduct product : products) {

            if (product.isPaperless() && !eventList.contains("event30")) {
                eventList.add("event30");
            }

            String event = product.getProductAdjudicationEvent();
            if (event != null && event.length() > 0 && !eventList.contains(event)) {
                eventList.add(event);
            }
        }

        // Returns null rather than an empty string when no product has any event.
        if (eventList.size() == 0) {
            return null;
        }
        return TextUtils.join(",", eventList);
    }

    /**
     * Resets per-flow state only. The lookup tables, adjudicatedProductsById, viewStateId,
     * referenceNumber, balance-transfer fields and hasJointApplicant are left as they are.
     */
    public void clearAll() {
        products.clear();
        originalWrappedProducts.clear();
        originalProduct = null;
        productGrouping = null;
        helpMeChoose = false;
        recommendationReceived = false;
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
