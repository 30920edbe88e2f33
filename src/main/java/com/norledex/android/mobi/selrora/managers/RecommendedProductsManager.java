/*
 * Holds the product-offer state for one account-opening flow. initialize takes an OAInfo response
 * and passes each offered product to categorizeProduct. That method records code/id pairs, sorts
 * the product by adjudication outcome and by deposit or credit group, and collects user-facing
 * messages. initialize then drops products tied to the original selection and loads the current
 * selection. selectProduct and unselectProduct change that selection within the per-category caps,
 * and getAllProductCodes flattens the stored products into ContentProductInfo rows for content
 * lookup. State is shared through a static singleton whose DCCacheableManager base holds a
 * product-code-to-ContentDTO map, and clear, flush and reset empty every list.
 */
package com.norledex.android.mobi.selrora.managers;

import com.norledex.android.mobi.selrora.dtos.AvailableProductsDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.exceptions.TooManyAccountsException;
import com.norledex.android.mobi.selrora.exceptions.TooManyCreditCardsException;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This singleton class is responsible for keeping track of the recommended products, disclaimers, selected products, etc.
 */
public class RecommendedProductsManager extends DCCacheableManager<Map<String, ContentDTO>> {
    /**
     * Group type names. categorizeProduct compares only against DEPOSIT, so any group whose type
     * is not DEPOSIT, not just CREDIT_CARD, is filed as credit.
     */
    public static final String CREDIT_CARD = "CREDIT_CARD";
    public static final String DEPOSIT = "DEPOSIT";

    /**
     * Outcome codes read in categorizeProduct. MANUAL_REVIEW_REQD and NO_DECISION match no branch
     * there, so such products join no outcome list but are still grouped as deposit or credit.
     */
    public static final String ADJUDICATION_CODE_APPROVED = "APPROVED";
    public static final String ADJUDICATION_CODE_UPSELL = "UPSELL";
    public static final String ADJUDICATION_CODE_DOWNSELL = "DOWNSELL";
    public static final String ADJUDICATION_NEXT_BEST_OFFER = "NEXT_BEST_OFFER";
    public static final String ADJUDICATION_CODE_DECLINED = "DECLINED";
    public static final String ADJUDICATION_CODE_NOT_ELIGIBLE = "NOT_ELIGIBLE";
    public static final String ADJUDICATION_CODE_MANUAL_REVIEW_REQD = "MANUAL_REVIEW_REQD";
    public static final String ADJUDICATION_CODE_NO_DECISION = "NO_DECISION";

    /**
     * Set lazily by getInstance. getContentFromCode and the 0819 message path read this instance's
     * cache rather than the receiver's, so getInstance must have run before they are used.
     */
    public static RecommendedProductsManager instance;

    // maximum number of credit cards that the user can have selected
    public static int MAX_CREDIT_CARD = 1;

    // maximum number of deposit accounts that the user can have selected
    public static int MAX_DEPOSIT = 3;

    /**
     * The selection lists hold product codes, except originalProductIds, which holds ids.
     * originalProducts is the same selection as originalProductIds converted to codes, position by
     * position.
     */
    public final ArrayList<String> selectedProducts;
    public final ArrayList<String> originalProducts;
    public final ArrayList<String> originalProductIds;
    public final ArrayList<String> disclaimers;
    public final ArrayList<OAProductResponseDTO.DisclaimerSectionDTO> disclaimerSections;
    /**
     * Paired lookups filled only in categorizeProduct. A product's own code/id pair overwrites any
     * earlier entry, while an adjudicated pair is added only if its code is not mapped yet.
     */
    public final HashMap<String, String> productCodeToId;
    public final HashMap<String, String> idToProductCode;
    /**
     * The code lists hold each code once. The adjudicated product lists receive only products
     * whose code was already recorded as APPROVED, while the eligible lists take every product in
     * an eligible group.
     */
    public final ArrayList<String> depositProductCodes;
    public final ArrayList<AvailableProductsDTO.ProductGroup.Product> adjudicatedDepositProducts;
    public final ArrayList<AvailableProductsDTO.ProductGroup.Product> eligibleDepositProducts;
    public final ArrayList<String> creditProductCodes;
    public final ArrayList<AvailableProductsDTO.ProductGroup.Product> adjudicatedCreditProducts;
    public final ArrayList<AvailableProductsDTO.ProductGroup.Product> eligibleCreditProducts;
    public final ArrayList<String> declinedProductCodes;
    public final ArrayList<String> notEligibleProductCodes;
    public final ArrayList<String> adjudicatedProductCodes;
    public final ArrayList<String> upsellProductCodes;
    public final ArrayList<String> downsellProductCodes;
    /**
     * Not final because setUpsellProducts can replace it. clear() empties it in place, so any list
     * set here must be mutable or clear() throws UnsupportedOperationException.
     */
    public List<AvailableProductsDTO.ProductGroup.Product> upsellProducts;
    public final ArrayList<AvailableProductsDTO.ProductGroup.Product> downsellProducts;
    public final ArrayList<AvailableProductsDTO.ProductGroup.Product> declinedProducts;
    /**
     * messageList holds resolved message texts. messageCodes records codes already emitted so the
     * same code yields one message, but the 0819 path does not record its code.
     */
    public final ArrayList<String> messageList;
    public final ArrayList<String> messageCodes;
    public final ArrayList<String> eligibleBundles;
    public DCErrorCachingManagerInterface errorManager;

