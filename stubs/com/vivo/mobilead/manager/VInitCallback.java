/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
