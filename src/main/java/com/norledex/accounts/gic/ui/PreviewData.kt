/*
 * Holds two hard-coded GicCertificate values. One is parsed from an inline JSON document through
 * the Moshi-based GicCertificateJsonAdapter; the other is assembled directly from model
 * constructors with fixed strings and lists. Both properties are initialized in declaration order
 * when the object is first touched, so the JSON parse always runs before the constructor-built
 * value exists. Nothing here reads external input or changes state after initialization, and
 * callers only read the two properties.
 */
package com.norledex.accounts.gic.ui

import com.norledex.accounts.gic.data.model.Account
import com.norledex.accounts.gic.data.model.Disposition
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicCertificateJsonAdapter
import com.norledex.accounts.gic.data.model.InterestAmounts
import com.norledex.accounts.gic.data.model.InterestPaymentFrequency
import com.norledex.accounts.gic.data.model.MaturityInstruction
import com.norledex.accounts.gic.data.model.Term
import com.norledex.android.mobi.banking.service.moshi

/**
 * As a Kotlin object, its properties are computed once per process, on first access, and every
 * caller then gets the same two instances. Any caller that mutates a nested collection or field,
 * if the model allows it, changes what all other callers see.
 */
object PreviewData {
    /**
     * Nullable because the adapter returns null for a JSON null document, and malformed JSON
     * throws when this object is first used. The comma between "rate" and "interestRate"
     * inside maturityInstruction must be kept in mind when editing. Placeholder values like
     * "string" stand wherever the model only needs some text.
     */
    val previewMoreInfo: GicCertificate? = GicCertificateJsonAdapter(moshi).fromJson("""{
      "accountNumber": "452345679876458",
      "certificateNumber": "208976534578",
      "productCode": "BBGIC",
      "productName": "Example Bank Special Offer GIC",
      "maturityDate": "2021-10-01T21:59:12.511-05:00",
      "maturityValue": "18000.00",
      "principalAmount": "15000.00",
      "currentMarketValue": "16000.00",
      "availableFunds": "18000.00",
      "term": {
        "id": "1YEAR",
        "year": "1",
        "month": "",
        "day": "",
        "value": "1 Year"
      },
      "interestCalculationMethod": "1",
      "interestRateType": "1",
      "interestRate": "3.25",
      "interestAmounts": {
        "interestAccrued": "string",
        "interestAccumulated": "string",
        "interestAtMaturity": "string",
        "interestOverTerm": "string",
        "interestPaid": "string"
      },
      "purchaseDate": "2021-10-01T21:59:12.511-05:00",
      "backendAvailability": {
        "productLine": "GIC",
        "visible": true,
        "enable": true
      },
      "certificateType": "Redeemable",
      "interestPaymentFrequency": "string",
      "aboutToMatureFlag": false,
      "escalating": false,
      "rates": [
        "string"
      ],
      "status": "INCOMPLETE",
      "maturityInstruction": {
        "text": "Renew both Principal and Interest",
        "productName": "GIC",
        "term": {
          "id": "1YEAR",
          "year": "1",
          "month": "",
          "day": "",
          "value": "1 Year"
        },
    "dispositions": [
        {
          "dispositionFor": "PRINCIPAL_INTEREST",
          "dispositionType": "CHEQUE",
          "amount": "1500.00",
          "increaseAmount": "1600.00",
          "account": {
            "institutionId": "008",
            "transitNumber": "1234",
            "accountNumber": "12345678"
          }
        }
      ],
        "interestPaymentFrequency": "5",
        "rateType": "GUARANTEED",
        "rate": "3.45",
        "interestRate": "3.45"
      },
      "renewalOffer": {
        "id": "1977335300-33",
        "offersChannel": "REGULAR",
        "contentUrl": "/offer-0001/preapproved-credit-card",
        "offerId": "1977206063",
        "location": "",
        "requiredTeaserData": false,
        "trackingName": ""
      }
    }""")

    /**
     * Every argument is positional, so each value's meaning comes only from the parameter order of
     * GicCertificate, MaturityInstruction, Disposition, Account, InterestPaymentFrequency and
     * Term. Reordering parameters of the same type in any of those classes would still compile but
     * silently move these values into different fields. Naming the arguments avoids that. The
     * declared type is nullable even though a constructor call here never yields null, so readers
     * must still null-check it.
     */
    val currentCert: GicCertificate? = GicCertificate(
        false,
        "123",
        "213",
        null,
        "123456",
        "TFSA",
        "2000",
        true,
        InterestAmounts("", "", "", "", ""),
        "",
        InterestPaymentFrequency(
            "1", "Monthly"
        ),
        "1.0",
        "",
        "123",
        MaturityInstruction(
            listOf(
                Disposition(
                    Account("1234567", "010", "12345"),
                    "18000.00",
                    "350",
                    "PRINCIPAL_INTEREST",
                    "CHEQUE",
                    "1500.00"
                )
            ),
            InterestPaymentFrequency(
                "1", "Monthly"
            ),
            "PRODUCT NAME",
            null,
            "GUARANTEED",
            "3.25",
            Term(
                "31",
                "1",
                "10",
                "10001",
                "2022"
            ),
            ""
        ),
        "",
        ",",
        "",
        null,
        "",
        listOf("1.2", "2.2"),
        null,
        "",
        Term("", "", "", "", "")
    )
}
