/*
 * One class plays many small roles, picked by the int `type` that each constructor fixes, around a
 * single `target` object that every role method casts to the type it expects. The roles include
 * naming and writing a Lottie network cache, rewinding buffers and copying streams to files for
 * Glide, forwarding menu and window-inset callbacks, building an emoji font request, and reading a
 * two-column cursor into a map. Each method works only when `target` holds the type it casts to;
 * otherwise the cast throws ClassCastException. Some constructors leave `target` null, and methods
 * that dereference it then fail. The role methods share no state beyond `type` and `target`.
 */
package app.adapters;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.v_2;
import androidx.biometric.y_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.y0_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.room.EmptyResultSetException;

import b5.s;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.engine.bitmap_recycle.h_2;
import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.manager.w_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.measurement.internal.a4_2;
import com.google.android.gms.measurement.internal.f3_2;
import com.google.android.gms.measurement.internal.u5_2;
import com.google.android.gms.measurement.internal.x5_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.j_2;

import app.schema.a0_2;

import e7.q_2;

import io.reactivex.SingleOnSubscribe;

import g7.d_2;

import h7.i_2;

import app.menu.b0_2;
import app.menu.m_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import n2.f_2;

import v2.e_2;

public final class DelegatingAdapter implements b0_2, m_2, Observer, SingleOnSubscribe, f_2, e_2, z2.c_2, v2.a_2, g_2, o_2, x5_2, ViewUtils.OnApplyWindowInsetsListener, com.google.android.material.internal.f_2, b5.f_2, i_2, j_2 {
    // Selects which role this instance plays; each constructor sets its own value.
    public final int type;
    /**
     * The one delegate for the chosen role. It stays null for the no-argument, (Object), and
     * SwipeDismissBehavior constructors.
     */
    public Object target;

    /**
     * Role 20, with no target.
     */
    public DelegatingAdapter() {
        this.type = 20;
    }

