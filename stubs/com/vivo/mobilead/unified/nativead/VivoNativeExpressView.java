/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * A native ad: shown once attached to a window, clicked when tapped, closed from its "X" mark.
 */
public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(params.placeholder(context, 0xFF1565C0));
        TextView close = new TextView(context);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.BLACK);
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> listener.onAdClick(this));
    }

    /**
     * The stand-in plays no video, so the listener is never called.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
    }
}
