// Stand-in for html-textview's OnClickATagListener: called for a tapped <a> tag; true = handled.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, String href);
}
