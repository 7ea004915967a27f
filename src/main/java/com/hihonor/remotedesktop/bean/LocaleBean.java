/*
 * Groups two lists. The first holds country entries, each with a code, a country and an opta
 * value; the second holds supported-country entries, each pairing a country with a dataController
 * string. Both lists are kept by reference and stay null until set, so callers must check for null
 * before iterating.
 */
package com.hihonor.remotedesktop.bean;

import java.util.List;

public class LocaleBean {

    private List<CountryBean> countryList;
    private List<SupportCountryBean> supportCountryList;

    public List<CountryBean> getCountryList() {
        return countryList;
    }

    public List<SupportCountryBean> getSupportCountryList() {
        return supportCountryList;
    }

    public void setCountryList(List<CountryBean> countryList) {
        this.countryList = countryList;
    }

    public void setSupportCountryList(List<SupportCountryBean> supportCountryList) {
        this.supportCountryList = supportCountryList;
    }

    /**
     * Each entry's three fields are independent strings; nothing here checks that codes are unique
     * or that a country appears only once in the list.
     */
    public static class CountryBean {
        private String code;
        private String country;
        private String opta;

        public String getCode() {
            return code;
        }

        public String getCountry() {
            return country;
        }

        public String getOpta() {
            return opta;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setOpta(String opta) {
            this.opta = opta;
        }
    }

    /**
     * Holds its own country string; the class does not link it to any entry in countryList.
     */
    public static class SupportCountryBean {
        private String country;
        private String dataController;

        public String getCountry() {
            return country;
        }

        public String getDataController() {
            return dataController;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDataController(String dataController) {
            this.dataController = dataController;
        }
    }
}
