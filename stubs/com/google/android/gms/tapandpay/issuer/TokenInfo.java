// Stand-in for Google Pay push provisioning, play-services-tapandpay (not served by the registry): a
// token of the wallet, with what the app keeps of it.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
    private final String tokenId;
    private final String lastFour;
    private final int network;
    private final boolean isDefault;
    private final int tokenState;

    public TokenInfo(String tokenId, String lastFour, int network, boolean isDefault, int tokenState) {
        this.tokenId = tokenId;
        this.lastFour = lastFour;
        this.network = network;
        this.isDefault = isDefault;
        this.tokenState = tokenState;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getLastFour() {
        return lastFour;
    }

    public int getNetwork() {
        return network;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public int getTokenState() {
        return tokenState;
    }
}
