/*
 * Declares no fields, so Gson builds an instance and ignores every key of the reply.
 */
package com.bs.jw.response;

public class PostRequestResponse {
}
