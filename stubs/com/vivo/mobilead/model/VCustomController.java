/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.model;

/**
 * What the app lets the SDK use.
 */
public interface VCustomController {
    boolean isCanUseWifiState();

    String getImei();

    boolean isCanUsePhoneState();

    boolean isCanPersonalRecommend();

    VLocation getLocation();

    boolean isCanUseWriteExternal();

    boolean isCanUseLocation();
}
