/* Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation: a location fix, or an error (code != 0). */
package com.amap.api.location;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, String city, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
