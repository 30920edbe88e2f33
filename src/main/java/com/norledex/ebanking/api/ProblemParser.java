/*
 * Turns the body of an authentication error response into a Response that is attached to the
 * request. The body is first tried as a problems list, and if that yields models the request gets
 * status 403. Otherwise the body is read as a challenge DTO, converted by NgaDtoConverter and
 * added with status 401. The second number is 2 on the OTVC path and 3 on the SMS path.
 */
package com.norledex.ebanking.api;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.converters.NgaDtoConverter;
import com.norledex.ebanking.dtos.DtoProblem;
import com.norledex.ebanking.dtos.DtoProblems;
import com.norledex.ebanking.dtos.nga.DtoOtvcBadResponse;
import com.norledex.ebanking.dtos.nga.DtoOtvcResponse;
import com.norledex.ebanking.dtos.nga.DtoSmsPinResponse;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.basic.StringUtils;
import com.google.gson.Gson;

import java.io.InputStream;

/**
 * ProblemParser - used to parse the problems in the response from the JSON string
 */
public class ProblemParser {

    public static void handleOtvcResponse(String responseString, EBankingRequest request) {
        Problems problems = parse(responseString);

        if (problems != null) {
            request.addResponse(new Response(403, 2, problems));
        } else {
            try {
                // If the body fails as DtoOtvcResponse or its conversion throws, the catch retries
                // it as DtoOtvcBadResponse. A failure there is not caught here, so when the call
                // comes from parseAuthenticationErrorResponse it ends in request.onException.
                DtoOtvcResponse dtoResponse = new Gson().fromJson(responseString, DtoOtvcResponse.class);
                NgaResponse response = NgaDtoConverter.convert(dtoResponse);
                request.addResponse(new Response(401, 2, response));
            } catch (Exception e) {
                DtoOtvcBadResponse dto = new Gson().fromJson(responseString, DtoOtvcBadResponse.class);
                NgaResponse response = NgaDtoConverter.convert(dto);
                request.addResponse(new Response(401, 2, response));
            }
        }
    }

    /**
     * Copies the seven DtoProblem fields one to one into a new ErrorModel; a null dto throws
     * NullPointerException at the first getter.
     */
    public static ErrorModel convert(DtoProblem dto) {
        ErrorModel model = new ErrorModel();
        model.setCode(dto.getCode());
        model.setValue(dto.getValue());
        model.setDetails(dto.getDetails());
        model.setField(dto.getField());
        model.setIndex(dto.getIndex());
        model.setSubCode(dto.getSubCode());
        model.setType(dto.getType());
        return model;
    }

    public static Problems parse(String responseString) {
        try {
            // Gson returns null for a null or empty body, so getModels throws and the catch
            // returns null. Malformed JSON and a body with no models give the same null, so
            // callers can't tell these cases apart.
            DtoProblems dtoProblems = new Gson().fromJson(responseString, DtoProblems.class);
            if( dtoProblems.getModels() == null ){
                return null;
            }
            Problems problems = new Problems();
            problems.setModels(dtoProblems.getModels());
            return problems;
        } catch (Exception e) {
            return null;
        }
    }

    public void parseAuthenticationErrorResponse(EBankingRequest request, InputStream response) {
        try {
            String responseString = StringUtils.getStringFromInputStream(response);
            request.setResponseString(responseString);
            // Only the OTVC and SMS statuses add a response; any other status leaves the request
            // with only its response string set. A null status throws in the switch and ends in
            // onException.
            switch (request.getAuthenticateStatus()) {
                case OTVC:
                    handleOtvcResponse(responseString, request);
                    break;
                case SMS:
                    Problems problems = parse(responseString);
                    if (problems != null) {
                        request.addResponse(new Response(403, 3, problems));
                    } else {
                        DtoSmsPinResponse dtoResponse = new Gson().fromJson(responseString, DtoSmsPinResponse.class);
                        NgaResponse response1 = NgaDtoConverter.convert(dtoResponse);
                        request.addResponse(new Response(401, 3, response1));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            request.onException(e);
        }
    }
}
