package com.lfmspfcfc.azffg.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher would, with Robolectric as the Android runtime: the
 * activity that the manifest marks MAIN/LAUNCHER, in a 360x640dp xhdpi screen. Prints what is
 * on screen, writes a PNG, and (unless app.interactive=false) reads commands from stdin:
 * tree | shot [file] | click <view-id-name> | type <view-id-name> <text> | back | quit.
 * Robolectric only runs inside its own JUnit runner, so main() runs one JUnit "session".
 */
public final class LaunchApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Session {
        private final PrintStream out = System.out;

        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
            Activity activity = controller.get();
            idle();
            out.println("started " + cls.getName());
            tree(activity.getWindow().getDecorView(), 0);
            shot(activity, System.getProperty("app.screenshot", "target/screen.png"));
            if (!Boolean.parseBoolean(System.getProperty("app.interactive", "true"))) return;
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            out.print("> "); out.flush();
            for (String line; (line = in.readLine()) != null; out.print("> "), out.flush()) {
                String[] w = line.trim().split("\\s+", 3);
                View root = activity.getWindow().getDecorView();
                switch (w[0]) {
                    case "": break;
                    case "tree": tree(root, 0); break;
                    case "shot": shot(activity, w.length > 1 ? w[1] : "target/screen.png"); break;
                    case "click": find(activity, w[1]).performClick(); idle(); break;
                    case "type": ((TextView) find(activity, w[1])).setText(w.length > 2 ? w[2] : ""); idle(); break;
                    case "back": activity.onBackPressed(); idle(); break;
                    case "quit": case "exit": controller.pause().stop().destroy(); return;
                    default: out.println("commands: tree | shot [file] | click <id> | type <id> <text> | back | quit");
                }
            }
        }

        private static void idle() {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        private static View find(Activity activity, String idName) {
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            View v = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
            if (v == null) throw new IllegalArgumentException("no view with id " + idName);
            return v;
        }

        private void tree(View v, int depth) {
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder s = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
                catch (RuntimeException e) { s.append(" #0x").append(Integer.toHexString(v.getId())); }
            }
            if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
            out.println(s);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), depth + 1);
            }
        }

        private void shot(Activity activity, String path) throws Exception {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            out.println("screenshot " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }
    }
}
