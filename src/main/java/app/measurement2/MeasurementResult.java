package app.measurement2;

/**
 * Empty abstract type; its only shown use is as the filter argument of
 * deleteRegistrationsByFilter.
 */
public abstract class MeasurementResult {}
