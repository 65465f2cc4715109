/*
 * Holds one reverse-geocoding answer: a Location with longitude and latitude, the full formatted
 * address, a business-area string, an AddressComponent that splits the address from country down
 * to street number, and a numeric city code. The nested types are plain holders reached through
 * getLocation and getAddressComponent. Either getter returns null when its part was never set, so
 * check before reading coordinates or parts.
 */
package com.yf.module_bean.generaluser.home;

/**
 * Reverse-geocoding result (LocationResultBean.result): coordinates, address text and its parts.
 */
public class LocationResult {
    public Location location;

    public String formatted_address;

    public String business;

    public AddressComponent addressComponent;

    /**
     * cityCode is an int, while AddressComponent.adcode is a String. They are separate values, and
     * neither is derived from the other here.
     */
    public int cityCode;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public AddressComponent getAddressComponent() {
        return addressComponent;
    }

    public void setAddressComponent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public static class Location {
        /**
         * An unset coordinate defaults to 0.0, which is itself a valid position, so a missing
         * value cannot be told apart from a real zero.
         */
        public double lng;

        public double lat;

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    public static class AddressComponent {
        public String country;

        public String province;

        public String city;

        public String district;

        public String street;

        public String street_number;

        /**
         * Kept as a String, so any leading zeros in the code survive, unlike the int cityCode
         * above.
         */
        public String adcode;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreet_number() {
            return street_number;
        }

        public void setStreet_number(String street_number) {
            this.street_number = street_number;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
    }
}
