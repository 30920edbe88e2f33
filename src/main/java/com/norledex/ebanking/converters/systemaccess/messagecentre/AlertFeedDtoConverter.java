/*
 * Builds an alert feed model from a feed DTO. Each DTO alert becomes an Alert, with its
 * identifiers, subject, flags and category copied and its two date strings parsed using fixed
 * patterns. Only the DTO-to-model direction does real work, since the reverse overload returns a
 * new empty DTO. The array overloads pass straight through to the base class.
 */
package com.norledex.ebanking.converters.systemaccess.messagecentre;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.messagecentre.DtoAlert;
import com.norledex.ebanking.dtos.systemaccess.messagecentre.DtoAlertFeed;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.messagecentre.AlertFeed;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;

public class AlertFeedDtoConverter extends BaseDtoConverter<AlertFeed, DtoAlertFeed> {

	@Override
	public DtoAlertFeed[] createDtoArray(int length) {
		return new DtoAlertFeed[0];
	}

	@Override
	public AlertFeed[] createModelArray(int length) {
		return new AlertFeed[0];
	}

	@Override
	public AlertFeed convert(DtoAlertFeed dto)
	{
		AlertFeed model = new AlertFeed();
		ArrayList<Alert> alertCollection = new ArrayList<>();
		// Alerts keep the order of the DTO's list, and each one gets a new Alert object.
		for (DtoAlert dtoAlert : dto.getAlerts()) {
		Alert alert = new Alert();
			alert.setMessageId(dtoAlert.getMessageId());
			alert.setMessageDetailId(dtoAlert.getMessageDetailId());
			alert.setFolderId(dtoAlert.getFolderId());
			alert.setSubject(dtoAlert.getSubject());
			// The expiry pattern expects milliseconds before the zone offset and the received
			// pattern does not. Each date string must therefore arrive in its own layout for
			// DateUtils to parse it.
			alert.setExpiryDate(DateUtils.convertDate(dtoAlert.getExpiryDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
			alert.setReceivedDate(DateUtils.convertDate(dtoAlert.getReceivedDate(), "yyyy-MM-dd'T'HH:mm:ssZ"));
			alert.setRead(dtoAlert.isRead());
			alert.setSoonToBeDeleted(dtoAlert.isSoonToBeDeleted());
			alert.setCategoryCode(dtoAlert.getCategoryCode());
			alert.setMustRead(dtoAlert.isMustRead());
			alertCollection.add(alert);
		}
		model.setAlerts(alertCollection);
		return model;
	}
	/*
	This overload is here to satisfy the BaseDTO Converter and should not be used.
	 */
	@Override
	public DtoAlertFeed convert(AlertFeed model) {
		return new DtoAlertFeed();
	}

	/**
	 * These overrides only delegate to the base implementation, so array conversion works exactly
	 * as the base class defines it.
	 */
	@Override
	public AlertFeed[] convert(DtoAlertFeed[] dtoArray) {
		return super.convert(dtoArray);
	}

	@Override
	public DtoAlertFeed[] convert(AlertFeed[] modelArray) {
		return super.convert(modelArray);
	}
}
