/*
 * Runs the app interactively on a desktop JVM: main starts the stub server, points the app's
 * settings at it and runs Session through JUnitCore. Session keeps a stack of activity controllers
 * whose top is the current screen. pass() moves the main looper and real time forward together,
 * pushing each activity the app asked to start and popping those that finished. Commands arrive
 * from a reader thread through a queue, so the main thread keeps calling pass() between them;
 * find, windows and onScreen locate views across the top activity and its dialogs, and shot
 * composes those windows into one image.
 */
package com.lfmspfcfc.azffg.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * Starts the app the way a launcher would, with Robolectric as the Android runtime and the
 * backend stand-in (stubs/server) on this machine: the activity that the manifest marks
 * MAIN/LAUNCHER, then each activity the app starts, in a 360x640dp xhdpi screen. The main
 * looper's clock runs with real time. Prints what is on screen, writes a PNG, and (unless
 * app.interactive=false) reads commands from stdin:
 * tree | shot [file] | click <view-id-name or text> | type <view-id-name> <text> | back |
 * start <activity class> [key=value ...] | quit. A view is looked for among those on screen.
 * Robolectric only runs inside its own JUnit runner, so main() runs one JUnit "session".
 */
public final class LaunchApp {
    public static void main(String[] args) {
        StubServer server = StubServer.start(0, 0);
        // the app's settings: its first API base URL and the DNS server it asks for the API host
        System.setProperty("app.api.url", server.baseUrl());
        System.setProperty("app.dns.server", server.dnsAddress());
        System.out.println("backend stand-in at " + server.baseUrl() + ", DNS at " + server.dnsAddress());
        // Each failure, such as a checked exception thrown by a command, is printed with its
        // trace, and the exit status is 1 unless the session passed.
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        });
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics, so that drawing the views gives real pixels for shot().
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Session {
        private final PrintStream out = System.out;
        /**
         * Controllers of the started activities, newest on top; they drive each lifecycle step.
         * Only the top is resumed; the others were paused when covered.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private CharSequence lastToast;

        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            start(launch);
            // The 3000 ms default lets a start screen run its timers and requests; activities it
            // starts meanwhile are followed by pass().
            pass(Long.getLong("app.startMillis", 3000));
            tree();
            shot(System.getProperty("app.screenshot", "target/screen.png"));
            // With app.interactive=false the session ends after the first tree and screenshot.
            if (!Boolean.parseBoolean(System.getProperty("app.interactive", "true"))) return;
            BlockingQueue<String> lines = new LinkedBlockingQueue<>();
            // readLine blocks, so stdin is read on its own thread; end of input or a read error
            // becomes a final quit. As a daemon thread it cannot keep the JVM alive.
            Thread reader = new Thread(() -> {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                try {
                    for (String line; (line = in.readLine()) != null; ) lines.put(line);
                    lines.put("quit");
                } catch (Exception e) {
                    lines.add("quit");
                }
            });
            reader.setDaemon(true);
            reader.start();
            out.print("> "); out.flush();
            while (true) {
                // Waits at most 50 ms for a command, then lets 50 ms pass on the looper, so
                // timers, answers and animations keep running while the prompt is idle.
                String line = lines.poll(50, TimeUnit.MILLISECONDS);
                if (line == null) { pass(50); continue; }
                // At most three parts: the command, its first word and the rest unsplit, so "type
                // et_account hello world" sets "hello world"; click rejoins the parts, with runs
                // of spaces collapsed to one.
                String[] w = line.trim().split("\\s+", 3);
                try {
                    switch (w[0]) {
                        case "": break;
                        case "tree": tree(); break;
                        case "shot": shot(w.length > 1 ? w[1] : "target/screen.png"); break;
                        case "click": clickable(find(w.length > 2 ? w[1] + " " + w[2] : w[1])).performClick(); break;
                        // A missing text clears the field; a view that is no TextView throws
                        // ClassCastException, which is printed as an error.
                        case "type": ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                        case "back": top().onBackPressed(); break;
                        case "start": // start <activity class> [key=value ...]: an intent as another app would send
                            Intent intent = new Intent().setClassName(top(), w[1]);
                            // Each key=value becomes a String extra split at its first '=', so a
                            // value may hold further '=' but no spaces; a word without '=' throws
                            // from substring and is printed as an error.
                            if (w.length > 2) for (String kv : w[2].split("\\s+")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                            top().startActivity(intent);
                            break;
                        case "quit": case "exit":
                            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                            return;
                        default: out.println("commands: tree | shot [file] | click <id or text> | type <id> <text> | back | start <activity> [k=v ...] | quit");
                    }
                } catch (RuntimeException e) {
                    // Runtime errors are printed and the loop goes on; a checked exception, such
                    // as a failed screenshot write, ends the session as a failure.
                    out.println("error: " + e);
                }
                // 300 ms after each command, so whatever it caused (a new activity, a toast,
                // posted work) is shown before the next prompt.
                pass(300);
                out.print("> "); out.flush();
            }
        }

        private Activity top() {
            return Objects.requireNonNull(stack.peek(), "no activity").get();
        }

        private void start(Intent intent) throws ClassNotFoundException {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The covered activity is only paused, not stopped; pass() resumes it when the new top
            // finishes.
            if (!stack.isEmpty()) stack.peek().pause();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            out.println("started " + cls.getName());
        }

        /** Lets time pass on the main looper, with real time, following started and finished activities. */
        private void pass(long millis) throws Exception {
            long end = System.currentTimeMillis() + millis;
            do {
                // Each round moves the looper clock 20 ms and runs what falls due, then sleeps 20
                // ms so background threads progress; the do-while runs one round even for 0 ms.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
                Intent next;
                // Drains every intent the app started; an implicit one is resolved first, and one
                // that nothing resolves is reported and dropped.
                while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (next.getComponent() == null) next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                    if (next.getComponent() == null) { out.println("not handled here: " + next); continue; }
                    start(next);
                }
                // Only the top is checked, so a finished activity further down leaves the stack
                // once it becomes the top; one already destroyed is not driven again.
                while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
                    ActivityController<? extends Activity> done = stack.pop();
                    if (!done.get().isDestroyed()) done.pause().stop().destroy();
                    out.println("finished " + done.get().getClass().getName());
                    if (!stack.isEmpty()) { stack.peek().resume(); out.println("back to " + top().getClass().getName()); }
                }
                CharSequence toast = ShadowToast.getTextOfLatestToast();
                // Compared by reference, not by content, against the last toast printed.
                if (toast != null && toast != lastToast) { out.println("toast: " + toast); lastToast = toast; }
            } while (System.currentTimeMillis() < end);
        }

        /** The windows on screen, topmost last: the top activity, then its showing dialogs. */
        private List<View> windows() {
            List<View> roots = new ArrayList<>();
            roots.add(top().getWindow().getDecorView());
            // getShownDialogs also lists dialogs shown earlier, so only those still showing whose
            // context unwraps to the top activity count; dialogs of covered activities are
            // skipped.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                Context c = d.getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                if (d.isShowing() && d.getWindow() != null && c == top()) roots.add(d.getWindow().getDecorView());
            }
            return roots;
        }

        /** The view on screen with that id name, else the one showing that text (topmost window first). */
        private View find(String idName) {
            Activity activity = top();
            // getIdentifier gives 0 when the name is no id in the app's resources; the name is
            // then matched as text.
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = onScreen(roots.get(i), id, idName);
                if (v != null) return v;
            }
            throw new IllegalArgumentException("no view on screen with id or text " + idName);
        }

        /** The first view in v's tree that has the id (or, with no id, shows the text) and is on screen. */
        private static View onScreen(View v, int id, String text) {
            // A view that is hidden or has no visible area is skipped with its whole subtree.
            if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
            // When the name is an id, only ids are matched and text is never tried; a text must
            // equal the whole displayed text.
            if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = onScreen(g.getChildAt(i), id, text);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** A tap lands on the view, or on the nearest clickable view around it. */
        private static View clickable(View v) {
            // Climbs until the parent is no View (the window root); when nothing is clickable the
            // view itself is returned, so performClick still runs on it.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isClickable()) return p;
            }
            return v;
        }

        private void tree() {
            out.println("screen " + top().getClass().getName());
            for (View root : windows()) tree(root, 0);
        }

        private void tree(View v, int depth) {
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder s = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
            // Resource ids carry a nonzero package byte in their top 8 bits; generated ids lie
            // below 0x01000000 and have no entry name, so they are left out.
            if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
                try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
                catch (RuntimeException e) { s.append("0x").append(Integer.toHexString(v.getId())); }
            }
            if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
            out.println(s);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), depth + 1);
            }
        }

        private void shot(String path) throws Exception {
            List<View> roots = windows();
            View base = roots.get(0);
            // 360x640dp at xhdpi (2x) is 720x1280 px.
            Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : roots) {
                int x = 0, y = 0;
                if (root != base && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    // a dialog's window, placed by its gravity over the dimmed screen
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                    // The dim is painted over everything drawn so far: a dimAmount of 0.6 gives
                    // alpha 153.
                    if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                    int h = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, v = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    // Any gravity other than LEFT/RIGHT or TOP/BOTTOM centres: an EditDialog 612
                    // px wide (85% of 720) lands at x = (720 - 612) / 2 = 54.
                    x = h == Gravity.LEFT ? 0 : h == Gravity.RIGHT ? base.getWidth() - root.getWidth() : (base.getWidth() - root.getWidth()) / 2;
                    y = v == Gravity.TOP ? 0 : v == Gravity.BOTTOM ? base.getHeight() - root.getHeight() : (base.getHeight() - root.getHeight()) / 2;
                }
                canvas.save();
                canvas.translate(x, y);
                root.draw(canvas);
                canvas.restore();
            }
            File file = new File(path);
            // Missing parent directories are created; a relative path is resolved against the
            // working directory.
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            out.println("screenshot " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }
    }
}
