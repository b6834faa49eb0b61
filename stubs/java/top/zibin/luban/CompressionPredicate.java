// Stand-in for Luban (Curzibn) CompressionPredicate.
package top.zibin.luban;

public interface CompressionPredicate {
    /** True when the image at path should be compressed. */
    boolean apply(String path);
}
