// Stand-in for the Google Mobile Ads banner, which no registry here serves: it shows and loads
// nothing. A FrameLayout with no children measures to 0, so it leaves weighted siblings their room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /**
     * Ad size and unit attributes are ignored here; the library's AdView reads them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
