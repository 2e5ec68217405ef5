/*
 * Stand-in for Fresco's com.facebook.common.memory.MemoryTrimmableRegistry (Fresco is not
 * served): memory/BaseTask only names the type.
 */
package com.facebook.common.memory;

public interface MemoryTrimmableRegistry {
}
