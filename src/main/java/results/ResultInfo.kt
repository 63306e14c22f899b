package results

import android.content.Intent

/** A result another screen handed back to the home screen (HomeViewModel.resultInfo). */
data class ResultInfo(
    val requestCode: Int = 0,
    val resultCode: Int = 0,
    val data: Intent? = null
)
