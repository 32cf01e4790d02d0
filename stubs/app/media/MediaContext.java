// Stand-in for the crash reporter's user metadata of a session (type only here).
package app.media;

public final class MediaContext {
}
