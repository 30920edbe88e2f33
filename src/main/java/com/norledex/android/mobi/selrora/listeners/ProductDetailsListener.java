/*
 * Declares one callback that receives a fetched product's name and content.
 */
package com.norledex.android.mobi.selrora.listeners;

import com.norledex.android.mobi.selrora.dtos.ContentDTO;

public interface ProductDetailsListener
{
    void onProductDetailFetched(String productName, ContentDTO contentDTO);
}
