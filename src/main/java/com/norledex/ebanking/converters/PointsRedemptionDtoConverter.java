/*
 * Implements BaseDtoConverter for points redemptions, supplying typed array factories and both
 * single-object conversions. Reading a DTO copies its fields one to one, except that the DTO's
 * points balance becomes the model's remaining points. Writing a DTO returns null for a null model
 * and adds terms acceptance, merchant category, and offer details converted by
 * OfferDetailsDtoConverter. It also stamps the redemption time with the moment of conversion.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoPointsRedemption;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.tools.basic.DateUtils;

import java.util.Calendar;

public class PointsRedemptionDtoConverter extends BaseDtoConverter<PointsRedemption, DtoPointsRedemption> {

    /**
     * These factories let the generic base class create arrays of the concrete types, which Java
     * cannot do with new T[size].
     */
    @Override
    public DtoPointsRedemption[] createDtoArray(int size) {
        return new DtoPointsRedemption[size];
    }

    @Override
    public PointsRedemption[] createModelArray(int size) {
        return new PointsRedemption[size];
    }

    @Override
    public PointsRedemption convert(final DtoPointsRedemption pointsRedemption) {
        PointsRedemption redemption = new PointsRedemption();
        redemption.setId(pointsRedemption.getId());
        redemption.setAccountId(pointsRedemption.getAccountId());
        redemption.setRedemptionPoints(pointsRedemption.getRedemptionPoints());
        redemption.setRemainingPoints(pointsRedemption.getPointsBalance());
        redemption.setRedemptionAmount(pointsRedemption.getRedemptionAmount());
        redemption.setDescriptionLine(pointsRedemption.getDescriptionLine());
        redemption.setAmount(pointsRedemption.getAmount());
        redemption.setTransactionTime(pointsRedemption.getTransactionTime());
        redemption.setRedemptionTimeStamp(pointsRedemption.getRedemptionTimeStamp());
        redemption.setReferenceNumber(pointsRedemption.getReferenceNumber());

        return redemption;
    }

    /**
     * Remaining points and reference number are read from DTOs but never sent.
     */
    @Override
    public DtoPointsRedemption convert(final PointsRedemption redemption) {
        if (redemption == null) return null;
        DtoPointsRedemption dtoRedemption = new DtoPointsRedemption();
        dtoRedemption.setId(redemption.getId());
        dtoRedemption.setAccountId(redemption.getAccountId());
        dtoRedemption.setRedemptionPoints(redemption.getRedemptionPoints());
        dtoRedemption.setRedemptionAmount(redemption.getRedemptionAmount());
        dtoRedemption.setTermsAndConditionsAccepted(redemption.isTermsAndConditionsAccepted());
        dtoRedemption.setDescriptionLine(redemption.getDescriptionLine());
        dtoRedemption.setTransactionTime(redemption.getTransactionTime());
        // The model's own redemption timestamp is ignored. The current time at conversion is
        // formatted with a pattern of date, time and zone offset.
        dtoRedemption.setRedemptionTimeStamp(DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
        dtoRedemption.setAmount(redemption.getAmount());
        dtoRedemption.setMerchantCategoryId(redemption.getMerchantCategoryId());
        dtoRedemption.setDtoOfferDetails(OfferDetailsDtoConverter.convert(redemption.getOfferDetails()));
        return dtoRedemption;
    }
}
