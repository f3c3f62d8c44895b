/*
 * Overrides setText to wrap the text in a SpannableString with a blue foreground span on each
 * keyword match; other text passes straight through. The keyword must be set before the text it
 * should mark.
 */
package com.nordetia.youguangtong.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.nordetia.youguangtong.R;

/**
 * Text view that colours every occurrence of the keyword given by setSignText in the text set
 * afterwards.
 */
public class SignKeyWordTextView extends AppCompatTextView {

    public String signText;

    public SignKeyWordTextView(Context context) {
        super(context);
    }

    public SignKeyWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignKeyWordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the keyword. Text already shown keeps its old spans until setText runs again.
     */
    public void setSignText(String signText) {
        this.signText = signText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // the super constructor sets the text before signText exists
        if (TextUtils.isEmpty(signText) || TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString span = new SpannableString(text);
        String str = text.toString();
        int color = ContextCompat.getColor(getContext(), R.color.colorBlue);
        // Each search resumes after the previous match, so matches never overlap: the keyword "aa"
        // in "aaaa" marks 0–2 and 2–4. Matching is case-sensitive.
        for (int i = str.indexOf(signText); i >= 0; i = str.indexOf(signText, i + signText.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + signText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(span, type);
    }
}
