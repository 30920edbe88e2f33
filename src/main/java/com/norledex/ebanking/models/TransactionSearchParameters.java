package com.norledex.ebanking.models;

import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.tools.basic.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * The filters applied and the page information.
 */
public class TransactionSearchParameters implements Serializable {

    private CreditCardTransactionStatus creditCardTransactionStatus;

    private DateRange dateRange;

    private long fromDate;

    private String keyword;

    private long toDate;

    private TransactionMethod transactionMethod;

    private TransactionType transactionType;

    private int offset = 0;

    private String sortField = "";

    private boolean sortAscending;

    private BigDecimal upperLimit = new BigDecimal(0);
    private BigDecimal lowerLimit = new BigDecimal(0);

    public TransactionSearchParameters() {
        dateRange = DateRange.FOUR_WEEKS;
        computeDateRange();
    }

    /**
     * The four-week range is computed first, then every field, including dateRange and both dates,
     * is overwritten from other, so the copy keeps other's dates exactly.
     */
    public TransactionSearchParameters(TransactionSearchParameters other) {
        dateRange = DateRange.FOUR_WEEKS;
        computeDateRange();

        update(other);
    }

    /**
     * Calculates date range.
     */
    public final void computeDateRange() 
    {
    	// A CUSTOM range keeps whatever fromDate and toDate were set by hand.
    	if ( dateRange == DateRange.CUSTOM )
    	{
    		return;
    	}
    
		Calendar toDateObj = Calendar.getInstance();
		toDateObj = DateUtils.setTimeToEndOfDay ( toDateObj );
		// The end is pushed five days past the end of today, so dates up to five days ahead are
		// included.
		toDateObj.add( Calendar.DAY_OF_YEAR, 5 );
		Calendar fromDateObj = Calendar.getInstance();
		fromDateObj = DateUtils.setTimeToStartOfDay ( fromDateObj );
		// Any range other than the four listed leaves the start at the beginning of today.
		if ( dateRange == DateRange.FOUR_WEEKS ) 
		{
			// For example, on 20 March the range starts at the beginning of 20 February, since
			// four weeks is 28 days, and ends at the end of 25 March.
			fromDateObj.add( Calendar.WEEK_OF_YEAR, -4 );
		}
		else if ( dateRange == DateRange.THREE_MONTHS ) 
		{
			fromDateObj.add( Calendar.MONTH, -3 );
		}
		else if ( dateRange == DateRange.SIX_MONTHS ) 
		{
			fromDateObj.add( Calendar.MONTH, -6 );
		}
		else if ( dateRange == DateRange.TWELVE_MONTHS ) 
		{
			fromDateObj.add( Calendar.YEAR, -1 );
		}

        fromDate = fromDateObj.getTimeInMillis();
        toDate = toDateObj.getTimeInMillis();
    }

    /**
     * Adds the given offset to the base offset.
     *
     * @param offset The offset to add to the base offset.
     */
    public void addOffset(int offset) {
        // The offset is cumulative, for example 0 plus 20 plus 20 gives 40.
        this.offset += offset;
    }

    /**
     * Only the date range takes part in equality; the keyword, limits, offset and sort are
     * ignored, and the dates count only for CUSTOM. hashCode is not overridden to match.
     */
    @Override
    public boolean equals ( Object obj )
    {
    	boolean result = false;
    	if (    ( obj instanceof TransactionSearchParameters )
    		 && ( this.dateRange.equals( ( ( TransactionSearchParameters ) obj ).dateRange ) )
    	    )
    	{
    		if ( this.dateRange != DateRange.CUSTOM )
    		{
    			result = true;
    		}
    		else if ( ( this.fromDate == ( ( TransactionSearchParameters ) obj ).fromDate ) && ( this.toDate == ( ( TransactionSearchParameters ) obj ).toDate ) )
    		{
    			result = true;
    		}
    	}
    	return( result );
    }
    

    /**
     * @return The credit card transaction status.
     */
    public CreditCardTransactionStatus getCreditCardTransactionStatus() {
        return creditCardTransactionStatus;
    }

