/*
 * Holds the API base URL, which the "api.url" system property can override, and the mutable bearer
 * token that the interceptor sends.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {

    public static final String API_URL = System.getProperty("api.url", "http://localhost:8089");

    public static String bearerToken;
}
