package app.coroutine

import android.net.Uri

// Measurement
suspend fun MeasurementClient.registerTrigger(uri: Uri) = measurementManager.registerTrigger(uri)
