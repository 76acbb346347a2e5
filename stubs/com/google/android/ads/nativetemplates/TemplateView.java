/* A stand-in for the Google native ads templates, which were never published as a package: it shows a plain ad. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.getMainBackgroundColor());
    }

    /** Shows the ad as one line of text that says it is an ad, in place of any ad shown before. */
    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
        removeAllViews();
        TextView label = new TextView(getContext());
        // The ad's content is ignored; the library's template shows its headline, body and icon.
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, 24, 0, 24);
        addView(label);
    }
}