    @Override
    public Map<String, ContentDTO> createEmptyObject() {
        return new HashMap<>();
    }

    // The type of product group corresponds to the property in the Available Products DTO response
    public enum ProductGroupType
    {
        PRODUCT_GROUP_ADJUDICATED,
        PRODUCT_GROUP_ELIGIBLE
    }

    /**
     * Returns a thread safe singleton instance of this manager
     */
    public static synchronized RecommendedProductsManager getInstance() {
        if (instance == null) {
            instance = new RecommendedProductsManager();
        }

        return instance;
    }

    /**
     * Maximum number of credit cards that can be selected
     */
    public static void setMaxCreditCard(int maxCreditCard) { MAX_CREDIT_CARD = maxCreditCard; }

    /**
     * Maximum number of deposit accounts that can be selected
     */
    public static void setMaxDeposit(int maxDeposit) { MAX_DEPOSIT = maxDeposit; }

    /**
     * Every collection starts empty. A directly built instance does not become the singleton.
     */
    public RecommendedProductsManager() {
        selectedProducts = new ArrayList<>();
        originalProducts = new ArrayList<>();
        originalProductIds = new ArrayList<>();
        disclaimers = new ArrayList<>();
        disclaimerSections = new ArrayList<>();
        productCodeToId = new HashMap<>();
        idToProductCode = new HashMap<>();
        depositProductCodes = new ArrayList<>();
        adjudicatedDepositProducts = new ArrayList<>();
        eligibleDepositProducts = new ArrayList<>();
        creditProductCodes = new ArrayList<>();
        adjudicatedCreditProducts = new ArrayList<>();
        eligibleCreditProducts = new ArrayList<>();
        declinedProductCodes = new ArrayList<>();
        notEligibleProductCodes = new ArrayList<>();
        adjudicatedProductCodes = new ArrayList<>();
        upsellProductCodes = new ArrayList<>();
        downsellProductCodes = new ArrayList<>();
        upsellProducts = new ArrayList<>();
        downsellProducts = new ArrayList<>();
        declinedProducts = new ArrayList<>();
        messageList= new ArrayList<>();
        messageCodes = new ArrayList<>();
        eligibleBundles = new ArrayList<>();
    }

    /**
     * Looks up each id in idToProductCode, so it gives useful results only after categorizeProduct
     * has filled that map. Unknown ids become "-", which keeps positions aligned: ["A1","Z9"] with
     * only A1 mapped to "CHK" gives ["CHK","-"]. A null list throws on iteration.
     */
    public List<String> convertProductIdsToProductCodes(List<String> productIds){
        ArrayList<String> productCodes = new ArrayList<>();
        for (String id: productIds){
            String code = idToProductCode.get(id);
            if(code == null){
                productCodes.add("-");
            } else {
                productCodes.add(code);
            }
        }

        return productCodes;
    }

    @Override
    public void flush() {
        super.flush();
        clear();
    }

    @Override
    public void reset() {
        super.reset();
        clear();
    }

