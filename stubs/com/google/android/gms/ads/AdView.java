// Stand-in for the Google Mobile Ads banner view: it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fetches no ad. */
    public void loadAd(AdRequest request) {
    }
}
