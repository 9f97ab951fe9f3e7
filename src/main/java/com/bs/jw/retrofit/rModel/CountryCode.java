/*
 * Read-only record of a country's name, dial code and code; with no setters, Gson fills the fields
 * from the JSON keys name, dial_code and code.
 */
package com.bs.jw.retrofit.rModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryCode {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dial_code")
    @Expose
    private String dialCode;
    @SerializedName("code")
    @Expose
    private String code;

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getCode() {
        return code;
    }
}
