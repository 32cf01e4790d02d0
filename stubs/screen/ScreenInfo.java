// Stand-in for the consent SDK's screen description of a consent request.
package screen;

import java.util.List;

public final class ScreenInfo {
    public final int kind;
    public final boolean flag;
    public List cutouts;
    public int widthDp;
    public int heightDp;
    public float density;

    public ScreenInfo(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
