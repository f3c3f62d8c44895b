/*
 * Extends an AppCompat edit text with a left search icon, a right clear icon shown only while
 * there is text, and a drawing shift that centres the icon and hint while the box is idle. The
 * constructor installs an editor-action handler and a text watcher, and both report to the single
 * listener field, which may be null. onTouchEvent detects taps on the clear icon, and onDraw
 * translates the canvas.
 */
package com.nordetia.youguangtong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * Search box: the search icon and hint sit in the middle while it is empty and unfocused. The
 * listener hears the IME search action (or Enter), each text change and a tap on the clear icon.
 */
public class IconCenterEditText extends AppCompatEditText {

    public OnEditTextListener listener;
    public Drawable clearDrawable;

    public IconCenterEditText(Context context) {
        this(context, null);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Both icons are sized to one text line, so the clear icon's width used for hit testing
        // equals the line height.
        clearDrawable.setBounds(0, 0, getLineHeight(), getLineHeight());
        // A left drawable given in XML is kept. The platform search icon is added only when none
        // is set.
        if (getCompoundDrawables()[0] == null) {
            Drawable search = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search);
            search.setBounds(clearDrawable.getBounds());
            setCompoundDrawables(search, null, null, null);
        }
        // A single line makes Enter raise an editor action instead of inserting a newline.
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Anything that is neither the search action nor an Enter key event returns false and
            // is left to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            // Enter arrives as both a down and an up event. Reporting only on down, or when no
            // event is attached, gives one search per press, and the action is consumed either
            // way.
            if (listener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                listener.onSearch(this);
            }
            return true;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable[] drawables = getCompoundDrawables();
                // The left icon is kept and only the right one changes: the clear icon for
                // non-empty text, none for empty text, which also turns tap detection in
                // onTouchEvent on or off.
                setCompoundDrawables(drawables[0], null, s.length() > 0 ? clearDrawable : null, null);
                if (listener != null) {
                    listener.onTextChanged(IconCenterEditText.this);
                }
            }
        });
    }

    public void setOnEditTextListener(OnEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hit needs a finger lift, a visible clear icon and an x inside the icon-wide strip left
        // of the right padding. With width 600, padding 20 and icon 48, x must exceed 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing fires the text watcher first, so the clear icon is hidden and onTextChanged
            // is reported before onClear.
            setText("");
            if (listener != null) {
                listener.onClear(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable icon = getCompoundDrawables()[0];
        // Centring applies only while the box is unfocused and empty and has a left icon;
        // otherwise drawing stays left-aligned.
        if (!isFocused() && length() == 0 && icon != null) {
            CharSequence hint = getHint();
            float bodyWidth = icon.getBounds().width() + getCompoundDrawablePadding()
                    + (hint == null ? 0 : getPaint().measureText(hint.toString()));
            // The shift is half the free space. With content width 600, icon 48, padding 8 and
            // hint 200, the body is 256 wide and the shift is 172.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2f, 0);
        }
        super.onDraw(canvas);
    }

    public interface OnEditTextListener {
        void onSearch(View v);

        void onTextChanged(View v);

        void onClear(View v);
    }
}
