package com.obnevio.survey.solution.volleymultipart;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.obnevio.survey.solution.interfaces.VolleyResponseListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Form posts to the account server. */
public class VolleyUtils {
    private static RequestQueue queue;

    /** One queue for the app, over HttpURLConnection (the Apache client is gone from Android). */
    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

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
        queue(context).add(request);
    }
}
