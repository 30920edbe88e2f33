/*
 * Turns e-transfer remittance DTOs into the RemittanceInfo model, either from a whole
 * DtoRemittanceInfo or from a single DtoRemittanceInformation block. Both entry points join the
 * unstructured strings into the model's message. They map each structured entry to a
 * StructuredRemittanceInformation by calling the private companion helpers, one per sub-object.
 * The helpers accept null at every level and fall back to empty strings, to enum lookups on an
 * empty code, or to FundsDtoConverter applied to a null amount, so a sparse DTO still yields a
 * fully built entry. The companion holds only functions, so no state is shared between calls.
 */
package com.norledex.ebanking.converters.emt.remittancedata

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.converters.FundsDtoConverter
import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInfo
import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInformation
import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoStructuredRemittanceInformation
import com.norledex.ebanking.models.rallaren.remittancedata.AddressType
import com.norledex.ebanking.models.rallaren.remittancedata.ContactDetails
import com.norledex.ebanking.models.rallaren.remittancedata.CreditorReferenceType
import com.norledex.ebanking.models.rallaren.remittancedata.CreditorRemittanceInfo
import com.norledex.ebanking.models.rallaren.remittancedata.DocumentAdjustmentType
import com.norledex.ebanking.models.rallaren.remittancedata.DocumentAmount
import com.norledex.ebanking.models.rallaren.remittancedata.DocumentInformation
import com.norledex.ebanking.models.rallaren.remittancedata.DocumentInformationType
import com.norledex.ebanking.models.rallaren.remittancedata.IdType
import com.norledex.ebanking.models.rallaren.remittancedata.Invoicee
import com.norledex.ebanking.models.rallaren.remittancedata.Invoicer
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.ebanking.models.rallaren.remittancedata.StructuredRemittanceInformation
import com.norledex.tools.basic.StringUtils
import org.jetbrains.annotations.Nullable

class RemittanceInfoDtoConverter : BaseDtoConverter<RemittanceInfo, DtoRemittanceInfo>()
{
    /**
     * Builds the model from the outer DTO: id, message from the first block's unstructured parts,
     * and one structured entry per item in that first block.
     */
    @Nullable
    override fun convert(@Nullable dto: DtoRemittanceInfo?): RemittanceInfo?
    {
        // Null in gives null out, so callers must handle a null model.
        if (dto == null) return null
        
        val model = RemittanceInfo()
        
        // Only the first remittance-information block is read and any later blocks are ignored. An
        // empty or null list leaves the message empty and adds no structured entries.
        val firstInfo = dto.remittanceInformation?.firstOrNull()
        
        // Unstructured parts are concatenated with no separator, e.g. ["Inv 12", "3 paid"] gives
        // "Inv 123 paid". A missing list yields an empty message, not null.
        var message = ""
        firstInfo?.unstructured?.forEach {
            message += it
        }
        
        // The id comes from the outer DTO; the overload below has no id to copy.
        model.id = dto.id
        model.message = message
        
        // Each structured entry becomes one model entry, in source order, appended to the list
        // held by the new model.
        firstInfo?.structured?.forEach { structured ->
            model.structuredRemittanceInformation.add(
                StructuredRemittanceInformation(
                    documentInformation = toDocumentInformation(structured),
                    documentAmount = toDocumentAmount(structured),
                    creditorRemittanceInfo = toCreditorRemittanceInfo(structured),
                    invoicer = toInvoicer(structured),
                    invoicerContactDetails = toInvoicerContactDetails(structured),
                    invoicee = toInvoicee(structured),
                    invoiceeContactDetails = toInvoiceeContactDetails(structured),
                    additionalInformation = collectAdditionalInfo(structured)
                )
            )
        }
        // The model is returned even when neither a message nor structured entries were found.
        return model
    }
    
