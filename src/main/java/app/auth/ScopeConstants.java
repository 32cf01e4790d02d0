/*
 * Holds a shared default ScopeOptions value and creates profile and email Scope objects when the
 * class first loads, without keeping them.
 */
package app.auth;

import app.upload.ScopeOptions;

import com.google.android.gms.common.api.Scope;

public abstract class ScopeConstants {
    public static final ScopeOptions defaultOptions = new ScopeOptions(1);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
