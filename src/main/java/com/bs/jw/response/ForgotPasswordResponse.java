/*
 * Gson maps the JSON "message" key into the private field, which is exposed only through a getter,
 * with no setter.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
