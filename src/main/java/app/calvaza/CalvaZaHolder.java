/*
 * Holds one eagerly created rule factory in a static field that all callers share.
 */
package app.calvaza;

import com.norledex.transferfunds.di.TransferFundsModule_ProvideCalvaZaRuleFactory;

public abstract class CalvaZaHolder {
    public static final TransferFundsModule_ProvideCalvaZaRuleFactory calvaZaRule = new TransferFundsModule_ProvideCalvaZaRuleFactory();
}
