// Stand-in for the crash reporter's breadcrumb source used until analytics is available: keeps
// the breadcrumbs in memory.
package app.buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThreadSafeBuffer {
    public final List<String> entries = Collections.synchronizedList(new ArrayList<String>());

    public void add(String entry) {
        entries.add(entry);
    }
}
