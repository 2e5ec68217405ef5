/*
 * Stand-in for the unidentified outside type that app/services/ServiceHolder holds in its one
 * field: ServiceHolder only names the type.
 */
package app.core;

public class Preconditions {
}
