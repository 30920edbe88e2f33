/*
 * Maps delivery method names to constants by a case-insensitive string match, with NONE as the
 * fallback.
 */
package com.norledex.android.mobi.selrora.types;

public enum DeliveryMethodType {
     HOME_ADDRESS("HOME_ADDRESS"),
     /**
      * TRANSIT resolves only from "DELIVERY_TRANSIT", so getType("TRANSIT") or getType(null)
      * returns NONE.
      */
     TRANSIT("DELIVERY_TRANSIT"),
     NONE("");
     
     private final String value;

     DeliveryMethodType(String value) {
          this.value = value;
	}
     
     public static DeliveryMethodType getType(String typeName) {
          for (DeliveryMethodType b : DeliveryMethodType.values()) {
               if (b.value.equalsIgnoreCase(typeName)) {
            	   return b;
               }
          }
          return NONE;
     }
     
     public String getValue() {
		return value;
	}
}
