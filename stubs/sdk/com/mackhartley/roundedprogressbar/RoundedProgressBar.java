// Stand-in for RoundedProgressBar (com.github.MackHartley:RoundedProgressBar): the app only
// places it in layouts and calls none of its members, so this is a plain view.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedProgressBar extends FrameLayout {

    public RoundedProgressBar(Context context) {
        super(context);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
