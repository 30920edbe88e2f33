/*
 * Directory and file name used when saving the fetched certificate PDF.
 */
@file:JvmName("GiftCertificateBarcodeDisplayViewModelKt")

package com.norledex.app.modules.accounts.viewmodels

const val pdfFileDir = "temp"

const val pdfFileName = "costco_gift_certificate.pdf"
