package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ProgressBar
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.fragment.centrals.security.LockViewHolder
import com.bravenex.branevel.fragment.centrals.security.SecurityLockColorHolder
import com.bravenex.branevel.fragment.centrals.security.SecurityLockViewHolder
import ya.a_2

/**
 * Ends an animation of a security row. Kinds 1 (hotkey), 2 (lock) and 4 (tag reader) are the
 * loading pulse on the row view: the view gets its full alpha back and the holder drops the pulse,
 * so the next loading bind starts a new one. Kind 3 is a lock's open countdown: the progress bar
 * hides, the icon gets its favourite tint back and the holder drops the countdown.
 */
class ViewAnimationListener(private val holder: a_2, private val target: Any, private val kind: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> {
                (target as View).alpha = 1f
                (holder as SecurityLockColorHolder).animator = null
            }
            2 -> {
                (target as View).alpha = 1f
                (holder as SecurityLockViewHolder).animator = null
            }
            3 -> {
                val lockHolder = holder as SecurityLockViewHolder
                lockHolder.itemView.findViewById<ProgressBar>(R.id.lock_progressbar).visibility = View.GONE
                lockHolder.updateFavoriteTint(target as LockEntity)
                lockHolder.progressAnimator = null
            }
            else -> {
                (target as View).alpha = 1f
                (holder as LockViewHolder).animator = null
            }
        }
    }
}
