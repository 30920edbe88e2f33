package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoPayee;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.types.Frequency;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;

/**
 * Converts between a payee DTO and the business layer model
 */
public class PayeeDtoConverter {
	/**
	 * Copies payee fields both ways between DtoPayee and Payee. Recurring frequencies are string
	 * codes in the DTO and Frequency values in the model; Frequency.getFrequency maps one way and
	 * getCode the other. This DTO-to-model direction also parses the last payment date from
	 * yyyy-MM-dd text, while the reverse sends only the last payment amount. The model-to-DTO
	 * overload returns null for a null payee.
	 */
	public static Payee convert(final DtoPayee dtoPayee) {
        Payee payee = new Payee();

        payee.setId(dtoPayee.getId());
        payee.setPreferenceId(dtoPayee.getPreferenceId());
        payee.setMerchantId(dtoPayee.getMerchantId());
        payee.setAccount(dtoPayee.getAccount());
        payee.setNickname(dtoPayee.getNickname());
        payee.setName(dtoPayee.getName());

        // A null array leaves the model list unset. An empty array gives an empty list. Otherwise
        // each code maps in order, so two codes give two Frequency entries.
        if (dtoPayee.getUpcomingRecurringFrequencies() != null) {

            String[] dtoFrequencies = dtoPayee.getUpcomingRecurringFrequencies();
            ArrayList<Frequency> frequencies = new ArrayList<Frequency>();

            if (dtoFrequencies != null) {
                for (int i = 0; i < dtoFrequencies.length; i++) {
                    frequencies.add(Frequency.getFrequency(dtoFrequencies[i]));
                }
            }

            payee.setUpcomingRecurringFrequencies(frequencies);
        }
        payee.setLastPaymentDate(DateUtils.convertDate(dtoPayee.getLastPaymentDate(), "yyyy-MM-dd"));
        payee.setLastPaymentAmount(dtoPayee.getLastPaymentAmount());

        return payee;
    }

    public static DtoPayee convert(Payee payee) {
		if (payee == null) {
			return null;
		}

		final DtoPayee result = new DtoPayee();

		result.setId(payee.getId());
		result.setPreferenceId(payee.getPreferenceId());
		result.setMerchantId(payee.getMerchantId());
		result.setAccount(payee.getAccount());
		result.setNickname(payee.getNickname());
		result.setName(payee.getName());

		// The same rule applies in reverse. A null list leaves the DTO array unset; otherwise the
		// array is sized to the list and filled with each frequency's code in order.
		if (payee.getUpcomingRecurringFrequencies() != null) {

			ArrayList<Frequency> frequencies = payee.getUpcomingRecurringFrequencies();
			int frequenciesLength = frequencies.size();
			String[] dtoFrequencies = new String[frequenciesLength];

			for (int i = 0; i < frequenciesLength; i++) {
				dtoFrequencies[i] = frequencies.get(i).getCode();
			}

			result.setUpcomingRecurringFrequencies(dtoFrequencies);
		}

		// The last payment date is not written to the DTO, only the amount.
		result.setLastPaymentAmount(payee.getLastPaymentAmount());

		return result;
	}
}
