// The project's name for PictureSelector (create(activity).openGallery(..)...forResult(code)).
package picker

typealias MediaPicker = com.luck.picture.lib.PictureSelector
