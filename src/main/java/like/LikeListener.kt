// The project's name for the LikeButton fork's OnLikeListener.
package like

typealias LikeListener = com.github.like.OnLikeListener
