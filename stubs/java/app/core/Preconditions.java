/*
 * Stand-in for the unidentified outside type that app/services/ServiceHolder holds in its one
 * field (the decompiler named it app.core.Preconditions): ServiceHolder only names the type.
 */
package app.core;

public class Preconditions {
}
