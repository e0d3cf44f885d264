package com.jalrelor.zb.utils.span;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    /**
     * 把文本中的话题 (start 与 end 之间, 为 null 时都是 "#") 标成 color, bold 时加粗。
     */
    public static SpannableString buildSpannable(int color, String text, boolean bold, String start, String end) {
        String open = start == null ? "#" : start;
        String close = end == null ? "#" : end;
        SpannableString span = new SpannableString(text);
        Matcher matcher = Pattern.compile(Pattern.quote(open) + ".+?" + Pattern.quote(close)).matcher(text);
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                span.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
