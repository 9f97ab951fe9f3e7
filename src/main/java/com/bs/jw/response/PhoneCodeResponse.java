/*
 * Gson model for a reply whose "data" object holds a "phone_code" array; each element becomes a
 * PhoneCode with an id and a code, both strings kept exactly as sent, with no numeric conversion.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneCodeResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("phone_code")
        @Expose
        private List<PhoneCode> phoneCode;

        public List<PhoneCode> getPhoneCode() {
            return phoneCode;
        }

    }

    public static class PhoneCode {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("code")
        @Expose
        private String code;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

    }

}
