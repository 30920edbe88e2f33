/*
 * Converts EMT money requests between DTOs and models. The instance convert from a DTO resolves
 * the account from the account manager and reuses a recipient from the recipient manager when one
 * matches the id, building a new recipient from the DTO's fields only when none is found;
 * convertNoCache skips that lookup and always builds a new one. Both DTO-to-model paths derive a
 * whole-day count until expiry from the current clock. The static helpers build slim DTOs holding
 * just the id, plus a cancel reason for cancelling.
 */
package com.norledex.ebanking.converters.emt.moneyrequest;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.converters.FundsDtoConverter;
import com.norledex.ebanking.converters.MobilePhoneConverter;
import com.norledex.ebanking.dtos.etransfers.requestmoney.DtoEmtRequestMoney;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.models.interfaces.LanguagePreference;

import java.util.Date;

public class EmtRequestMoneyDtoConverter extends BaseDtoConverter<EmtRequestMoneyTransfer, DtoEmtRequestMoney>{

    @Override
    public DtoEmtRequestMoney[] createDtoArray(int size){
        return new DtoEmtRequestMoney[size];
    }

    @Override
    public EmtRequestMoneyTransfer[] createModelArray(int size){
        return new EmtRequestMoneyTransfer[size];
    }

    @Override
    public EmtRequestMoneyTransfer convert(DtoEmtRequestMoney value){

        EmtRequestMoneyTransfer requestMoneyTxn = new EmtRequestMoneyTransfer();
        requestMoneyTxn.setId(value.getId());
        requestMoneyTxn.setAmount(FundsDtoConverter.convert(value.getAmount(), true));
        requestMoneyTxn.setAccount(AccountsManager.getInstance().getAccount(value.getAccountId()));
        // A recipient already known to the recipient manager wins: when found, the DTO's name,
        // email, language and phone are ignored and the cached object is attached as is.
        EmtRecipient recipient = RecipientsManager.getInstance().find(value.getRecipientId());

        if(recipient == null){
            recipient = new EmtRecipient();
            // A missing recipient id becomes an empty string so the built recipient never has a
            // null id.
            recipient.setId(value.getRecipientId() != null ? value.getRecipientId() : "");
            recipient.setName(value.getRecipientName());
            recipient.setEmailAddress(value.getEmailAddress());
            recipient.setLanguagePreference(LanguagePreference.Companion.get(value.getLanguagePreference()));
            recipient.setPhoneNumber(MobilePhoneConverter.convert(value.getMobilePhone()));
        }

        requestMoneyTxn.setRecipient(recipient);
        requestMoneyTxn.setRecipientMemo(value.getRecipientMemo());
        requestMoneyTxn.setStatusType(EmtMoneyStatusType.find(value.getStatus()));
        requestMoneyTxn.setMemo(value.getMemo());
        Date expirtyDate = value.getExpiryDate();
        requestMoneyTxn.setExpiryDate(expirtyDate);
        requestMoneyTxn.setReferenceNumber(value.getReferenceNumber());
        requestMoneyTxn.setInvoiceNumber(value.getInvoiceNumber());
        requestMoneyTxn.setInvoiceDueDate(value.getInvoiceDueDate());
        requestMoneyTxn.setTermAndCondition(value.isTermAndCondition());
        // A null one-time-contact flag is read as false.
        requestMoneyTxn.setOneTimeContact((value.isOneTimeContact() != null) ? value.isOneTimeContact().booleanValue() : false);
        requestMoneyTxn.setDeclineReason(value.getDeclineReason());
        requestMoneyTxn.setTransferDate(value.getTransferDate());
        if(expirtyDate != null){
            Date tempDate = new Date();
            long currentDate = tempDate.getTime();
            // Days left until expiry, measured from now: the millisecond gap is divided by
            // 86,400,000.0, the milliseconds in a day, in floating point so a partial day is kept,
            // then rounded up. For example an expiry 36 hours ahead gives 1.5, stored as 2; one 12
            // hours past gives -0.5, stored as 0. The value changes with the time of conversion.
            requestMoneyTxn.setExpiryDays((int) Math.ceil((expirtyDate.getTime() - currentDate) / (24 * 60 * 60 * 1000.0)));
        }
        requestMoneyTxn.setHasRemittanceInfo(value.hasRemittanceInfo());

        return requestMoneyTxn;
    }

