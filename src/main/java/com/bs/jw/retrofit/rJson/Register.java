/*
 * Sign-up body carrying name, email, password, phone code and number, and country code and name,
 * plus device details. Gson sends each field under its own name, and fields never set stay null.
 */
package com.bs.jw.retrofit.rJson;

public class Register {

    private String name;
    private String email;
    private String password;
    private String phone_code;
    private String phone;
    private String country_code;
    private String country_name;
    /**
     * Device details travel with sign-up under the same three keys that GetDeviceDetail sends on
     * its own.
     */
    private String device_id;
    private String device_type;
    private String token;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
