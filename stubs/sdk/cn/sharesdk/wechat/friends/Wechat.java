// Stand-in for ShareSDK (not served): the platform's name and share type.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat {
    public static final String NAME = "Wechat";
    public static final int SHARE_WEBPAGE = Platform.SHARE_WEBPAGE;
}
