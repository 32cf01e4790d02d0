// Stand-in for FFmpegKit's FFmpegKitConfig (members under the names the code calls): runs /usr/bin/ffmpeg for a session.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegKitConfig {
    /** The ffmpeg program that sessions run. */
    public static String ffmpegPath = "/usr/bin/ffmpeg";

    /** FFmpegKit's asyncExecutorService: runs the asynchronous sessions, one thread per session. */
    public static ExecutorService else_ = Executors.newCachedThreadPool();

    private static final int SESSION_HISTORY_SIZE = 10;
    private static final Map<Long, FFmpegSession> sessionHistoryMap = new LinkedHashMap<>();

    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern SIZE = Pattern.compile("size=\\s*(\\d+)\\s*(k|K|M)?i?B");

    private FFmpegKitConfig() {
    }

    /** FFmpegKit's addSession: keeps the last sessions, so a cancel by id can find their process. */
    public static void if__2(FFmpegSession session) {
        synchronized (sessionHistoryMap) {
            sessionHistoryMap.put(session.getSessionId(), session);
            while (sessionHistoryMap.size() > SESSION_HISTORY_SIZE) {
                Long oldest = sessionHistoryMap.keySet().iterator().next();
                FFmpegSession old = sessionHistoryMap.get(oldest);
                if (old != null && old.running) {
                    break;
                }
                sessionHistoryMap.remove(oldest);
            }
        }
    }

    /**
     * FFmpegKit's ffmpegExecute: runs ffmpeg with the session's arguments on the calling thread
     * and waits for it to end. Each output line goes to the log callback; each status line with
     * "time=" also goes to the statistics callback. The exit value becomes the return code (255
     * when cancelled).
     */
    public static void for_(FFmpegSession session) {
        session.running = true;
        List<String> command = new ArrayList<>();
        command.add(ffmpegPath);
        command.add("-hide_banner");
        command.add("-nostdin");
        String[] arguments = session.arguments;
        if (arguments != null) {
            for (String argument : arguments) {
                command.add(argument);
            }
        }
        try {
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.redirectErrorStream(true);
            Process process = builder.start();
            session.process = process;
            if (session.cancelled) {
                process.destroy();
            }
            try {
                readOutput(session, process.getInputStream());
            } catch (IOException e) {
                // The stream closes under the reader when a cancel stops the process.
                if (!session.cancelled) {
                    throw e;
                }
            }
            int exitValue = process.waitFor();
            session.returnCode = new ReturnCode(session.cancelled ? ReturnCode.CANCEL : exitValue);
        } catch (IOException e) {
            // ffmpeg could not be started: the return code stays null.
            e.printStackTrace();
        } catch (InterruptedException e) {
            Process process = session.process;
            if (process != null) {
                process.destroy();
            }
            Thread.currentThread().interrupt();
        } finally {
            session.process = null;
            session.running = false;
            session.finished = true;
        }
    }

    /** ffmpeg ends its status lines with '\r' and other lines with '\n'; both end a line here. */
    private static void readOutput(FFmpegSession session, InputStream inputStream) throws IOException {
        Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\r' || c == '\n') {
                if (line.length() > 0) {
                    handleLine(session, line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) {
            handleLine(session, line.toString());
        }
    }

    private static void handleLine(FFmpegSession session, String text) {
        Log log = new Log(session.getSessionId(), text);
        LogCallback logCallback = session.logCallback;
        if (logCallback != null) {
            try {
                logCallback.apply(log);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Statistics statistics = parseStatistics(session.getSessionId(), text);
        if (statistics != null) {
                        StatisticsCallback statisticsCallback = session.statisticsCallback;
            if (statisticsCallback != null) {
                try {
                    statisticsCallback.apply(statistics);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Reads a status line such as "frame= 25 ... size= 256kB time=00:00:01.00 bitrate= ...". */
    static Statistics parseStatistics(long sessionId, String text) {
        Matcher time = TIME.matcher(text);
        if (!time.find()) {
            return null;
        }
        double ms = (Integer.parseInt(time.group(2)) * 3600.0 + Integer.parseInt(time.group(3)) * 60.0
                + Double.parseDouble(time.group(4))) * 1000.0;
        if ("-".equals(time.group(1))) {
            ms = -ms;
        }
        long size = 0;
        Matcher sizeMatcher = SIZE.matcher(text);
        if (sizeMatcher.find()) {
            size = Long.parseLong(sizeMatcher.group(1));
            String unit = sizeMatcher.group(2);
            if (unit != null) {
                size *= unit.equalsIgnoreCase("M") ? 1024L * 1024L : 1024L;
            }
        }
        // Only the output time and size are kept; the frame number, fps, quality, bitrate and
        // speed that FFmpegKit's Statistics also carries are dropped here.
        return new Statistics(sessionId, ms, size);
    }

    /** Stops the ffmpeg process of the session with this id, or of every running session for 0. */
    public static void nativeFFmpegCancel(long sessionId) {
        // In FFmpegKit this is a native call into the in-process ffmpeg; here the child process is
        // destroyed and the session marked cancelled, so its return code becomes 255.
        List<FFmpegSession> sessions = new ArrayList<>();
        synchronized (sessionHistoryMap) {
            if (sessionId == 0) {
                sessions.addAll(sessionHistoryMap.values());
            } else if (sessionHistoryMap.containsKey(sessionId)) {
                sessions.add(sessionHistoryMap.get(sessionId));
            }
        }
        for (FFmpegSession session : sessions) {
            if (!session.finished) {
                session.cancelled = true;
                Process process = session.process;
                if (process != null) {
                    process.destroy();
                }
            }
        }
    }
}
