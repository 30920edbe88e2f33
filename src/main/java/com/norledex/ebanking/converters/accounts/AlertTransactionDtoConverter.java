/*
 * Builds an AlertTransaction model from an alert DTO whose transaction data sits under
 * getDetails(), wrapping a newly filled Transaction together with the DTO's problems. Posted and
 * transaction date strings are parsed with DateUtils using the yyyy-MM-dd pattern. The redemption
 * status code is resolved through ShopWithPointsRedemptionType.find, and nested offer details are
 * delegated to OfferDetailsDtoConverter. All detail fields are read from the same getDetails()
 * object, so the method relies on it staying unchanged during the call.
 */
package com.norledex.ebanking.converters.accounts;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.converters.OfferDetailsDtoConverter;
import com.norledex.ebanking.dtos.DtoAlertTransaction;
import com.norledex.ebanking.models.AlertTransaction;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;
import com.norledex.tools.basic.DateUtils;

public class AlertTransactionDtoConverter extends BaseDtoConverter<AlertTransaction, DtoAlertTransaction> {

    @Override
    public DtoAlertTransaction[] createDtoArray(int size) {
        return new DtoAlertTransaction[0];
    }

    @Override
    public AlertTransaction[] createModelArray(int size) {
        return new AlertTransaction[0];
    }

    @Override
    public DtoAlertTransaction convert(AlertTransaction model) {
        return null;
    }

    @Override
    public AlertTransaction convert(DtoAlertTransaction dto) {

        // Returns null, not an empty AlertTransaction, when the DTO or its details block is
        // missing. Callers must therefore null-check the result.
        if (dto != null && dto.getDetails() != null) {

            AlertTransaction alertTransaction = new AlertTransaction();
            Transaction transaction = new Transaction();
            transaction.setId(dto.getDetails().getId());
            transaction.setAccountId(dto.getDetails().getAccountId());
            transaction.setFitId(dto.getDetails().getFitId());
            // Both dates are parsed from strings in yyyy-MM-dd form. Text in another shape is
            // handled however DateUtils.convertDate handles it; this method does not check it.
            transaction.setPostedDate(DateUtils.convertDate(dto.getDetails().getPostedDate(), "yyyy-MM-dd"));
            transaction.setDate(DateUtils.convertDate(dto.getDetails().getTransactionDate(), "yyyy-MM-dd"));
            transaction.setCredit(dto.getDetails().getCredit());
            transaction.setDebit(dto.getDetails().getDebit());
            transaction.setShowChequeImage(dto.getDetails().isShowChequeImage());
            transaction.setShowRunningBalance(dto.getDetails().isShowRunningBalance());
            transaction.setRunningBalance(dto.getDetails().getRunningBalance());
            transaction.setDescription(dto.getDetails().getDescription());
            transaction.setLocation(dto.getDetails().getTransactionLocation());
            transaction.setTransactionType(dto.getDetails().getType());
            transaction.setBillableIndicator(dto.getDetails().getBillableIndicator());
            transaction.setPendingIndicator(dto.getDetails().getPendingIndicator());
            transaction.setCreditCardNumber(dto.getDetails().getCreditCardNumber());
            transaction.setHasCleansedMerchantInfo(dto.getDetails().hasCleansedMerchantInfo());
            transaction.setDescriptionLine1(dto.getDetails().getDescriptionLine1());
            transaction.setDescriptionLine2(dto.getDetails().getDescriptionLine2());
            transaction.setDescriptionLine3(dto.getDetails().getDescriptionLine3());
            transaction.setMerchantCategoryId(dto.getDetails().getMerchantCategoryId());
            // The raw status code is looked up through the enum's find method rather than copied,
            // so the model holds a ShopWithPointsRedemptionType.
            transaction.setPointsRedemptionStatusType(ShopWithPointsRedemptionType.find(dto.getDetails().getSwpRedemptionStatus()));
            transaction.setRedemptionAmount(dto.getDetails().getRedemptionAmount());
            transaction.setRedemptionPoints(dto.getDetails().getRedemptionPoints());
            // The unparsed transaction-date string is also stored as the transaction time,
            // alongside the parsed date set above. This keeps the original text available to the
            // model.
            transaction.setTransactionTime(dto.getDetails().getTransactionDate());

            // Offer details are converted only when present, so a missing offer leaves the field
            // at its default instead of passing null to the offer converter.
            if (dto.getDetails().getOfferDetails() != null){
                transaction.setOfferDetails(OfferDetailsDtoConverter.convert(dto.getDetails().getOfferDetails()));
            }

            alertTransaction.setDetail(transaction);
            // Problems come from the DTO envelope, not from its details block.
            alertTransaction.setProblems(dto.getProblems());
            return alertTransaction;
        }

        return null;
    }
}
