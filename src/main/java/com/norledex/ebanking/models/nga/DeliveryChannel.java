/*
 * Describes one delivery channel of a given type, with its raw value, a masked form of that value
 * and whether it is the preferred channel.
 */
package com.norledex.ebanking.models.nga;

import com.norledex.ebanking.types.DeliveryChannelType;

import java.io.Serializable;

public class DeliveryChannel implements Serializable {
    
    private String channelValue;
    private String maskedValue;
    private DeliveryChannelType type;
    private boolean isPreferred;
    
    public DeliveryChannel() { }
    
    /**
     * Two channels are equal when their classes and types match and their channelValue strings are
     * equal. maskedValue and the preferred flag are ignored. channelValue must be non-null on this
     * instance, because equals is called on it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        DeliveryChannel that = (DeliveryChannel) o;
        
        if (type != that.type) {
            return false;
        }
        return channelValue.equals(that.channelValue);
    }
    
    public String getChannelValue() {
        return channelValue;
    }
    
    public String getMaskedValue() {
        return maskedValue;
    }
    
    public DeliveryChannelType getType() {
        return this.type;
    }
    
    public boolean isPreferred() {
        return isPreferred;
    }
    
    public void setChannelValue(String channelValue) {
        this.channelValue = channelValue;
    }
    
    public void setMaskedValue(String maskedValue) {
        this.maskedValue = maskedValue;
    }
    
    public void setPreferred(boolean preferred) {
        isPreferred = preferred;
    }
    
    public void setType(DeliveryChannelType type) {
        this.type = type;
    }
}
