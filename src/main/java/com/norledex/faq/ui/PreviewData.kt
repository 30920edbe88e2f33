/*
 * Builds two fixed FAQUiState values holding bilingual English and French text: one with a loaded
 * category list and one with the loaded questions of a selected category. Both set isLoading to
 * false, so they describe finished states rather than a loading one. Nothing in them is computed;
 * each is a top-level value initialized once and then shared by every reader.
 */
package com.norledex.faq.ui

import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent

/**
 * Eight categories in all. The first carries real translated names, and the seven after it repeat
 * one identical English and French pair, which fills the list with seven matching rows.
 */
val previewCategoryState = FAQUiState.CategoryUiLoaded(
    isLoading = false,
    categoryList = listOf(
        LocalizedContent(
            english = "Credit Cards",
            french = "Cartes de crédit"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        ),
        LocalizedContent(
            english = "English",
            french = "French"
        )
    )
)

val previewQuestionState = FAQUiState.QuestionsUiLoaded(
    isLoading = false,
    selectedCategory = LocalizedContent(
        english = "Credit Cards",
        french = "Cartes de crédit"
    ),

    questions = listOf(
        QuestionAnswerContent(
            LocalizedContent(
                english = "Why can’t I find my Northbank credit card in my payee list?",
                french = "Pourquoi ma carte de crédit Northbank ne s’affiche-t-elle pas dans ma liste de bénéficiaires?"
            ),
            LocalizedContent(
                english = "To see your credit card on your payee list, you have to register it. However, the easiest way to pay it is to transfer funds. You can sign on to Northbank Mobile or Online Banking\u00AE  and transfer funds from your Northbank bank account to your Northbank credit card.\n\nIn Northbank Mobile Banking, you can register your credit card as a payee on your Northbank bank account:\n1. Select \"Bill Payments\" from menu\n2. Select \"Manage Payees\" followed by \"Add Payee\"\n3. Enter the payee name (for example, \"Northbank Visa\") into the text box, then select \"Search\"\n4. Select the payee name from the search results\n5. Enter your credit card number in the Payee Account Number field, then select \"Next\"\n6. Verify the payee information and select \"Yes\"\n\nTo find your Northbank credit card in your payee list, first link it to your debit card to transfer funds. If your credit card isn’t already linked:\n1. Sign on to Northbank Online Banking (Note: Credit card linking isn’t available in the mobile banking app)\n2. In My Accounts, select \"Link Account\"",
                french = "Pour que votre carte de crédit s’affiche dans votre liste de bénéficiaires, il vous faut d’abord l’enregistrer. Toutefois, le moyen le plus facile de payer votre solde est d’effectuer un virement de fonds. Vous pouvez ouvrir une session dans Services bancaires mobiles Northbankᴹᴰ ou Services bancaires Northbank en directᴹᴰ et virer des fonds vers votre carte de crédit Northbank à partir de votre compte bancaire Northbank.\n\nDans Services bancaires mobiles Northbank, vous pouvez enregistrer votre carte de crédit comme bénéficiaire à votre compte bancaire Northbank :\n1. Sélectionnez Paiement de factures dans le menu.\n2. Sélectionnez Gérer les bénéficiaires, puis Ajouter un bénéficiaire.\n3. Entrez le nom du bénéficiaire (par exemple, Northbank Visa) dans la zone de texte, puis sélectionnez Suivant.\n4. Sélectionnez le nom du bénéficiaire parmi les résultats de la recherche.\n5. Entrez votre numéro de carte de crédit dans le champ Numéro de compte, puis sélectionnez Suivant.\n6. Vérifiez les informations relatives au bénéficiaire et sélectionnez Oui.\n\nPour trouver votre carte de crédit Northbank dans votre liste de bénéficiaires, vous devez d’abord la lier à votre carte de débit. Si votre carte de crédit n’est pas encore liée :\n1. Ouvrez une session dans Services bancaires Northbank en direct (Note : Il est impossible de lier une carte de crédit dans l’application Services bancaires mobiles).\n2. Dans Mes comptes, sélectionnez Lier un compte.",
            )
        ),
        QuestionAnswerContent(
            LocalizedContent(
                english = "English",
                french = "French"
            ),
            LocalizedContent(
                english = "English",
                french = "French"
            ),
        ),
        QuestionAnswerContent(
            LocalizedContent(
                english = "English",
                french = "French"
            ),
            LocalizedContent(
                english = "English",
                french = "French"
            ),
        )
    )
)
