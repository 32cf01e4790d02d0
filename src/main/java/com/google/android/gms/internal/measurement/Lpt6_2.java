/*
 * The fields are untyped slots, so most methods cast them to what their own variant stored, and
 * calling a method on another variant's instance fails with ClassCastException. kind selects only
 * the invoke branch; the other methods ignore it.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.function.Consumer;

/**
 * Merged holder class that several unrelated callers name Lpt6_2. Each constructor gives the
 * fields its own meaning; kind tells the variants apart.
 */
public final class Lpt6_2 implements ads.ActionCallback, app.ipc.BodyConverter {
    public final int kind;
    public Object finally_;
    public Object package_;
    public boolean flag;

    // The measurement manager's bridge: holds its owner.
    public Lpt6_2(Object owner) {
        // kind -1 matches no invoke branch, so invoke does nothing for this variant.
        this.kind = -1;
        this.package_ = owner;
    }

    public Lpt6_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.finally_ = first;
        this.package_ = second;
    }

    // Kind 22 (interstitial callback of DashboardActivity): first is the activity, second the
    // Intent of the next screen; flag tells whether that screen still has to be started.
    public Lpt6_2(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.finally_ = first;
        this.flag = flag;
        this.package_ = second;
    }

    // Kind 22: the interstitial has closed; the next screen is started here unless the caller
    // started it before showing the ad (flag false).
    @Override
    public void invoke() {
        switch (kind) {
            case 22:
                if (flag) {
                    ((android.app.Activity) finally_).startActivity((android.content.Intent) package_);
                }
                return;
            default:
                return;
        }
    }

    // Kind 14 (consent form WebView provider): a new WebView from the factory in package_.
    @SuppressWarnings("unchecked")
    public <T> T if__2() {
        return (T) ((app.consent.ServiceProvider) package_).get();
    }

    // Drops cached flag values; the stand-in flags keep none.
    public static void package_() {
    }

    // The analytics connector's listener: hands the event bundle to the consumer it holds.
    public void public_(Bundle bundle) {
        // The bundle is dropped when finally_ holds anything but a Consumer, including null.
        if (finally_ instanceof Consumer) {
            ((Consumer<Bundle>) finally_).accept(bundle);
        }
    }

    // Kind 20 (app.json2.JsonConverterFactory): a gson body converter; finally_ is the Gson,
    // package_ the TypeAdapter of the type. The JSON of the okhttp3 ResponseBody is read into a
    // value; the body is closed after.
    @Override
    public Object convert(Object value) {
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        try {
            // newJsonReader applies the Gson instance's settings, such as leniency, and charStream
            // decodes the body with its declared charset.
            com.google.gson.stream.JsonReader reader = ((com.google.gson.Gson) finally_).newJsonReader(body.charStream());
            Object result = ((com.google.gson.TypeAdapter) package_).read(reader);
            // Trailing content is rejected: for a body of {"a":1}{"a":2}, the first object is read
            // and the second then fails here.
            if (reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } catch (java.io.IOException e) {
            // I/O errors are wrapped in the unchecked JsonIOException, because convert declares no
            // checked exceptions.
            throw new com.google.gson.JsonIOException(e);
        } finally {
            // The body is closed on success and on every failure, so its connection is always
            // released.
            body.close();
        }
    }
}
