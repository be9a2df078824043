/*
 * Implements a dozen unrelated callback and helper interfaces in one class. The final kind field
 * picks the role, and target holds the object that role works on. Roles include menu close and
 * submenu forwarding, a service connection result, an impression timer, Glide loader factories and
 * stream readers, a PooledItem queue, an IdentifiedUser builder, an uncaught exception handler, a
 * biometric error observer, a window insets listener and a swipe dismiss check. Only onCloseMenu,
 * build(registry), toString and onSubMenuSelected switch on kind. Every other method casts target
 * directly, so calling it on an instance built for another role throws ClassCastException.
 */
package app.schema;

import android.app.KeyguardManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import layout.CoordinatorLayout;
import androidx.core.view.y0_2;
import androidx.core.view.WindowInsetsCompat;

import com.bravenex.ipcamapi.ICCameraController;
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback;
import com.bravenex.branevel.R;
import com.bumptech.glide.load.resource.bitmap.k_2.EndOfFileException;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.gms.measurement.internal.i3_2;
import com.google.android.gms.measurement.internal.u5_2;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.appcompat.view.menu.MenuBuilder;
import app.menu.MenuCallback;
import androidx.appcompat.view.menu.SubMenuBuilder;

import callback.ImpressionListener;
import command.ViewAction;
import connection.ConnectionStateCallback;
import connection.FailureListener;
import connection.ServiceClient;
import com.bumptech.glide.load.model.ByteArrayLoader;
import display.MessageDisplay;
import functions.Consumer2;
import input.PlatformContentInfo;
import loader.ByteArrayConverter;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import loader.LoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import pool.OwnedPool;
import pool.PooledItem;
import provided.ProvidedValue;
import report.IdentifiedUser;
import report.SettingsProvider;
import com.google.android.gms.common.ConnectionResult;
import checks.NullChecks;
import text.TextViewHelper;
import timer.TimerListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

public final class DeleteAppDataAction implements MenuCallback, androidx.lifecycle.Observer, androidx.core.view.OnApplyWindowInsetsListener, Consumer2, ByteArrayConverter, LoaderFactory, com.bumptech.glide.load.resource.bitmap.k_2, com.bumptech.glide.manager.o_2, ConnectionStateCallback, i3_2, ViewAction, TimerListener {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Each method casts this to the type it expects. It stays null after the (int, int)
     * constructor and after the (int) constructor with kind 28, so it must be assigned before any
     * method reads it.
     */
    public Object target;

    /**
     * The second argument is ignored, and target is left null.
     */
    public DeleteAppDataAction(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        // Kind 0 hands the close to CentralNameReadAction. Any other kind treats target as an n_2
        // presenter. Closing a submenu closes its root menu with false, and the close is then
        // forwarded to the presenter's y callback if one is set.
        switch (kind) {
            case 0:
                CentralNameReadAction centralNameReadAction = (CentralNameReadAction) target;
                centralNameReadAction.closeMenu(menuBuilder);
                return;
            default:
                if (menuBuilder instanceof SubMenuBuilder) {
                    menuBuilder.getRootMenu().close(false);
                }
                MenuCallback menuCallback = ((androidx.appcompat.widget.n_2) target).y;
                if (menuCallback != null) {
                    menuCallback.onCloseMenu(menuBuilder, closeAll);
                }
                return;
        }
    }

    @Override
    public final void onStateChanged(ConnectionResult status) {
        // Error code 0 is ConnectionResult.SUCCESS. On success the service is requested with the
        // client's own arguments. Otherwise the result goes to failureListener, and it is dropped
        // when no listener is registered.
        if (status.getErrorCode() == 0) {
            ((ServiceClient) target).requestService(null, ((ServiceClient) target).getServiceArguments());
            return;
        }
        FailureListener failureListener = ((ServiceClient) target).failureListener;
        if (failureListener != null) {
            failureListener.onFailure(status);
        }
    }

    @Override
    public final void onTimerFinish() {
        // An impression is reported only when the state holds both a message and a listener. The
        // message id is logged through i6_2.t before the listener is called.
        if (((MessageDisplay) target).state.message != null) {
            if (((MessageDisplay) target).state.listener != null) {
                i6_2.t("Impression timer onFinish for: " + (String) ((MessageDisplay) target).state.message.metadata.id);
                ((ImpressionListener) ((MessageDisplay) target).state.listener).onImpression();
            }
        }

    }

    @Override
    public final void g(String name, int status, Throwable error, byte[] body, Map headers) {
        ((u5_2) target).l(name, status, error, body, headers);
    }

