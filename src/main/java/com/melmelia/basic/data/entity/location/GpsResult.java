package com.melmelia.basic.data.entity.location;

/**
 * Reverse geocoding answer: the address of a location, of which the city is read.
 */
public class GpsResult {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private AddressComponent addressComponent;

        public AddressComponent getAddressComponent() {
            return addressComponent;
        }
    }

    public static class AddressComponent {
        private String city;

        public String getCity() {
            return city;
        }
    }
}
