/*
 * Builds the cleanup job's description at priority 0, carrying a placement id under AD_ID_KEY when
 * one is given.
 */
package com.vungle.ads.internal.task

import android.os.Bundle

object CleanupJob {
    /**
     * Update-current is requested only when no placement id is given.
     */
    fun makeJobInfo(placementId: String? = null) =
        JobInfo("CleanupJob").setPriority(0)
            .setExtras(
                Bundle().apply {
                    // A null id leaves the extras bundle empty.
                    placementId?.let { putString("AD_ID_KEY", it) }
                }
            )
            .setUpdateCurrent(placementId == null)
}
