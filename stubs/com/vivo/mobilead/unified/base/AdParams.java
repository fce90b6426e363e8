/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Why an ad for these params cannot load, or null when it can.
     */
    public VivoAdError loadError() {
        if (!VivoAdManager.getInstance().isInitialized()) {
            return new VivoAdError(VivoAdError.NOT_INITIALISED, "SDK not initialised");
        }
        return TextUtils.isEmpty(positionId) ? new VivoAdError(VivoAdError.NO_POSITION_ID, "empty position ID") : null;
    }

    /**
     * The view that stands for an ad: a solid block of colour with "AD" and the position ID.
     */
    public TextView placeholder(Context context, int colour) {
        TextView view = new TextView(context);
        view.setText("AD " + positionId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * The stand-in plays no video, so the policy has nothing to act on.
         */
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
