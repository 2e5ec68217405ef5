/*
 * Stand-in for Fresco's com.facebook.imagepipeline.memory.BitmapCounter (Fresco is not served):
 * memory/MemorySizes only names the type.
 */
package com.facebook.imagepipeline.memory;

public class BitmapCounter {
}
