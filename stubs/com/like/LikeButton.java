// Stand-in for the LikeButton library's view.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with system star icons here, while the library's LikeButton is a FrameLayout with
 * its own icons and animation.
 */
public class LikeButton extends ImageView {
    private boolean liked;
    private OnLikeListener listener;
    public LikeButton(Context context) { this(context, null); }
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener == null) return;
            if (liked) listener.liked(this);
            else listener.unLiked(this);
        });
    }
    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
    public boolean isLiked() { return liked; }
    public void setOnLikeListener(OnLikeListener listener) { this.listener = listener; }
}
