/*
 * Plain enum of product and product-loading kinds with no string mapping, so values are identified
 * and serialized only by constant name.
 */
package com.norledex.android.mobi.selrora.types;

public enum ProductType {

    LOAD_DEPOSIT,
    LOAD_DEPOSIT_ECA,
    LOAD_DEPOSIT_PGA,
    LOAD_DEPOSIT_PGA_YOUTH,
    LOAD_DEPOSIT_E_ADV,
    LOAD_CREDIT_CARD,
    LOAD_CREDIT_CARD_MC_DE,
    LOAD_CREDIT_CARD_TIM,
    LOAD_CREDIT_CARD_TIM_STUDENT,
    LOAD_CREDIT_CARD_PL_FL,
    LOAD_CREDIT_CARD_VW_RA,
    LOAD_HELP_ME,
    LOAD_WRAPPED_OFFER,
    DEPOSIT,
    CREDIT

}
