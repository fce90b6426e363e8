/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    public static final int NO_MEDIA_ID = 1;
    public static final int NOT_INITIALISED = 2;
    public static final int NO_POSITION_ID = 3;
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
