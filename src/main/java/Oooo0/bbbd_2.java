// The obfuscated name of androidx.viewbinding.ViewBindings that the Java binding classes call.
package Oooo0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class bbbd_2 {

    /**
     * ViewBindings.findChildViewById: the view with this id among rootView's children, or null.
     */
    public static <T extends View> T dddb(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    private bbbd_2() {
    }
}
