// Stand-in for the Audience Network SDK (com.facebook.ads): a banner's height.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
