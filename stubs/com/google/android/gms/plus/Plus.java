// Stand-in for Google+'s Plus (not served by any reachable registry): the API and scope names that
// the client builder is given.
package com.google.android.gms.plus;

public final class Plus {
    public static final String API = "Plus.API";
    public static final String SCOPE_PLUS_LOGIN = "Plus.SCOPE_PLUS_LOGIN";

    private Plus() {
    }
}
