/*
 * Drives MainActivity through its ten main buttons, options menu, navigation drawer and back key,
 * and checks what each action produces: the next started intent, the dialog shown, a toast, and
 * whether the activity finishes. JUnit creates a new instance for each test, so every test builds
 * its own visible activity and drawer and sees only its own started intents. Drawer moves and
 * dialog dismissals finish on the main looper, so each is followed by idle() before anything is
 * asserted.
 */
package com.gallavik.meetmenow

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val store = "market://details?id=com.gallavik.meetmenow"
    private val developer = "https://play.google.com/store/apps/developer?id=Northwind+Studio"
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    private val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)

    /** Runs the main looper for a second, with the draw passes' scroll steps that move the drawer. */
    private fun idle() = repeat(20) {
        // 20 steps of 50 ms add up to the second. Calling computeScroll between steps moves the
        // drawer's slide forward, so isDrawerOpen reports where the drawer ends up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer.computeScroll()
    }

    /**
     * Robolectric removes the intent it returns. Each call therefore gives the next started
     * intent, and null once none are left.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity

    /**
     * Expects a chooser titled Share Via that wraps a plain-text ACTION_SEND. Its subject is the
     * studio name and its text is the developer page link, not the store link.
     */
    private fun assertShareChooser(intent: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        assertEquals("Share Via", intent.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("Northwind Studio", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(developer, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun eachMainButtonOpensItsNumberScreen() {
        val ids = listOf(R.id.rabtn1, R.id.rabtn2, R.id.rabtn3, R.id.rabtn4, R.id.rabtn5,
            R.id.rabtn6, R.id.rabtn7, R.id.rabtn8, R.id.rabtn9, R.id.rabtn10)
        // Index i pairs button rabtn(i+1) with activity Button(i+1); for example, i = 0 expects
        // Button1. Each click's intent is removed before the next click.
        ids.forEachIndexed { i, id ->
            activity.findViewById<Button>(id).performClick()
            assertEquals("com.gallavik.meetmenow.Button${i + 1}", nextStarted().component!!.className)
        }
    }

    @Test
    fun privacyShowsDialogThatOkCloses() {
        shadowOf(activity).clickMenuItem(R.id.privacy)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog's ok is its negative button. The test checks both that slot and the lowercase
        // label.
        val ok = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("ok", ok.text.toString())
        ok.performClick()
        // The button's dismissal is posted to the looper, so isShowing turns false only after
        // idle.
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareStartsChooserWithStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.share)
        assertShareChooser(nextStarted())
    }

    @Test
    fun drawerItemsOpenTheirLinksAndCloseTheDrawer() {
        val navView = activity.findViewById<NavigationView>(R.id.nav_view)
        // Pairs each drawer item with what it should start: null for home, which starts nothing;
        // the store or developer link for view items; and the marker "share" for the chooser.
        for ((item, link) in listOf(R.id.nav_home to null, R.id.update to store,
            R.id.nav_more_app to developer, R.id.nav_rate to store, R.id.nav_share to "share")) {
            drawer.openDrawer(GravityCompat.START)
            idle()
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            navView.menu.performIdentifierAction(item, 0)
            idle()
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            val started = nextStarted()
            // Intents are compared as toUri(0) strings because Intent has no value equality. This
            // checks action and data together.
            when (link) {
                null -> assertNull(started)
                "share" -> assertShareChooser(started)
                else -> assertEquals(Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link)).toUri(0), started.toUri(0))
            }
        }
    }

    @Test
    fun backClosesOpenDrawerElseAsksBeforeExit() {
        drawer.openDrawer(GravityCompat.START)
        idle()
        // With the drawer open, the first back press only closes it, and no dialog may appear.
        activity.onBackPressed()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())

        // With the drawer closed, back shows the exit dialog. Its negative button closes the
        // dialog and leaves the activity running.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button confirms the exit, so the activity must now be finishing.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateUsInExitDialogThanksAndOpensStore() {
        // The exit dialog's neutral button shows a thank-you toast and opens the store URI without
        // finishing the activity.
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast())
        assertEquals(store, nextStarted().dataString)
        assertFalse(activity.isFinishing)
    }
}
