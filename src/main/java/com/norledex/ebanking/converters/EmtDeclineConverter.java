/*
 * Maps between the decline-transfer DTOs and the EmtTransfer model in both directions, like the
 * accept converter but without memo or remittance info. The forward convert resolves the account
 * id through the AccountsManager singleton and wraps the sender's nickname and email in an
 * EmtRecipient. The backward convert sends the id, amount, security question, answer and account
 * id, plus the model's declined flag and reason.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoEmtDecline;
import com.norledex.ebanking.dtos.DtoEmtDeclineRequest;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;

public class EmtDeclineConverter {

    // Converter
    public static EmtTransfer convert(DtoEmtDecline dtoRallaRen) {
        EmtTransfer emtTransfer = new EmtTransfer();

        emtTransfer.setId(dtoRallaRen.getId());

        emtTransfer.setAmount(FundsDtoConverter.convert(dtoRallaRen.getAmount()));

        // The account is looked up by id, so the model holds whatever AccountsManager returns for
        // that id.
        emtTransfer.setAccount(AccountsManager.getInstance().getAccount(dtoRallaRen.getAccountId()));

        emtTransfer.setSecurityQuestion(dtoRallaRen.getSecurityQuestion());

        emtTransfer.setSecurityAnswer(dtoRallaRen.getSecurityAnswer());

        emtTransfer.setIsDeclined(dtoRallaRen.isDeclineRallaRen());


        emtTransfer.setReason(dtoRallaRen.getReason());

        emtTransfer.setReferenceNumber(dtoRallaRen.getReferneceNumber());

        EmtRecipient sender = new EmtRecipient();
        sender.setName(dtoRallaRen.getSenderNickName());
        sender.setEmailAddress(dtoRallaRen.getSenderEmail());

        emtTransfer.setSender(sender);

        return emtTransfer;
    }

    // Backward Converter
    public static DtoEmtDeclineRequest convert(EmtTransfer modelEmtTransfer) {
        DtoEmtDeclineRequest dtoRallaRen = new DtoEmtDeclineRequest();

        dtoRallaRen.setId(modelEmtTransfer.getId());

        // Amount and account id are copied only when present on the model, so a missing one leaves
        // that request field unset.
        if (modelEmtTransfer.getAmount() != null) {
            dtoRallaRen.setAmount(FundsDtoConverter.convert(modelEmtTransfer.getAmount(), true));
        }

        dtoRallaRen.setSecurityQuestion(modelEmtTransfer.getSecurityQuestion());

        // A null answer stays null rather than becoming the text "null".
        dtoRallaRen.setSecurityAnswer(modelEmtTransfer.getSecurityAnswer() == null ? null : String.valueOf(modelEmtTransfer.getSecurityAnswer()));
        if (modelEmtTransfer.getAccount() != null) {
            dtoRallaRen.setAccountId(modelEmtTransfer.getAccount().getId());
        }

        // The request carries whatever declined flag and reason the model holds at the time of
        // conversion.
        dtoRallaRen.setDeclineRallaRen(modelEmtTransfer.isDeclined());

        dtoRallaRen.setReason(modelEmtTransfer.getReason());

        return dtoRallaRen;
    }

}
