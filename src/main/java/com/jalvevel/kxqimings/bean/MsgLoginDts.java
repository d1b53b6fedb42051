/*
 * Carries the login and user-info answer as three nested plain holders. The outer object holds
 * code and a MsgData, MsgData holds statusCode and a MsgUserInfo, and MsgUserInfo holds the
 * profile strings and the token. Nothing is initialised, so before any setter runs both data
 * levels are null and both codes are 0. A reader has to check each level in turn before touching
 * the user fields. No method checks values or ties the two status numbers together.
 */
package com.jalvevel.kxqimings.bean;

/**
 * Answer of the api/login/*login routes and api/Login/getuinfo: code 0 when the call was handled,
 * statusCode 200 when the user was found or created.
 */
public class MsgLoginDts {
    /**
     * 0 is also the int default, so an object no setter reached reads the same as a handled call.
     */
    private int code;
    private MsgData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgData getData() {
        return data;
    }

    public void setData(MsgData data) {
        this.data = data;
    }

    public static class MsgData {
        private int statusCode;
        private MsgUserInfo data;

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public MsgUserInfo getData() {
            return data;
        }

        public void setData(MsgUserInfo data) {
            this.data = data;
        }

        public static class MsgUserInfo {
            private String nickname;
            private String userId;
            private String email;
            private String headPic;
            private String token;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
