/*
 * Empty base interface that ErrorResolver extends, declaring no methods.
 */
package resolution;

public interface ResolverBase {}
