// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here): the profile the logged-in user sets (setSelfInfo).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
