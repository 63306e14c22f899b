/*
 * Lets the injected KronosClock's background sync be started with one call. initialize() returns
 * without waiting for the sync to finish.
 */
package cache

import com.lyft.kronos.KronosClock

/**
 * Keeps the app's cached network time fresh. The JWT expiry comes from this clock, so the
 * Application starts a background NTP sync once Koin is up; until it finishes the clock answers
 * from its persisted cache or the device time.
 */
class CacheService(private val clock: KronosClock) {
    fun initialize() {
        clock.syncInBackground()
    }
}
