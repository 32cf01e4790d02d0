/*
 * Contract for turning a JSON object, together with a bounded queue, into a TimingInfo.
 */
package app.config;

import app.queue.BoundedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    TimingInfo parse(BoundedQueue jsonParser, JSONObject json) throws JSONException;
}