    /**
     * Empties every collection but leaves errorManager and the static caps as they are.
     */
    public void clear() {
        originalProducts.clear();
        originalProductIds.clear();
        selectedProducts.clear();
        disclaimers.clear();
        disclaimerSections.clear();
        productCodeToId.clear();
        idToProductCode.clear();
        depositProductCodes.clear();
        adjudicatedDepositProducts.clear();
        eligibleDepositProducts.clear();
        creditProductCodes.clear();
        adjudicatedCreditProducts.clear();
        eligibleCreditProducts.clear();
        declinedProductCodes.clear();
        declinedProducts.clear();
        notEligibleProductCodes.clear();
        adjudicatedProductCodes.clear();
        upsellProductCodes.clear();
        downsellProductCodes.clear();
        messageList.clear();
        messageCodes.clear();
        eligibleBundles.clear();
        upsellProducts.clear();
        downsellProducts.clear();
    }

    /**
     * Must be set before initialize reaches any product with a message code, because
     * categorizeProduct resolves message text through it.
     */
    public void setErrorManager(DCErrorCachingManagerInterface errorManager) {
        this.errorManager = errorManager;
    }

    public DCErrorCachingManagerInterface getErrorManager() {
        return errorManager;
    }

    // sets the original products and the user's selected products
    public void initialize(OAProductResponseDTO.OAInfo oaInfo) {
        if (oaInfo == null) {
            return;
        }

        // Holds the bundle product codes in the response's order. A null bundle list leaves it
        // empty.
        eligibleBundles.clear();
        if (oaInfo.getEligibleBundles() != null) {
            ArrayList<String> eligibleBundleProductCodes = new ArrayList<>();
            for (OAProductResponseDTO.Product bundle : oaInfo.getEligibleBundles()) {
                eligibleBundleProductCodes.add(bundle.getProductCode());
            }
            eligibleBundles.addAll(eligibleBundleProductCodes);
        }

        AvailableProductsDTO availableProducts = oaInfo.getAvailableProducts();
        if (availableProducts != null) {
            // Adjudicated Products
            List<AvailableProductsDTO.ProductGroup> adjudicatedProductGroups = availableProducts.getAdjudicatedProducts();
            // Eligible Products
            List<AvailableProductsDTO.ProductGroup> eligibleProductGroups = availableProducts.getEligibleProducts();

            // Adjudicated groups are processed before eligible groups. Because of that order,
            // their code/id pairs and message codes are recorded first and win the "first one
            // wins" checks in categorizeProduct.
            if (adjudicatedProductGroups != null) {
                for (AvailableProductsDTO.ProductGroup productGroup : adjudicatedProductGroups) {
                    List<AvailableProductsDTO.ProductGroup.Product> products = productGroup.getProducts();
                    if(products != null){
                        for (AvailableProductsDTO.ProductGroup.Product each : products) {
                            categorizeProduct(each, ProductGroupType.PRODUCT_GROUP_ADJUDICATED, productGroup.getType());
                        }
                    }
                }
            }
            if (eligibleProductGroups != null) {
                for (AvailableProductsDTO.ProductGroup productGroup : eligibleProductGroups) {
                    List<AvailableProductsDTO.ProductGroup.Product> products = productGroup.getProducts();
                    if(products != null){
                        for (AvailableProductsDTO.ProductGroup.Product each : products) {
                            categorizeProduct(each, ProductGroupType.PRODUCT_GROUP_ELIGIBLE, productGroup.getType());
                        }
                    }
                }
            }
        }

        // Runs after categorizing because the id-to-code conversion needs the maps built above.
        originalProducts.clear();
        originalProductIds.clear();
        if (oaInfo.getOriginalProductsSelected() != null) {
            originalProducts.addAll(convertProductIdsToProductCodes(oaInfo.getOriginalProductsSelected()));
            originalProductIds.addAll(oaInfo.getOriginalProductsSelected());
        }

        disclaimers.clear();
        if (oaInfo.getDisclaimers() != null) {
            disclaimers.addAll(oaInfo.getDisclaimers());
        }

        disclaimerSections.clear();
        if (oaInfo.getDisclaimerSections() != null) {
            disclaimerSections.addAll(oaInfo.getDisclaimerSections());
        }

        // Must follow the filling of originalProductIds, since products are dropped when their
        // adjudicated id is among the original ids.
        removeOriginalProducts(adjudicatedDepositProducts);
        removeOriginalProducts(adjudicatedCreditProducts);
        removeOriginalProducts(eligibleDepositProducts);
        removeOriginalProducts(eligibleCreditProducts);

        // The server's selection replaces any earlier local selection.
        selectedProducts.clear();
        if (oaInfo.getSelectedProducts() != null) {
            for (OAProductResponseDTO.SelectedProductsDTO selected : oaInfo.getSelectedProducts()) {
                selectedProducts.add(selected.getProductCode());
            }
        }
    }

