// Stand-in for the XBanner view and its item-click listener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, while XBanner extends RelativeLayout.
 */
public class XBanner extends FrameLayout {
    public XBanner(Context context) { super(context); }
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model);
    }
}
