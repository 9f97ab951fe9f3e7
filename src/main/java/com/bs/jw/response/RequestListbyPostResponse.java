/*
 * Holds an empty Request type with no fields or accessors, so Gson reads nothing into it.
 */
package com.bs.jw.response;

public class RequestListbyPostResponse {

    public static class Request {
    }
}
