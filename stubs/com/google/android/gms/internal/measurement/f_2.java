// Stand-in for the Google measurement flag-override supplier: no override file exists here, so it supplies null.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import suppliers.ValueSupplier;

public final class f_2 implements ValueSupplier {
    public Context extends_;

    @Override
    public Object get() {
        return null;
    }
}