    @Override
    public DtoEmtRequestMoney convert(EmtRequestMoneyTransfer value){

        DtoEmtRequestMoney dtoEmtRequestMoney = new DtoEmtRequestMoney();
        dtoEmtRequestMoney.setId(value.getId());

        if(value.getAmount() != null){
            dtoEmtRequestMoney.setAmount(FundsDtoConverter.convert(value.getAmount(), true));
        }

        Account account = value.getAccount();
        if(account != null){
            dtoEmtRequestMoney.setAccountId(account.getId());
        }

        EmtRecipient recipient = value.getRecipient();

        if(recipient != null){
            dtoEmtRequestMoney.setRecipientId(recipient.getId());
            dtoEmtRequestMoney.setRecipientName(recipient.getName());
            dtoEmtRequestMoney.setEmailAddress(recipient.getEmailAddress());
            // When a recipient is present, its language preference must also be set, since its
            // value is read without a check.
            dtoEmtRequestMoney.setLanguagePreference(recipient.getLanguagePreference().getValue());
            dtoEmtRequestMoney.setMobilePhone(MobilePhoneConverter.convert(recipient.getPhoneNumber()));
        }
        dtoEmtRequestMoney.setRecipientMemo(value.getRecipientMemo());
        if(value.getStatusType() != null){
            dtoEmtRequestMoney.setStatus(value.getStatusType().getCode());
        }

        dtoEmtRequestMoney.setMemo(value.getMemo());
        dtoEmtRequestMoney.setExpiryDate(value.getExpiryDate());
        dtoEmtRequestMoney.setReferenceNumber(value.getReferenceNumber());
        dtoEmtRequestMoney.setInvoiceNumber(value.getInvoiceNumber());
        dtoEmtRequestMoney.setInvoiceDueDate(value.getInvoiceDueDate());
        dtoEmtRequestMoney.setTermAndCondition(value.isTermAndCondition());
        dtoEmtRequestMoney.setOneTimeContact(value.isOneTimeContact());
        dtoEmtRequestMoney.setDeclineReason(value.getDeclineReason());
        dtoEmtRequestMoney.setTransferDate(value.getTransferDate());
        dtoEmtRequestMoney.setHasRemittanceInfo(value.hasRemittanceInfo());

        return dtoEmtRequestMoney;
    }

    /**
     * Builds a DTO with just the id and a cancel reason, which is taken from the model's decline
     * reason field.
     */
    public static DtoEmtRequestMoney convertToCancel(EmtRequestMoneyTransfer value){
        DtoEmtRequestMoney dtoEmtRequestMoney = new DtoEmtRequestMoney();
        dtoEmtRequestMoney.setId(value.getId());
        dtoEmtRequestMoney.setCancelReason(value.getDeclineReason());
        return dtoEmtRequestMoney;
    }

    /**
     * Builds a DTO carrying only the request id.
     */
    public static DtoEmtRequestMoney convertToNotification(EmtRequestMoneyTransfer value){
        DtoEmtRequestMoney dtoEmtRequestMoney = new DtoEmtRequestMoney();
        dtoEmtRequestMoney.setId(value.getId());
        return dtoEmtRequestMoney;
    }

    /**
     * Same mapping as convert from a DTO, except the recipient is always built from the DTO's own
     * fields and never looked up in the recipient manager, so the result reflects exactly what the
     * DTO holds.
     */
    public EmtRequestMoneyTransfer convertNoCache(DtoEmtRequestMoney value){
        EmtRequestMoneyTransfer requestMoneyTxn = new EmtRequestMoneyTransfer();
        requestMoneyTxn.setId(value.getId());
        requestMoneyTxn.setAmount(FundsDtoConverter.convert(value.getAmount(), true));
        requestMoneyTxn.setAccount(AccountsManager.getInstance().getAccount(value.getAccountId()));
        EmtRecipient recipient = new EmtRecipient();
        recipient.setId(value.getRecipientId() != null ? value.getRecipientId() : "");
        recipient.setName(value.getRecipientName());
        recipient.setEmailAddress(value.getEmailAddress());
        recipient.setLanguagePreference(LanguagePreference.Companion.get(value.getLanguagePreference()));
        recipient.setPhoneNumber(MobilePhoneConverter.convert(value.getMobilePhone()));
        requestMoneyTxn.setRecipient(recipient);
        requestMoneyTxn.setRecipientMemo(value.getRecipientMemo());
        requestMoneyTxn.setStatusType(EmtMoneyStatusType.find(value.getStatus()));
        requestMoneyTxn.setMemo(value.getMemo());
        Date expirtyDate = value.getExpiryDate();
        requestMoneyTxn.setExpiryDate(expirtyDate);
        requestMoneyTxn.setReferenceNumber(value.getReferenceNumber());
        requestMoneyTxn.setInvoiceNumber(value.getInvoiceNumber());
        requestMoneyTxn.setInvoiceDueDate(value.getInvoiceDueDate());
        // The terms flag and the one-time-contact flag are set only when present; a null leaves
        // the model's default instead of becoming false.
        if(value.isTermAndCondition() != null){
            requestMoneyTxn.setTermAndCondition(value.isTermAndCondition());
        }
        if(value.isOneTimeContact() != null){
            requestMoneyTxn.setOneTimeContact(value.isOneTimeContact());
        }
        requestMoneyTxn.setDeclineReason(value.getDeclineReason());
        requestMoneyTxn.setTransferDate(value.getTransferDate());
        if(expirtyDate != null){
            Date tempDate = new Date();
            long currentDate = tempDate.getTime();
            requestMoneyTxn.setExpiryDays((int) Math.ceil((expirtyDate.getTime() - currentDate) / (24 * 60 * 60 * 1000.0)));
        }
        requestMoneyTxn.setHasRemittanceInfo(value.hasRemittanceInfo());
        return requestMoneyTxn;
    }
}
