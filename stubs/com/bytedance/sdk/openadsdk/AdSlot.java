// Stand-in for the Pangle (CSJ) ad SDK's ad request.
package com.bytedance.sdk.openadsdk;

/**
 * The ad position (code id) and the sizes an ad may take.
 */
public class AdSlot {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** Size in dp; this stand-in fills no view, so it is not kept. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        /** Size in px; not kept either. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
