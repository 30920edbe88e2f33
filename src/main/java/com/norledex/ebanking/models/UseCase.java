package com.norledex.ebanking.models;

/**
 * Represent the use case of a model, view or view model. 
 */
public enum UseCase
{
	/**
	 * Scenario when a model is shown in the context of the sign on process.
	 */
	SIGNON,
	
	/**
	 * Scenario when a model is shown in the context of the my profile section.
	 */
	PROFILE;
}
