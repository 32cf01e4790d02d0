/*
 * Fetches a JSON object over HTTPS from the settings URL that IncludeIdMap derives for a client,
 * then passes the result or an error message to suspend callbacks supplied by the caller. The
 * class is itself a suspend function of a CoroutineScope, so it fits wherever such a block is
 * expected, but the scope argument is never read.
 */
package app.remote

import app.upload.IncludeIdMap
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * Runs one HTTPS GET against the settings URL of client (IncludeIdMap kind 2) and reports through exactly one callback: onSuccess with
 * the parsed JSON, or onError with a message.
 */
class JsonFetchContinuation(
    val client: IncludeIdMap,
    val headers: Map<String, String>,
    val onSuccess: suspend (JSONObject) -> Unit,
    val onError: suspend (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If the URL is not HTTPS, this cast throws ClassCastException, which the catch below
            // turns into an onError call.
            val connection = IncludeIdMap.settingsUrl(client).openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")

            // These are applied after Accept, and setRequestProperty overwrites, so a
            // caller-supplied Accept header replaces the default.
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }

            // Reading responseCode sends the request. Any status other than 200 goes to onError,
            // including other 2xx codes such as 204.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream: InputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val result = StringBuilder()

                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    result.append(line)
                }

                reader.close()
                inputStream.close()

                val jsonObject = JSONObject(result.toString())
                onSuccess(jsonObject)
            } else {
                onError("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            // The message can be null, so toString is the fallback, and it includes the exception
            // class name.
            onError(e.message ?: e.toString())
        }
    }
}
