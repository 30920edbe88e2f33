/*
 * Turns transaction DTOs into model objects. It handles a page of transactions with its paging and
 * totals metadata, a page of installment-eligible transactions with only paging metadata, a single
 * transaction, and cleansed merchant info. Both page converters hand each entry to the
 * single-transaction convert, so the per-item mapping lives in one place. All methods are static
 * and keep no state between calls.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoCleansedMerchantInfo;
import com.norledex.ebanking.dtos.DtoInstallmentEligibleTransactionMeta;
import com.norledex.ebanking.dtos.DtoInstallmentEligibleTransactions;
import com.norledex.ebanking.dtos.DtoServiceChargeBreakdown;
import com.norledex.ebanking.dtos.DtoTransaction;
import com.norledex.ebanking.dtos.DtoTransactionMeta;
import com.norledex.ebanking.dtos.DtoTransactions;
import com.norledex.ebanking.dtos.systemaccess.DtoMerchantAddress;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.ebanking.models.ServiceChargeBreakdown;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionTags;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class TransactionDtoConverter {

    /**
     * The transaction array and the metadata block are both dereferenced without null checks, so
     * the DTO must carry both. Entries are converted and added in the order the DTO lists them.
     */
    public static Transactions convert(DtoTransactions databaseTransactions) {
        Transactions accountTransactions = new Transactions();
        ArrayList<Transaction> transactions = new ArrayList<>();
        for (DtoTransaction databaseTransaction : databaseTransactions.getTransactions()) {
            transactions.add(convert(databaseTransaction));
        }
        accountTransactions.setTransactions(transactions);

        DtoTransactionMeta transactionMeta = databaseTransactions.getMetaValue();
        accountTransactions.setLimit(transactionMeta.getLimit());
        accountTransactions.setFromDate(new Date(transactionMeta.getFromDate()));
        accountTransactions.setToDate(new Date(transactionMeta.getToDate()));
        accountTransactions.setShowRunningBalance(transactionMeta.isShowRunningBalance());
        accountTransactions.setOffset(transactionMeta.getOffset());
        accountTransactions.setHasNext(transactionMeta.isHasNext());
        accountTransactions.setErrorCode(transactionMeta.getErrorCode());
        accountTransactions.setBillableCounter(transactionMeta.getBillableCounter());
        // The pending total is converted through FundsDtoConverter rather than copied directly.
        accountTransactions.setPendingTotal(FundsDtoConverter.convert(transactionMeta.getPendingTotal()));
        return accountTransactions;
    }

    /**
     * This overload shares the per-transaction conversion but sets only limit, offset and hasNext.
     * Dates, the running-balance flag, the error code, the billable counter and the pending total
     * keep whatever defaults a new Transactions has.
     */
    public static Transactions convert(DtoInstallmentEligibleTransactions databaseTransactions) {
        Transactions accountTransactions = new Transactions();
        ArrayList<Transaction> transactions = new ArrayList<>();
        for (DtoTransaction databaseTransaction : databaseTransactions.getTransactions()) {
            transactions.add(convert(databaseTransaction));
        }
        accountTransactions.setTransactions(transactions);

        DtoInstallmentEligibleTransactionMeta transactionMeta = databaseTransactions.getMetaValue();
        accountTransactions.setLimit(transactionMeta.getLimit());
        accountTransactions.setOffset(transactionMeta.getOffset());
        accountTransactions.setHasNext(transactionMeta.isHasNext());
        return accountTransactions;
    }

    /**
     * Copies the DTO field by field, parsing the posted and transaction dates with the
     * "yyyy-MM-dd" pattern. Status and type codes are mapped to enum values through their find
     * lookups. The optional parts (service charge breakdown, tags, Interac info and offer details)
     * are set only when the DTO carries them; otherwise those model fields are left as a new
     * Transaction has them.
     */
    public static Transaction convert(DtoTransaction databaseTransaction) {
        Transaction transaction = new Transaction();
        transaction.setId(databaseTransaction.getId());
        transaction.setAccountId(databaseTransaction.getAccountId());
        transaction.setFitId(databaseTransaction.getFitId());
        transaction.setPostedDate(DateUtils.convertDate(databaseTransaction.getPostedDate(), "yyyy-MM-dd"));
        // The parsed Date goes to date. The unparsed transaction date value is also stored
        // separately as transactionTime further down.
        Date date = DateUtils.convertDate(databaseTransaction.getTransactionDate(), "yyyy-MM-dd");
        transaction.setDate(date);
        transaction.setCredit(databaseTransaction.getCredit());
        transaction.setDebit(databaseTransaction.getDebit());
        transaction.setShowChequeImage(databaseTransaction.isShowChequeImage());
        transaction.setShowRunningBalance(databaseTransaction.isShowRunningBalance());
        transaction.setRunningBalance(databaseTransaction.getRunningBalance());
        transaction.setDescription(databaseTransaction.getDescription());
        transaction.setLocation(databaseTransaction.getTransactionLocation());
        transaction.setTransactionType(databaseTransaction.getType());
        transaction.setBillableIndicator(databaseTransaction.getBillableIndicator());
        transaction.setPendingIndicator(databaseTransaction.getPendingIndicator());
        transaction.setCreditCardNumber(databaseTransaction.getCreditCardNumber());
        transaction.setHasCleansedMerchantInfo(databaseTransaction.hasCleansedMerchantInfo());
        transaction.setDescriptionLine1(databaseTransaction.getDescriptionLine1());
        transaction.setDescriptionLine2(databaseTransaction.getDescriptionLine2());
        transaction.setDescriptionLine3(databaseTransaction.getDescriptionLine3());
        transaction.setMerchantCategoryId(databaseTransaction.getMerchantCategoryId());
        transaction.setMerchantClassCode(databaseTransaction.getMerchantClassCode());
        transaction.setCountryCode(databaseTransaction.getCountryCode());
        // Both the redemption status and the installment status are resolved by the enum's find
        // method. What an unknown or null code maps to is decided there.
        transaction.setPointsRedemptionStatusType(ShopWithPointsRedemptionType.find(databaseTransaction.getSwpRedemptionStatus()));
        transaction.setRedemptionAmount(databaseTransaction.getRedemptionAmount());
        transaction.setRedemptionPoints(databaseTransaction.getRedemptionPoints());
        // transactionTime receives the raw transaction date value from the DTO, not the Date
        // parsed above.
        transaction.setTransactionTime(databaseTransaction.getTransactionDate());
        transaction.setDisputable(databaseTransaction.isDisputable());
        transaction.setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType.find(databaseTransaction.getInstallmentPaymentStatus()));
        // The breakdown is rebuilt as a new model object carrying the four fee fields. With no
        // breakdown on the DTO, the model's breakdown stays unset.
        if (databaseTransaction.getServiceChargeBreakdown() != null) {
            DtoServiceChargeBreakdown dtoSCB = databaseTransaction.getServiceChargeBreakdown();
            ServiceChargeBreakdown scb = new ServiceChargeBreakdown();
            scb.setCappedMonthlyFee(dtoSCB.getCappedMonthlyFee());
            scb.setMonthlyFee(dtoSCB.getMonthlyFee());
            scb.setRecordKeepingFee(dtoSCB.getRecordKeepingFee());
            scb.setTransactionsFee(dtoSCB.getTransactionsFee());
            transaction.setServiceChargeBreakdown(scb);
        }

        // The list is always created, but it is attached only when the DTO has a tag array. A null
        // array leaves the model's tags unset, while an empty array yields an empty list. Each
        // code adds exactly one find result, keeping order and duplicates.
        ArrayList<TransactionTags> tagList = new ArrayList<>();
        if (databaseTransaction.getTransactionTags() != null) {
            for (String tag : databaseTransaction.getTransactionTags()) {
                tagList.add(TransactionTags.find(tag));
            }
            transaction.setTransactionTags(tagList);
        }

        // The remittance ID and reference number both come from the Interac info block, so neither
        // is set when that block is absent.
        if (databaseTransaction.getInteracInfo() != null) {
            transaction.setRemittanceId(databaseTransaction.getInteracInfo().getRemittanceId());
            transaction.setReferenceNumber(databaseTransaction.getInteracInfo().getReferenceNumber());
        }

        // Offer details are delegated to OfferDetailsDtoConverter only when present.
        if (databaseTransaction.getOfferDetails() != null) {
            transaction.setOfferDetails(OfferDetailsDtoConverter.convert(databaseTransaction.getOfferDetails()));
        }

        return transaction;
    }

    /**
     * The merchant address is always rebuilt as a new MerchantAddress from the DTO's address
     * fields. The DTO's address is read without a null check, so it must be present.
     */
    public static CleansedMerchantInfo convert(DtoCleansedMerchantInfo dtoCleansedMerchantInfo) {
        CleansedMerchantInfo cleansedMerchantInfo = new CleansedMerchantInfo();
        cleansedMerchantInfo.setId(dtoCleansedMerchantInfo.getId());
        cleansedMerchantInfo.setMerchantName(dtoCleansedMerchantInfo.getMerchantName());
        DtoMerchantAddress merchantAddress = dtoCleansedMerchantInfo.getMerchantAddress();
        MerchantAddress address = new MerchantAddress();
        address.setStreetAddressLine1(merchantAddress.getStreetAddressLine1());
        address.setStreetAddressLine2(merchantAddress.getStreetAddressLine2());
        address.setCity(merchantAddress.getCity());
        address.setProvinceCode(merchantAddress.getProvinceCode());
        address.setPostalCode(merchantAddress.getPostalCode());
        address.setCountryCode(merchantAddress.getCountryCode());
        address.setCountryName(merchantAddress.getCountryName());
        cleansedMerchantInfo.setMerchantAddress(address);
        cleansedMerchantInfo.setPhoneNumber(dtoCleansedMerchantInfo.getPhoneNumber());
        cleansedMerchantInfo.setLatitude(dtoCleansedMerchantInfo.getLatitude());
        cleansedMerchantInfo.setLongitude(dtoCleansedMerchantInfo.getLongitude());
        cleansedMerchantInfo.setMerchantIndustryCode(dtoCleansedMerchantInfo.getMerchantIndustryCode());
        cleansedMerchantInfo.setMerchantIndustryDescription(dtoCleansedMerchantInfo.getMerchantIndustryDescription());
        return cleansedMerchantInfo;
    }
}
