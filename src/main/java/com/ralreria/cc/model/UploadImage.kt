/*
 * Tracks one image upload: its path, progress starting at 0, and a nullable key and source path.
 */
package com.ralreria.cc.model

class UploadImage {

    constructor(path: String) {
        this.path = path
    }

    constructor()

    var path: String? = null

    var progress = 0

    var imageKey: String? = null

    var sourcePath: String? = null

}
