/*
 * Stand-in for the Pangle ad SDK's request description com.bytedance.sdk.openadsdk.AdSlot (not
 * served by Maven Central).
 */
package com.bytedance.sdk.openadsdk;

/**
 * Each Builder setter writes straight into one AdSlot, and build returns that same object without
 * any checks.
 */
public class AdSlot {
    public String codeId;
    public float expressViewAcceptedWidth;
    public float expressViewAcceptedHeight;
    public int imgAcceptedWidth;
    public int imgAcceptedHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
