// Stand-in for the Google Mobile Ads initializer (MobileAds.initialize): initialization completes and reports its listeners.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.b7;
import com.google.android.gms.internal.ads.zi;

import java.util.ArrayList;
import java.util.Collections;

public class zzex {
    private static zzex instance;

    /** Guards the listener list and the two state flags. */
    public final Object if__2 = new Object();
    /** Guards the settings manager and the request configuration. */
    public final Object case_ = new Object();
    /** Initialization is running. */
    public boolean new_;
    /** Initialization has completed. */
    public boolean try_;
    /** Listeners waiting for completion. */
    public final ArrayList for_ = new ArrayList();
    /** The settings manager. */
    public Manager else_;
    /** The request configuration. */
    public RequestConfiguration goto_ = new RequestConfiguration(new ArrayList(), null);

    public static synchronized zzex case_() {
        if (instance == null) {
            instance = new zzex();
        }
        return instance;
    }

    /** Connects the settings manager. */
    public void new_(Context context) throws RemoteException {
        if (else_ == null) {
            else_ = new Manager();
        }
    }

    /** The initialization status: no mediation adapters. */
    public Object try_() {
        return Collections.emptyMap();
    }

    /** Runs initialization on this thread. */
    public void for_(Context context) {
        synchronized (case_) {
            if (else_ != null) {
                else_.initialize();
            }
        }
    }

    /** Marks initialization complete and reports it to every waiting listener. */
    public void complete() {
        ArrayList listeners;
        synchronized (if__2) {
            new_ = false;
            try_ = true;
            listeners = new ArrayList(for_);
            for_.clear();
        }
        for (Object listener : listeners) {
            ((OnInitializationCompleteListener) listener).if__2();
        }
    }

    /** The settings manager: it completes initialization through the registered listener. */
    public static final class Manager {
        public zi initializationListener;
        public b7 adapterCreator;

        /** Registers the initialization listener. */
        public void E0(zi listener) throws RemoteException {
            this.initializationListener = listener;
        }

        /** Registers the adapter creator. */
        public void F(b7 creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        /** Initialization has no remote work here; completion is reported on the main looper. */
        void initialize() {
            if (initializationListener != null) {
                new Handler(Looper.getMainLooper()).post(initializationListener);
            }
        }
    }
}
