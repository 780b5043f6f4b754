/*
 * Models a place tree in which provinces hold cities, cities hold areas, and areas hold streets; a
 * city may also hold streets directly. Only CityBean computes anything. getName, getEname and
 * getLetter each prefer a server value and otherwise derive one, in a chain where getLetter reads
 * getEname and getEname reads getName. That chain lets city lists be sorted and grouped by letter
 * even when the reply carries only the city text. Nothing is cached, so every call recomputes the
 * derived values.
 */
package com.alvirio.winegps.bean;

import com.alvirio.winegps.utils.HanziToPinYin;

import java.util.List;

/**
 * Provinces, their cities, areas and streets.
 */
public class LocationCityResultBean extends BaseHttpResultBean {

    /**
     * Null when the reply has no province key.
     */
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    /**
     * One province with its provid, name and city list; the city list is null when its key is
     * absent.
     */
    public static class ProvinceBean {

        private String provid;
        private String province;
        private List<CityBean> city;

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        /**
         * The nested types are static, so each level can be built without an instance of its
         * parent.
         */
        public static class CityBean {

            private String cityid;
            private String city;
            private String name;
            private String ename;
            private String letter;
            /**
             * Coordinates are strings, so using them on a map needs a parse that fails on empty or
             * malformed text.
             */
            private String latitude;
            private String longitude;
            private List<AreaBean> area;
            /**
             * Streets held directly by the city, reusing AreaBean's StreetBean type and separate
             * from the streets inside each area.
             */
            private List<AreaBean.StreetBean> street;

            public String getCityid() {
                return cityid;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            /**
             * The name shown for the city; a bean built from a search reply carries only "city".
             */
            public String getName() {
                // Example: with name null and city "Suzhou", this returns "Suzhou". If both are
                // null, it returns null. A later setName(null) brings the fallback back.
                return name != null ? name : city;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The sort key of the lists; without one from the server, the name's pinyin.
             */
            public String getEname() {
                // A server ename wins. Otherwise the pinyin of getName() is computed afresh on
                // every call, so sorting a long list repeats the conversion for each comparison.
                return ename != null ? ename : HanziToPinYin.getPingYin(getName());
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            /**
             * The A–Z group; without one from the server, the sort key's first letter ("" if none).
             */
            public String getLetter() {
                // A server letter is returned unchanged, even when it is lowercase or longer than
                // one character.
                if (letter != null) {
                    return letter;
                }
                // Goes through getEname rather than reading the ename field, so the pinyin
                // fallback also applies here.
                String key = getEname();
                // Example: an ename of "shanghai" yields "S". An empty key yields "", which
                // substring(0, 1) would otherwise reject with StringIndexOutOfBoundsException.
                return key.isEmpty() ? "" : key.substring(0, 1).toUpperCase();
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public void setArea(List<AreaBean> area) {
                this.area = area;
            }

            public List<AreaBean.StreetBean> getStreet() {
                return street;
            }

            public void setStreet(List<AreaBean.StreetBean> street) {
                this.street = street;
            }

            /**
             * An area keeps its own id, name, string coordinates and street list, null when the
             * street key is absent.
             */
            public static class AreaBean {

                private String areaid;
                private String area;
                private String latitude;
                private String longitude;
                private List<StreetBean> street;

                public String getAreaid() {
                    return areaid;
                }

                public void setAreaid(String areaid) {
                    this.areaid = areaid;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public List<StreetBean> getStreet() {
                    return street;
                }

                public void setStreet(List<StreetBean> street) {
                    this.street = street;
                }

                /**
                 * The leaf of the tree, with an id, a name and string coordinates, and no further
                 * children.
                 */
                public static class StreetBean {

                    private String streetid;
                    private String street;
                    private String latitude;
                    private String longitude;

                    public String getStreetid() {
                        return streetid;
                    }

                    public void setStreetid(String streetid) {
                        this.streetid = streetid;
                    }

                    public String getStreet() {
                        return street;
                    }

                    public void setStreet(String street) {
                        this.street = street;
                    }

                    public String getLatitude() {
                        return latitude;
                    }

                    public void setLatitude(String latitude) {
                        this.latitude = latitude;
                    }

                    public String getLongitude() {
                        return longitude;
                    }

                    public void setLongitude(String longitude) {
                        this.longitude = longitude;
                    }
                }
            }
        }
    }
}
