// Stand-in for RichText (not served): the HTML goes to android.text.Html; there is no image loading
// and no cache.
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return from(source);
    }

    public static void initCacheDir(Context context) {
    }

    public static void clear(Object tag) {
    }
}
