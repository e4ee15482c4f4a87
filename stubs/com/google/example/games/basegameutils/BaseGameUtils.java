// Stand-in for the BaseGameUtils sample helper of Google Play Games (not served by any reachable
// registry): a plain dialog, and no resolution to start for a failed sign-in.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    public static Dialog makeSimpleDialog(Activity activity, String text) {
        return new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNeutralButton(android.R.string.ok, null)
                .create();
    }

    /** No sign-in service can resolve the failure here: the error text is shown and false returned. */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String fallbackErrorMessage) {
        makeSimpleDialog(activity, fallbackErrorMessage).show();
        return false;
    }
}