    /**
     * A null product is skipped. productGroupTypeName must not be null, because equals is called
     * on it. The method fills the code/id maps, the outcome lists, the deposit or credit lists and
     * the message list, in that order.
     */
    public final void categorizeProduct(AvailableProductsDTO.ProductGroup.Product product, ProductGroupType productGroupType, String productGroupTypeName) {
        if (product == null) {
            return;
        }

        String productId = product.getId();
        String productCode = product.getProductCode();
        String adjudicatedProductId = product.getAdjudicatedId();
        String adjudicatedProductCode = product.getAdjudicatedProductCode();
        String adjudicationCode = product.getAdjudicationCode();
        // This messageCode is turned into a message through the error manager.
        String messageCode = product.getMessageCode();

        // Both id and code must be non-empty. A later product with the same code replaces the id,
        // and the reverse map keeps the older id as a key too.
        if (productId != null && !productId.isEmpty()
                && productCode != null && !productCode.isEmpty()) {
            productCodeToId.put(productCode, productId);
            idToProductCode.put(productId, productCode);
        }

        // Example: if code "CHK" is already mapped to id "1", an adjudicated pair ("CHK", "9") is
        // ignored, while ("SAV", "9") is added to both maps.
        if (adjudicatedProductId != null && !adjudicatedProductId.isEmpty()
                && adjudicatedProductCode != null && !adjudicatedProductCode.isEmpty()
                && !productCodeToId.containsKey(adjudicatedProductCode)) {
            productCodeToId.put(adjudicatedProductCode, adjudicatedProductId);
            idToProductCode.put(adjudicatedProductId, adjudicatedProductCode);
        }

        // sort the product by its adjudication outcome
        if (adjudicationCode != null && !adjudicationCode.isEmpty()) {
            // NOT_ELIGIBLE and DECLINED record the adjudicated product code, while the other
            // outcomes record the product's own code.
            if (adjudicationCode.equals(ADJUDICATION_CODE_NOT_ELIGIBLE)) {
                // Not Eligible
                notEligibleProductCodes.add(adjudicatedProductCode);
            } else if (adjudicationCode.equals(ADJUDICATION_CODE_DECLINED)) {
                // Declined
                declinedProductCodes.add(adjudicatedProductCode);
                declinedProducts.add(product);
            } else if (adjudicationCode.equals(ADJUDICATION_CODE_APPROVED)){
                // Recorded before the group check below, so an APPROVED product in an adjudicated
                // group qualifies for the adjudicated deposit or credit list in this same call.
                adjudicatedProductCodes.add(productCode);
            } else if (adjudicationCode.equals(ADJUDICATION_CODE_UPSELL)){
                // Upsell
                upsellProductCodes.add(productCode);
                upsellProducts.add(product);
            } else if (adjudicationCode.equals(ADJUDICATION_CODE_DOWNSELL) || adjudicationCode.equals(ADJUDICATION_NEXT_BEST_OFFER)){
                // Downsell or NEXT_BEST_OFFER
                downsellProductCodes.add(productCode);
                downsellProducts.add(product);
            }
        }

        // Reads the same value as productCode above.
        String productCode2 = product.getProductCode();
        if (productCode2 != null && !productCode2.isEmpty()) {
            // Codes are added once, but the eligible product lists are not deduplicated. An UPSELL
            // or DOWNSELL product in an adjudicated group is kept only if its code was approved
            // before.
            if (productGroupTypeName.equals(DEPOSIT)) {
                if (!depositProductCodes.contains(productCode2)) {
                    depositProductCodes.add(productCode2);
                }

                switch (productGroupType) {
                    case PRODUCT_GROUP_ADJUDICATED:
                        if (adjudicatedProductCodes.contains(productCode2)) {
                            adjudicatedDepositProducts.add(product);
                        }
                        break;
                    case PRODUCT_GROUP_ELIGIBLE:
                        eligibleDepositProducts.add(product);
                        break;
                    default:
                        break;
                }
            } else {
                if (!creditProductCodes.contains(productCode2)) {
                    creditProductCodes.add(productCode2);
                }

                switch (productGroupType) {
                    case PRODUCT_GROUP_ADJUDICATED:
                        if (adjudicatedProductCodes.contains(productCode2)) {
                            adjudicatedCreditProducts.add(product);
                        }
                        break;
                    case PRODUCT_GROUP_ELIGIBLE:
                        eligibleCreditProducts.add(product);
                        break;
                    default:
                        break;
                }
            }
        }

        // check if the product had additional codes that will be displayed to the user
        if(messageCode != null && !messageCodes.contains(messageCode) &&
                !RecommendedProductsManager.ADJUDICATION_CODE_APPROVED.equals(adjudicationCode) &&
                !RecommendedProductsManager.ADJUDICATION_CODE_UPSELL.equals(adjudicationCode) &&
                !RecommendedProductsManager.ADJUDICATION_CODE_DOWNSELL.equals(adjudicationCode) &&
                !RecommendedProductsManager.ADJUDICATION_NEXT_BEST_OFFER.equals(adjudicationCode)){
            // Message code 0819 needs the adjudicated product's name filled into the message.
            if(messageCode.equals("0819") && getInstance().getProductDetailsLongName(product.getAdjudicatedProductCode()) != null)
            {
                // Reads the singleton's content cache. The message template's "%@" is replaced
                // with the product's long name.
                ContentDTO content = getInstance().getContentFromCode(product.getAdjudicatedProductCode());
                if(content != null) {
                    String productName = content.getSummary().getLongName();
                    String upgradeMessage = errorManager.getErrorMessage(messageCode);
                    upgradeMessage = upgradeMessage.replace("%@",productName);
                    messageList.add(upgradeMessage);
                }
            } else {
                // The code is recorded so later products with the same message code add nothing
                // more.
                String errorMessage = errorManager.getErrorMessage(messageCode);
                messageList.add(errorMessage);
                messageCodes.add(messageCode);
            }
        }
    }

