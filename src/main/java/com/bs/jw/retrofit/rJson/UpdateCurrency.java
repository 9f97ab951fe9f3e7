/*
 * Sets a user's currency by sending the currency code with the user id.
 */
package com.bs.jw.retrofit.rJson;

public class UpdateCurrency {

    private String currency_code;
    private String user_id;

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
