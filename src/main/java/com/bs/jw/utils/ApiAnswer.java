/*
 * Subclasses supply success and pass the instance to a Retrofit call. Both callbacks hide the
 * progress view before anything else, and only a 2xx response reaches success.
 */
package com.bs.jw.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer handling the screens share: it hides the progress bar, hands a 2xx body to success
 * and toasts the server's "message" otherwise.
 */
public abstract class ApiAnswer<T> implements Callback<T> {
    private final Context context;
    private final View progressBar;

    public ApiAnswer(Context context, View progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    public abstract void success(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            try {
                // The error body is parsed as a JSON object; a body that is not JSON, or that
                // lacks a message key, throws, and the catch toasts the exception's own text
                // instead.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                Toast.makeText(context, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A transport failure only hides the progress view: no toast is shown and success is never
        // called.
        progressBar.setVisibility(View.GONE);
    }
}