    // updates the selectedProducts field (based on the List provided)
    public void setSelectedProducts(List<String> productCodes) {
        selectedProducts.clear();
        if (productCodes != null) {
            selectedProducts.addAll(productCodes);
        }
    }

    // returns the list of products selected by the user as productIds
    public ArrayList<String> getSelectedProductIds() {
        ArrayList<String> selectedProductsIds = new ArrayList<>();

        for (String productCode : selectedProducts) {
            String productId = productCodeToId.get(productCode);
            if (productId == null || productId.isEmpty()) {
                selectedProductsIds = null;
                break;
            }

            selectedProductsIds.add(productId);
        }

        return selectedProductsIds;
    }

    /**
     * Returns the live list, so changes a caller makes are seen by the manager.
     */
    public List<String> getCreditProductCode() {
        return creditProductCodes;
    }

    public List<String> getDepositProductCodes() {
        return depositProductCodes;
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getAdjudicatedDepositProducts() {
        return adjudicatedDepositProducts;
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getAdjudicatedCreditProducts() {
        return adjudicatedCreditProducts;
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getEligibleDepositProducts() {
        return eligibleDepositProducts;
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getEligibleCreditProducts() {
        return eligibleCreditProducts;
    }

    public List<String> getDeclinedProductCode() {
        return declinedProductCodes;
    }

    public List<String> getNotEligibleProductCodes() {
        return notEligibleProductCodes;
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getDeclinedProducts() {
        return declinedProducts;
    }

    public List<String> getMessageList(){
        return messageList;
    }

    public List<String> getUpsellProductCodes(){ return upsellProductCodes;}

    public List<String> getDownsellProductCodes(){ return downsellProductCodes;}

    /**
     * Removes through the iterator, so the list can shrink while it is being walked without a
     * ConcurrentModificationException. Products are matched by adjudicatedId against
     * originalProductIds.
     */
    public final void removeOriginalProducts(ArrayList<AvailableProductsDTO.ProductGroup.Product> products) {
        Iterator<AvailableProductsDTO.ProductGroup.Product> productsIt = products.iterator();
        while (productsIt.hasNext()) {
            AvailableProductsDTO.ProductGroup.Product product = productsIt.next();
            if (originalProductIds.contains(product.getAdjudicatedId())) {
                productsIt.remove();
            }
        }
    }

    /**
     * Reads the singleton's cache rather than this object's, so getInstance must have run first. A
     * missing cache or an unknown code returns null.
     */
    public ContentDTO getContentFromCode(String productCode){
        if(instance.getCache() != null) {
            return instance.getCache().get(productCode);
        }

        return null;
    }

    /**
     * Returns null when the content or its summary is missing. Otherwise it looks the code up a
     * second time to read the long name.
     */
    public String getProductDetailsLongName(String productCode){
        ContentDTO contentDTO = getContentFromCode(productCode);
        if(contentDTO != null && contentDTO.getSummary() != null) {
            return getContentFromCode(productCode).getSummary().getLongName();
        }

        return null;
    }

    public List<String> getOriginalProducts() {
        return originalProducts;
    }

    public List<String> getSelectedProducts() {
        return selectedProducts;
    }

    public List<String> getDisclaimerProducts() {
        return disclaimers;
    }

    /**
     * Matches by code against the converted original selection, so an original id with no known
     * code, which is stored as "-", never matches a real code.
     */
    public boolean isOriginalProduct(String productCode) {
        return originalProducts.contains(productCode);
    }

    /**
     * True for APPROVED, UPSELL and DOWNSELL/NEXT_BEST_OFFER codes, but not for DECLINED or
     * NOT_ELIGIBLE.
     */
    public boolean isAdjudicatedProduct(String productCode) {
        return (adjudicatedProductCodes.contains(productCode) || upsellProductCodes.contains(productCode) || downsellProductCodes.contains(productCode) );
    }

    public boolean isUpsell(String productCode) {
        return upsellProductCodes.contains(productCode);
    }

    public boolean isDownsell(String productCode) {
        return downsellProductCodes.contains(productCode);
    }

    public boolean isProductSelected(String productCode) {
        return selectedProducts.contains(productCode);
    }

    /**
     * A duplicate, null or empty code is ignored without error. Each count starts at 1 to include
     * the new product: with MAX_DEPOSIT 3 and three deposit codes already selected, the count
     * reaches 4 and throws. A code in both the deposit and credit lists must pass both caps, and
     * nothing is added when either cap throws.
     */
    public void selectProduct(String productCode) throws TooManyAccountsException, TooManyCreditCardsException {
        if(selectedProducts.contains(productCode) || productCode == null || productCode.isEmpty())
        {
            return;
        }

        if (depositProductCodes.contains(productCode)) {
            int depositProductCount = 1;
            for (String eachSelectedProduct : selectedProducts) {
                if (depositProductCodes.contains(eachSelectedProduct)) {
                    depositProductCount++;
                }
            }

            if (depositProductCount > MAX_DEPOSIT) {
                throw new TooManyAccountsException();
            }
        }

        if (creditProductCodes.contains(productCode)) {
            int creditCardProductCount = 1;
            for (String eachSelectedProduct : selectedProducts) {
                if (creditProductCodes.contains(eachSelectedProduct)) {
                    creditCardProductCount++;
                }
            }

            if (creditCardProductCount > MAX_CREDIT_CARD) {
                throw new TooManyCreditCardsException();
            }
        }

        selectedProducts.add(productCode);
    }

    /**
     * Removes one occurrence. An absent code is a no-op.
     */
    public void unselectProduct(String productCode) {
        if(selectedProducts.contains(productCode))
        {
            selectedProducts.remove(productCode);
        }
    }

    /**
     * Counts the selected codes.
     */
    public int getNumberOfProductsSelected() {
        if (selectedProducts == null) {
            return 0;
        } else {
            return selectedProducts.size();
        }
    }

    /**
     * Builds one row per distinct code, and the first source to give a code wins. The order is
     * adjudicated deposit, adjudicated credit, eligible deposit, eligible credit, disclaimers,
     * then declined products. Example: an eligible deposit product with the same code as an
     * approved one is skipped.
     */
    public List<ContentProductInfo> getAllProductCodes()
    {
        HashMap<String, ContentProductInfo> uniqueProductCodes = new HashMap<>();
        List<ContentProductInfo> productInfoList = new ArrayList<>();

        if(adjudicatedDepositProducts != null){
            for (AvailableProductsDTO.ProductGroup.Product product : adjudicatedDepositProducts) {
                if(uniqueProductCodes.get(product.getProductCode()) == null){
                    productInfoList.add(new ContentProductInfo(product.getProductCode(), product.getMktgSourceCode(), product.getTreatmentID()));
                    uniqueProductCodes.put(product.getProductCode(), productInfoList.get(productInfoList.size() - 1));
                }
            }
        }
        if(adjudicatedCreditProducts != null){
            for (AvailableProductsDTO.ProductGroup.Product product : adjudicatedCreditProducts) {
                if(uniqueProductCodes.get(product.getProductCode()) == null){
                    productInfoList.add(new ContentProductInfo(product.getProductCode(), product.getMktgSourceCode(), product.getTreatmentID()));
                    uniqueProductCodes.put(product.getProductCode(), productInfoList.get(productInfoList.size() - 1));
                }
            }
        }
        if(eligibleDepositProducts != null){
            for (AvailableProductsDTO.ProductGroup.Product product : eligibleDepositProducts) {
                if(uniqueProductCodes.get(product.getProductCode()) == null){
                    productInfoList.add(new ContentProductInfo(product.getProductCode(), product.getMktgSourceCode(), product.getTreatmentID()));
                    uniqueProductCodes.put(product.getProductCode(), productInfoList.get(productInfoList.size() - 1));
                }
            }
        }
        if(eligibleCreditProducts != null){
            for (AvailableProductsDTO.ProductGroup.Product product : eligibleCreditProducts) {
                if(uniqueProductCodes.get(product.getProductCode()) == null){
                    productInfoList.add(new ContentProductInfo(product.getProductCode(), product.getMktgSourceCode(), product.getTreatmentID()));
                    uniqueProductCodes.put(product.getProductCode(), productInfoList.get(productInfoList.size() - 1));
                }
            }
        }
        // Plain disclaimer codes are used only when disclaimerSections is empty. They carry no
        // marketing source code or treatment id.
        if(disclaimerSections != null && !disclaimerSections.isEmpty()) {
            for (OAProductResponseDTO.DisclaimerSectionDTO disclaimersection: disclaimerSections) {
                if(uniqueProductCodes.get(disclaimersection.getProductCode()) == null){
                    productInfoList.add(new ContentProductInfo(disclaimersection.getProductCode(), disclaimersection.getMktgSourceCode(), disclaimersection.getTreatmentID()));
                    uniqueProductCodes.put(disclaimersection.getProductCode(), productInfoList.get(productInfoList.size() - 1));
                }
            }
        } else if(disclaimers != null && !disclaimers.isEmpty()) {
            for (String disclaimerProductCode : disclaimers) {
                if (uniqueProductCodes.get(disclaimerProductCode) == null) {
                    productInfoList.add(new ContentProductInfo(disclaimerProductCode, null, null));
                    uniqueProductCodes.put(disclaimerProductCode, productInfoList.get(productInfoList.size() - 1));
                }
            }
        }
        // Declined products are keyed by their adjudicated product code, which matches the code
        // stored in declinedProductCodes.
        if( declinedProducts != null){
            for (AvailableProductsDTO.ProductGroup.Product product : declinedProducts) {
                if(uniqueProductCodes.get(product.getAdjudicatedProductCode()) == null){
                    productInfoList.add(new ContentProductInfo(product.getAdjudicatedProductCode(), product.getMktgSourceCode(), product.getTreatmentID()));
                    uniqueProductCodes.put(product.getAdjudicatedProductCode(), productInfoList.get(productInfoList.size() - 1));
                }
            }
        }
        return productInfoList;
    }

    public List<String> getEligibleBundles() {
        return eligibleBundles;
    }

    /**
     * An inner class, so each row keeps a reference to the manager that created it. It is an
     * immutable carrier of a code plus its marketing source and treatment id.
     */
    public class ContentProductInfo {
        public final String productCode;
        public final String mktgSourceCode;
        public final String treatmentId;

        public ContentProductInfo( String productCode, String mktgSourceCode, String treatmentId) {
            this.productCode = productCode;
            this.mktgSourceCode = mktgSourceCode;
            this.treatmentId = treatmentId;
        }

        public String getMktgSourceCode() {
            return mktgSourceCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getTreatmentID() {
            return treatmentId;
        }
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getUpsellProducts() {
        return upsellProducts;
    }

    public List<AvailableProductsDTO.ProductGroup.Product> getDownsellProducts() {
        return downsellProducts;
    }

    /**
     * Replaces only the product list. upsellProductCodes is left unchanged, so isUpsell still
     * reflects the codes recorded in categorizeProduct.
     */
    public void setUpsellProducts(List<AvailableProductsDTO.ProductGroup.Product> upsellProducts) {
        this.upsellProducts = upsellProducts;
    }
}