    /**
     * @return The date range.
     */
    public DateRange getDateRange() {
        return dateRange;
    }

    /**
     * @return Formatted from date based on this format "yyyy-MM-dd".
     * @see DateUtils
     */
    public String getFormattedFromDate() {
        return DateUtils.formatDate(fromDate, "yyyy-MM-dd");
    }

    /**
     * @return Formatted to date based on this format "yyyy-MM-dd".
     * @see DateUtils
     */
    public String getFormattedToDate() {
    	return DateUtils.formatDate( toDate, "yyyy-MM-dd" );    	
    }
    
    /**
     * @return The from date.
     */
    public long getFromDate() {
        return fromDate;
    }

    /**
     * @return The search keyword.
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * @return The lower limit.
     */
    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    /**
     * @return The offset, or 0 if no offset was specified.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * @return The field to be sorted.
     */
    public String getSortField() {
        return sortField;
    }

    /**
     * @return The to date.
     */
    public long getToDate() {
        return toDate;
    }

    /**
     * @return The transaction method.
     */
    public TransactionMethod getTransactionMethod() {
        return transactionMethod;
    }

    /**
     * @return The transaction type.
     */
    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * @return The upper limit.
     */
    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    /**
     * @return {@code true} if the sort field needs to be ordered in ascending order, {@code false} otherwise.
     */
    public boolean isSortAscending() {
        return sortAscending;
    }

    /**
     * Sets the credit card transaction status.
     *
     * @param creditCardTransactionStatus The credit card transaction status.
     */
    public void setCreditCardTransactionStatus(CreditCardTransactionStatus creditCardTransactionStatus) {
        this.creditCardTransactionStatus = creditCardTransactionStatus;
    }

    /**
     * Sets the date range.
     *
     * @param dateRange The date range.
     */
    public void setDateRange(DateRange dateRange) {
        // For any range other than CUSTOM, this recomputes both dates from the current time.
        this.dateRange = dateRange;

        computeDateRange();
    }

    /**
     * Sets the from date.
     *
     * @param fromDate The from date to be set in milliseconds.
     */
    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Sets the search keyword.
     *
     * @param keyword The keyword on which search will be made.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Sets the lower limit.
     *
     * @param lowerLimit The lower limit value.
     */
    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * Sets the offset.
     *
     * @param offset The offset value.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Sets whether the field should be sorted in ascending order.
     *
     * @param sortAscending {@code true} if the field needs to be sorted in ascending order, {@code false} otherwise.
     */
    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * Sets the sort field.
     *
     * @param sortField The field on which the sort will be made.
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    /**
     * Sets the to date.
     *
     * @param toDate The to date to be set in milliseconds.
     */
    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    /**
     * Sets the transaction method.
     *
     * @param transactionMethod The transaction method.
     */
    public void setTransactionMethod(TransactionMethod transactionMethod) {
        this.transactionMethod = transactionMethod;
    }

    /**
     * Sets the transaction type.
     *
     * @param transactionType The transaction type.
     */
    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Sets the upper limit.
     *
     * @param amount The upper limit.
     */
    public void setUpperLimit(BigDecimal amount) {
        this.upperLimit = amount;
    }
    
    
	/**
	 * Fields are copied by reference, so the BigDecimal limits and other references are shared
	 * with other. computeDateRange is not re-run, so the copied dates are kept as they are.
	 */
	public void update ( TransactionSearchParameters other )
	{
		keyword = other.keyword;
		
		fromDate = other.fromDate;
		toDate = other.toDate;
		
		offset = other.offset;
		
		sortField = other.sortField;
		sortAscending = other.sortAscending;
		
		upperLimit = other.upperLimit;
		lowerLimit = other.lowerLimit;
		
		transactionType = other.transactionType;
		transactionMethod = other.transactionMethod;
		dateRange = other.dateRange;
		creditCardTransactionStatus = other.creditCardTransactionStatus;
	}
    
}
