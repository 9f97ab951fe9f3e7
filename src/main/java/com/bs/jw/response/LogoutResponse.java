/*
 * Has no fields or methods; parsing a reply into it keeps no data.
 */
package com.bs.jw.response;

public class LogoutResponse {
}
