/*
 * Suspending shortcut that asks the client's measurementManager for the Measurement API status.
 */
package app.coroutine

suspend fun MeasurementClient.getMeasurementApiStatus() = measurementManager.getMeasurementApiStatus()
