/*
 * Copies the email and the mobile, home and work phone numbers from a contact-info DTO into a new
 * model.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.systemaccess.DtoContactInfo
import com.norledex.ebanking.models.ContactInfo

class ContactInfoDtoConverter  {

    fun convert(dto: DtoContactInfo): ContactInfo  =
       ContactInfo().apply {
           email = dto.email
           mobilePhone = dto.mobilePhone
           homePhone = dto.homePhone
           workPhone = dto.workPhone
       }
}
