/*
 * Two-path callback: onResponse receives a result object and onError receives a message string.
 */
package com.obnevio.survey.solution.interfaces;

public interface VolleyResponseListener {
    public void onResponse(Object response);

    public void onError(String message);
}
