/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.model;

public class VAdConfig {
    private final String mediaId;

    private VAdConfig(Builder builder) {
        mediaId = builder.mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /**
         * The stand-in has no debug mode and asks the app for nothing, so these have nothing to act on.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
