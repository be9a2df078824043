/*
 * Holds one camera's grid cell state: the entity, when its image last changed, loading and retry
 * flags, and raw image bytes. equals and hashCode are written out so the byte array is compared by
 * content, which keeps items with the same bytes equal and hashing alike.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import org.threeten.bp.Instant

data class CameraGridItem(
    @JvmField val cameraEntity: CameraEntity,
    val lastUpdated: Instant?,
    @JvmField val isLoading: Boolean,
    @JvmField val retry: Boolean,
    @JvmField val bitmap: ByteArray?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass never equals a
        // CameraGridItem.
        if (javaClass != other?.javaClass) return false

        other as CameraGridItem

        if (cameraEntity != other.cameraEntity) return false
        if (lastUpdated != other.lastUpdated) return false
        if (isLoading != other.isLoading) return false
        if (retry != other.retry) return false
        // Arrays compare by reference by default, so contentEquals is used to compare the bytes;
        // two separately loaded but identical snapshots are equal. Two null arrays count as equal,
        // while one null does not.
        if (bitmap != null) {
            if (other.bitmap == null) return false
            if (!bitmap.contentEquals(other.bitmap)) return false
        } else if (other.bitmap != null) {
            return false
        }

        return true
    }

    /**
     * Follows equals field by field with the 31 multiplier. contentHashCode gives equal byte
     * arrays the same hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = cameraEntity.hashCode()
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + retry.hashCode()
        result = 31 * result + (bitmap?.contentHashCode() ?: 0)
        return result
    }

    /**
     * With mask 17 (1 + 16), the entity and bitmap come from item and the other three come from
     * the arguments. If bit 1 is clear and cameraEntity is null, the !! check throws.
     */
    companion object {
        /**
         * The copy Java callers make: each set bit of mask keeps the item's own value (1 the
         * entity, 2 lastUpdated, 4 isLoading, 8 retry, 16 bitmap).
         */
        @JvmStatic
        fun `copy$default`(item: CameraGridItem, cameraEntity: CameraEntity?, lastUpdated: Instant?, isLoading: Boolean, retry: Boolean, bitmap: ByteArray?, mask: Int) =
            item.copy(
                if (mask and 1 != 0) item.cameraEntity else cameraEntity!!,
                if (mask and 2 != 0) item.lastUpdated else lastUpdated,
                if (mask and 4 != 0) item.isLoading else isLoading,
                if (mask and 8 != 0) item.retry else retry,
                if (mask and 16 != 0) item.bitmap else bitmap
            )
    }

    // The bitmap bytes are left out of the string form
    override fun toString(): String {
        return "CameraGridItem(cameraEntity=$cameraEntity, lastUpdated=$lastUpdated, isLoading=$isLoading, retry=$retry)"
    }

}
