/*
 * Returns a ContactUsViewModel on the given repository for any requested class; the cast to T is
 * unchecked, hence the suppression.
 */
package com.norledex.connect.contactus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.connect.contactus.tools.ContactUsRepository

class ContactUsViewModelFactory(private val repository: ContactUsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactUsViewModel(repository) as T
}
