// Stand-in for Firebase Analytics ktx's AnalyticsKt (not served): Firebase.analytics is the app's FirebaseAnalytics
// stand-in, kept in ANALYTICS once made; LOCK guards its creation. The library keeps ANALYTICS and LOCK behind
// getters; here they are plain fields, the way the callers read and write them.
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

@JvmField
@Volatile
var ANALYTICS: FirebaseAnalytics? = null

@JvmField
val LOCK = Any()

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (ANALYTICS == null) {
            synchronized(LOCK) {
                if (ANALYTICS == null) {
                    ANALYTICS = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                }
            }
        }
        return ANALYTICS!!
    }
