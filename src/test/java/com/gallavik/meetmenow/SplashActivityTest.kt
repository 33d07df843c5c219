/*
 * Checks that the splash screen starts MainActivity at about two seconds, not before 1990 ms and
 * by 2100 ms, and that it finishes itself when it does.
 */
package com.gallavik.meetmenow

import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun opensMainScreenAfterTwoSecondsAndFinishes() {
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        // The time is measured from before the build, so setup time counts toward the 1990 ms.
        // peekNextStartedActivity leaves any intent in place for the later check.
        looper.idleFor(Duration.ofMillis(start + 1990 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        // 110 more milliseconds bring the clock to 2100 ms, past the two-second mark.
        looper.idleFor(Duration.ofMillis(110))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
