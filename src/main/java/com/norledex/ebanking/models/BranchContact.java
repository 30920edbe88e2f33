/*
 * Models one branch contact built from a positional string array whose layout depends on a
 * mortgage flag. Mortgage rows give first name, last name, email and phone; other rows carry a
 * type key in the second slot instead of a last name. getFullName joins the two name parts only
 * for mortgage contacts, and getContactsByType filters a list by the stored type.
 */
package com.norledex.ebanking.models;

import ui.layout.SortingComparator;

import com.norledex.tools.basic.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BranchContact implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	public enum ContactType
	{
		MORTGAGE(""),
		BUSINESS("Business"),
		PERSONAL("Personal");

		public String key;

		ContactType(String key) {
			this.key = key;
		}

		/**
		 * Returns MORTGAGE for any key that matches no constant, including null, and matching is
		 * case-sensitive: "Business" gives BUSINESS but "business" gives MORTGAGE.
		 */
		public static ContactType fromKey(String key)
		{
			for(ContactType type : ContactType.values())
			{
				if(type.key.equals(key))
					return type;
			}
			return MORTGAGE;
		}
	}

	public static final Comparator<BranchContact> CONTACT_COMPARATOR = new SortingComparator(7);

	private String name;
	private String lastName;
	private String emailAddress;
	private String workTelephone;
	private ContactType type;
	
	/**
	 * Each slot is read only when the array reaches it, so a row of just {"Ann"} sets only the
	 * name. In a non-mortgage row shorter than two entries the type stays null, and
	 * getContactsByType then matches it only when the filter type is null.
	 */
	public BranchContact(String[] data, boolean isMortgage)
	{
		if(isMortgage)
		{
			this.type = ContactType.MORTGAGE;
			if (data.length > 0)
				this.name = data[0];
			if (data.length > 1)
				this.lastName = data[1];
			if (data.length > 2)
				this.emailAddress = data[2];
			if (data.length > 3)
				this.workTelephone = data[3];
		}
		else
		{
			if (data.length > 0)
				this.name = data[0];
			if (data.length > 1)
				this.type = ContactType.fromKey(data[1]);
			if (data.length > 2)
				this.emailAddress = data[2];
			if (data.length > 3)
				this.workTelephone = data[3];
		}
	}
	
	public String getEmailAddress()
	{
		return emailAddress;
	}

	/**
	 * For mortgage contacts, joins the parts StringUtils reports as non-empty: "Ann" and "Lee"
	 * give "Ann Lee", name alone gives "Ann " with a trailing space, and neither gives "". Other
	 * contacts return name as stored, which may be null.
	 */
	public String getFullName()
	{
		if(ContactType.MORTGAGE.equals(type))
			return (StringUtils.isNotEmpty(name) ? this.name + " " : "")
					+ (StringUtils.isNotEmpty(lastName) ? lastName : "");
		else
		    return this.name;
	}

	public ContactType getType()
	{
		return type;
	}

	public String getWorkTelephone()
	{
		return workTelephone;
	}
	
	/**
	 * A null list gives an empty result, and the input list is left unchanged. Types are compared
	 * by identity, which works because enum constants are single instances. A null element in the
	 * list throws NullPointerException.
	 */
	public static List<BranchContact> getContactsByType(List<BranchContact> contacts, ContactType type)
	{
		List<BranchContact> result = new ArrayList<>();
		if(contacts != null)
			for(BranchContact contact : contacts)
			{
				if(contact.type == type)
					result.add(contact);
			}
		return result;
	}
}
