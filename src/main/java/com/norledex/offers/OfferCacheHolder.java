/*
 * Holds one static raw HashMap, created empty with initial capacity zero.
 */
package com.norledex.offers;

import java.util.HashMap;

public abstract class OfferCacheHolder {
    public final static HashMap entries = new HashMap(0);
}
