/*
 * Holds an activity's id and name, both nullable, with data-class value equality.
 */
package com.norledex.services.adobe.plugins

data class Activity(val id: String?, val name: String?)
