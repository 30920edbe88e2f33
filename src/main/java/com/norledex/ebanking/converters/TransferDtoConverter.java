/*
 * Translates transfers in both directions between the string-based DtoTransfer form and the
 * Transfer model. Reading a DTO resolves both accounts through the AccountsManager singleton, with
 * the receiver found by getReceiverAccount, and parses amount strings into BigDecimal. Writing a
 * DTO renders amounts with toString and dates as yyyy-MM-dd. Recurrence details are carried only
 * when the frequency is not ONCE, and then only the field that matches the stop condition.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.DtoTransfer;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;

public class TransferDtoConverter {

    /**
     * Builds a model from a DTO. The amount string is parsed unconditionally, while the converted
     * amount and exchange rate stay unset when their strings are null.
     */
    public static Transfer convert(DtoTransfer databaseTransfer) {
        Transfer transfer = new Transfer();
        AccountsManager accountsManager = AccountsManager.getInstance();
        transfer.setId(databaseTransfer.getId());
        transfer.setToReceiver(getReceiverAccount(databaseTransfer, accountsManager));
        transfer.setFromAccount(accountsManager.getAccount(databaseTransfer.getFromAccountId()));
        // For example "125.50" becomes a BigDecimal with scale 2, which the reverse conversion
        // writes back as "125.50" through toString.
        transfer.setAmount(new BigDecimal(databaseTransfer.getAmount()));
        if (databaseTransfer.getConvertedAmount() != null) {
            transfer.setConvertedAmount(new BigDecimal(databaseTransfer.getConvertedAmount()));
        }
        if (databaseTransfer.getExchangeRate() != null) {
            transfer.setExchangeRate(new BigDecimal(databaseTransfer.getExchangeRate()));
        }

        transfer.setCurrencyCode(databaseTransfer.getSelectedCurrencyCode());
        transfer.setStartDate(DateUtils.convertDate(databaseTransfer.getStartDate()));
        Frequency frequencyType = Frequency.getFrequency(databaseTransfer.getFrequency());
        transfer.setFrequencyType(frequencyType);
        // One-off transfers keep no stop condition, end date or count, even when the DTO holds
        // values for them.
        if (frequencyType != Frequency.ONCE) {
            StopCondition stopCondition = StopCondition.getCondition(databaseTransfer.getStopCondition());
            transfer.setStopCondition(stopCondition);
            // Only the field named by the stop condition is copied; the other field stays unset on
            // the model.
            if (stopCondition == StopCondition.DATE) {
                transfer.setEndDate(DateUtils.convertDate(databaseTransfer.getEndDate()));
            } else if (stopCondition == StopCondition.NUMBER) {
                transfer.setTransfersCount(databaseTransfer.getTransfersCount());
            }
        }
        transfer.setReferenceNumber(databaseTransfer.getReferenceNumber());
        return transfer;
    }

    /**
     * Builds a DTO from a model. A null account on either side leaves that side's id and number
     * null instead of failing.
     */
    public static DtoTransfer convert(Transfer transfer) {
        DtoTransfer databaseTransfer = new DtoTransfer();
        databaseTransfer.setId(transfer.getId());
        databaseTransfer.setAmount(transfer.getAmount().toString());
        databaseTransfer.setStartDate(DateUtils.formatDate(transfer.getStartDate(), "yyyy-MM-dd"));
        databaseTransfer.setSelectedCurrencyCode(transfer.getCurrencyCode());
        if (transfer.getConvertedAmount() != null) {
            databaseTransfer.setConvertedAmount(transfer.getConvertedAmount().toString());
        }
        if (transfer.getExchangeRate() != null) {
            databaseTransfer.setExchangeRate(transfer.getExchangeRate().toString());
        }

        if (transfer.getFromAccount() != null) {
            databaseTransfer.setFromAccountId(transfer.getFromAccount().getId());
            databaseTransfer.setFromAccountNumber(transfer.getFromAccount().getAccountNumber());
        } else {
            databaseTransfer.setFromAccountId(null);
            databaseTransfer.setFromAccountNumber(null);
        }

        if (transfer.getToReceiver() != null) {
            databaseTransfer.setToAccountId(transfer.getToReceiver().getId());
            databaseTransfer.setToAccountNumber(transfer.getToReceiver().getAccountNumber());
            databaseTransfer.setToAccountCurrencyCode(transfer.getToReceiver().getCurrencyCode());
        } else {
            databaseTransfer.setToAccountId(null);
            databaseTransfer.setToAccountNumber(null);
            databaseTransfer.setToAccountType(null);
        }

        databaseTransfer.setFrequency(transfer.getFrequencyType().getCode());
        // A recurring transfer must have a non-null stop condition at this point, because its code
        // is read without a check.
        if (transfer.getFrequencyType() != Frequency.ONCE) {
            databaseTransfer.setStopCondition(transfer.getStopCondition().getCode());

            if (transfer.getStopCondition() == StopCondition.DATE) {
                databaseTransfer.setEndDate(DateUtils.formatDate(transfer.getEndDate(), "yyyy-MM-dd"));
            } else if (transfer.getStopCondition() == StopCondition.NUMBER) {
                // A NUMBER transfer with no count leaves the DTO count unset instead of writing
                // null over it.
                if (transfer.getTransfersCount() != null) {
                    databaseTransfer.setTransfersCount(transfer.getTransfersCount());
                }
            }
        }
        databaseTransfer.setReferenceNumber(transfer.getReferenceNumber());

        return databaseTransfer;
    }

    /**
     * Resolves the receiver account. A non-empty to-account id takes precedence and is looked up
     * directly; otherwise the lookup uses the account number together with an account name.
     */
    public static Account getReceiverAccount(DtoTransfer databaseTransfer, AccountsManager accountsManager) {
        // The name is the localized display name for the upper-cased account type code, taken from
        // the session's account content, or null when the DTO has no type. It is computed before
        // the id check, so it is fetched even on the id path, which does not use it.
        String accountName = databaseTransfer.getToAccountType() != null ? SERVICES.getSessionInfo().getAccountContent().getAccountNameForCode((databaseTransfer
                .getToAccountType()).toUpperCase()).getLocalizedValue() : null;
        if (databaseTransfer.getToAccountId() != null && !databaseTransfer.getToAccountId().isEmpty()) {
            return accountsManager.getAccount(databaseTransfer.getToAccountId());
        }
        return accountsManager.getAccountByAccountNumber(databaseTransfer.getToAccountNumber(), accountName);
    }
}
