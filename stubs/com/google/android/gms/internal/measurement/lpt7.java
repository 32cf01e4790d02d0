// Stand-in for a Google measurement flag: with no flag service it reads its default value.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class lpt7 {
    public static final Object goto_ = new Object();
    public static final AtomicInteger break_ = new AtomicInteger();
    public static volatile lpT5 this_;
    public final Object factory;
    public final String name;
    public final Object defaultValue;
    // 0 boolean, 1 long, 2 string, 3 double.
    public final int type;

    public lpt7(Object factory, String name, Object defaultValue, int type) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public Object if__2() {
        return defaultValue;
    }
}
