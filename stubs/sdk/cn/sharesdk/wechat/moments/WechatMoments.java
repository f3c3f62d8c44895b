// Stand-in for ShareSDK (not served): the platform's name and share type.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
    public static final int SHARE_WEBPAGE = Platform.SHARE_WEBPAGE;
}
