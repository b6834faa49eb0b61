// The obfuscated name of androidx.viewbinding.ViewBinding that the Java binding classes implement.
package Oooo0;

import androidx.viewbinding.ViewBinding;

public interface dddb_2 extends ViewBinding {
}
