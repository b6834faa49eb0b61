// The project's name for GSYVideoPlayer's GSYSampleCallBack.
package videocallback

typealias VideoCallback = com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
