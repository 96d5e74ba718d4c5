// Stand-in for the Audience Network SDK (com.facebook.ads): the error a failed load reports.
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
