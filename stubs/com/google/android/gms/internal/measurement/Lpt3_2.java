// Stand-in for the measurement service's stored audience segments of an app (type only).
package com.google.android.gms.internal.measurement;

public class Lpt3_2 {
}
