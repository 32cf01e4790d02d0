/*
 * Suspending shortcut that registers a source URI, with its input event, through
 * measurementManager.
 */
package app.coroutine

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementClient.registerSource(uri: Uri, e: InputEvent) =
    measurementManager.registerSource(uri, e)
