// Stand-in for the result of an SDK download: the received bytes.
package app.download;

public class DownloadResult {
    public byte[] body;
}
