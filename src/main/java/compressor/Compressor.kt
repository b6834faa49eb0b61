// The project's names for Luban's entry point, filter and listener.
package compressor

typealias ImageCompressor = top.zibin.luban.Luban
typealias CompressFilter = top.zibin.luban.CompressionPredicate
typealias CompressListener = top.zibin.luban.OnCompressListener
