// Stand-in for LikeButton's OnLikeListener.
package tb;

import com.like.LikeButton;

public interface b_2 {
    void c(LikeButton button);
    void h(LikeButton button);
}
