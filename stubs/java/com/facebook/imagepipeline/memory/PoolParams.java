/*
 * Stand-in for Fresco's com.facebook.imagepipeline.memory.PoolParams (Fresco is not served):
 * memory/BaseTask only names the type.
 */
package com.facebook.imagepipeline.memory;

public class PoolParams {
}
