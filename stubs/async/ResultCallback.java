// Stand-in for the SDK callback that receives a background call's result on the caller's thread.
package async;

public interface ResultCallback {
    void onResult(Object result);
}
