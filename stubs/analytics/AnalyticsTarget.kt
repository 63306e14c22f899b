// Stand-in name for Firebase's ktx object com.google.firebase.ktx.Firebase, the receiver of the analytics
// lookup (Firebase.analytics); INSTANCE, DEFAULT and ANIME are the one object.
package analytics

class AnalyticsTarget private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AnalyticsTarget()

        @JvmField
        val DEFAULT = INSTANCE

        @JvmField
        val ANIME = INSTANCE
    }
}
