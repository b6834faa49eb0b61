// The project's name for GSYVideoPlayer's GSYSampleCallBack.
package listener

typealias SimpleVideoCallBack = com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