    /**
     * Every run of non-word characters is removed from the key. For example, key "a/b c" with an
     * extension field ".json" gives "lottie_cache_abc.temp.json" when temporary is true, and
     * "lottie_cache_abc.json" when it is false.
     */
    public static String buildCacheFileName(String key, FileExtension fileExtension, boolean temporary) {
        String suffix;
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(key.replaceAll("\\W+", ""));
        if (temporary) {
            suffix = ".temp" + fileExtension.extension;
        } else {
            suffix = fileExtension.extension;
        }
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The target buffer is rewound to position 0 before it is returned, so the caller reads from
     * the start no matter how far earlier reads advanced it.
     */
    @Override
    public final Object a() {
        ((Buffer) ((ByteBuffer) this.target)).position(0);
        return (ByteBuffer) this.target;
    }

    @Override
    public final Class b() {
        return InputStream.class;
    }

    /**
     * Reads the image type from the target stream. The finally block resets the stream even if d
     * throws, so later readers see the same bytes; the reset returns the stream to its last mark.
     */
    @Override
    public final ImageHeaderParser.ImageType c(v2.c_2 reader) throws IOException {
        try {
            return reader.d((InputStream) this.target);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Finds the panel whose menu is the root menu and closes through r. For a submenu, p is called
     * first with the root menu, and r is then called with true rather than the caller's flag.
     */
    @Override
    public final void d(j.o_2 menu, boolean allMenusAreClosing) {
        a0_2 panel;
        j.o_2 rootMenu = menu.k();
        boolean isSubMenu = rootMenu != menu;
        e.b0_2 delegate = (e.b0_2) this.target;
        if (isSubMenu) {
            menu = rootMenu;
        }
        a0_2[] panels = delegate.Y;
        // A null panel array counts as length 0, so the loop ends with panel null and nothing is
        // closed.
        int length = panels != null ? panels.length : 0;
        int index = 0;
        while (true) {
            if (index >= length) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.h == menu) {
                break;
            } else {
                index++;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                ((e.b0_2) this.target).p(panel.a, panel, rootMenu);
                ((e.b0_2) this.target).r(panel, true);
            } else {
                ((e.b0_2) this.target).r(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * A null or empty name is not posted. Instead an error is logged through the scion's logger
     * when a scion exists. Otherwise name and bundle go into a new j.g_2 handed to z.
     */
    @Override
    public final void e(String name, Bundle bundle) {
        if (TextUtils.isEmpty(name)) {
            a4_2 scion = ((u5_2) this.target).F;
            if (scion != null) {
                f3_2 logger = scion.C;
                a4_2.k(logger);
                logger.A.c("_err", "AppId not known when logging event");
            }
            return;
        }
        ((u5_2) this.target).a().z(new j.g_2(this, name, bundle));
    }

    /**
     * Reports an AUTO dismissal only when both D and E are set. The d_2.a call with the owner's B
     * and z runs either way.
     */
    @Override
    public final void f() {
        d_2 display = ((g7.b_2) this.target).B;
        if (display.D != null) {
            q_2 callbacks = display.E;
            if (callbacks != null) {
                ((j7.b_2) callbacks).e(FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType.AUTO);
            }
        }
        g7.b_2 owner = ((g7.b_2) this.target);
        d_2.a(owner.B, owner.z);
    }

    /**
     * The event is not read. The getClass calls throw NullPointerException when the target is
     * null, before a() is reached.
     */
    @Override
    public final void g(n2.c_2 event) {
        Object source = this.target;
        ((n2.e_2) source).getClass();
        ((n2.e_2) source).getClass();
        ((n2.e_2) source).a();
    }

    /**
     * Emits the callable's result. Only EmptyResultSetException is routed to onError here; any
     * other exception leaves the method, since it declares throws Exception.
     */
    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(((Callable) this.target).call());
        } catch (EmptyResultSetException exception) {
            emitter.onError(exception);
        }
    }

    /**
     * Forwards the mode change only when the ActionMenuView has a builder callback set.
     */
    @Override
    public final void i(j.o_2 menu) {
        androidx.appcompat.view.menu.MenuBuilder.Callback callback = androidx.appcompat.widget.AppCompatMenuAccess.menuBuilderCallback((ActionMenuView) this.target);
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Only a root menu (menu equal to menu.k()) triggers onMenuOpened with feature id 108, and
     * only when S is true, a window callback exists, and d0 is false. The method returns true in
     * every case.
     */
    @Override
    public final boolean j(j.o_2 menu) {
        Window.Callback callback;
        if (menu == menu.k() && ((e.b0_2) this.target).S && (callback = ((e.b0_2) this.target).z()) != null && !((e.b0_2) this.target).d0) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Returns the listener's answer, or false when no click listener is set.
     */
    @Override
    public final boolean k(j.o_2 menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener listener = androidx.appcompat.widget.AppCompatMenuAccess.onMenuItemClickListener((ActionMenuView) this.target);
        if (listener != null) {
            return listener.onMenuItemClick(menuItem);
        }
        return false;
    }

    @Override
    public final Object l(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Copies the stream to the file through a 65536-byte array taken from the target with d. The
     * array is handed back through h in finally, on success and on failure alike. The method
     * returns true only after close succeeds. An IOException is logged at debug level when that
     * level is loggable, and then false is returned.
     */
    @Override
    public final boolean m(Object data, File file, v2.j_2 options) {
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) ((h_2) this.target).d(byte[].class, 65536);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException exception) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((h_2) this.target).h(buffer);
        }
        return success;
    }

    /**
     * Each call returns a new, empty map.
     */
    @Override
    public final Object n() {
        return new LinkedTreeMap();
    }

    @Override
    public final s p(Object value) {
        Void ignored = (Void) value;
        return b5.j_2.t(Boolean.TRUE);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The bottom padding grows by the bottom system inset; for example, padding 8 with inset
        // 24 gives 32.
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        WeakHashMap weakHashMap = y0_2.a;
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // In RTL the right inset goes to padding.start and the left to padding.end. With left 10, right
        // 20 and RTL: start gains 20, end gains 10. The top padding is left unchanged.
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;
        // Applies all four padding values relative to layout direction and returns the insets
        // unchanged.
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    /**
     * Needs the helper set by the (int) constructor. All signing signatures of the package become
     * one inner list of byte arrays, wrapped as a single-element outer list. For example, two
     * signatures give one set that holds two certificates.
     */
    public final androidx.appcompat.widget.s createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) this.target).getSigningSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new androidx.appcompat.widget.s(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    /**
     * Uses the cache directory of the context held in field s. A plain file sitting at the cache
     * path is deleted first so that mkdirs can create a directory there.
     */
    public final File getNetworkCacheDir() {
        androidx.emoji2.text.p_2 contextHolder = (androidx.emoji2.text.p_2) this.target;
        contextHolder.getClass();
        File file = new File(contextHolder.s.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final String toString() {
        // Only role 17 adds its target to the text, as the fragment.
        switch (this.type) {
            case 17:
                return super.toString() + "{fragment=" + ((w_2) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Writes to the temporary-named file, the one with ".temp" before the extension, in 1 KiB
     * chunks, and flushes it at end of stream. The nested finally blocks close the file stream and
     * then the input stream, so the input is closed even when opening the file fails.
     */
    public final File writeToCache(String key, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String fileName = buildCacheFileName(key, fileExtension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public final Object queryMap() {
        h3_2 loader = (h3_2) this.target;
        // Queries URI b with projection h3_2.h and no selection or sort order.
        Cursor query = loader.a.query(loader.b, h3_2.h, null, null, null);
        // A null cursor or a cursor with zero rows gives an empty map. Once a cursor exists, it is
        // closed on every path.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows use the sized ArrayMap; above that a HashMap with load factor 1.0 holds
            // all count entries without rehashing, since its power-of-two capacity is at least
            // count. Column 0 is the key and column 1 the value; a repeated key keeps the last
            // row's value.
            if (count <= 256) {
                map = new androidx.collection.ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    /**
     * Returns true only when the app id v is empty and the logger's tag is loggable at debug
     * level. Any other case returns false.
     */
    public final boolean isAppIdEmpty() {
        if (TextUtils.isEmpty(((a4_2) this.target).v)) {
            a4_2 scion = (a4_2) this.target;
            f3_2 logger = scion.C;
            a4_2.k(logger);
            if (Log.isLoggable(logger.D(), 3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null values are ignored. For any other value, m0 receives the text only when h0 is true.
     * s0.f(null) is called either way.
     */
    @Override
    public final void onChanged(Object value) {
        CharSequence text = (CharSequence) value;
        if (text != null) {
            androidx.biometric.o_2 fragment = (androidx.biometric.o_2) this.target;
            if (fragment.h0()) {
                fragment.m0(text);
            }
            ((androidx.biometric.o_2) this.target).s0.f(null);
        }
    }

    /**
     * Role 7, holding the Glide instance.
     */
    public DelegatingAdapter(com.bumptech.glide.c_2 glide) {
        this.type = 7;
        this.target = glide;
    }

    /**
     * Role 21, used by isAppIdEmpty.
     */
    public DelegatingAdapter(a4_2 scion) {
        this.type = 21;
        this.target = scion;
    }

    /**
     * Role 18. The argument is discarded and the target stays null.
     */
    public DelegatingAdapter(Object ignored) {
        this.type = 18;
    }

    public DelegatingAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The getClass call rejects a null field with NullPointerException before it is stored.
     */
    public DelegatingAdapter(Field field) {
        this.type = 28;
        field.getClass();
        this.target = field;
    }

    public DelegatingAdapter(int ignored) {
        this.type = 9;
        // API 28 and later get the API 28 helper; older releases get the API 19 one.
        this.target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
    }

    /**
     * The null check runs before the fragment manager and the view model are touched. The executor
     * and callback are stored on the view model fetched from the activity's ViewModelProvider, and
     * the fragment manager becomes the target.
     */
    public DelegatingAdapter(FragmentActivity activity, ExecutorService executor, v_2 callback) {
        this.type = 6;
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        y_2 viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(y_2.class);
        this.target = fragmentManager;
        if (viewModel != null) {
            viewModel.d = executor;
            viewModel.e = callback;
        }
    }

    /**
     * Role 25, which keeps no target. The clamps keep both alpha distances in the range 0 to 1, so
     * 0.1 and 0.6 pass through unchanged, and the swipe direction is set to 0.
     */
    public DelegatingAdapter(SwipeDismissBehavior behavior) {
        this.type = 25;
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

}
