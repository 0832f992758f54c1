/*
 * Retrofit interface for the backend: an asynchronous visit setup whose Visit arrives through a
 * callback, a blocking fetch of the current user, and a blocking post of raw device JSON.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.mime.TypedString;

public interface UdemyAPI {

    @POST("/visits")
    void setupVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();

    @POST("/devices")
    Response registerDevice(@Body TypedString deviceData);
}
