package com.obnevio.survey.solution.volleymultipart;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obnevio.survey.solution.interfaces.VolleyResponseListener;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Form posts to the account server. */
public class VolleyUtils {

    /**
     * Posts params as a form. The reply body goes to onResponse; a failure's message, the
     * server's body when it sent one, goes to onError.
     */
    public static void POST_METHOD(Context context, String url, final Map<String, String> params,
                                   final VolleyResponseListener listener) {
        StringRequest request = new StringRequest(Request.Method.POST, url,
                listener::onResponse,
                error -> {
                    String message = error.getMessage();
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        message = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                    }
                    listener.onError(message == null ? error.toString() : message);
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        Volley.newRequestQueue(context.getApplicationContext()).add(request);
    }
}
