/*
 * Gson target for a profile-update reply; having no fields, it keeps nothing from it.
 */
package com.bs.jw.response;

public class ProfileUpdateResponse {
}
