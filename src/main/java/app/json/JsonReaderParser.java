/*
 * Contract for turning the next value from a JsonReader into an object.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonReaderParser {
    Object read(JsonReader reader) throws IOException;
}
