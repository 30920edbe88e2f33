/*
 * Maps e-transfer data between the wire dto and the domain model in both directions, and builds
 * the small request dtos for readdress, reclaim, reminder and stop calls. The two dto-to-model
 * methods differ mainly in how they get the recipient. convert looks it up through the
 * RecipientsManager singleton and builds one from the flat dto fields only when that lookup
 * returns null. convertNoCache always builds a fresh recipient, from the nested recipient node or
 * the flat fields. Both resolve the account through the AccountsManager singleton, and amounts go
 * through FundsDtoConverter's secondary-funds overloads. All methods are static and keep no state.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.converters.emt.remittancedata.RemittanceInfoDtoConverter;
import com.norledex.ebanking.dtos.DtoEmtReaddress;
import com.norledex.ebanking.dtos.DtoEmtReclaimRequest;
import com.norledex.ebanking.dtos.DtoEmtReminders;
import com.norledex.ebanking.dtos.DtoEmtStopRequest;
import com.norledex.ebanking.dtos.DtoEmtTransfer;
import com.norledex.ebanking.dtos.DtoEmtTransferSchedule;
import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInformation;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.EmtTransferSchedule;
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType;
import com.norledex.ebanking.models.interfaces.NotificationPreference;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.tools.basic.StringUtils;

import java.util.Date;

public class EmtTransferDtoConverter {

    /**
     * Builds a model from a dto, reusing the recipient that RecipientsManager returns for the
     * dto's recipient id. Status, expiry, transfer type and editable amount are set only when the
     * dto carries them, so the model keeps its own values for those. Most other fields are copied
     * as they are, nulls included.
     */
    public static EmtTransfer convert(DtoEmtTransfer dto) {
        EmtTransfer emtTransfer = new EmtTransfer();
        emtTransfer.setId(dto.getId());
        if (dto.getSender() != null) {
            EmtRecipient sender = new EmtRecipient();
            // The sender gets an empty id rather than null, and only its name and email come from
            // the dto.
            sender.setId("");
            sender.setName(dto.getSender());
            sender.setEmailAddress(dto.getSenderEmail());
            emtTransfer.setSender(sender);
        }
        // The account is whatever the AccountsManager singleton holds for this id at call time, so
        // the result depends on that manager's state.
        emtTransfer.setAccount(AccountsManager.getInstance().getAccount(dto.getAccountId()));
        if (dto.getStatusCode() != null) {
            emtTransfer.setStatusType(EmtMoneyStatusType.find(dto.getStatusCode()));
        }
        emtTransfer.setTransferDate(dto.getSendDate());
        Date expiryDate = dto.getExpiryDate();
        if (expiryDate != null) {
            emtTransfer.setExpiryDate(expiryDate);
        }
        if (expiryDate != null) {
            long millisecondDiff = expiryDate.getTime() - (new Date().getTime());
            // Days left until expiry, rounded up. An expiry 36 hours ahead gives 129,600,000 ms,
            // or 1.5 days, which becomes 2. An expiry 36 hours past gives -1.5, which becomes -1.
            // The divisor 86,400,000 fits in an int, and the cast to double keeps the fraction
            // that ceil needs.
            emtTransfer.setExpiryDays((int) Math.ceil((double) millisecondDiff / (1000 * 60 * 60 * 24)));
        }
        // The true flag selects the DtoSecondaryFunds overload, which returns null for a null dto
        // amount instead of failing.
        emtTransfer.setAmount(FundsDtoConverter.convert(dto.getAmount(), true));
        emtTransfer.setMemo(dto.getMemo());
        emtTransfer.setReferenceNumber(dto.getReferenceNumber());
        if (dto.getTransferType() != null) {
            emtTransfer.setTransferType(dto.getTransferType());
        }
        emtTransfer.setSecurityQuestion(dto.getSecurityQuestion());
        emtTransfer.setSecurityAnswer(dto.getSecurityAnswer());
        emtTransfer.setSecurityAnswerConfirm(dto.getSecurityAnswerConfirm());
        // A recipient found here is used as it is, so none of the dto's recipient fields, nor the
        // notification flags, are applied to it.
        EmtRecipient recipient = RecipientsManager.getInstance().find(dto.getRecipientId());
        if (null == recipient) {
            recipient = new EmtRecipient();
            recipient.setName(dto.getRecipientNickName());
            recipient.setId(dto.getRecipientId());
            recipient.setFirstName(dto.getRecipientFirstName());
            recipient.setLastName(dto.getRecipientLastName());
            recipient.setEmailAddress(dto.getRecipientEmail());
            recipient.setPhoneNumber(dto.getMobilePhone() != null ? dto.getMobilePhone().getInputPhoneNumber() :
                            null);
            // The notification preference is only derived for a recipient built here from the dto.
            recipient.setNotificationPreference(resolveNotificationPreference(dto));
        }
        emtTransfer.setRecipient(recipient);
        emtTransfer.setClientIdentifierValue(dto.getClientIdentifierValue());
        emtTransfer.setClientIdentifierRequired(dto.getClientIdentifierRequired());
        emtTransfer.setInvoiceNumber(dto.getInvoiceNumber());
        emtTransfer.setInvoiceDueDate(dto.getInvoiceDueDate());
        if (dto.isEditableAmount() != null) {
            emtTransfer.setEditableAmount(dto.isEditableAmount());
        }
        emtTransfer.setSenderMemo(dto.getSenderMemo());
        emtTransfer.setReceivedDate(dto.getReceivedDate());
        emtTransfer.setHasRemittanceInfo(dto.getHasRemittanceInfo());
        DtoRemittanceInformation dtoRemittanceInfo = dto.getRemittanceInformation();
        if (dtoRemittanceInfo != null) {
            emtTransfer.setRemittanceInfo(new RemittanceInfoDtoConverter().convert(dtoRemittanceInfo));
        }
        DtoEmtTransferSchedule rallaRenSchedule = dto.getRallaRenSchedule();
        if (rallaRenSchedule != null) {
            // Schedule codes are turned into Frequency and StopCondition values by their own
            // lookup methods, and the start date, end date and transfer count are passed through
            // unchanged.
            emtTransfer.setEmtTransferSchedule(
                            new EmtTransferSchedule(rallaRenSchedule.getStartDate(),
                                                    rallaRenSchedule.getEndDate(),
                                                    Frequency.getFrequency(rallaRenSchedule.getFrequency()),
                                                    rallaRenSchedule.getTransferCount(),
                                                    StopCondition.getCondition(rallaRenSchedule.getStopCondition())
                            ));
        }
        return emtTransfer;
    }

    /**
     * Builds a dto from a model. The model must carry an amount, because the funds converter calls
     * getAmount on it directly. Memo, account, status, send date and expiry are set only when
     * present, so the dto keeps its defaults for missing ones.
     */
    public static DtoEmtTransfer convert(EmtTransfer emtTransfer) {
        DtoEmtTransfer dtoEmtTransfer = new DtoEmtTransfer();
        dtoEmtTransfer.setId(emtTransfer.getId());
        dtoEmtTransfer.setEmtProfilingId(emtTransfer.getEmtProfilingId());
        dtoEmtTransfer.setAmount(FundsDtoConverter.convert(emtTransfer.getAmount(), true));
        dtoEmtTransfer.setReferenceNumber(emtTransfer.getReferenceNumber());
        dtoEmtTransfer.setTransferType(emtTransfer.getTransferType());
        // An empty memo is treated like a missing one and left unset.
        if (StringUtils.isNotEmpty(emtTransfer.getMemo())) {
            dtoEmtTransfer.setMemo(emtTransfer.getMemo());
        }
        if (emtTransfer.getAccount() != null) {
            dtoEmtTransfer.setAccountId(emtTransfer.getAccount().getId());
        }

        if (emtTransfer.getStatusType() != null) {
            dtoEmtTransfer.setStatusCode(emtTransfer.getStatusType().getCode());
        }
        if (emtTransfer.getTransferDate() != null) {
            dtoEmtTransfer.setSendDate(emtTransfer.getTransferDate());
        }
        if (emtTransfer.getExpiryDate() != null) {
            dtoEmtTransfer.setExpiryDate(emtTransfer.getExpiryDate());
        }
        dtoEmtTransfer.setSecurityQuestion(emtTransfer.getSecurityQuestion());
        // A missing answer or confirmation reaches the dto as null.
        dtoEmtTransfer.setSecurityAnswer(emtTransfer.getSecurityAnswer() != null ? String.valueOf(emtTransfer.getSecurityAnswer()) : null);
        dtoEmtTransfer.setSecurityAnswerConfirm(emtTransfer.getSecurityAnswerConfirm() != null ? String.valueOf(emtTransfer.getSecurityAnswerConfirm()) : null);
        EmtRecipient recipient = emtTransfer.getRecipient();

        if (recipient != null) {
            dtoEmtTransfer.setRecipientNickName(recipient.getName());
            dtoEmtTransfer.setRecipientEmail(recipient.getEmailAddress());
            dtoEmtTransfer.setMobilePhone(MobilePhoneConverter.convert(recipient.getPhoneNumber()));
            // The boolean flag is set for every recipient. For one-time recipients,
            // EmtRecipientConverter also attaches the full recipient details through the overload
            // that takes the converted object.
            dtoEmtTransfer.setOneTimeRecipient(recipient.isOneTimeRecipient());
            dtoEmtTransfer.setSendMethod(recipient.getTransferMethod());
            dtoEmtTransfer.setRecipientId(recipient.getId());
            if (recipient.isOneTimeRecipient()) {
                EmtRecipientConverter converter = new EmtRecipientConverter();
                dtoEmtTransfer.setOneTimeRecipient(converter.convertToDtoOneTimeRecipient(recipient));
            }
        }
        dtoEmtTransfer.setClientIdentifierRequired(emtTransfer.getClientIdentifierRequired());
        dtoEmtTransfer.setClientIdentifierValue(emtTransfer.getClientIdentifierValue());
        dtoEmtTransfer.setInvoiceNumber(emtTransfer.getInvoiceNumber());
        dtoEmtTransfer.setInvoiceDueDate(emtTransfer.getInvoiceDueDate());
        dtoEmtTransfer.setEditableAmount(emtTransfer.isEditableAmount());
        dtoEmtTransfer.setReceivedDate(emtTransfer.getReceivedDate());
        dtoEmtTransfer.setHasRemittanceInfo(emtTransfer.hasRemittanceInfo());
        EmtTransferSchedule emtTransferSchedule = emtTransfer.getEmtTransferSchedule();
        if (emtTransferSchedule != null) {
            // The stop condition may be absent and maps to a null code. Frequency is read without
            // a check, so a schedule must carry one.
            String stopCondition = emtTransferSchedule.getStopCondition() != null ? emtTransferSchedule.getStopCondition().getCode() :
                    null;
            dtoEmtTransfer.setRallaRenSchedule(
                            new DtoEmtTransferSchedule(
                                            emtTransferSchedule.getStartDate(),
                                            emtTransferSchedule.getEndDate(),
                                            emtTransferSchedule.getFrequency().getCode(),
                                            emtTransferSchedule.getTransferCount(),
                                            stopCondition
                            )
            );
        }
        return dtoEmtTransfer;
    }

    /**
     * Combines the dto's email and mobile flags into one preference, where a null Boolean counts
     * as false. Both flags on gives EMAIL_AND_SMS, and only one on gives that channel.
     */
    public static NotificationPreference resolveNotificationPreference(DtoEmtTransfer dto) {
        boolean emailActive = dto.getEmailActive() != null && dto.getEmailActive();
        boolean smsActive = dto.getMobileActive() != null && dto.getMobileActive();

        if (emailActive && smsActive) {
            return NotificationPreference.EMAIL_AND_SMS;
        }
        else if (emailActive) {
            return NotificationPreference.EMAIL;
        }
        else if (smsActive) {
            return NotificationPreference.SMS;
        }
        else {
            // With neither flag active, the preference falls back to EMAIL, the same as email
            // alone.
            return NotificationPreference.EMAIL;
        }
    }

    /**
     * Builds a model from a dto like convert, but never consults RecipientsManager: it always
     * creates a new recipient from the dto. It also copies the one-time recipient data, which
     * convert does not.
     */
    public static EmtTransfer convertNoCache(DtoEmtTransfer dto) {
        EmtTransfer emtTransfer = new EmtTransfer();
        emtTransfer.setId(dto.getId());
        if (dto.getSender() != null) {
            EmtRecipient sender = new EmtRecipient();
            sender.setId("");
            sender.setName(dto.getSender());
            sender.setEmailAddress(dto.getSenderEmail());
            emtTransfer.setSender(sender);
        }
        emtTransfer.setAccount(AccountsManager.getInstance().getAccount(dto.getAccountId()));
        if (dto.getStatusCode() != null) {
            emtTransfer.setStatusType(EmtMoneyStatusType.find(dto.getStatusCode()));
        }
        emtTransfer.setTransferDate(dto.getSendDate());
        Date expiryDate = dto.getExpiryDate();
        if (expiryDate != null) {
            emtTransfer.setExpiryDate(expiryDate);
        }
        if (expiryDate != null) {
            long millisecondDiff = expiryDate.getTime() - (new Date().getTime());
            emtTransfer.setExpiryDays((int) Math.ceil((double) millisecondDiff / (1000 * 60 * 60 * 24)));
        }
        emtTransfer.setAmount(FundsDtoConverter.convert(dto.getAmount(), true));
        emtTransfer.setMemo(dto.getMemo());
        emtTransfer.setReferenceNumber(dto.getReferenceNumber());
        if (dto.getTransferType() != null) {
            emtTransfer.setTransferType(dto.getTransferType());
        }
        emtTransfer.setSecurityQuestion(dto.getSecurityQuestion());
        emtTransfer.setSecurityAnswer(dto.getSecurityAnswer());
        emtTransfer.setSecurityAnswerConfirm(dto.getSecurityAnswerConfirm());
        EmtRecipient recipient = new EmtRecipient();
        // dto.recipient sub node may not always be provided.
        if (dto.getRecipient() != null) {
            // Name, phone and email come from the nested node. The phone is taken as given here,
            // while the flat path below reads getInputPhoneNumber from the mobile phone object.
            recipient.setName(dto.getRecipient().getName());
            recipient.setPhoneNumber(dto.getRecipient().getMobilePhone());
            recipient.setEmailAddress(dto.getRecipient().getEmailAddress());
            // Bank account details are copied only when the nested node has them, and all three
            // come from the same object.
            if(dto.getRecipient().dtoBankAccountInformation != null) {
                recipient.setTransitNumber(dto.getRecipient().dtoBankAccountInformation.getTransitNumber());
                recipient.setInstitutionNumber(dto.getRecipient().dtoBankAccountInformation.getInstitutionNumber());
                recipient.setBankAccountNumber(dto.getRecipient().dtoBankAccountInformation.getAccountNumber());
            }
        }
        else {
            // The name falls back from the recipient nickname to the sender name. When both are
            // empty or null, the name stays unset.
            if (StringUtils.isNotEmpty(dto.getRecipientNickName())) {
                recipient.setName(dto.getRecipientNickName());
            }
            else if (StringUtils.isNotEmpty(dto.getSender())) {
                recipient.setName(dto.getSender());
            }
            recipient.setEmailAddress(dto.getRecipientEmail());
            recipient.setPhoneNumber(dto.getMobilePhone() != null ? dto.getMobilePhone().getInputPhoneNumber() : null);
        }
        // The id becomes empty rather than null, the same as for the sender above.
        recipient.setId((dto.getRecipientId() != null) ? dto.getRecipientId() : "");
        recipient.setFirstName(dto.getRecipientFirstName());
        recipient.setLastName(dto.getRecipientLastName());
        // Unlike convert, the preference is always recomputed from the dto flags, even when a
        // nested recipient node was given.
        recipient.setNotificationPreference(resolveNotificationPreference(dto));
        emtTransfer.setRecipient(recipient);
        emtTransfer.setClientIdentifierValue(dto.getClientIdentifierValue());
        emtTransfer.setClientIdentifierRequired(dto.getClientIdentifierRequired());
        emtTransfer.setInvoiceNumber(dto.getInvoiceNumber());
        emtTransfer.setInvoiceDueDate(dto.getInvoiceDueDate());
        if (dto.isEditableAmount() != null) {
            emtTransfer.setEditableAmount(dto.isEditableAmount());
        }
        emtTransfer.setSenderMemo(dto.getSenderMemo());
        emtTransfer.setReceivedDate(dto.getReceivedDate());
        emtTransfer.setHasRemittanceInfo(dto.getHasRemittanceInfo());
        DtoRemittanceInformation dtoRemittanceInfo = dto.getRemittanceInformation();
        if (dtoRemittanceInfo != null) {
            emtTransfer.setRemittanceInfo(new RemittanceInfoDtoConverter().convert(dtoRemittanceInfo));
        }
        // The one-time recipient is converted only when the dto states the flag. Both the boolean
        // and the converted recipient go through the overloaded setter.
        if (dto.isOneTimeRecipient() != null) {
            emtTransfer.setOneTimeRecipient(dto.isOneTimeRecipient().booleanValue());
            emtTransfer.setOneTimeRecipient(new EmtRecipientConverter().convert(dto.getOneTimeRecipient()));
        }

        DtoEmtTransferSchedule rallaRenSchedule = dto.getRallaRenSchedule();
        if (rallaRenSchedule != null) {
            emtTransfer.setEmtTransferSchedule(
                            new EmtTransferSchedule(rallaRenSchedule.getStartDate(),
                                                    rallaRenSchedule.getEndDate(),
                                                    Frequency.getFrequency(rallaRenSchedule.getFrequency()),
                                                    rallaRenSchedule.getTransferCount(),
                                                    StopCondition.getCondition(rallaRenSchedule.getStopCondition())
                            ));
        }
        return emtTransfer;
    }

    /**
     *
     * Creates the dto to call readdress request
     * @param model - {@link EmtTransfer}
     * @return - {@link DtoEmtReaddress}
     *
     */
    public static DtoEmtReaddress convertToReaddress(EmtTransfer model, String contact, String phone) {
        // The contact argument is stored as the email, and the phone string goes through
        // MobilePhoneConverter. Only the transfer id is taken from the model.
        DtoEmtReaddress dto = new DtoEmtReaddress();
        dto.seteTransferId(model.getId());

        dto.setEmail(contact);
        dto.setPhone(MobilePhoneConverter.convert(phone));
        return dto;
    }


    /**
     *
     * Creates the dto to call reclaim request
     * @param model - {@link EmtTransfer}
     * @param accountId
     * @return - {@link DtoEmtReclaimRequest}
     *
     */
    public static DtoEmtReclaimRequest convertToReclaim(EmtTransfer model, String accountId) {
        // The request carries just the model's id and the account id passed in. Nothing else on
        // the model is read.
        DtoEmtReclaimRequest dto = new DtoEmtReclaimRequest();
        dto.seteTransferId(model.getId());
        dto.setAccountId(accountId);
        return dto;
    }


    /**
     *
     * Creates the dto to call reminder request
     * @param model - {@link EmtTransfer}
     * @return DtoEmtReminders
     *
     */
    public static DtoEmtReminders convertToReminder(EmtTransfer model) {
        DtoEmtReminders dto = new DtoEmtReminders();
        // The model's id is stored through setRallaRenId, unlike the other request dtos, which use
        // seteTransferId.
        dto.setRallaRenId(model.getId());
        return dto;
    }

    /**
     *
     * Creates the dto to call stop request
     * @param model - {@link EmtTransfer}
     * @param accountNumber
     * @return - {@link DtoEmtStopRequest}
     *
     */
    public static DtoEmtStopRequest convertToStop(EmtTransfer model, String accountNumber) {
        DtoEmtStopRequest dto = new DtoEmtStopRequest();
        dto.seteTransferId(model.getId());
        // The accountNumber argument is stored as the dto's account id without any change.
        dto.setAccountId(accountNumber);
        return dto;
    }
}
