package com.norledex.android.mobi.selrora.listeners;

/**
 * Receives the product codes to add to or remove from the list of
 *  recommended products.
 *
 */
public interface ProductRecommendationsListener
{
    /**
     * Adds the productCode to the list of recommended products.
     *
     * @param productCode The product code
     */
    void addProduct(String productCode);

    /**
     * Removes the productCode from the list of recommended products.
     * 
     * @param productCode The product code
     */
    void removeProduct(String productCode);
}
