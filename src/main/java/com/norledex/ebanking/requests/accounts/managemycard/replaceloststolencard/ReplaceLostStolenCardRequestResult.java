/*
 * Holds the id and account id returned once a lost or stolen card replacement is requested. The
 * public no-argument constructor and the setters let it be filled one field at a time.
 */
package com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard;

public class ReplaceLostStolenCardRequestResult {

    public String id;
    public String accountId;

    public ReplaceLostStolenCardRequestResult() {
    }

    public ReplaceLostStolenCardRequestResult(String id, String accountId) {
        this.id = id;
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getId() {
        return id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
