/*
 * Builds one fixed `Cips` content tree in code, with English and French text for every label the
 * mapper reads. Every leaf is a `DynamicContentV2` holding four strings. All accessibility strings
 * are empty except the error header's pair. The tree has exactly two footer entries and one
 * account-type key, `"1"`. That shape meets the mapper's need for footer indexes 0 and 1. It also
 * means `accountTypesMap` only resolves key `"1"` when this content is mapped.
 */
package com.norledex.network.model.cips.content

/**
 * Has no constructor parameters and no methods; its only member is `response`. Each `CipsHelper()`
 * builds its own `Cips` tree when the instance is created. Passing `CipsHelper().response` to
 * `CipsContentMapper.mapToCipsLabelState` gives a complete `CipsContent` without any external
 * content source.
 */
class CipsHelper {

    /**
     * `Header` and `AccountInfo` are passed by position as the first two `Cips` arguments, and the
     * later sections are passed by name. Reordering those first two would change which section
     * lands where. The CAD block is a `SecurityInfo` and the USD block is a `SecurityInfoTotal`,
     * and their field names carry the currency suffix the mapper expects. `termMonth`, `termYear`
     * and `termDay` contain a `%d` placeholder in both languages, so their text needs an integer
     * filled in before display. For example, formatting `termMonth` with `12` gives "12 month(s)".
     * Because only `errorHeader` has non-empty accessibility text, the mapped
     * `errorHeaderDescription` gets text, while both logo accessibility fields map to their empty
     * values.
     */
    val response: Cips = Cips(
        Header(
            totalValue = DynamicContentV2(
                en = "Total value (CAD)",
                fr = "eur totale (CAD)",
                enAccessibility = "",
                frAccessibility = ""
            ),
            asOfDate = DynamicContentV2(
                en = "As of date",
                fr = "Du",
                enAccessibility = "",
                frAccessibility = ""
            ),
            bookValueOfInvestment = DynamicContentV2(
                en = "Book Value of Investment  (CAD)",
                fr = "eur comptable des placements (CAD)",
                enAccessibility = "",
                frAccessibility = ""
            ),
            marketValueOfInvestment = DynamicContentV2(
                en = "Market value of Investment (CAD)",
                fr = "eur marchande des placements (CAD)",
                enAccessibility = "",
                frAccessibility = ""
            ),
            cashCad = DynamicContentV2(
                en = "Cash - CAD",
                fr = "Espèces :(CAD)",
                enAccessibility = "",
                frAccessibility = ""
            ),
            cashUsd = DynamicContentV2(
                en = "Cash - USD",
                fr = "Espèces :(USD)",
                enAccessibility = "",
                frAccessibility = ""
            ),
        ),

        AccountInfo(
            accountInformation = DynamicContentV2(
                en = "Account information",
                fr = "Renseignements sur le compte",
                enAccessibility = "",
                frAccessibility = ""
            ),
            infoNoHolding = DynamicContentV2(
                en = "To invest the cash in your Maplecrest Investment Account " +
                        "or to initiate a transfer, you’ll need to speak with your Advisor or " +
                        "contact Maplecrest Telephone Banking.",
                fr = "Pour investir les espèces dans votre Compte de placement Maplecrest " +
                        "ou pour effectuer un virement, vous devez communiquer avec votre conseiller " +
                        "financier ou avec les Services bancaires téléphoniques Maplecrest.",
                enAccessibility = "",
                frAccessibility = ""
            ),
            infoNoCashNoHoldings = DynamicContentV2(
                en = "You currently have no cash or investments in this account. " +
                        "To make a deposit or to initiate a transfer, you’ll need to " +
                        "speak with your Advisor or contact Maplecrest Telephone Banking.",
                fr = "Actuellement, vous n’avez pas d’espèces ni de placements dans " +
                        "ce compte. Pour effectuer un dépôt ou un virement, vous devez " +
                        "communiquer avec votre conseiller financier ou avec les Services bancaires téléphoniques Maplecrest.",
                enAccessibility = "",
                frAccessibility = ""
            ),

            accountDetailsHeader = DynamicContentV2(
                en = "ACCOUNT DETAILS",
                fr = "Renseignements sur le compte",
                enAccessibility = "",
                frAccessibility = ""
            ),
            accountNumber = DynamicContentV2(
                en = "Account number",
                fr = "Numéro de compte",
                enAccessibility = "",
                frAccessibility = ""
            ),
            accountType = DynamicContentV2(
                en = "Account type",
                fr = "Type de compte",
                enAccessibility = "",
                frAccessibility = ""
            ),
            spousal = DynamicContentV2(
                en = "Spousal",
                fr = "de conjoint",
                enAccessibility = "",
                frAccessibility = ""
            ),
            joint = DynamicContentV2(
                en = "Joint",
                fr = "conjoint",
                enAccessibility = "",
                frAccessibility = ""
            ),
            lockedIn = DynamicContentV2(
                en = "Locked-in",
                fr = "Immobilisé",
                enAccessibility = "",
                frAccessibility = ""
            ),
            yes = DynamicContentV2(
                en = "Yes",
                fr = "Oui",
                enAccessibility = "",
                frAccessibility = ""
            ),
            no = DynamicContentV2(
                en = "No",
                fr = "Non",
                enAccessibility = "",
                frAccessibility = ""
            ),
            dealer = DynamicContentV2(
                en = "Dealer",
                fr = "Courtier",
                enAccessibility = "",
                frAccessibility = ""
            ),
            statementOption = DynamicContentV2(
                en = "Statement option",
                fr = "Option de relevé",
                enAccessibility = "",
                frAccessibility = ""
            ),
            viewAndEdit = DynamicContentV2(
                en = "View and Edit",
                fr = "Afficher et modifier",
                enAccessibility = "",
                frAccessibility = ""
            ),

            cashInfo = CashInfo(
                cash = DynamicContentV2(
                    en = "CASH",
                    fr = "Espèces",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                currency = DynamicContentV2(
                    en = "Currency",
                    fr = "Devise",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                amount = DynamicContentV2(
                    en = "Amount",
                    fr = "Montant",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                exchangeRate = DynamicContentV2(
                    en = "Exchange rate",
                    fr = "Taux de change",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                convertedAmount = DynamicContentV2(
                    en = "Converted amount",
                    fr = "Montant converti",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                portfolio = DynamicContentV2(
                    en = "% of portfolio",
                    fr = "% du portefeuille",
                    enAccessibility = "",
                    frAccessibility = ""
                )
            ),

            securityInfoCad = SecurityInfo(
                investmentHeaderCad = DynamicContentV2(
                    en = "INVESTMENTS – (CAD)",
                    fr = "Placements – (CAD)",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                investmentCad = DynamicContentV2(
                    en = "Investment",
                    fr = "Placement",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                unitsCad = DynamicContentV2(
                    en = "Units",
                    fr = "Quantité",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                bookValueCad = DynamicContentV2(
                    en = "Book value",
                    fr = "eur comptable",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                portfolioCad = DynamicContentV2(
                    en = "% of portfolio",
                    fr = "% du portefeuille",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                currentPriceCad = DynamicContentV2(
                    en = "Current price/unit",
                    fr = "Prix par part courant",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                marketValueCad = DynamicContentV2(
                    en = "Market value",
                    fr = "eur marchande",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                unrealizedGainOrLostCad = DynamicContentV2(
                    en = "Unrealized gain/loss",
                    fr = "Gains ou pertes non réalisés",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                details = DynamicContentV2(
                    en = "Details",
                    fr = "Détails",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                interestRate = DynamicContentV2(
                    en = "Interest rate",
                    fr = "Taux d’intérêt",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                term = DynamicContentV2(
                    en = "Term",
                    fr = "Durée",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                termMonth = DynamicContentV2(
                    en = "%d month(s)",
                    fr = "%d mois",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                termYear = DynamicContentV2(
                    en = "%d year(s)",
                    fr = "%d année(s)",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                termDay = DynamicContentV2(
                    en = "%d day(s)",
                    fr = "%d jour(s)",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                issueDate = DynamicContentV2(
                    en = "Issue date",
                    fr = "Date d’émission",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                maturityDate = DynamicContentV2(
                    en = "Maturity date",
                    fr = "Date d’échéance",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                totalInCad = DynamicContentV2(
                    en = "Total in CAD",
                    fr = "Total en CAD",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
            ),

            securityInfoUsd = SecurityInfoTotal(
                investmentHeaderUsd = DynamicContentV2(
                    en = "INVESTMENTS – (USD)",
                    fr = "Placements – (USD)",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                investmentUsd = DynamicContentV2(
                    en = "Investment",
                    fr = "Placement",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                unitsUsd = DynamicContentV2(
                    en = "Units",
                    fr = "Quantité",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                bookValueUsd = DynamicContentV2(
                    en = "Book value",
                    fr = "eur comptable",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                portfolioUsd = DynamicContentV2(
                    en = "% of portfolio",
                    fr = "% du portefeuille",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                currentPriceUsd = DynamicContentV2(
                    en = "Current price/unit",
                    fr = "Prix par part courant",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                marketValueUsd = DynamicContentV2(
                    en = "Market value",
                    fr = "eur marchande",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                unrealizedGainOrLostUsd = DynamicContentV2(
                    en = "Unrealized gain/loss",
                    fr = "Gains ou pertes non réalisés",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                totalUsd = DynamicContentV2(
                    en = "Total in USD",
                    fr = "Total en USD",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                totalCadFooter = DynamicContentV2(
                    en = "Total in CAD",
                    fr = "Total en CAD",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                exchangeRateFooter = DynamicContentV2(
                    en = "Exchange rate",
                    fr = "Taux de change",
                    enAccessibility = "",
                    frAccessibility = ""
                )
            ),

            legend = DynamicContentV2(
                en = "Legend",
                fr = "Légende",
                enAccessibility = "",
                frAccessibility = ""
            ),
            deposit = DynamicContentV2(
                en = "Deposit",
                fr = "Dépôt",
                enAccessibility = "",
                frAccessibility = ""
            ),
            mutualFunds = DynamicContentV2(
                en = "Mutual Fund",
                fr = "Fonds communs de placement",
                enAccessibility = "",
                frAccessibility = ""
            )
        ),

        moreInfo = DynamicContentV2(
            en = "More information",
            fr = "Savoir plus",
            enAccessibility = "",
            frAccessibility = ""
        ),
        termsAndConditions = DynamicContentV2(
            en = "The market value shown is based on the previous trading day's closing " +
                    "value. If there wasn't any market activity during the previous day, the " +
                    "value is based on the last available closing market value." +
                    "The book value is the total amount paid to purchase a security, including any " +
                    "transaction charges related to the purchase, adjusted for reinvested " +
                    "distributions and returns of capital and corporate reorganizations." +
                    "The book value is provided to help you calculate your gains and losses, " +
                    "however, the stated book value may not be appropriate for tax reporting " +
                    "purposes." +
                    "The gain/loss column shows the change in value from the book value " +
                    "to the previous trading day's price. The unrealized gain/loss values " +
                    "include the quantity changes due to purchases, sales or transfers. " +
                    "This information shouldn't be used for tax purposes." +
                    "Intraday mutual fund orders, liquidated positions and some " +
                    "cash transfers aren't available here. Mutual fund positions update " +
                    "after 1 business day." +
                    "Asset types are categorized generally and might not accurately reflect " +
                    "the individual holdings.",
            fr = "La eur marchande indiquée est basée sur la eur de clôture du jour de " +
                    "bourse précédent. Si aucune activité de marché n’a eu lieu lors du jour de " +
                    "bourse précédent, la eur est basée sur la dernière eur marchande " +
                    "de clôture disponible." +
                    "La eur comptable représente le montant total payé pour acheter un titre, y " +
                    "compris tous les frais d’opération liés à l’achat, ajustés en fonction des " +
                    "distributions réinvesties, des remboursements de capital et des réorganisations " +
                    "d’entreprise." +
                    "La eur comptable est fournie pour vous aider à calculer vos gains " +
                    "et vos pertes; cependant, elle pourrait ne pas convenir aux fins de " +
                    "déclaration fiscale." +
                    "La colonne des gains et pertes indique la différence entre la eur " +
                    "comptable et le prix de clôture du jour de bourse précédent. Les gains et " +
                    "pertes non réalisés tiennent compte des variations de quantité liées " +
                    "aux achats, ventes ou transferts." +
                    "Ces renseignements ne doivent pas être utilisés à des fins fiscales." +
                    "Les ordres sur fonds communs de placement intrajournaliers, les " +
                    "positions liquidées et certains virements de fonds ne sont pas " +
                    "accessibles ici. Les positions des fonds communs de placement " +
                    "sont mises à jour après 1 jour ouvrable." +
                    "Les types d’actifs sont placés dans des catégories générales et " +
                    "pourraient ne pas correspondre exactement aux avoirs individuels.",
            enAccessibility = "",
            frAccessibility = ""
        ),
        footer = listOf(
            Footer(
                heading = DynamicContentV2(
                    en = "Maplecrest Investment Account",
                    fr = "Compte de placement Maplecrest",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                linkUrl = DynamicContentV2(
                    en = "https://www.maplecrest.example/en/personal-banking/investments/investment-account.html",
                    fr = "https://www.maplecrest.example/fr/personal-banking/investments/investment-account.html",
                    enAccessibility = "",
                    frAccessibility = ""
                )
            ),
            Footer(
                heading = DynamicContentV2(
                    en = "Agreements and Disclosures",
                    fr = "Ententes et informations",
                    enAccessibility = "",
                    frAccessibility = ""
                ),
                linkUrl = DynamicContentV2(
                    en = "https://www.maplecrest.example/en/personal-banking/investments/agreements-and-disclosures.html",
                    fr = "https://www.maplecrest.example/fr/personal-banking/investments/agreements-and-disclosures.html",
                    enAccessibility = "",
                    frAccessibility = ""
                )
            )
        ),
        footerContent = DynamicContentV2(
            en = "Maplecrest Investment Accounts are offered by " +
                    "Maplecrest Funds Ltd. and Maplecrest Brokerage Ltd., subsidiaries of Maplecrest.",
            fr = "Les Comptes de placement Maplecrest sont offerts " +
                    "par Fonds Maplecrest ltée et Courtage Maplecrest ltée, filiales " +
                    "de Maplecrest.",
            enAccessibility = "",
            frAccessibility = ""
        ),
        images = Images(
            logo1 = DynamicContentV2(
                en = "https://www.ciro.ca/",
                fr = "https://www.ocri.ca/",
                enAccessibility = "",
                frAccessibility = ""
            ),
            logo2 = DynamicContentV2(
                en = "https://www.cipf.ca/home",
                fr = "https://www.fcpi.ca/accueil",
                enAccessibility = "",
                frAccessibility = ""
            )
        ),
        error = ErrorCips(
            errorHeader = DynamicContentV2(
                en = "We’re sorry, there’s been an error",
                fr = "Désolés, une erreur est survenue.",
                enAccessibility = "Error has loaded.",
                frAccessibility = "La page d’erreur est chargée."
            ),
            errorCode = DynamicContentV2(
                en = "MSG400",
                fr = "MSG400",
                enAccessibility = "",
                frAccessibility = ""
            ),
            alertIconAccessibillity = DynamicContentV2(
                en = "Alert.",
                fr = "Alerte.",
                enAccessibility = "",
                frAccessibility = ""
            ),
            home = DynamicContentV2(
                en = "OK",
                fr = "OK",
                enAccessibility = "",
                frAccessibility = ""
            )
        ),

        accountTypeMap = mapOf(
            "1" to DynamicContentV2(
                en = "Investment",
                fr = "Investissement",
                enAccessibility = "",
                frAccessibility = ""
            )
        )
    )
}
