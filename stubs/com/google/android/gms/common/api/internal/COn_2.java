// Stand-in for a Play services API-manager type named only as a parameter type (TaskRunner's
// kind 10 constructor); nothing reads it.
package com.google.android.gms.common.api.internal;

public final class COn_2 {
}
