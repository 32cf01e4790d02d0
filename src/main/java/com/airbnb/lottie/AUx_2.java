/*
 * A Callable for an executor that copies the minimum fetch interval from a settings object into
 * the remote config's fetch metadata.
 */
package com.airbnb.lottie;

import java.util.concurrent.Callable;

import com.google.android.gms.internal.ads.cOm1_2;

import remoteconfig.RemoteConfig;

/**
 * Work run on an executor, chosen by kind. Kind 2 applies remote config settings (minimum fetch
 * interval, in seconds) to the config's fetch metadata.
 */
public final class AUx_2 implements Callable<Object> {
    public final Object target;
    public final int kind;
    public final Object argument;

    public AUx_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
            // Every kind runs this branch, so target must be a RemoteConfig and argument the
            // settings object.
            default:
                RemoteConfig config = (RemoteConfig) target;
                cOm1_2 settings = (cOm1_2) argument;
                config.fetchHandler.metadata.setMinimumFetchInterval(settings.if__2);
                // The null result only signals completion to whoever waits on the executor's
                // Future.
                return null;
        }
    }
}
