/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.model;

public class VAdConfig {
    private final String mediaId;
    private final boolean debug;
    private final VCustomController customController;

    private VAdConfig(Builder builder) {
        mediaId = builder.mediaId;
        debug = builder.debug;
        customController = builder.customController;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;
        private boolean debug;
        private VCustomController customController;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            this.customController = customController;
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
