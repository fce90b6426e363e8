/*
 * Holds the ad IDs as mutable statics that are read each time an ad is requested. Tests can
 * therefore blank an ID and put it back afterwards.
 */
package org.cocos2dx.javascript;

/**
 * The vivo ad IDs. The real media and position IDs from the vivo ad platform go here.
 */
public class Constants {
    public static String adAppID = "app-id";
    public static String splashID = "splash";
    public static String bannerID = "banner";
    public static String nativeID = "native-1";
    public static String nativeID2 = "native-2";
    /**
     * 2 shows the splash ad in landscape, any other value in portrait.
     */
    public static int hotSplash = 1;
}
