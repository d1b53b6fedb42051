// Stand-in for the one-key login SDK's sign-in page config (com.chuanglan.shanyan_sdk), which no
// registry serves.
package com.chuanglan.shanyan_sdk.tool;

/**
 * What the sign-in page shows: its title, the login button's text and the terms the user agrees
 * to. The stand-in draws no sign-in page, so the builder keeps none of them.
 */
public class ShanYanUIConfig {

    public static class Builder {

        public Builder setNavText(String navText) {
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            return this;
        }

        public Builder setAppPrivacy(String name, String url) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
