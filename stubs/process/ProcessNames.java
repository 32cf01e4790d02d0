// Stand-in for the sessions SDK's process-name lookup on older systems: the name from /proc/self/cmdline, or "" when it cannot be read.
package process;

import java.io.FileInputStream;
import java.io.IOException;

public final class ProcessNames {
    public static String validate() {
        byte[] buffer = new byte[256];
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            int length = Math.max(in.read(buffer), 0);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end);
        } catch (IOException e) {
            return "";
        }
    }
}
