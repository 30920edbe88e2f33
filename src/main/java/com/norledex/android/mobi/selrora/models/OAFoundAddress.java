/*
 * Holds one address lookup result: an id, the address text, a next value and a maxResults count,
 * all set in the constructor and exposed both as public fields and through getters and setters.
 */
package com.norledex.android.mobi.selrora.models;

public class OAFoundAddress {
    public String id;
    public String address;
    public String next;
    public int maxResults;

    public OAFoundAddress(String id, String address, String next, int maxResults) {
        this.id = id;
        this.address = address;
        this.next = next;
        this.maxResults = maxResults;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public String getNext() {
        return next;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