    /**
     * Kind 15 builds a ResourceLoader over a Resources target. Every other kind assumes target is
     * another DeleteAppDataAction acting as the byte array converter.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (kind) {
            case 15:
                return new ResourceLoader((Resources) target, UnitModelLoader.getInstance());
            default:
                return new ByteArrayLoader((DeleteAppDataAction) target);
        }
    }

    @Override
    public final short k() throws IOException {
        InputStream inputStream = (InputStream) target;
        // read() returns 0 to 255 or -1, so the cast to short is never negative. End of stream
        // throws EndOfFileException instead of returning -1.
        int value = inputStream.read();
        if (value != -1) {
            return (short) value;
        }
        throw new EndOfFileException();
    }

    @Override
    public final long c(long count) throws IOException {
        // Returns how many bytes were actually skipped, and 0 for a negative count. For example,
        // with count 10, a first skip of 4 leaves 6. If the next skip makes no progress and read()
        // hits end of stream, the loop breaks and 10 - 6 = 4 is returned.
        if (count < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0L; remaining -= skipped) {
            skipped = ((InputStream) target).skip(remaining);
            if (skipped <= 0L) {
                // skip() made no progress; fall back to a single read to detect end of stream
                if (((InputStream) target).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return count - remaining;
    }

    @Override
    public final Object apply(Object input) {
        // The input is ignored, and the same ProvidedValue target is returned every time.
        return (ProvidedValue) target;
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final int q() throws IOException {
        // Reads a big-endian 16-bit value, and Java evaluates the left call first. Bytes 0x12 then
        // 0x34 give 0x1234 (4660). Either read can throw EndOfFileException.
        return (k() << 8) | (k());
    }

    @Override
    public final Object wrapBuffer(byte[] bArr) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to bArr show
        // through the buffer.
        return ByteBuffer.wrap(bArr);
    }

    public final InterceptorCallback createInterceptorCallback() {
        return new InterceptorCallback(this, 1);
    }

    public final IdentifiedUser build() {
        String missing;
        // Only null is rejected; an empty identifier passes. A missing value produces the message
        // "Missing required properties: identifier".
        if ((String) target == null) {
            missing = " identifier";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new IdentifiedUser((String) target);
    }

    public final PooledItem obtain() {
        PooledItem item;
        // Polling under the queue's own lock keeps obtain and release consistent across threads.
        // An empty queue yields a fresh PooledItem, so the result is never null.
        synchronized ((Queue) target) {
            item = (PooledItem) ((Queue) target).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    public final void release(PooledItem item) {
        // Items offered when the queue is already full are simply dropped.
        synchronized ((Queue) target) {
            // Keeps at most 10 pooled items
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(item);
            }
        }
    }

    public final void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable error) {
        com.google.firebase.crashlytics.internal.common.i_2 handler = (com.google.firebase.crashlytics.internal.common.i_2) target;
        // Locking the handler makes concurrent uncaught exceptions be handled one at a time.
        synchronized (handler) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is only built into a log line when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is taken before work is handed to handler.d.A, so it reflects when the
            // exception arrived.
            b5.s result = handler.d.A(new com.google.firebase.crashlytics.internal.common.f_2(handler, currentTimeMillis, error, thread,
                    settings));
            try {
                com.google.firebase.crashlytics.internal.common.w_2.a(result);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final void onChanged(Object result) {
        androidx.biometric.e_2 error = (androidx.biometric.e_2) result;
        // A null value, such as the one written by the final s0.f(null), is ignored.
        if (error == null) {
            return;
        }
        final androidx.biometric.o_2 fragment = (androidx.biometric.o_2) target;
        boolean known = false;

        int code = error.a;
        // Codes 1 to 5 and 7 to 15 are kept. Code 6 and any unlisted code, for example 20, become
        // 8.
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                known = true;
                break;
            default:
                break;
        }
        if (!known) {
            code = 8;
        }
        Context context = fragment.o();
        int sdk = Build.VERSION.SDK_INT;
        // Leaving this labelled block with break skips straight to the final s0.f(null), which
        // runs on every non-null path.
        handled:
        {
            // Below API 29, codes 7 and 9 take a separate path when f0_2.b and c_2.l both hold.
            // That path calls i0 and skips all message handling.
            if (sdk < 29 && (code == 7 || code == 9) && context != null) {
                KeyguardManager manager = androidx.biometric.f0_2.a(context);
                if ((manager == null ? false : androidx.biometric.f0_2.b(manager))
                        && com.bumptech.glide.c_2.l(fragment.s0.d())) {
                    fragment.i0();
                    break handled;
                }
            }
            boolean dialogShown = fragment.h0();
            CharSequence charSequence = error.b;
            if (dialogShown) {
                if (charSequence == null) {
                    charSequence = com.bumptech.glide.f_2.d(fragment.o(), code);
                }
                // For code 5, k0 runs only when s0.l is 0 or 3, while e0 runs in every case.
                if (code == 5) {
                    int state = fragment.s0.l;
                    if (state == 0 || state == 3) {
                        fragment.k0(code, charSequence);
                    }
                    fragment.e0();
                } else {
                    // The first non-5 error shows its message via m0 and posts the f_2 runnable
                    // after a delay. Setting s0.w afterwards sends any later error straight to j0.
                    if (fragment.s0.w) {
                        fragment.j0(code, charSequence);
                    } else {
                        fragment.m0(charSequence);
                        androidx.biometric.f_2 dismiss = new androidx.biometric.f_2(fragment, code, charSequence, 1);
                        Context context2 = fragment.o();
                        long delay = 0L;
                        if (context2 != null) {
                            // The delay is 0 only on API 28 when the model matches the
                            // hide_fingerprint_instantly_prefixes array. Otherwise it is 2000 ms,
                            // and also when there is no context.
                            if (sdk != 28 || !com.bumptech.glide.e_2.d(R.array.hide_fingerprint_instantly_prefixes, context2, Build.MODEL)) {
                                delay = 2000L;
                            }
                        } else {
                            delay = 2000L;
                        }
                        fragment.r0.postDelayed(dismiss, delay);
                    }
                    fragment.s0.w = true;
                }
            } else {
                // With no message, the default error text is joined with the code, for example
                // "<default text> 7".
                fragment.j0(code, charSequence == null ? fragment.s(R.string.default_error_msg) + " " + code : charSequence);
            }
        }
        ((androidx.biometric.o_2) target).s0.f(null);
    }

    @Override
    public final int s(int length, byte[] array) throws IOException {
        int offset = 0;
        int read = 0;
        // Loops because read may return fewer bytes than asked. If length is 8 and the stream
        // holds 5, the call returns 5. A length of 0 returns 0 without touching the stream.
        while (offset < length) {
            read = ((InputStream) target).read(array, offset, length - offset);
            if (read == -1) {
                break;
            }
            offset += read;
        }
        // Only a read that hits end of stream before any byte arrives throws an exception. A short
        // read returns its count.
        if (offset == 0 && read == -1) {
            throw new EndOfFileException();
        }
        return offset;
    }

    @Override
    public final String toString() {
        // Kind 18 appends the wrapped l_2 to the default text.
        switch (kind) {
            case 18:
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.l_2) target) + "}";
            default:
                return super.toString();
        }

    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        switch (kind) {
            // Kind 0 reports true even when there is no window callback to notify.
            case 0: {
                Window.Callback callback = ((CentralNameReadAction) target).getWindowCallback();
                if (callback == null) return true;
                callback.onMenuOpened(108, menuBuilder);
                return true;
            }
            default: {
                androidx.appcompat.widget.n_2 presenter = (androidx.appcompat.widget.n_2) target;
                // The presenter's own menu w is ignored. Any other menu is assumed to be a
                // SubMenuBuilder, and its item id is recorded in S before forwarding. The method
                // returns false when nothing is forwarded.
                if (menuBuilder != presenter.w) {
                    presenter.S = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
                    MenuCallback menuCallback = presenter.y;
                    if (menuCallback != null) {
                        return menuCallback.onSubMenuSelected(menuBuilder);
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Everything is skipped when the insets equal the stored H, so repeated identical insets
        // cause no relayout.
        if (!androidx.core.util.ObjectsCompat.equals(coordinatorLayout.H, insets)) {
            coordinatorLayout.H = insets;
            boolean willNotDraw = false;
            boolean hasInsets = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.I = hasInsets;
            if (!hasInsets && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    WeakHashMap weakHashMap = y0_2.a;
                    if (androidx.core.view.ViewCompat.getFitsSystemWindows(childAt) && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged to the caller.
        return insets;
    }

    @Override
    public final boolean canSwipeDismiss(View view) {
        // A dismissable view is moved a full width sideways and made transparent before true is
        // returned.
        if (((SwipeDismissBehavior) target).canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = y0_2.a;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean rtl = androidx.core.view.ViewCompat.getLayoutDirection(view) == 1;
            int direction = SwipeDismissAccess.swipeDirection((SwipeDismissBehavior) target);
            // The view goes left for direction 0 in RTL or direction 1 in LTR, and right
            // otherwise. For example, a 300-pixel-wide LTR view with direction 1 is offset by
            // -300.
            boolean toLeft = direction == 0 && rtl || direction == 1 && !rtl;
            int width = view.getWidth();
            view.offsetLeftAndRight(toLeft ? -width : width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;

    }

    public DeleteAppDataAction(ICCameraController controller) {
        kind = 10;
        // A null controller is rejected here rather than when the instance is later used.
        NullChecks.checkNotNull(controller, "controller");
        target = controller;
    }

    public DeleteAppDataAction(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    public DeleteAppDataAction() {
        kind = 14;
        // Kind 14 holds an OwnedPool built around this instance.
        target = new OwnedPool(this);
    }

    public DeleteAppDataAction(int kind) {
        this.kind = kind;
        // Kind 16 wraps a kind 14 instance, and kind 28 leaves target null. Every other kind gets
        // an ArrayDeque, which obtain and release use as the pool queue.
        if (kind != 16) {
            if (kind != 28) {
                target = new ArrayDeque<>();
                return;
            }
            return;
        }
        target = new DeleteAppDataAction();
    }

    public DeleteAppDataAction(final TextView textView) {

        kind = 8;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        target = new TextViewHelper(textView);
    }

    public DeleteAppDataAction(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind = 7;
        // API 25 and above use PlatformContentInfo. Older versions use o_2 with the same three
        // values.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            target = new com.google.common.reflect.o_2(6, uri, clipDescription, uri2);
        }
    }


}
