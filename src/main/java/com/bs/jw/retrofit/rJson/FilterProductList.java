/*
 * Body for the filtered product list. Every filter is a string, including prices and years, so the
 * sender formats numbers as text and the server does any parsing.
 */
package com.bs.jw.retrofit.rJson;

public class FilterProductList {

    private String brand_id;
    private String user_id;
    private String category_id;
    private String condition;
    /**
     * The capital F makes the JSON key is_Featured, because Gson uses the field name exactly as
     * written.
     */
    private String is_Featured;
    /**
     * Min and max are separate keys, and nothing here keeps min at or below max.
     */
    private String max_price;
    private String min_price;
    private String negotiation;
    /**
     * The purchase-year bounds are likewise sent as text, with no range check here.
     */
    private String purchase_max_year;
    private String purchase_min_year;

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setIs_Featured(String is_Featured) {
        this.is_Featured = is_Featured;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setNegotiation(String negotiation) {
        this.negotiation = negotiation;
    }

    public void setPurchase_max_year(String purchase_max_year) {
        this.purchase_max_year = purchase_max_year;
    }

    public void setPurchase_min_year(String purchase_min_year) {
        this.purchase_min_year = purchase_min_year;
    }
}
