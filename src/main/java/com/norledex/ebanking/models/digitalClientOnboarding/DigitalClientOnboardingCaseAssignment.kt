/*
 * Holds an onboarding case with its assignments and products, and derives hub banner entries from
 * them. Each product is joined to the assignments sharing its account number; open ones are looked
 * up by name in the task configuration, and a shown task yields a deposit or credit entry chosen
 * by the product's account type. The list is built fresh on every call and is not written to the
 * digitalClientOnboardingHubProducts property.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.HubProductTypeCredit
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.HubProductTypeDeposit
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.ProductAccountTypeCARD
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.ProductAccountTypeDeposit
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.ProductAccountTypeMaster
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.ProductAccountTypeVisa
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingConstants.taskNameAddCardWallet
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class DigitalClientOnboardingCaseAssignment : Serializable {
    @SerializedName("caseType")
    val caseType: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("assignments")
    val assignments: ArrayList<DigitalClientOnboardingAssignment>? = null

    @SerializedName("actions")
    val actions: List<String>? = null

    @SerializedName("accountNumber")
    val accountNumber: String? = null

    @SerializedName("products")
    val products: ArrayList<DigitalClientOnboardingProduct>? = null
    var isCaseAssignmentDownloaded: Boolean = false
    var digitalClientOnboardingHubProducts: ArrayList<DigitalClientOnboardingHubProduct> = arrayListOf()

    /**
     * Output follows product order. Example: a DEP product and a VISA product, each with one open
     * assignment matching a shown task, give ("dep", true) then ("cc", true). Two matching open
     * assignments on one product add two entries, since nothing removes duplicates.
     */
    fun generateDigitalClientOnboardingHubProducts(taskConfig: DigitalClientOnboardingTaskConfig): ArrayList<DigitalClientOnboardingHubProduct> {
        val digitalClientOnboardingHubProducts = arrayListOf<DigitalClientOnboardingHubProduct>()

        products?.forEach product@ { product ->
            assignments?.forEach assignment@ { assignment ->
                if (product.accountNumber.equals(assignment.accountNumber).not()) return@assignment

                // Case-sensitive, so a null or differently cased status counts as open.
                if (assignment.assignmentStatus.equals("Completed")) return@assignment

                assignment.name?.let { assignmentName ->
                    // Only the first matching task is considered for each assignment
                    for (assignmentTask in taskConfig.assignments) {
                        // Config entries named AddCardWallet are skipped, so an assignment with
                        // that name never yields an entry.
                        if (assignmentTask.name == taskNameAddCardWallet) continue

                        if (assignmentTask.showTask == true && assignmentName == assignmentTask.name) {
                            when {
                                product.accountType.equals(ProductAccountTypeDeposit) -> {
                                    digitalClientOnboardingHubProducts.add(DigitalClientOnboardingHubProduct(HubProductTypeDeposit, true))
                                }

                                // Any other account type, including null, adds nothing but still
                                // ends the search at the break below.
                                product.accountType.equals(ProductAccountTypeVisa)
                                        || product.accountType.equals(ProductAccountTypeMaster)
                                        || product.accountType.equals(ProductAccountTypeCARD) -> {
                                    digitalClientOnboardingHubProducts.add(DigitalClientOnboardingHubProduct(HubProductTypeCredit, true))
                                }
                            }
                            // Only the first shown config entry with this name is used for the
                            // assignment.
                            break
                        }
                    }
                }
            }
        }

        return digitalClientOnboardingHubProducts
    }
}
