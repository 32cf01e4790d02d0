package app.api;

import com.google.gson.nUl_2;

import http.BodyParam;
import http.PostEndpoint;

import rest.ApiCall;

public interface PurchaseApi {
    @PostEndpoint("/app/video/android/payment/validatePur/")
    ApiCall<nUl_2> validatePurchase(@BodyParam nUl_2 body);
}
