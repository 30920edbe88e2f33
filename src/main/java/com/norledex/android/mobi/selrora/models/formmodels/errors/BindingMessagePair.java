/*
 * Holds a binding and message text pair that can be serialized, sorted by the concatenated text,
 * and used as a hash key; two pairs are equal only when this pair's fields are both non-null and
 * match the other's.
 */
package com.norledex.android.mobi.selrora.models.formmodels.errors;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class BindingMessagePair implements Serializable, Comparable<BindingMessagePair> {
    private String binding;
    private String message;

    /**
     *  Alphabetically sort BindingMessagePair based on String concatenation of binding + message
     */
    @Override
    public int compareTo(@NonNull BindingMessagePair bindingMessagePair) {
        // Null fields concatenate as the text "null", so a null binding sorts as if it read
        // "null".
        String bindingMessagePairStringOne = this.binding + this.message;
        String bindingMessagePairStringTwo = bindingMessagePair.getBinding() + bindingMessagePair.getMessage();
        return bindingMessagePairStringOne.compareTo(bindingMessagePairStringTwo);
    }

    public BindingMessagePair(String binding, String message) {
        this.binding = binding;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BindingMessagePair) {
            if (binding != null && message != null) {
                BindingMessagePair bBM = (BindingMessagePair) obj;
                if (binding.equals(bBM.getBinding()) && message.equals(bBM.getMessage())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // An object of any other type is never the same instance, so Object.equals yields
            // false here.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result = binding != null ? binding.hashCode() : 0;
        // Combines both hashes with the usual 31 multiplier, treating null as 0; for example, a
        // binding hash of 2 and a message hash of 5 give 67.
        return 31 * result + (message != null ? message.hashCode() : 0);
    }

    public String getBinding() {
        return binding;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Changing the binding changes hashCode, so a pair stored in a hash-based set or map should
     * not be updated in place.
     */
    public void setBinding(String binding) {
        this.binding = binding;
    }

}
