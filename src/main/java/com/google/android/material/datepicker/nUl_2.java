/*
 * Holds a view with its recorded layout offsets, which stay zero until they are set.
 */
package com.google.android.material.datepicker;

import android.view.View;

/**
 * The view offset helper of app.ui.behavior.ViewOffsetBehavior: the view and its layout top and
 * left.
 */
public final class nUl_2 {
    public final View extends_;
    /** Layout top. */
    public int finally_;
    /** Layout left. */
    public int package_;

    public nUl_2(View view) {
        this.extends_ = view;
    }
}
