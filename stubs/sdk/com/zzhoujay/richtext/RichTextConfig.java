// Stand-in for RichText (not served): the builder ends in into(TextView), which shows the HTML.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichTextConfig {
    public static class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            return this;
        }

        /**
         * Unlike RichText, loads no images; bind, showBorder and size settings are ignored.
         */
        public void into(TextView textView) {
            textView.setText(source == null ? "" : Html.fromHtml(source));
        }
    }
}
