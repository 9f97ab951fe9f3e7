/*
 * Gson model for a reply whose "data" object holds a "comes_with" list of entries, each an id and
 * a name kept as strings. A missing key at either level yields null rather than an empty list.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComesWithListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("comes_with")
        @Expose
        private List<ComesWith> comesWith;

        public List<ComesWith> getComesWith() {
            return comesWith;
        }

    }

    public static class ComesWith {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
