/*
 * Holds one process-wide store for an account application in progress. It has a session part with
 * a manual-capture flag and an application part with delivery address, home branch, product info,
 * delivery method, selected branch and a cache of row groups keyed by type. Callers reach both
 * parts through getInstance(), which creates the store on first use. wipeApplicationData() swaps
 * in a fresh application part and keeps the session part. Anyone still holding the old application
 * object keeps seeing its old values.
 */
package com.norledex.android.mobi.selrora.models;

import com.norledex.android.mobi.selrora.dtos.AddressInfoDTO;
import com.norledex.android.mobi.selrora.dtos.DeliveryAddressDTO;
import com.norledex.android.mobi.selrora.dtos.HomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.CartBasketType;
import com.norledex.android.mobi.selrora.types.DeliveryMethodType;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class OpenAccountDataStore implements Serializable
{
    /**
     * Created once in the constructor and never reassigned, unlike application.
     */
    private OpenAccountSessionData       session;
    /**
     * Replaced by wipeApplicationData(), so fetch it again through getApplicationData() after a
     * wipe instead of keeping the old reference.
     */
    private OpenAccountApplicationData   application;

    public static class OpenAccountApplicationData implements Serializable
    {
        private DeliveryAddressDTO  deliveryAddressDTO;
        private HomeBranchDTO       homeBranchDTO;
        private ProductInfoDTO      productInfoDTO;
        private DeliveryMethodType  deliveryMethodType;
        /**
         * Holds one RowGroup per RowGroupType; caching a second group for the same type replaces
         * the first, and looking up an uncached type returns null.
         */
        private HashMap<RowGroupType, RowGroup> rowGroupMap;
        private OABranch            selectedHomeBranch;

        /**
         * A new application starts with HOME_ADDRESS delivery and an empty row group cache; the
         * DTOs and selected branch stay null until set.
         */
        public OpenAccountApplicationData()
        {
            deliveryMethodType = DeliveryMethodType.HOME_ADDRESS;
            rowGroupMap = new HashMap<>();
        }

        public void cacheRowGroupByType(RowGroupType rowType, RowGroup rowGroup) {
            rowGroupMap.put(rowType, rowGroup);
        }

        public void clearRowGroupCache(){
            rowGroupMap.clear();
        }

        /**
         * Derives the basket kind from which product lists are non-empty: both give MIX, only
         * deposits give DEPOSIT, only credits give CREDIT. Missing product info, a missing info
         * block, or two null or empty lists give UNKNOWN. For example, two deposit products and an
         * empty credit list give DEPOSIT.
         */
        public CartBasketType getCartBasketType() {
            if( productInfoDTO == null || productInfoDTO.getInfo() == null) {
                return CartBasketType.UNKNOWN;
            }
            OAProductResponseDTO.OAInfo info = productInfoDTO.getInfo();
            List depositProducts = info.getDepositProducts();
            List creditProducts = info.getCreditProducts();
            if ( depositProducts != null && creditProducts != null && depositProducts.size() > 0 && creditProducts.size() > 0 ){
                return CartBasketType.MIX;
            } else if( depositProducts != null && depositProducts.size() > 0 ){
                return CartBasketType.DEPOSIT;
            } else if( creditProducts != null && creditProducts.size() > 0 ){
                return CartBasketType.CREDIT;
            } else {
                return CartBasketType.UNKNOWN;
            }
        }

        public DeliveryAddressDTO getDeliveryAddressDTO()
        {
            return deliveryAddressDTO;
        }

        public DeliveryMethodType getDeliveryMethodType()
        {
            return deliveryMethodType;
        }

        /**
         * Joins street, street2, city, province and postal code in that order, skipping null parts
         * and putting ", " only between parts; with street and street2 null, city "A" and postal
         * code "B", the result is "A, B".
         */
        public String getFormattedApplicantAddress(){
            String formattedAddress = "";

            // A null product info, info, applicant or address leaves the result as the empty
            // string set above.
            if( productInfoDTO != null && productInfoDTO.getInfo() != null && productInfoDTO.getInfo().getApplicant() != null && productInfoDTO.getInfo().getApplicant().getAddress() != null){

                AddressInfoDTO address = productInfoDTO.getInfo().getApplicant().getAddress();
                if(address.getStreet() != null ){
                    formattedAddress += address.getStreet();
                }
                if( address.getStreet2() != null ){
                    // The separator depends only on whether earlier text exists, so the first
                    // present part never gets a leading comma.
                    if(!formattedAddress.isEmpty())
                        formattedAddress += ", ";

                    formattedAddress = new StringBuilder(formattedAddress).append(address.getStreet2()).toString();
                }
                if( address.getCity() != null ){
                    if(!formattedAddress.isEmpty())
                        formattedAddress += ", ";

                    formattedAddress = new StringBuilder(formattedAddress).append(address.getCity()).toString();
                }
                if( address.getProvince() != null ){
                    if(!formattedAddress.isEmpty())
                        formattedAddress += ", ";

                    formattedAddress = new StringBuilder(formattedAddress).append(address.getProvince()).toString();
                }
                if( address.getPostalCode() != null ){
                    if(!formattedAddress.isEmpty())
                        formattedAddress += ", ";

                    formattedAddress = new StringBuilder(formattedAddress).append(address.getPostalCode()).toString();
                }
            }

            return formattedAddress;
        }

        public HomeBranchDTO getHomeBranchDTO()
        {
            return homeBranchDTO;
        }

        public ProductInfoDTO getProductInfoDTO()
        {
            return productInfoDTO;
        }

        public RowGroup getRowGroupByType(RowGroupType rowType) {
            return rowGroupMap.get(rowType);
        }

        public OABranch getSelectedHomeBranch(){
            return selectedHomeBranch;
        }

        public void setDeliveryAddressDTO(DeliveryAddressDTO deliveryAddressDTO)
        {
            this.deliveryAddressDTO = deliveryAddressDTO;
        }

        public void setDeliveryMethodType(DeliveryMethodType deliveryMethodType)
        {
            this.deliveryMethodType = deliveryMethodType;
        }

        public void setHomeBranchDTO(HomeBranchDTO homeBranchDTO)
        {
            this.homeBranchDTO = homeBranchDTO;
        }

        public void setProductInfoDTO(ProductInfoDTO productInfoDTO)
        {
            this.productInfoDTO = productInfoDTO;
        }

        public void setSelectedHomeBranch(OABranch selectedHomeBranch){
            this.selectedHomeBranch = selectedHomeBranch;
        }
    }

    /**
     * Not static, so each instance carries a reference to its enclosing store and must be created
     * through one, as the store's constructor does.
     */
    public class OpenAccountSessionData implements Serializable
    {
        /**
         * Starts true for every new store, and wipeApplicationData() does not reset it.
         */
        private boolean manualCaptureMode = true;

        public boolean isManualCaptureMode()
        {
            return manualCaptureMode;
        }

        public void setManualCaptureMode(boolean manualCaptureMode)
        {
            this.manualCaptureMode = manualCaptureMode;
        }
    }

    public static OpenAccountDataStore instance;

    /**
     * Lazily creates the single store; being synchronized on the class, two threads calling it
     * first at once cannot create two stores.
     */
    public static synchronized OpenAccountDataStore getInstance() {
        if (instance == null) {
            instance = new OpenAccountDataStore();
        }
        return instance;
    }

    private OpenAccountDataStore() {
        session = new OpenAccountSessionData();
        application = new OpenAccountApplicationData();
    }

    public OpenAccountApplicationData getApplicationData() {
        return application;
    }

    public OpenAccountSessionData getSessionData() {
        return session;
    }

    /**
     * Only the application part is replaced; session data such as manualCaptureMode carries over.
     */
    public void wipeApplicationData() {
        application = new OpenAccountApplicationData();
    }
}
