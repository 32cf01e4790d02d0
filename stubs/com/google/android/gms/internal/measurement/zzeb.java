// Stand-in for the Google measurement activity record: the activity's identity and class name.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class zzeb {
    public final int extends_;
    public final String finally_;
    public final Intent package_;

    public zzeb(int extends_, String finally_, Intent package_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
    }
}
