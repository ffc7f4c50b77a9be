/*
 * Sends one asynchronous form POST per sendRequest call and routes every outcome of it into a
 * single callback, held by the object given at construction. Callers that send to several
 * endpoints through one instance tell the replies apart only by the webservice string passed back,
 * because all replies share that one callback.
 */
package com.pelnerex.allmahendi.app.httprequest;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Posts a form to webservice and hands the reply's JSONObject back with that same webservice
 * string; any failure (no server, HTTP error, a body that is not a JSON object) hands back null.
 */
public class PostRequest {
    public interface HttpPostResponsable {
        void onHttpPostResponse(JSONObject data, String webservice);
    }

    /**
     * Every request sent through this instance uses this callback, and replies come back as they
     * finish, so their order need not match the sending order.
     */
    private final HttpPostResponsable responsable;

    public PostRequest(HttpPostResponsable responsable) {
        this.responsable = responsable;
    }

    /**
     * Returns before any reply arrives: each call creates a new AsyncHttpClient, and the handler
     * below calls responsable later, once the library has handled the response.
     */
    public void sendRequest(String webservice, RequestParams params) {
        new AsyncHttpClient().post(webservice, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                responsable.onHttpPostResponse(response, webservice);
            }

            // A body that parses to a top-level JSON array counts as no data, the same as a
            // failure.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                responsable.onHttpPostResponse(null, webservice);
            }

            // Handles replies whose body was not read as JSON; the raw text is dropped and the
            // callback receives null.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                responsable.onHttpPostResponse(null, webservice);
            }

            // Even when the server sends a JSON error object, the callback receives null, so error
            // details never reach the caller.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                responsable.onHttpPostResponse(null, webservice);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                responsable.onHttpPostResponse(null, webservice);
            }
        });
    }
}
