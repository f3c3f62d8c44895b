// Stand-in for ShareSDK (not served): the platform's name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
