package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PointsRedemptionDtoConverter;
import com.norledex.ebanking.dtos.DtoPointsRedemption;
import com.norledex.ebanking.models.PointsRedemption;

/**
 * This request is responsible for redeeming points
 */
public class RedeemWithPointsRequest extends EBankingRequest<PointsRedemption> {

    public final PointsRedemption pointsRedemption;

    /**
     * Deserialize service response to return the desired class
     *
     * @param response the http response
     * @return the PointsRedemption
     */
    @Override
    public PointsRedemption parseResponse(String response) {
        // The response parses into the same DTO type that is sent, so one converter handles both
        // directions.
        DtoPointsRedemption dtoPointsRedemption = gson.fromJson(response, DtoPointsRedemption.class);
        return new PointsRedemptionDtoConverter().convert(dtoPointsRedemption);
    }

    /**
     * Constructs an instance
     * @param name the request name
     *
     * @param pointsRedemption the points redemption to send
     */
    public RedeemWithPointsRequest(RequestName name, PointsRedemption pointsRedemption) {
        super(name);
        this.pointsRedemption = pointsRedemption;
    }

    /**
     * This method generates the http request body
     *
     * @return the points redemption as JSON
     */
    @Override
    public String generateBody() {
        // The body is built from the pointsRedemption given to the constructor, using a new
        // converter on each call.
        DtoPointsRedemption dtoPointsRedemption = new PointsRedemptionDtoConverter().convert(pointsRedemption);
        return gson.toJson(dtoPointsRedemption);
    }

    public PointsRedemption getPointsRedemption() {
        return pointsRedemption;
    }
}
