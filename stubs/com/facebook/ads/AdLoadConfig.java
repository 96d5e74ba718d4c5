// Stand-in for the Audience Network SDK (com.facebook.ads): what buildLoadAdConfig() builds, the
// listener a load reports to.
package com.facebook.ads;

public class AdLoadConfig {
    public final AdListener listener;

    public AdLoadConfig(AdListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        public AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig build() {
            return new AdLoadConfig(listener);
        }
    }
}
