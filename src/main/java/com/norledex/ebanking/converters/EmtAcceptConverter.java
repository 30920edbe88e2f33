/*
 * Maps between the accept-transfer DTOs and the EmtTransfer model in both directions. The forward
 * convert builds a model from a server DTO. It resolves the account id to an account object
 * through the AccountsManager singleton and wraps the sender's nickname and email in an
 * EmtRecipient. The backward convert builds the request DTO from a model and sends only the id,
 * amount, security question, answer and account id. Amounts pass through FundsDtoConverter in each
 * direction.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoEmtAccept;
import com.norledex.ebanking.dtos.DtoEmtAcceptRequest;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;

public class EmtAcceptConverter
{

    // Converter
    public static EmtTransfer convert(DtoEmtAccept dtoRallaRen)
    {
        EmtTransfer emtTransfer = new EmtTransfer();

        emtTransfer.setId(dtoRallaRen.getId());

        emtTransfer.setAmount(FundsDtoConverter.convert(dtoRallaRen.getAmount()));

        // The model stores whatever AccountsManager returns for this id, not the id itself.
        emtTransfer.setAccount(AccountsManager.getInstance().getAccount(dtoRallaRen.getAccountId()));

        emtTransfer.setSecurityQuestion(dtoRallaRen.getSecurityQuestion());

        emtTransfer.setSecurityAnswer(dtoRallaRen.getSecurityAnswer());

        emtTransfer.setReason(dtoRallaRen.getReason());

        emtTransfer.setIsDeclined(dtoRallaRen.isDeclineRallaRen());

        emtTransfer.setReferenceNumber(dtoRallaRen.getReferenceNumber());

        emtTransfer.setMemo(dtoRallaRen.getSenderMemo());

        EmtRecipient sender = new EmtRecipient();
        sender.setName(dtoRallaRen.getSenderNickName());
        sender.setEmailAddress(dtoRallaRen.getSenderEmail());

        emtTransfer.setSender(sender);

        emtTransfer.setHasRemittanceInfo(dtoRallaRen.hasRemittanceInfo());

        return emtTransfer;
    }

    // Backward Converter
    public static DtoEmtAcceptRequest convert(EmtTransfer modelEmtTransfer)
    {
        DtoEmtAcceptRequest dtoRallaRen = new DtoEmtAcceptRequest();

        dtoRallaRen.setId(modelEmtTransfer.getId());

        if (modelEmtTransfer.getAmount() != null)
        {
            // The amount and the account id are copied only when the model has them. Otherwise
            // those request fields are left unset.
            dtoRallaRen.setAmount(FundsDtoConverter.convert(modelEmtTransfer.getAmount(), true));
        }

        dtoRallaRen.setSecurityQuestion(modelEmtTransfer.getSecurityQuestion());

        // A null answer stays null rather than becoming the text "null".
        dtoRallaRen.setSecurityAnswer(modelEmtTransfer.getSecurityAnswer() == null ? null : String.valueOf(modelEmtTransfer.getSecurityAnswer()));
        if (modelEmtTransfer.getAccount() != null)
        {
            dtoRallaRen.setAccountId(modelEmtTransfer.getAccount().getId());
        }

        return dtoRallaRen;
    }

}
