// The project's name for the LikeButton fork's OnLikeListener (the same type as like.LikeListener).
package likebutton

typealias LikeListener = com.github.like.OnLikeListener
