/*
 * Restricts an EditText to digits and a single point, limits how many digits follow the point, and
 * caps the value at maxValue. Android calls filter for each edit: returning "" drops the typed
 * text, and any other return value replaces it.
 */
package app.util2;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public Pattern pattern;
    /**
     * Upper bound checked on every insertion; the default is Integer.MAX_VALUE widened to double.
     */
    public double maxValue = Integer.MAX_VALUE;

    public DecimalInputFilter() {
        //[0-9]  点
        pattern = Pattern.compile("([0-9]|\\.)*");

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {

            //删除点时  dest.indexOf(".") 还不是1
            if ( dstart==0 && destText.indexOf(".") == 1){
                return "0";
            }
            return "";
        }else {

            Matcher matcher = pattern.matcher(source);

            // 已有小数点的情况只能输入数字, 否则可以输入两个小数点一个0开头的xxx

            // 已经存在小数点的情况下，只能输入数字
            if (destText.contains(".")) {
                if (!matcher.matches()){
                    return "";
                }else {
                    if ( ".".equals(sourceText) ) {
                        return "";
                    }
                    // 验证小数点精度，保证小数点后只能输入两位
                    int index = destText.indexOf(".");
                    // For "1.23" the point is at index 1 and len is 3, so once two decimals exist
                    // any insertion after the point is rejected.
                    int len = destText.trim().length()-index;
                    //小数点最多两位小数   长度-小数点的位置  2 是小数点后面最多输入的位数
                    if (len > 2 && dstart>index) {
                        return "";
                    }
                }
            }else
            {
                // 验证输入的数字
                if (!matcher.matches()){
                    return "";
                }else {
                    // 不能输入多个0如00
                    if ( ("0".equals(sourceText)  && dstart==0)) {
                        return "0";
                    }

                    //首位那里输入小数点
                    if ( ( ".".equals(sourceText)  && dstart==0) &&  TextUtils.isEmpty(destText) ) {
                        // A point typed into an empty field becomes "0.", so the text never starts
                        // with a point.
                        return "0.";
                    }

                    //0开头(不是.)
                    if ((!".".equals(sourceText)) &&  "0".equals(destText)){

                        // When the field holds only "0", this returns the replaced range, which is
                        // empty for an insertion, so the digit is dropped and "0" stays.
                        return dest.subSequence(dstart,dend);
                    }

                    //首位输入的是0
                    if (  "0".equals(source)  && dstart==0  ) {

                        return "";
                    }

                }
            }

            //验证输入数字的大小
            double sumText = Double.parseDouble(destText.substring(0,dstart)+sourceText+destText.substring(dstart,destText.length()));
            if (sumText>maxValue) {
                // Returning the replaced range keeps the existing text unchanged.
                return dest.subSequence(dstart, dend);
            }
            // For a plain insertion dstart equals dend, so this returns just the typed text.
            return dest.subSequence(dstart, dend) + sourceText;
        }

    }

}
