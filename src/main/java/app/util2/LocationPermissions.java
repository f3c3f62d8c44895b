/*
 * Fine and coarse location permissions, requested together as one array.
 */
package app.util2;

import android.Manifest;

public final class LocationPermissions {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
