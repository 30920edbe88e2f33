package com.norledex.framework.services.modules.contacts;

import android.content.ContentResolver;
import android.database.Cursor;

import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.BackgroundTask;
import com.norledex.tools.basic.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * <p>Builds a list of contacts from the given cursor. Results will be a {@code java.util.ArrayList<Contact>}.</p>
 */
public class ContactSearchTask extends BackgroundTask {

    public final Cursor cursor;

    /**
     * Constructor for search task.
     */
    public ContactSearchTask( Cursor cursorContacts,ContentResolver cResolver) {
        // The content resolver is accepted but not stored; only the cursor is used.
        this.cursor = cursorContacts;

    }

    /**
     * Adds the given email and phone number to an existing contact. The phone number is stored in
     * internal format and only added if the contact doesn't already have it.
     * @param email String represeting data from the ContentsProvider
     * @param phoneNumber String representing data from the ContentsProvider
     * @param contactEntry contact This object will have any matching emails and phones directly manipulated on it. If a new entry, it must be populated with
     * empty sets, which this method will populate with found values.
     */
    public static void addEmailAndPhone(String email, String phoneNumber, Contact contactEntry) {
        // The contact's email and phone sets must be non-null; new entries are given empty sets
        // before this is called.
        if (email != null) {
            contactEntry.getEmailAddressSet().add(email);

        }

        if(phoneNumber != null) {
            boolean phoneUpdated = false;
            for (String phone : contactEntry.getPhoneNumberSet()) {
                // Stored numbers are in internal format, so the incoming number is converted
                // before comparing to avoid duplicates written differently.
                if (phone.equals(PhoneNumberUtils.getInternalFormat(phoneNumber))) {
                    phoneUpdated = true;
                    break;
                }
            }
            if (!phoneUpdated) {
                contactEntry.getPhoneNumberSet().add(PhoneNumberUtils.getInternalFormat(phoneNumber));
            }
        }

    }

    @Override
    public void doInBackground(Void... params) {

        ContactSearchRequest request = (ContactSearchRequest)mRequest;

        final Map<String,Contact> contactMapTest = new HashMap<>();
        final ContactInfoGenerator contactInfo =new ContactInfoGenerator();

        Cursor cursor = this.cursor;
        // The cursor can be closed by its owner while this runs, so closure is checked before and
        // on every pass.
        if(cursor.isClosed()){
            return;
        }
        cursor.moveToFirst();
        int i=0;
        while( !cursor.isClosed() && i <cursor.getCount()){
            cursor.moveToPosition(i++);

            String contactId = contactInfo.getContactId(cursor);
            String email = contactInfo.getEmail(cursor);
            String phoneNumber = contactInfo.getPhoneNumber(cursor);
            String name = contactInfo.getDisplayName(cursor);

            // Rows are merged by lower-cased display name, so distinct contacts with the same name
            // become one entry; a null name throws here.
            if (contactMapTest.containsKey(name.toLowerCase())) {
                   Contact contactEntry = contactMapTest.get(name.toLowerCase());
                   // add in missing contact data
                   ContactSearchTask.addEmailAndPhone(email, phoneNumber, contactEntry);
                   // The photo URI and id are taken from the first merged row that provides them;
                   // later rows fill them in only while the photo is null.
                   if(contactEntry.getPhotoUri() == null){
                       contactEntry.setPhotoUri(contactInfo.getProfileUri(cursor));
                       contactEntry.setId(contactId);
                   }

            } else {
                Contact contactEntry = new Contact();
                contactEntry.setName(name);

               contactEntry.setPhotoUri(contactInfo.getProfileUri(cursor));
               contactEntry.setId(contactId);

               LinkedHashSet<String> contactEmailSet = new LinkedHashSet<>();
               contactEntry.setEmailAddressSet(contactEmailSet);

               LinkedHashSet<String> contactPhoneSet = new LinkedHashSet<>();
               contactEntry.setPhoneNumberSet(contactPhoneSet);

               addEmailAndPhone(email, phoneNumber, contactEntry);

               // only keep contacts that have a name or an email address
               if(request.isContactValid(contactEntry)){
                    contactMapTest.put(name.toLowerCase(), contactEntry);
                }


            }
            }

        ArrayList<Contact> contactList = new ArrayList<>(contactMapTest.values());
        // Results use status 200 and an unordered list, since HashMap values carry no order;
        // callers sort if needed.
        request.addResponse(new Response(200, contactList));
    }
}
