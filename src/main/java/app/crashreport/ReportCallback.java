/*
 * Handles the server response after instrument reports are uploaded through a Graph request. It
 * clears every InstrumentData item only when the response has no error and its JSON body has
 * success set to true; both kind branches run the same cleanup.
 */
package app.crashreport;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONObject;

import java.util.List;

public final class ReportCallback implements GraphRequest.Callback {

    public final int kind;
    public final List items;

    public ReportCallback(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    // kind 0 handles crash reports, any other value ANR reports
    @Override
    public final void onCompleted(GraphResponse response) {
        switch (this.kind) {
            case 0:
                clearSent(this.items, response);
                break;
            default:
                clearSent(this.items, response);
        }
    }

    // The sent reports are deleted once the server answers with success.
    private static void clearSent(List items, GraphResponse response) {
        JSONObject json = response.getJSONObject();
        // A missing JSON body, or a success key that is missing or false, leaves every report
        // untouched.
        if (response.getError() == null && json != null && json.optBoolean("success")) {
            // Each element must be an InstrumentData, or the cast throws ClassCastException.
            for (Object item : items) {
                ((InstrumentData) item).clear();
            }
        }
    }
}
