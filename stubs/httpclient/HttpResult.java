// Stand-in for the crash reporter's HTTP response: the status code and the body read as text.
package httpclient;

public final class HttpResult {
    public int code;
    public String body;
}
