package com.norledex.ebanking.models.interfaces;

/**
 * A marker interface to indicate that this class should be viewed as a cell in the mortgage payment view.
 */
public interface MortgageLoanPaymentCell {
}
