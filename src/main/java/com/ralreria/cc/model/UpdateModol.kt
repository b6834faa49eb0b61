package com.ralreria.cc.model

/**
 * force defaults to 1, so a missing value means a forced update.
 */
class UpdateModol {
    //更新日志
    var text = ""
    //版本号
    var version = ""
    //0-不是强制，1-强制
    var force = 1
    //下载地址
    var url = ""
    //包体大小
    var apksize = ""
}
