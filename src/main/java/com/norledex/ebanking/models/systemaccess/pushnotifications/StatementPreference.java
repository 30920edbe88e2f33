/*
 * Describes how statements for one account are delivered: the account, its product group, an id,
 * document type, frequency, ownership text and the paper or paperless choice. Every field is
 * public and also has a getter and setter, and nothing is checked or defaulted, so a new instance
 * has every field null until set.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.norledex.ebanking.models.Account;

public class StatementPreference{
    /**
     * Typed by the same product type enum that alert mappings list in productTypes.
     */
    public AlertSubscriptionProductType group;
    public Account account;
    public String id;
    public String documentType;
    public String frequency;
    public String accountOwnership;
    /**
     * PAPER or PAPERLESS, or null while unset.
     */
    public StatementDeliveryPreference statementDeliveryPreference;

    public StatementPreference() {
    }

    public Account getAccount() {
        return account;
    }

    public String getAccountOwnership() {
        return accountOwnership;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFrequency() {
        return frequency;
    }

    public AlertSubscriptionProductType getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public StatementDeliveryPreference getStatementDeliveryPreference() {
        return statementDeliveryPreference;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountOwnership(String accountOwnership) {
        this.accountOwnership = accountOwnership;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGroup(AlertSubscriptionProductType group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatementDeliveryPreference(StatementDeliveryPreference statementDeliveryPreference) {
        this.statementDeliveryPreference = statementDeliveryPreference;
    }
}
