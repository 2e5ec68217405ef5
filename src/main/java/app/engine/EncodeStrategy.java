/*
 * Three-value enum naming an encode strategy; it carries no fields or logic.
 */
package app.engine;

public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
