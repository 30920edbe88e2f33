/*
 * Models one email money transfer by extending the shared transfer base with sender, security
 * question and answers, client identifier, remittance data, decline state and an optional
 * recurring schedule. Through DateData it also supplies the date used for date headings, and
 * prefers the date the transfer was received. The copy constructor hands the base fields to the
 * parent and then copies its own fields, except emtProfilingId. Most of these are shared by
 * reference, while the schedule is passed through its copy method.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;
import com.norledex.tools.models.DateData;
import com.norledex.tools.models.ValueGetter;

import java.io.Serializable;
import java.util.Date;

public class EmtTransfer extends EmtBaseMoneyTransfer implements Serializable, DateData {

    /**
     * Left null until set; getClientIdentifierRequired treats null as false.
     */
    private Boolean clientIdentifierRequired;
    private String clientIdentifierValue;
    /**
     * Starts as TRUE in the no-argument constructor. isEditableAmount unboxes it, so it has to
     * stay non-null.
     */
    @NonNull private Boolean editableAmount;

    private EmtTransferSchedule emtTransferSchedule;
    @Deprecated
    private int confirmationMessage;

    @Bindable
    private boolean isDeclined;

    private Date receivedDate;
    @Deprecated
    private @Nullable
    String reason;

    private RemittanceInfo remittanceInfo;

    @Bindable
    private EmtRecipient sender;

    private String senderMemo;
    private String emtProfilingId;

    private String securityQuestion;

    /**
     * Kept as CharSequence; the copy constructor shares these same instances rather than
     * converting them.
     */
    private CharSequence securityAnswer;
    private CharSequence securityAnswerConfirm;

    public EmtTransfer() {
        editableAmount = Boolean.TRUE;
    }

    /**
     * emtProfilingId is not copied, so a copy begins with it null.
     */
    public EmtTransfer(EmtTransfer transfer) {
        super(transfer);
        this.sender = transfer.getSender();
        this.reason = transfer.getReason();
        this.securityQuestion = transfer.getSecurityQuestion();
        this.securityAnswer = transfer.getSecurityAnswer();
        this.securityAnswerConfirm = transfer.getSecurityAnswerConfirm();
        this.clientIdentifierValue = transfer.getClientIdentifierValue();
        this.clientIdentifierRequired = transfer.getClientIdentifierRequired();
        this.editableAmount = transfer.isEditableAmount();
        this.confirmationMessage = transfer.getConfirmationMessage();
        this.isDeclined = transfer.isDeclined();
        this.senderMemo = transfer.getSenderMemo();
        this.receivedDate = transfer.getReceivedDate();
        this.remittanceInfo = transfer.getRemittanceInfo();
        // Rather than sharing the reference, the schedule goes through copy with its own start,
        // end, frequency, count and stop condition. A null schedule leaves the copy's schedule
        // null.
        EmtTransferSchedule schedule = transfer.getEmtTransferSchedule();
        if(schedule != null) {
            this.emtTransferSchedule = schedule.copy(schedule.getStartDate(),
                    schedule.getEndDate(),
                    schedule.getFrequency(),
                    schedule.getTransferCount(),
                    schedule.getStopCondition());
        }
    }

    public boolean getClientIdentifierRequired() {
        // Null-safe read: null or FALSE gives false, and only TRUE gives true.
        return clientIdentifierRequired != null && clientIdentifierRequired;
    }

    public String getClientIdentifierValue() {
        return clientIdentifierValue;
    }

    public int getConfirmationMessage() {
        return confirmationMessage;
    }

    @Override
    public ValueGetter.DateHeading getDateInfo() {
        // Uses receivedDate when it is set; otherwise it uses the inherited transfer date. A
        // transfer that has not yet been received is therefore grouped by getTransferDate.
        Date theDate = getReceivedDate() != null? getReceivedDate() : getTransferDate();
        return new ValueGetter.DateGetterImpl(theDate);
    }

    @Nullable
    public String getEmtProfilingId() {
        return emtProfilingId;
    }

    public EmtTransferSchedule getEmtTransferSchedule() {
        return emtTransferSchedule;
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    @Nullable
    public RemittanceInfo getRemittanceInfo() {
        return remittanceInfo;
    }

    public CharSequence getSecurityAnswer() {
        return securityAnswer;
    }

    public CharSequence getSecurityAnswerConfirm() {
        return securityAnswerConfirm;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public EmtRecipient getSender() {
        return sender;
    }

    public String getSenderMemo() {
        return senderMemo;
    }

    public boolean isDeclined() {
        return isDeclined;
    }

    @NonNull
    public boolean isEditableAmount() {
        return editableAmount;
    }

    public void setClientIdentifierRequired(Boolean clientIdentifierRequired) {
        this.clientIdentifierRequired = clientIdentifierRequired;
    }

    public void setClientIdentifierValue(String clientIdentifierValue) {
        this.clientIdentifierValue = clientIdentifierValue;
    }

    public void setConfirmationMessage(int confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    /**
     * The boolean argument is autoboxed, so this setter can never put null into the field.
     */
    public void setEditableAmount(@NonNull boolean editableAmount) {
        this.editableAmount = editableAmount;
    }

    public void setEmtProfilingId(String emtProfilingId) {
        this.emtProfilingId = emtProfilingId;
    }

    public void setEmtTransferSchedule(EmtTransferSchedule emtTransferSchedule) {
        this.emtTransferSchedule = emtTransferSchedule;
    }

    /**
     * This is a plain assignment; no change notification is sent for the bindable field.
     */
    public void setIsDeclined(boolean isDeclined) {
        this.isDeclined = isDeclined;
    }

    public void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    public void setReceivedDate(Date date) {
        this.receivedDate = date;
    }

    public void setRemittanceInfo(RemittanceInfo remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public void setSecurityAnswer(CharSequence securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityAnswerConfirm(CharSequence confirmQuestion) {
        this.securityAnswerConfirm = confirmQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSender(EmtRecipient sender) {
        this.sender = sender;
    }

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }
}
