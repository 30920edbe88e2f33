/*
 * Converts currency-rate data both ways for BaseDtoConverter: DTO to model resolves account ids
 * into account objects through AccountsManager, and model to DTO sends back only ids and request
 * fields.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.movemoney.DtoCurrencyRate;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.movemoney.CurrencyRate;

public class CurrencyRateDtoConverter extends BaseDtoConverter<CurrencyRate, DtoCurrencyRate>
{

    @Override
    public DtoCurrencyRate[] createDtoArray(int size)
    {
        // Java cannot create an array from a generic type parameter, so the concrete array types
        // are supplied here at the requested size.
        return new DtoCurrencyRate[size];
    }

    @Override
    public CurrencyRate[] createModelArray(int size)
    {
        return new CurrencyRate[size];
    }

    @Override
    public CurrencyRate convert(DtoCurrencyRate item)
    {
        CurrencyRate currencyRate = new CurrencyRate();
        currencyRate.setId(item.getId());
        // Accounts come from the shared AccountsManager singleton by id, so the model holds
        // whatever that lookup returns; item must be non-null here, unlike the reverse direction.
        currencyRate.setFromAccount(AccountsManager.getInstance().getAccount(item.getFromAccountId()));
        currencyRate.setToAccount(AccountsManager.getInstance().getAccount(item.getToAccountId()));
        currencyRate.setRateAvailableForPeriodInMillis(item.getRateAvailableForPeriod());
        currencyRate.setAmount(item.getAmount());
        currencyRate.setConvertedAmount(item.getConvertedAmount());
        currencyRate.setExchangeRate(item.getExchangeRate());
        currencyRate.setExchangeRateCounterCurrency(item.getExchangeRateCounterCurrency());
        currencyRate.setSelectedCurrencyCode(item.getSelectedCurrencyCode());
        return currencyRate;
    }

    @Override
    public DtoCurrencyRate convert(CurrencyRate item)
    {
        // A null model gives null. Only id, amount, account ids and selected currency code go
        // back; the exchange rates, converted amount and availability period are not copied, and
        // an absent account leaves its id unset.
        if (item == null) return null;
        DtoCurrencyRate dtoCurrencyRate = new DtoCurrencyRate();
        dtoCurrencyRate.setId(item.getId());
        dtoCurrencyRate.setAmount(item.getAmount());
        if (item.getFromAccount() != null)
        {
            dtoCurrencyRate.setFromAccountId(item.getFromAccount().getId());
        }
        if (item.getToAccount() != null)
        {
            dtoCurrencyRate.setToAccountId(item.getToAccount().getId());
        }
        dtoCurrencyRate.setSelectedCurrencyCode(item.getSelectedCurrencyCode());
        return dtoCurrencyRate;
    }
}
