// Stand-in for html-textview's HtmlHttpImageGetter: fetches nothing; every <img> becomes a grey
// placeholder, as wide as the text view when matchParentWidth is set.
package org.sufficientlysecure.htmltextview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final int PLACEHOLDER_SIZE = 48;

    private final TextView textView;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.textView = textView;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        placeholder.setBounds(0, 0, matchParentWidth && width > 0 ? width : PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
        return placeholder;
    }
}
