package app.measurement2;

/**
 * Empty abstract type; its only shown use is as the request argument of
 * deleteRegistrationsByRequest.
 */
public abstract class MeasurementMarker {}
