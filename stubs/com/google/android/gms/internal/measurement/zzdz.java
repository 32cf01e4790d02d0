// Stand-in for the Google measurement initialization parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdz {
    public final long extends_;
    public final long finally_;
    public final boolean package_;
    public final String private_;
    public final String abstract_;
    public final String continue_;
    public final Bundle strictfp_;
    public final String static_;

    public zzdz(long extends_, long finally_, boolean package_, String private_, String abstract_, String continue_, Bundle strictfp_, String static_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
        this.private_ = private_;
        this.abstract_ = abstract_;
        this.continue_ = continue_;
        this.strictfp_ = strictfp_;
        this.static_ = static_;
    }
}
