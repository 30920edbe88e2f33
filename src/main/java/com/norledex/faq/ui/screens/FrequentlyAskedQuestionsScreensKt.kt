/*
 * Names the path argument that the expandable details route declares and openDetailsFor fills.
 */
package com.norledex.faq.ui.screens

const val CATEGORY_DETAILS = "categoryLoaded"
