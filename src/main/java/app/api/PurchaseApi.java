/*
 * Declares one POST endpoint that sends a JSON object body and yields a call producing a
 * JsonObject.
 */
package app.api;

import com.google.gson.JsonObject;

import http.BodyParam;
import http.PostEndpoint;

import rest.ApiCall;

public interface PurchaseApi {
    @PostEndpoint("/app/video/android/payment/validatePur/")
    ApiCall<JsonObject> validatePurchase(@BodyParam JsonObject body);
}
