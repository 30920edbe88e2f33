package com.norledex.framework.services.modules.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.HashSet;

/**
 * Generates information from a contacts record
 */
public class ContactInfoGenerator {

    /**
     * The cursor must already be positioned on a row and contain the column; getColumnIndex
     * returns -1 when it does not, which makes getString fail.
     */
    public String getContactId(Cursor cursor){
        return cursor.getString(cursor.getColumnIndex(ContactsContract.Data._ID));
    }

    /**
     * Gets the name of the contact from a Cursor representing data from a record in the Contacts application
     * @param cursor The cursor
     * @return A String representing the name of the contact whose name data is held in the cursor.
     */
    public String getDisplayName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
    }


    /**
     * Looks up a list of emails for a given contact
     * @param cResolver The contact resolver associated
     * @param contactId The ID of the contact we wish to convert the emails for
     * @return A list of emails for a contact.
     */
    public HashSet<String> getEmails(ContentResolver cResolver, String contactId) {
        // Only non-blank addresses are kept; a HashSet drops exact duplicates but not ones
        // differing in case or spacing.
        HashSet<String> contactEmailSet = new HashSet<>();

        Cursor emailCursor = null;
        try{
            emailCursor = cResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[] { ContactsContract.CommonDataKinds.Email.DATA },
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[] { contactId }, null);

            if(emailCursor != null){
                while(emailCursor.moveToNext()){
                    String email = emailCursor.getString(0);
                    if (email != null && email.trim().length()>0){
                        contactEmailSet.add(email);
                    }
                }
            }
        }finally{
            // Closes the cursor even when reading throws, so the provider's resources are
            // released.
            if(emailCursor!=null)emailCursor.close();
        }
        return contactEmailSet;
    }

    /**
     * Returns the Email address from a Cursor representing data from a record in the Contacts applcation
     * @param cursor The cursor containing the data
     * @return A String containing the email address. If the data is not email, null will be returned.
     */
    public String getEmail(Cursor cursor) {
        String noContactData = null;
        // Contactables rows mix data kinds; the DATA column holds an email only when the MIME type
        // is the email item type, otherwise null is returned.
        String type = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.MIMETYPE));
        if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type)) {
            noContactData = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA));
        }
       return noContactData;
    }

    /**
     * Looks up a list of phone numbers for a given contact
     * @param cResolver The content resolver responsible for looking-up the data
     * @param contactId The id that will be associated with the phone number.
     * @return A list of phone numbers.
     */
    public HashSet<String> getPhoneNumbers(ContentResolver cResolver, String contactId) {
        Cursor cursorPhone = null;
        HashSet<String> contactPhoneSet = new HashSet<>();

        try {
            // Unlike getEmails, there is no null check on the cursor, so a null query result
            // throws NullPointerException inside the try; finally still runs.
            cursorPhone = cResolver.query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { contactId }, null);

            while(cursorPhone.moveToNext()) {

                String phone = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (phone!=null && phone.trim().length() > 0){
                    contactPhoneSet.add(phone);
                }
            }

        } finally {
            if (cursorPhone != null) {
                cursorPhone.close();
            }
        }


        return contactPhoneSet;

    }

    /**
     * Returns the phone number from a Cursor representing data from a record in the Contacts application
     * @param cursor The cursor containing the phone number data
     * @return a String containing the phone number. If the data in the cursor is not for a phone number,
     * null is returned.
     */
    public String getPhoneNumber(Cursor cursor) {
        String noContactData = null;
        String type = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.MIMETYPE));
        // Returns null for any row that is not a phone row, so one cursor of mixed rows can feed
        // both this and getEmail.
        if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
            noContactData = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        return noContactData;
    }

    /**
     * Gets a Uri representing the photo resource for the Contact
     * @param cursor A cursor representing columns for a specific contact.
     * @return A Uri for the contact's photo.
     */
    public Uri getProfileUri(Cursor cursor){
        // The contact id is read as an int and used to build the photo directory URI under the
        // contact; the URI is built whether or not a photo exists.
        int profileId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
        return Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, profileId), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
    }
}
