// Stand-in for the ads SDK's audio track info.
package com.google.android.gms.internal.ads;

public final class DD {
    public final int rendererIndex;
    public final L7 group;
    public final int trackIndex;
    public final HD parameters;
    public final int support;
    public final boolean enabled;
    public final CD check;

    public DD(int rendererIndex, L7 group, int trackIndex, HD parameters, int support, boolean enabled, CD check) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.enabled = enabled;
        this.check = check;
    }
}
