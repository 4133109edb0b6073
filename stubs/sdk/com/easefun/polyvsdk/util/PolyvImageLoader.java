// Stand-in for the Polyv demo module's PolyvImageLoader (in no artifact): loads no image; it shows
// a grey rounded placeholder and keeps no cache.
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public class PolyvImageLoader {

    private static final PolyvImageLoader INSTANCE = new PolyvImageLoader();

    private PolyvImageLoader() {
    }

    public static PolyvImageLoader getInstance() {
        return INSTANCE;
    }

    /** Nothing is cached, so there is nothing to clear. */
    public void clear(Context context) {
    }

    public void loadRoundedCornersNoCache(Context context, String url, ImageView imageView, int radius) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setColor(Color.LTGRAY);
        placeholder.setCornerRadius(radius);
        imageView.setImageDrawable(placeholder);
    }
}
