/*
 * Adds nothing to ResolverBase and declares no members of its own.
 */
package resolution;

public interface ErrorResolver extends ResolverBase {}
