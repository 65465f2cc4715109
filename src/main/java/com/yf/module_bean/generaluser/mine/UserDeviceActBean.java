/*
 * Holds a list of nearby points. Each Device carries a name, address, phone, longitude, latitude
 * and type code. The list sits directly on the outer object and may be null when unset.
 */
package com.yf.module_bean.generaluser.mine;

import java.util.List;

/** Body of api_042 (附近MPOS / 办卡地图数据) and api_404. No caller reads it yet. */
public class UserDeviceActBean {
    public List<Device> list;

    public List<Device> getList() {
        return list;
    }

    public void setList(List<Device> list) {
        this.list = list;
    }

    public static class Device {
        public String name;

        public String address;

        public String mobile;

        /**
         * Coordinates are doubles that default to 0.0, a valid point, so a missing position cannot
         * be told apart from a real one at zero.
         */
        public double lng;

        public double lat;

        /**
         * The meanings of the type code are not defined in this class.
         */
        public int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
