/*
 * Abstract base that marks its subclasses as MeasurementSink implementations and adds no members.
 */
package app.delegate;

import app.measurement.MeasurementSink;

abstract public class AbstractStorage implements MeasurementSink{
}
