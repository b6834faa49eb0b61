// Stand-in for the LikeButton fork's OnLikeListener (com.github.like; upstream jd-alexander
// LikeButton has no firstdo()).
package com.github.like;

public interface OnLikeListener {
    /** Asked before a tap toggles the button; false leaves the button as it is. */
    boolean firstdo();

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
