// Stand-in for Google Play services' ConnectionResult (not served by any reachable registry). The
// local sign-in never fails, so none is ever made; it is the type that failure listeners take.
package com.google.android.gms.common;

public class ConnectionResult {
}
