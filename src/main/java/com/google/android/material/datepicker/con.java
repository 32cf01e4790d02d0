/*
 * Static helpers for binder calls: one unwraps an object wrapper from a reply parcel, and the
 * other writes a timestamp into an extras bundle.
 */
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.util.Clock;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Merged static helpers of the Play services binder proxies (a decompiled name in a library
 * package; the material library has no such class).
 */
public final class con {
    /** Reads the object wrapper that a reply carries as a binder, then recycles the reply. */
    public static IObjectWrapper new_(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled here, so callers must not read it afterwards.
        reply.recycle();
        return wrapper;
    }

    /** Records the time of a request stage under key in the extras, read from the given clock. */
    public static void final_(Object clock, Bundle extras, String key) {
        // Any object that is not a Clock, including null, falls back to the system wall clock.
        long now = clock instanceof Clock ? ((Clock) clock).currentTimeMillis() : System.currentTimeMillis();
        extras.putLong(key, now);
    }
}
