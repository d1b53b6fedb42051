// Stand-in for the one-key login SDK's sign-in page config (com.chuanglan.shanyan_sdk), which no
// registry serves.
package com.chuanglan.shanyan_sdk.tool;

import java.util.ArrayList;
import java.util.List;

/**
 * What the sign-in page shows: its title, the login button's text and the terms the user agrees
 * to (name and address each).
 */
public class ShanYanUIConfig {
    private final String navText;
    private final String logBtnText;
    private final List<String[]> privacy;

    private ShanYanUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
        privacy = builder.privacy;
    }

    public String getNavText() {
        return navText;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    /**
     * Each entry is {name, url}.
     */
    public List<String[]> getPrivacy() {
        return privacy;
    }

    public static class Builder {
        private String navText = "";
        private String logBtnText = "";
        private final List<String[]> privacy = new ArrayList<>();

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setAppPrivacy(String name, String url) {
            privacy.add(new String[]{name, url});
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
