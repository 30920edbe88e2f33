/*
 * Plain enum of outcomes for recommended products, where NONE is the no-error case.
 */
package com.norledex.android.mobi.selrora.types;

public enum RecommendedProductsErrorType {
     NONE,
     TOO_MANY_ACCOUNTS,
     TOO_MANY_CREDIT_CARDS
}