    /**
     * Overload for a single remittance-information block. It fills the message and structured
     * entries but leaves the id as RemittanceInfo() sets it.
     */
    @Nullable
    fun convert(@Nullable structuredRemittanceInformation: DtoRemittanceInformation?): RemittanceInfo?
    {
        if (structuredRemittanceInformation == null) return null
        
        val model = RemittanceInfo()
        
        // Uses the same per-entry mapping as the other overload. The structured list is built
        // before the message here, which does not change the result because the two steps touch
        // different fields.
        structuredRemittanceInformation.structured?.forEach { structured ->
            StructuredRemittanceInformation(
                documentInformation = toDocumentInformation(structured),
                documentAmount = toDocumentAmount(structured),
                creditorRemittanceInfo = toCreditorRemittanceInfo(structured),
                invoicer = toInvoicer(structured),
                invoicerContactDetails = toInvoicerContactDetails(structured),
                invoicee = toInvoicee(structured),
                invoiceeContactDetails = toInvoiceeContactDetails(structured),
                additionalInformation = collectAdditionalInfo(structured)
            ).also {
                model.structuredRemittanceInformation.add(it)
            }
        }
        
        // Uses the same no-separator concatenation as the other overload.
        var message = ""
        structuredRemittanceInformation.unstructured?.forEach { item ->
            message += item
        }
        model.message = message
        
        return model
    }
    
