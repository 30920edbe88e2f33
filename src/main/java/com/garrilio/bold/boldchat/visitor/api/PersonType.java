/*
 * Enumerates three person types and maps a lower-case string to one of them.
 */
package com.garrilio.bold.boldchat.visitor.api;

public enum PersonType {
   Operator,
   Visitor,
   System;

   public static PersonType getPersonType(String value) {
      PersonType[] types;
      int count = (types = values()).length;

      for(int i = 0; i < count; ++i) {
         PersonType personType = types[i];
         if (value.equals(personType.name().toLowerCase())) {
            return personType;
         }
      }

      // Any other string, such as "agent", defaults to Operator.
      return Operator;
   }
}
