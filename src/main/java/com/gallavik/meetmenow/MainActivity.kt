/*
 * Sets up a full-screen home screen with a toolbar, a banner ad, an interstitial ad, ten animated
 * buttons and a navigation drawer. Each button starts its own activity and then shows the
 * interstitial if one has finished loading. Once an ad is closed, a delayed reload prepares the
 * next one for later taps. The toolbar menu and the drawer both offer sharing a store link as
 * plain text, and the drawer adds store links for updating, rating and browsing more apps. Back
 * closes an open drawer first, and otherwise asks before finishing the activity.
 */
package com.gallavik.meetmenow

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flag is set before super.onCreate and setContentView, while the window still
        // holds no content.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // With the toolbar as the action bar, onCreateOptionsMenu inflates its menu into it, and
        // the drawer toggle below draws its icon there.
        setSupportActionBar(toolbar)


        // The ads SDK is initialized with an id read from string resources before any ad request
        // is built.
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))

        val adRequest = AdRequest.Builder().build()
        // The banner view comes from the layout through the synthetic import and gets one request
        // each time onCreate runs.
        kawsarAdd.loadAd(adRequest)

        // This local is captured by the close listener and by all ten click lambdas, so they share
        // one instance for the life of this activity.
        val interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = getString(R.string.kt_interstitial_unit_id)
        // The first load starts at once, and isLoaded stays false until it completes.
        interstitialAd.loadAd(AdRequest.Builder().build())
        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                // load the next interstitial a minute after this one is closed
                Handler().postDelayed({
                    interstitialAd.loadAd(AdRequest.Builder().build())
                },60000)
            }
        }


        // Each button gets its own entrance animation, trans1 to trans10, set as its view
        // animation so it plays when the button is drawn.
        val anim1=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans1)
        rabtn1.animation=anim1
        val anim2=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans2)
        rabtn2.animation=anim2
        val anim3=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans3)
        rabtn3.animation=anim3
        val anim4=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans4)
        rabtn4.animation=anim4
        val anim5=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans5)
        rabtn5.animation=anim5
        val anim6=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans6)
        rabtn6.animation=anim6
        val anim7=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans7)
        rabtn7.animation=anim7
        val anim8=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans8)
        rabtn8.animation=anim8
        val anim9=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans9)
        rabtn9.animation=anim9
        val anim10=AnimationUtils.loadAnimation(this@MainActivity, R.anim.trans10)
        rabtn10.animation=anim10

        // All ten listeners keep the same order: replace the button's animation with fade, start
        // the matching ButtonN activity, then show the interstitial if one is ready. They differ
        // only in the button and the class, so a change to one usually belongs in all of them.
        rabtn1.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn1.animation = anim
            startActivity(Intent(this@MainActivity, Button1::class.java))
            // Checking isLoaded means a tap made while no ad has finished loading opens the screen
            // without an ad.
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn2.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn2.animation = anim
            startActivity(Intent(this@MainActivity, Button2::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn3.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn3.animation = anim
            startActivity(Intent(this@MainActivity, Button3::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn4.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn4.animation = anim
            startActivity(Intent(this@MainActivity, Button4::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn5.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn5.animation = anim
            startActivity(Intent(this@MainActivity, Button5::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn6.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn6.animation = anim
            startActivity(Intent(this@MainActivity, Button6::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn7.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn7.animation = anim
            startActivity(Intent(this@MainActivity, Button7::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn8.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn8.animation = anim
            startActivity(Intent(this@MainActivity, Button8::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn9.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn9.animation = anim
            startActivity(Intent(this@MainActivity, Button9::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        rabtn10.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade)
            rabtn10.animation = anim
            startActivity(Intent(this@MainActivity, Button10::class.java))
            if (interstitialAd.isLoaded){
                interstitialAd.show()
            }
        }

        // navmenu
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView : NavigationView =findViewById(R.id.nav_view)
        // The toggle ties the drawer to the toolbar's navigation icon, and the two strings
        // describe the open and close actions. syncState runs after the listener is added so the
        // icon matches the drawer's current state.
        val drawerToggle = ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // Taps on drawer items go to onNavigationItemSelected on this activity.
        navView.setNavigationItemSelectedListener(this)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the inflated menu be shown.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    @SuppressLint("InflateParams")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The privacy item shows the login_dialog layout in a dialog whose "ok" negative
            // button only dismisses it.
            R.id.privacy -> {
                val mcontext = this@MainActivity
                val mInflater=LayoutInflater.from(mcontext)
                val mView=mInflater.inflate(R.layout.login_dialog,null)
                // show() both displays the dialog and returns it, so the button lookup below can
                // use it.
                val alertDialog=AlertDialog.Builder(mcontext).setView(mView).setNegativeButton("ok",null).show()
                // the dialog has no positive button, so this may be null
                val okbtn=alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                okbtn?.setOnClickListener {
                    val i = Intent(this, MainActivity::class.java)
                    startActivity(i)
                    alertDialog.dismiss()
                }
            }
            R.id.share ->{
                // The share item builds a plain-text ACTION_SEND with a subject and a store link
                // in the body. Wrapping it in a chooser makes the user pick the target app each
                // time.
                val i =Intent(Intent.ACTION_SEND)
                i.type="text/plain"
                i.putExtra(Intent.EXTRA_SUBJECT,"Northwind Studio")
                val bodyMsg="https://play.google.com/store/apps/developer?id=Northwind+Studio"
                i.putExtra(Intent.EXTRA_TEXT,bodyMsg)
                startActivity(Intent.createChooser(i,"Share Via"))
            }
            else -> super.onOptionsItemSelected(item)
        }
        // The result for every item is the superclass's value, whether or not a branch above
        // handled the item.
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.update->{
                // The market scheme opens the store page for this app's package. The update and
                // rate items use the same link. With no store app to handle it, the tap does nothing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gallavik.meetmenow"))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) {}
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.nav_more_app->{
                // This opens the store's developer page through ACTION_VIEW on an https link
                // rather than the market scheme.
                val myIntent= Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Northwind+Studio"))
                startActivity(myIntent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.nav_rate->{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gallavik.meetmenow"))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) {}
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.nav_share->{
                // This builds the same plain-text share intent and chooser as the share item in
                // the options menu.
                val i =Intent(Intent.ACTION_SEND)
                i.type="text/plain"
                i.putExtra(Intent.EXTRA_SUBJECT,"Northwind Studio")
                val bodyMsg="https://play.google.com/store/apps/developer?id=Northwind+Studio"
                i.putExtra(Intent.EXTRA_TEXT,bodyMsg)
                startActivity(Intent.createChooser(i,"Share Via"))
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.nav_home->{
                drawer_layout.closeDrawer(GravityCompat.START)
            }

        }
        // The drawer is closed again after the when, so it also closes for item ids the when does
        // not list.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as handled.
        return true
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back closes an open drawer and stops there; the exit dialog appears only when the drawer
        // is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        }else{
            val alertDialogBuilder =AlertDialog.Builder(this)
            alertDialogBuilder.setIcon(R.drawable.icon192)
            alertDialogBuilder.setTitle("Do you really want to exit?")
            alertDialogBuilder.setMessage("If you like our App, please rate us on Play Store")
            // The neutral button shows the thank-you toast first and then tries the market link.
            // If no store app handles it, the exception is caught and only the toast remains. The
            // dialog closes either way.
            alertDialogBuilder.setNeutralButton("RATE US") { _, _ ->
                Toast.makeText(this, "Thank you for rating us!", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gallavik.meetmenow"))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) {} }
            // The empty handler leaves "No" to close the dialog and keep the activity running.
            alertDialogBuilder.setNegativeButton("No"){ _, _ ->
            }
            // Only "Yes" finishes the activity.
            alertDialogBuilder.setPositiveButton("Yes") {_, _ -> finish() }
            alertDialogBuilder.show()
        }
    }
}
