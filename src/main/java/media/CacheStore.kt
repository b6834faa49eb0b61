// The project's name for PictureSelector's PictureMimeType (ofImage, ofVideo).
package media

typealias CacheStore = com.luck.picture.lib.config.PictureMimeType
