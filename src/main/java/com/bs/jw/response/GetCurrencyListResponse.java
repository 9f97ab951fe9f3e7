/*
 * Gson model for a reply whose "data" object holds a "currency" array of name and code pairs, both
 * kept as strings; missing keys give null.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCurrencyListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("currency")
        @Expose
        private List<Currency> currency;

        public List<Currency> getCurrency() {
            return currency;
        }

    }

    public static class Currency {

        @SerializedName("currency_name")
        @Expose
        private String currencyName;
        @SerializedName("currency_code")
        @Expose
        private String currencyCode;

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        /**
         * The only setter in this model; Gson writes the field directly, so this serves only code
         * that replaces a parsed code afterwards.
         */
        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

    }

}
