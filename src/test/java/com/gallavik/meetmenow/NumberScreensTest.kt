/*
 * Checks the ten number screens: each call button's dial intent, a click when no dialer is
 * installed, and the toolbar's up arrow. The dial test first registers a dialer for ACTION_DIAL on
 * tel: with the shadow package manager. Without that registration, the screens' resolveActivity
 * check would find no match and start nothing.
 */
package com.gallavik.meetmenow

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NumberScreensTest {
    private val screens = listOf(Button1::class.java, Button2::class.java, Button3::class.java,
        Button4::class.java, Button5::class.java, Button6::class.java, Button7::class.java,
        Button8::class.java, Button9::class.java, Button10::class.java)
    private val calls = listOf(R.id.call1, R.id.call2, R.id.call3, R.id.call4, R.id.call5)

    private fun open(screen: Class<out Activity>) = Robolectric.buildActivity(screen).setup().get()

    @Test
    fun eachCallButtonDialsItsOwnNumber() {
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(dialer)
        packageManager.addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            // CATEGORY_DEFAULT is required because resolveActivity only matches implicit intents
            // against filters that carry it.
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        // A single running counter walks screens and buttons in order, so Button1/call1 expects
        // +12025550100 and Button3/call2 expects 100 + 2 × 5 + 1 = 111. The literal exceeds Int,
        // so number is a Long.
        var number = 12025550100
        for (screen in screens) {
            val activity = open(screen)
            for (call in calls) {
                activity.findViewById<Button>(call).performClick()
                val dial = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_DIAL, dial.action)
                assertEquals("tel:+${number++}", dial.dataString)
            }
        }
    }

    @Test
    fun withoutDialerCallButtonStartsNothing() {
        // No dialer is registered in this test, and Robolectric resets the package manager between
        // tests. resolveActivity therefore returns null and the click must start nothing.
        val activity = open(Button1::class.java)
        activity.findViewById<Button>(R.id.call1).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun upArrowLeadsToMainScreen() {
        val activity = open(Button10::class.java)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Numbers 10", toolbar.title)
        // The arrow shows and its target is the parent in the manifest; Robolectric's system side
        // takes navigateUpTo without a trace, so the hop itself isn't seen here.
        assertNotNull(toolbar.navigationIcon)
        assertEquals(MainActivity::class.java.name, activity.parentActivityIntent!!.component!!.className)
    }
}
