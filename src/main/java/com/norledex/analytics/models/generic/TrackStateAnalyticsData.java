/*
 * Holds page-state analytics that Gson maps to JSON keys such as page, errors, chat and
 * transaction, and each slot is null until set. Most slots use plain getters and setters. The
 * transaction slot can also be filled from a Transfer, which creates the TransactionAnalyticsData
 * on first use and then writes five of its fields in place. targetOffer is a public list with no
 * accessors.
 */
package com.norledex.analytics.models.generic;

import com.norledex.ebanking.models.Transfer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrackStateAnalyticsData implements Serializable {
    @SerializedName("page")
    private PageAnalyticsData page;

    @SerializedName("errors")
    private ErrorAnalyticsData error;

    @SerializedName("events")
    private EventsAnalyticsData events;

    @SerializedName("chat")
    private ChatAnalyticsData omniChat;

    @SerializedName("form")
    private FormAnalyticsData form;

    @SerializedName("infoMessage")
    private InfoMessageAnalyticsData infoMessage;

    @SerializedName("search")
    private SearchAnalyticsData search;

    @SerializedName("transaction")
    private TransactionAnalyticsData transaction;

    @SerializedName("conversion")
    private ConversionAnalyticsData conversion;

    @SerializedName("targetOffer")
    public List<TargetOfferAnalyticsData> targetOffer;

    /**
     * Replaces the whole transaction object. A later setTransaction(Transfer) call writes into the
     * object passed here, so the caller's reference sees those changes.
     */
    public void setTransaction(TransactionAnalyticsData transaction) {
        this.transaction = transaction;
    }

    /**
     * Reuses an existing transaction, so fields this overload does not touch, such as serviceFee,
     * units and external, keep their earlier values.
     */
    public void setTransaction(Transfer transfer) {
        if (transaction == null) {
            transaction = new TransactionAnalyticsData();
        }
        // These chains dereference without null checks, so a null transfer, account, receiver,
        // amount or frequency type throws NullPointerException, and a throw on a later line leaves
        // the earlier fields already written.
        transaction.setId(transfer.getId());
        // Names are lower-cased with the default locale, so a display name of Main Account is
        // stored as main account, and the frequency code is lower-cased the same way.
        transaction.setFrom((transfer.getFromAccount().getDisplayName().toLowerCase()));
        transaction.setTo((transfer.getToReceiver().getDisplayName().toLowerCase()));
        // doubleValue() converts the amount to a double, which may round values a double cannot
        // hold exactly.
        transaction.setAmount(transfer.getAmount().doubleValue());
        transaction.setFrequency((transfer.getFrequencyType().getCode().toLowerCase()));
    }

    public ConversionAnalyticsData getConversion() {
        return conversion;
    }

    public ErrorAnalyticsData getError() {
        return error;
    }

    public EventsAnalyticsData getEvents() {
        return events;
    }

    public FormAnalyticsData getForm() {
        return form;
    }

    public InfoMessageAnalyticsData getInfoMessage() {
        return infoMessage;
    }

    public ChatAnalyticsData getOmniChat() {
        return omniChat;
    }

    public PageAnalyticsData getPage() {
        return page;
    }

    public SearchAnalyticsData getSearch() {
        return search;
    }

    public TransactionAnalyticsData getTransaction() {
        return transaction;
    }

    public void setConversion(ConversionAnalyticsData conversion) {
        this.conversion = conversion;
    }

    public void setError(ErrorAnalyticsData error) {
        this.error = error;
    }

    public void setEvents(EventsAnalyticsData events) {
        this.events = events;
    }

    public void setForm(FormAnalyticsData form) {
        this.form = form;
    }

    public void setInfoMessage(InfoMessageAnalyticsData infoMessage) {
        this.infoMessage = infoMessage;
    }

    public void setOmniChat(ChatAnalyticsData omniChat) {
        this.omniChat = omniChat;
    }

    public void setPage(PageAnalyticsData page) {
        this.page = page;
    }

    public void setSearch(SearchAnalyticsData search) {
        this.search = search;
    }
}
