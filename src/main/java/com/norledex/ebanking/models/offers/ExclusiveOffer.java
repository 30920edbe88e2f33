/*
 * Holds a single count, readable through the public field or through its getter and setter.
 */
package com.norledex.ebanking.models.offers;

public class ExclusiveOffer {

    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
