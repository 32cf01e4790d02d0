// Stand-in for the measurement record of one server-side upload row: its row id (extends_) and the row id of its pending Google Signal batch (continue_).
package com.google.android.gms.measurement.internal;

public final class zzon {
    public final long extends_;
    public final long continue_;

    public zzon(long extends_, long continue_) {
        this.extends_ = extends_;
        this.continue_ = continue_;
    }
}
