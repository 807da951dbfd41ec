// Stand-in for the Baidu location SDK: not the library's code; only the members this app calls.
package com.baidu.location;

/** A position fix: coordinates (Baidu's bd09ll, as the map uses) and the city's name. */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
