/*
 * Keeps two untyped public slots, first and second, and serves several unrelated roles from them,
 * from image decoding and PDF resource naming to permission requests and write-lock release. Each
 * constructor, or each kind code in initByKind, fills the slots with a particular pair of objects.
 * Each method casts the slots to the types its own role expects, so it works only on an instance
 * built with matching contents and otherwise fails at the cast. getValue writes second after
 * construction, and releaseLock changes the map held in first.
 */
package widget

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import org.apache.pdfbox.pdmodel.ResourceCache
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewShadowPadding
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import cache.WriteLock
import callback.Callback
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.ScopeBinder
import com.google.android.gms.internal.measurement.Value
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import config.Settings
import org.apache.pdfbox.cos.COSBase
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.cos.COSObject
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableConcatMap
import io.reactivex.internal.util.ErrorMode
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import load.ParserReader
import com.bumptech.glide.load.ResourceEncoder
import org.apache.pdfbox.pdmodel.common.COSObjectable
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tbruyelle.rxpermissions2.RxPermissionsFragment
import pool.WriteLockPool
import script.Scope
import util.ByteBufferUtil
import com.bumptech.glide.util.MultiClassKey
import work.DispatchCallable
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Hashtable
import java.util.Vector
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MixedHolder : ParserReader, ResourceEncoder<BitmapDrawable>, ScopeBinder, Callback,
    SuccessContinuation<Boolean, Void>, Function<Any, Observable<Permission>>, COSObjectable {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null and does not keep the settings argument.
     */
    constructor(settings: Settings?)

    constructor(value: Any?) {
        second = value
    }

    constructor(firstValue: Any?, secondValue: Any?) {
        initPair(firstValue, secondValue)
    }

    /**
     * Arguments arrive in the order second, first, which is the reverse of the two-argument
     * constructor; kind is not read.
     */
    constructor(secondValue: Any?, firstValue: Any?, kind: Int) {
        second = secondValue
        first = firstValue
    }

    constructor(context: Context?, kind: Int) {
        // Kind 15 stores the context as it is. Any other kind requires a non-null context and
        // stores its Resources in first and a package name in second, which is the pair
        // getStringByName reads.
        when (kind) {
            15 -> {
                first = context
                second = null
            }
            else -> {
                Preconditions.checkNotNull(context)
                val r = context!!.resources
                first = r
                // The package name is taken from a known string resource, so later name lookups
                // search the package that owns that resource.
                second = r.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
        }
    }

    constructor(kind: Int) {
        initByKind(kind)
    }

    constructor(viewModelClass: KClass<*>?) {
        first = viewModelClass
    }

    constructor(resources: COSDictionary?, cache: ResourceCache?) {
        first = resources
        second = cache
    }

    private fun initPair(firstValue: Any?, secondValue: Any?) {
        first = firstValue
        second = secondValue
    }

    private fun initByKind(kind: Int) {
        // Kinds 8 and 17 leave both slots null. Unlisted kinds get a HashMap and a WriteLockPool,
        // which is the pair releaseLock expects. Kind 21 gives the COSDictionary that
        // findOrCreateKey and getCOSObject read. Kind 7 gives the ArrayMap that put2 locks on.
        when (kind) {
            23 -> {
                initPair(Hashtable<Any, Any>(), Vector<Any>())
            }
            21 -> {
                first = COSDictionary()
                second = null
            }
            9 -> {
                first = ""
                second = ArrayList<Any>()
            }
            7 -> {
                first = AtomicReference<Any>()
                second = ArrayMap<Any, Any>()
            }
            8 -> {
                // nop
            }
            17 -> {
                // nop
            }
            else -> {
                first = HashMap<Any, Any>()
                second = WriteLockPool(12)
            }
        }
    }

    /**
     * Expects first to hold the permission names and second to hold the RxPermissions instance,
     * and returns one Permission per name in input order.
     */
    override fun apply(trigger: Any): Observable<Permission> {
        val permissionRequester: RxPermissions = second as RxPermissions
        val permissions: Array<String> = first as Array<String>

        val observables = ArrayList<Observable<Permission>>(permissions.size)
        val notRequestedPermissions = ArrayList<String>()
        val fragmentLazy = permissionRequester.fragmentLazy

        permissions.forEach { permission ->
            // fails early when the fragment is missing
            fragmentLazy.get() as RxPermissionsFragment
            val context = (fragmentLazy.get() as RxPermissionsFragment).context
                ?: throw IllegalStateException("This fragment must be attached to an activity.")
            // A permission that is already granted is answered at once with granted true, and no
            // request is made for it.
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                observables.add(Observable.just(Permission(permission, true, false)))
            } else {
                val fragment = fragmentLazy.get() as RxPermissionsFragment
                val fragmentContext = fragment.context
                    ?: throw IllegalStateException("This fragment must be attached to an activity.")
                if (fragmentContext.packageManager.isPermissionRevokedByPolicy(permission, fragment.context!!.packageName)) {
                    // A permission revoked by policy is answered at once with granted false,
                    // because asking the user would not change it.
                    observables.add(Observable.just(Permission(permission, false, false)))
                } else {
                    // Reuses a subject already stored for this permission, so a request still
                    // pending is shared and not issued twice. Only names with no subject are
                    // queued for a new request.
                    @Suppress("UNCHECKED_CAST")
                    var subject = (fragmentLazy.get() as RxPermissionsFragment).subjects[permission] as PublishSubject<Permission>?
                    if (subject == null) {
                        notRequestedPermissions.add(permission)
                        subject = PublishSubject.create()
                        (fragmentLazy.get() as RxPermissionsFragment).subjects[permission] = subject
                    }
                    observables.add(subject)
                }
            }
        }

        // All missing permissions are requested in a single call; their subjects emit later when
        // the fragment delivers the result.
        if (notRequestedPermissions.isNotEmpty()) {
            val array = notRequestedPermissions.toTypedArray()
            fragmentLazy.get() as RxPermissionsFragment
            TextUtils.join(", ", array)
            (fragmentLazy.get() as RxPermissionsFragment).requestPermissions(array, 42)
        }

        // concatenates the per-permission observables in request order
        val source = Observable.fromIterable(observables)
        val prefetch = Flowable.bufferSize()
        ObjectHelper.verifyPositive(prefetch, "prefetch")
        // Concatenation subscribes to each per-permission source in turn. For example, with names
        // A granted and B pending, A's result is emitted first, then B's once its subject emits.
        // Any error ends the stream at once.
        return ObservableConcatMap<Observable<Permission>, Permission>(
            source,
            Functions.identity(),
            prefetch,
            ErrorMode.IMMEDIATE
        )
    }

    /**
     * Returns the name under which item is stored in the sub-dictionary kind of the resources in
     * first, adding item under a fresh name if it is not found there.
     */
    fun findOrCreateKey(kind: COSName, prefix: String, item: COSObjectable): COSName? {
        val existing = (first as COSDictionary).getDictionaryObject(kind) as COSDictionary?
        if (existing != null) {
            val base = item.cosObject
            // For an indirect object with no direct match, the check falls back to whether the
            // dictionary holds a null value before the entries are scanned.
            var containsValue = existing.containsValue(base)
            if (!containsValue && base is COSObject) {
                containsValue = existing.containsValue(null)
            }
            if (containsValue) {
                val wanted = item.cosObject
                for (entry in existing.entrySet()) {
                    val value = entry.value
                    if (value!! == wanted) {
                        return entry.key as COSName
                    }
                    // indirect objects are compared by their target
                    if (value is COSObject && value.getObject() == wanted) {
                        return entry.key as COSName
                    }
                }
                // The containment check passed but no entry matched, so null is returned and
                // nothing is added.
                return null
            }
        }

        val dictionary = (first as COSDictionary).getDictionaryObject(kind) as COSDictionary?
        val identifier: COSName
        if (dictionary == null) {
            identifier = COSName.getPDFName(prefix + "1")
        } else {
            // Counting starts after the current key count and skips taken names. With prefix F and
            // keys F1 and F3, size 2 makes F3, which is taken, so F4 is returned. With no
            // sub-dictionary the name is F1.
            var size = dictionary.keySet().size
            var nextKey: String
            do {
                size++
                nextKey = prefix + size
            } while (dictionary.containsKey(COSName.getPDFName(nextKey)))
            identifier = COSName.getPDFName(nextKey)
        }
        // Creates the sub-dictionary and attaches it to the resources the first time a name of
        // this kind is added.
        var target = (first as COSDictionary).getDictionaryObject(kind) as COSDictionary?
        if (target == null) {
            target = COSDictionary()
            (first as COSDictionary).setItem(kind, target)
        }
        target.setItem(identifier, item)
        return identifier
    }

    /**
     * Returns null for any event other than a released back key. On a back-key release it returns
     * true after invoking the listener in second with the view in first, or false when second
     * holds no listener.
     */
    fun handleBackKey(event: KeyEvent?): Boolean? {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            second.let { it as View.OnClickListener? }
                ?.let { listener ->
                    listener.onClick(first.let { it as ViewGroup? })
                    return true
                }
            return false
        }
        return null
    }

    /**
     * Resources.getIdentifier returns 0 when no string has that name in the package held in
     * second, and that case maps to null.
     */
    fun getStringByName(s: String): String? {
        var resources = first.let { it as Resources }
        var id = resources.getIdentifier(s, "string", second.let { it as String? })
        return if (id == 0) null else {
            resources.getString(id)
        }

    }

    /**
     * Works as a property delegate: the first read fetches the ViewModel for the class in first
     * from the fragment's provider and caches it in second, and later reads return the cached
     * instance.
     */
    operator fun <T : ViewModel> getValue(thisRef: BaseScreenFragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return (second as T?
            ?: thisRef.viewModelProvider.get((first as KClass<T>).java).also { second = it })
    }

    /**
     * Builds a child of the scope in first and defines the name in second in it with the given
     * value.
     */
    override fun addContent(value: Value): Scope {
        val builder = (first as Scope).createChild()
        builder.define(second as String, value)
        return builder
    }

    /**
     * Locks on the ArrayMap in second so concurrent writers do not interleave. The first two
     * classes must be non-null, while the third class and the list may be null.
     */
    fun put2(firstClass: Class<*>?, secondClass: Class<*>?, thirdClass: Class<*>?, list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        synchronized((second as ArrayMap<Any, Any?>)) {
            (second as ArrayMap<Any, Any?>)
                    .put(MultiClassKey(firstClass!!, secondClass!!, thirdClass), list)
        }
    }

    @Throws(IOException::class)
    override fun decode(parser: ImageHeaderParser): Int {
        return try {
            // Reads the orientation from the ByteBuffer in first, using the ArrayPool in second.
            parser.getOrientation((first as ByteBuffer), second as ArrayPool)
        } finally {
            // Runs in finally, so the buffer is passed to rewind whether getOrientation returns or
            // throws.
            ByteBufferUtil.rewind(first as ByteBuffer)
        }
    }

    /**
     * Under the monitor of this, looks up the WriteLock for the key in the map in first and
     * requires it to exist with at least one interested thread. It decrements the count; at zero
     * it removes the entry and returns it to the pool in second. For example, a count of 2 drops
     * to 1 and the lock stays mapped, while a count of 1 drops to 0 and the lock is pooled.
     */
    fun releaseLock(s: String) {
        val writeLock = kotlin.synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            (first as MutableMap<String, Any?>).get(s)
                .apply { com.bumptech.glide.util.Preconditions.checkNotNull(this) }
                .let { it as WriteLock }
                .apply {
                    val held: Int = interestedThreads
                    check(held >= 1) {
                        "Cannot release a lock that is not held" +
                                ", safeKey: " +
                                s +
                                ", interestedThreads: " +
                                interestedThreads
                    }
                    interestedThreads = held - 1
                    if (interestedThreads == 0) {
                        @Suppress("UNCHECKED_CAST")
                        val removed = (first as MutableMap<String, Any?>).remove(s) as WriteLock
                        // Guards against the map entry having been replaced by a different lock
                        // while this one was held.
                        check(removed == this) {
                            "Removed the wrong lock, expected to remove: $this, but actually removed: ${removed}, safeKey: $s"
                        }

                        second.let { it as WriteLockPool }.offer(removed)
                    }
                }
        }
        // The underlying lock is unlocked only after the monitor on this has been released.
        writeLock.lock.unlock()
    }

    /**
     * Records the insets as the card's shadow bounds, then sets the real padding to the insets
     * plus the content padding on each side. For example, a left inset of 4 with a left content
     * padding of 8 gives a left padding of 12.
     */
    fun setPadding(leftInset: Int, topInset: Int, rightInset: Int, bottomInset: Int) {
        second.let { it as CardView }
                .apply {
                    CardViewShadowPadding.shadowBounds(this).set(leftInset, topInset, rightInset, bottomInset)
                }
                .let {
                    CardViewShadowPadding.superSetPadding( it,
                        leftInset + CardViewShadowPadding.contentPadding(it).left,
                        topInset + CardViewShadowPadding.contentPadding(it).top,
                        rightInset + CardViewShadowPadding.contentPadding(it).right,
                        bottomInset + CardViewShadowPadding.contentPadding(it).bottom
                    )
                }
    }

    /**
     * Valid only when first holds a COSDictionary, as it does after the resources constructor or
     * kind 21.
     */
    override fun getCOSObject(): COSBase = first as COSDictionary

    /**
     * Wraps the drawable's bitmap in a BitmapResource backed by the pool in first, then delegates
     * encoding to the bitmap encoder in second.
     */
    override fun encode(data: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (second as ResourceEncoder<Bitmap>).encode(
            BitmapResource(data.get().bitmap, first as BitmapPool),
            file,
            options
        )
    }

    /**
     * Uses the same strategy as the bitmap encoder in second, so the strategy and the encoding
     * come from one encoder.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy = (second as ResourceEncoder<*>).getEncodeStrategy(options)

    /**
     * Runs a DispatchCallable carrying this holder and the result on the controller's background
     * worker, and returns that task instead of doing the work here.
     */
    override fun then(result: Boolean?): Task<Void> {
        return (second as CrashlyticsController).backgroundWorker.submitTask(DispatchCallable(9, this, result))
    }

}
