/*
 * Holds one process-wide Preconditions reference; volatile makes a write visible to other threads.
 */
package app.services;

import app.core.Preconditions;

public final class ServiceHolder {
    public static volatile Preconditions service;
}
