/*
 * Finds the device's most recent known location without requesting a new fix.
 * findMostRecentLocation checks the enabled flag and location permission, then asks the
 * LocationManager for its enabled providers. It collects each provider's last known location and
 * returns the one with the newest time, or null. getHelper lazily builds one LocationHelper tied
 * to this finder.
 */
package location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permission.PermissionChecker;

public final class LocationFinder {
    public static final int NONE = 0;

    public final Context context;
    public boolean enabled;
    public LocationHelper helper;

    public LocationFinder(Context context, boolean enabled) {
        this.enabled = true;
        this.context = context;
        this.enabled = enabled;
    }

    /**
     * Created on the first call and reused on later calls.
     */
    public final LocationHelper getHelper() {
        if (this.helper == null) {
            this.helper = new LocationHelper(this);
        }
        return this.helper;
    }

    public final Geocoder createGeocoder() {
        return new Geocoder(this.context, Locale.ENGLISH);
    }

    public final Location findMostRecentLocation() {
        FlowValueAdapter flowValueAdapter = FlowValueAdapter.INSTANCE;
        if (!this.enabled) {
            return null;
        }
        Context context = this.context;
        // Either coarse or fine permission is enough.
        boolean hasLocationPermission = PermissionChecker.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                || PermissionChecker.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        if (!hasLocationPermission) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (locationManager == null) {
            return null;
        }
        List<String> list = null;
        try {
            // Passing true limits the list to enabled providers; a failing query leaves the list
            // null, which returns null below.
            list = locationManager.getProviders(true);
        } catch (Exception ignored) {
        }
        if (list == null) {
            return null;
        }
        ArrayList<Location> arrayList = new ArrayList<>();
        // A provider that throws or has no fix is skipped, and the remaining providers are still
        // tried.
        for (String str : list) {
            Location location = null;
            try {
                location = locationManager.getLastKnownLocation(str);
            } catch (SecurityException ignored) {
                flowValueAdapter.log("hr.q", "Failed to get most recent location");
            } catch (Exception ignored) {
                flowValueAdapter.log("hr.q", "Failed to get most recent location");
            }
            if (location != null) {
                arrayList.add(location);
            }
        }
        // Pick the location with the newest fix time
        Location mostRecent = null;
        // Starting at -1 lets any fix with a non-negative time win, and ties keep the earlier one.
        // With times 100 and 250 the 250 fix is returned; an empty list returns null.
        long latestTime = -1;
        for (Location candidate : arrayList) {
            if (candidate.getTime() > latestTime) {
                latestTime = candidate.getTime();
                mostRecent = candidate;
            }
        }
        return mostRecent;
    }
}
