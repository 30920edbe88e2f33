/*
 * Carries the data of one response: client features, delivery channels, entitlements, a segment,
 * problems, a transaction code and id, and an SMS phone number. It is a serializable holder whose
 * only logic is the lazily created entitlements list.
 */
package com.norledex.ebanking.models.nga;

import com.norledex.ebanking.types.TransactionCode;
import com.norledex.framework.services.models.Problems;

import java.io.Serializable;
import java.util.ArrayList;

public class NgaResponse implements Serializable {
    
    private ArrayList<String> clientFeatures;
    private ArrayList<DeliveryChannel> deliveryChannels;
    private ArrayList<String> entitlements;
    private String segment;
    private Problems problems;
    private TransactionCode transactionCode;
    private String transactionId;
    private String smsPhoneNumber;
    
    public NgaResponse() { }
    
    /**
     * Returns null until a list has been set.
     */
    public ArrayList<String> getClientFeatures() {
        return clientFeatures;
    }
    
    public ArrayList<DeliveryChannel> getDeliveryChannels() {
        return deliveryChannels;
    }
    
    /**
     * Unlike the other list getters, this one never returns null. A missing list is replaced with
     * an empty ArrayList that is kept in the field, so items added to the returned list stay in
     * the response. A later setEntitlements call replaces them. Passing null to the setter only
     * clears the list until the next get creates a new empty one.
     */
    public ArrayList<String> getEntitlements() {
        if (entitlements == null) {
            entitlements = new ArrayList<>();
        }
        return entitlements;
    }
    
    public String getSmsPhoneNumber() {
        return smsPhoneNumber;
    }

    public Problems getProblems() {
        return problems;
    }
    
    public String getSegment() {
        return segment;
    }
    
    public TransactionCode getTransactionCode() {
        return transactionCode;
    }
    
    public String getTransactionId() {
        return transactionId;
    }
    
    public void setClientFeatures(ArrayList<String> clientFeatures) {
        this.clientFeatures = clientFeatures;
    }
    
    public void setDeliveryChannels(ArrayList<DeliveryChannel> deliveryChannels) {
        this.deliveryChannels = deliveryChannels;
    }
    
    public void setEntitlements(ArrayList<String> entitlements) {
        this.entitlements = entitlements;
    }
    
    public void setProblems(Problems problems) {
        this.problems = problems;
    }
    
    public void setSegment(String segment) {
        this.segment = segment;
    }
    
    public void setSmsPhoneNumber(String smsPhoneNumber) {
        this.smsPhoneNumber = smsPhoneNumber;
    }
    
    public void setTransactionCode(TransactionCode transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
