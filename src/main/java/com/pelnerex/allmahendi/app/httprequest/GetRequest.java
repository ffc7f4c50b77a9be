/*
 * Holds only a callback interface that takes a JSONObject and a webservice string.
 */
package com.pelnerex.allmahendi.app.httprequest;

import org.json.JSONObject;

public class GetRequest {
    public interface HttpGetResponsable {
        void onHttpGetResponse(JSONObject data, String webservice);
    }
}