    companion object
    {
        // Only the first referred-document entry is used. A missing type code is passed to
        // DocumentInformationType.find as an empty string, and the issue date stays null when
        // absent.
        private fun toDocumentInformation(dtoStructured: DtoStructuredRemittanceInformation?): DocumentInformation
        {
            val dtoReferredDocInfo = dtoStructured?.referredDocInfo?.firstOrNull()
            return DocumentInformation(
                type = DocumentInformationType.find(dtoReferredDocInfo?.type?.codeProprietary?.code ?: ""),
                number = dtoReferredDocInfo?.number ?: "",
                issueDate = dtoReferredDocInfo?.relatedDate,
            )
        }
        
        // Only the first adjustment entry is read; the due and to-be-paid amounts come from
        // separate fields of the referred-document amount.
        private fun toDocumentAmount(dtoStructured: DtoStructuredRemittanceInformation?): DocumentAmount
        {
            val dtoReferredDocAmount = dtoStructured?.referredDocAmount
            val dtoAdjustmentAndReason = dtoReferredDocAmount?.adjustmentAmountAndReason?.firstOrNull()
            
            // The adjustment amount is converted once and then reused for whichever side the
            // indicator selects.
            val adjustmentAmount = FundsDtoConverter.convert(dtoAdjustmentAndReason?.amount)
            
            val adjustmentType = DocumentAdjustmentType.find(dtoAdjustmentAndReason?.creditDebitIndicator ?: "")
            
            // Exactly one side can be filled. DEBIT puts the amount in debitAmount and leaves
            // creditAmount null, CREDIT does the reverse, and any other type leaves both null.
            val adjustmentDebitAmount = if (adjustmentType == DocumentAdjustmentType.DEBIT) adjustmentAmount else null
            val adjustmentCreditAmount = if (adjustmentType == DocumentAdjustmentType.CREDIT) adjustmentAmount else null
            
            return DocumentAmount(
                totalAmountDue = FundsDtoConverter.convert(dtoReferredDocAmount?.duePayableAmount),
                adjustmentType = adjustmentType,
                debitAmount = adjustmentDebitAmount,
                creditAmount = adjustmentCreditAmount,
                reasonForAdjustment = dtoAdjustmentAndReason?.reason ?: "",
                additionalAdjustmentInformation = dtoAdjustmentAndReason?.additionalInfo ?: "",
                amountToBePaid = FundsDtoConverter.convert(dtoReferredDocAmount?.remittedAmount)
            )
        }
        
        // Missing creditor reference values become "", and the reference type is looked up from an
        // empty code.
        private fun toCreditorRemittanceInfo(dtoStructured: DtoStructuredRemittanceInformation?): CreditorRemittanceInfo
        {
            val dtoCreditorRefInfo = dtoStructured?.creditorRefInfo
            return CreditorRemittanceInfo(
                referenceType = CreditorReferenceType.find(dtoCreditorRefInfo?.type?.codeProprietary?.code ?: ""),
                reference = dtoCreditorRefInfo?.reference ?: ""
            )
        }
        
        // The address lines are folded into one newline-separated string while the structured
        // postal fields are also copied one by one, so both forms can be filled at once. The
        // identification block supplies both id and idType.
        private fun toInvoicer(dtoStructured: DtoStructuredRemittanceInformation?): Invoicer
        {
            val addressDto = dtoStructured?.invoicer
            val address = addressDto?.postalAddress
            return Invoicer(
                name = addressDto?.name ?: "",
                address = joinUnstructuredLines(address?.addressLine),
                addressType = AddressType.find(address?.addressType ?: ""),
                department = address?.department ?: "",
                subDepartment = address?.subDepartment ?: "",
                street = address?.streetName ?: "",
                streetNumber = address?.buildingNumber ?: "",
                postalCode = address?.postalCode ?: "",
                city = address?.townName ?: "",
                province = address?.countrySubDivision ?: "",
                country = address?.country ?: "",
                countryOfResidence = addressDto?.countryOfResidence ?: "",
                id = addressDto?.identification?.organizationId ?: "",
                idType = IdType.find(addressDto?.identification?.code ?: "")
            )
        }
        
        // Reads the invoicer party's contact block. A missing party or contact block yields a
        // ContactDetails with every field empty rather than null.
        private fun toInvoicerContactDetails(dtoStructured: DtoStructuredRemittanceInformation?): ContactDetails
        {
            val details = dtoStructured?.invoicer?.contactDetails
            return ContactDetails(
                name = details?.name ?: "",
                phoneNumber = details?.phoneNumber ?: "",
                mobileNumber = details?.mobileNumber ?: "",
                faxNumber = details?.faxNumber ?: "",
                emailAddress = details?.emailAddress ?: ""
            )
        }
        
        // The body is identical to toInvoicer apart from the source party, so a field added to one
        // is not picked up by the other.
        private fun toInvoicee(dtoStructured: DtoStructuredRemittanceInformation?): Invoicee
        {
            val addressDto = dtoStructured?.invoicee
            val address = addressDto?.postalAddress
            return Invoicee(
                name = addressDto?.name ?: "",
                address = joinUnstructuredLines(address?.addressLine),
                addressType = AddressType.find(address?.addressType ?: ""),
                department = address?.department ?: "",
                subDepartment = address?.subDepartment ?: "",
                street = address?.streetName ?: "",
                streetNumber = address?.buildingNumber ?: "",
                postalCode = address?.postalCode ?: "",
                city = address?.townName ?: "",
                province = address?.countrySubDivision ?: "",
                country = address?.country ?: "",
                countryOfResidence = addressDto?.countryOfResidence ?: "",
                id = addressDto?.identification?.organizationId ?: "",
                idType = IdType.find(addressDto?.identification?.code ?: "")
            )
        }
        
        // Mirrors toInvoicerContactDetails for the invoicee party, with the same all-empty result
        // when data is missing.
        private fun toInvoiceeContactDetails(dtoStructured: DtoStructuredRemittanceInformation?): ContactDetails
        {
            val details = dtoStructured?.invoicee?.contactDetails
            return ContactDetails(
                name = details?.name ?: "",
                phoneNumber = details?.phoneNumber ?: "",
                mobileNumber = details?.mobileNumber ?: "",
                faxNumber = details?.faxNumber ?: "",
                emailAddress = details?.emailAddress ?: ""
            )
        }
        
        // Skips null and blank lines and joins the rest with newlines; kept lines are not trimmed.
        // For example, ["12 Main St", "  ", null, "Unit 4"] gives "12 Main St\nUnit 4", and a null
        // or all-blank list gives "".
        private fun joinUnstructuredLines(addressLines: List<String?>?): String
        {
            var result = ""
            addressLines?.forEach { line ->
                if (line != null && line.trim().length > 0)
                {
                    // The first kept line starts the result, so no leading newline is added.
                    if (result.isNotEmpty())
                        result += "\n$line"
                    else
                        result = line
                }
            }
            return result
        }
        
        // Keeps, in order, the additional remittance entries that StringUtils.isNotEmpty accepts.
        // A null list yields a new empty ArrayList, never null.
        private fun collectAdditionalInfo(dtoStructured: DtoStructuredRemittanceInformation?): ArrayList<String>
        {
            val addressLines = dtoStructured?.additionalRemittanceInformation ?: emptyList()
            val result = ArrayList<String>()
            addressLines.forEach { line ->
                if (StringUtils.isNotEmpty(line))
                    result.add(line)
            }
            return result
        }
    }
    
    @Nullable
    override fun convert(@Nullable model: RemittanceInfo?): DtoRemittanceInfo?
    {
        // not implemented
        return null
    }
    
    /**
     * Each slot gets its own new RemittanceInfo instance rather than a shared one.
     */
    override fun createModelArray(size: Int): Array<RemittanceInfo> = Array(size) { RemittanceInfo() }
    override fun createDtoArray(size: Int): Array<DtoRemittanceInfo> = arrayOf()
}
