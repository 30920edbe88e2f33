/*
 * Turns the response of one account's detail call into an AccountDetail by picking, from the
 * account's type, the DTO class that gson parses the JSON into and passing the result through
 * AccountDetailDtoConverter. The constructor stores the account and reads its type once.
 * populateSegments supplies the account id, and parseResponse relies on the stored type.
 */
package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.AccountDetailDtoConverter;
import com.norledex.ebanking.dtos.DtoAccountDetailCredit;
import com.norledex.ebanking.dtos.DtoAccountDetailDeposit;
import com.norledex.ebanking.dtos.DtoAccountDetailLoan;
import com.norledex.ebanking.dtos.DtoAccountDetailMortgage;
import com.norledex.ebanking.dtos.DtoAccountDetailMutualFund;
import com.norledex.ebanking.dtos.DtoAccountDetailPLC;
import com.norledex.ebanking.dtos.DtoAccountDetailTFSA;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.types.AccountType;

import java.util.Map;

/**
 * Fetches the details of an account, parsed according to the account type.
 */
public class FetchAccountDetailRequest extends EBankingRequest<AccountDetail> {
    public final Account account;
    /**
     * Read once in the constructor, so parsing uses the type the account had when the request was
     * built.
     */
    public final AccountType accountType;

    @Override
    public AccountDetail parseResponse(String response) {
        // A null type returns null here, because switching on a null enum would throw a
        // NullPointerException.
        if (accountType == null) {
            return null;
        }
        switch (accountType) {
            // OTHER, CHEQUING, SAVINGS and GIC all fall through to the deposit DTO.
            case OTHER:
            case CHEQUING:
            case SAVINGS:
            case GIC:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailDeposit.class));
            case MORTGAGE:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailMortgage.class));
            case TAX_FREE_SAVINGS:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailTFSA.class));
            case LOAN:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailLoan.class));
            case MUTUAL_FUND:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailMutualFund.class));
            case CREDIT_CARD:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailCredit.class));
            // PLC and SECURED_BORROWING share the PLC DTO.
            case PLC:
            case SECURED_BORROWING:
                return AccountDetailDtoConverter.convert(gson.fromJson(response, DtoAccountDetailPLC.class));
            // Any type not listed above yields null instead of failing.
            default:
                return null;
        }
    }

    /**
     * Instantiates a new Fetch account detail request.
     *
     * @param name    the request name
     * @param account the account
     */
    public FetchAccountDetailRequest(RequestName name, Account account) {
        super(name);
        // A null account throws here, before any field is set.
        this.accountType = account.getType();
        this.account = account;
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // Put after the base segments, so it replaces any "id" entry the superclass may have
        // added.
        segments.put("id", account.getId());
    }
}
