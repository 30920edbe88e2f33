/*
 * Indexes address-book contacts three ways: by id in the inherited cache, and by lower-cased email
 * and by internally formatted phone number in two static maps. addContacts fills all three
 * indexes, each find method reads one, and flush replaces them with empty maps. The static maps
 * are created only in getInstance and flush, so one of these must have run before addContacts or
 * any email or phone lookup.
 */
package com.norledex.app.managers;

import com.norledex.android.mobi.banking.integration.utilities.ContactsManager;
import com.norledex.ebanking.managers.CacheableManager;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.framework.services.modules.contacts.Contact;
import com.norledex.framework.services.modules.contacts.ContactNameEmailComparator;
import com.norledex.tools.basic.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public class ContactsManagerImpl extends CacheableManager<HashMap<String, Contact>> implements ContactsManager {

	public static HashMap<String, Contact> emailToContact;

	public static HashMap<String, Contact> phoneToContact;

	public static ContactsManagerImpl instance;

	@Override
	public HashMap<String, Contact> createEmptyObject() {
		return new HashMap<>();
	}

	@Deprecated
	public static ContactsManagerImpl getInstance() {
		if (instance == null) {
			instance = new ContactsManagerImpl();
			instance.setCache(new HashMap<>());
			instance.reset();
			emailToContact = new HashMap<>();
			phoneToContact = new HashMap<>();
		}
		return instance;
	}

	@Override
	public void addContacts(ArrayList<Contact> contacts) {
		for (Contact contact : contacts) {
			for (String contactEmail : contact.getEmailAddressSet()) {
				if (contactEmail != null) {
					// Keys are lower-cased here and again in findContactByEmail, so addresses
					// match regardless of case; when two contacts share an address, the later one
					// in the list wins.
					emailToContact.put(contactEmail.toLowerCase(), contact);
				}
			}
			for (String contactPhone : contact.getInternalFormattedPhoneNumberSet()) {
				if (contactPhone != null) {
					// Stored already in internal format; findContactByPhoneNumber converts its
					// input with PhoneNumberUtils.getInternalFormat so both sides compare in the
					// same form.
					phoneToContact.put(contactPhone, contact);
				}
			}
			// A contact whose id is already cached replaces the earlier entry.
			getCache().put(contact.getId(), contact);
		}
	}

	@Override
	public Contact findContactByEmail(String emailAddress) {
		// emailAddress must be non-null, since it is lower-cased before the lookup.
		return emailToContact.get(emailAddress.toLowerCase());
	}

	@Override
	public Contact findContactById(String id) {
		return getCache().get(id);
	}

	@Override
	public Contact findContactByPhoneNumber(String phoneNumber) {
		String internalNumber = PhoneNumberUtils.getInternalFormat(phoneNumber);
		return phoneToContact.get(internalNumber);
	}

	@Override
	public Contact findContactForEmtRecipient(EmtRecipient recipient) {
		String recipientEmail = recipient.getEmailAddress();
		String recipientPhone = recipient.getPhoneNumber();

		// Email takes precedence: if the recipient has an email that matches no contact, null is
		// returned without trying the phone number.
		if (recipientEmail != null) {
			return findContactByEmail(recipientEmail);
		} else if (recipientPhone != null) {
			return findContactByPhoneNumber(recipientPhone);
		}
		return null;
	}

	@Override
	public void flush() {
		super.flush();
		setCache(new HashMap<>());
		emailToContact = new HashMap<>();
		phoneToContact = new HashMap<>();
		instance.reset();
	}

	public ArrayList<Contact> getSortedContacts() {
		// remove any duplicates
		HashSet<Contact> hashSet = new HashSet<>(getCache().values());
		// Duplicates are judged by Contact's equals and hashCode; the HashSet's iteration order
		// doesn't matter because the list is sorted afterwards.
		ArrayList<Contact> contacts = new ArrayList<>(hashSet);
		Collections.sort(contacts, new ContactNameEmailComparator());
		return contacts;
	}

	@Override
	public void validateCache() {
		// Marks the cache fresh without reloading anything.
		this.cache.isStale = false;
	}
}
