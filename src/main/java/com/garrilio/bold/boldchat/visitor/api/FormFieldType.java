/*
 * Enumerates six form field types and maps a string to one of them by name.
 */
package com.garrilio.bold.boldchat.visitor.api;

public enum FormFieldType {
   Text,
   Select,
   Radio,
   Rating,
   Phone,
   Email;

   public static FormFieldType getFormFieldType(String value) {
      FormFieldType[] types;
      int count = (types = values()).length;

      for(int i = 0; i < count; ++i) {
         FormFieldType formFieldType = types[i];
         if (value.equals(formFieldType.name().toLowerCase())) {
            return formFieldType;
         }
      }

      // Input that is not recognised, for example "checkbox" or "Email", falls back to Text rather
      // than failing.
      return Text;
   }
}
