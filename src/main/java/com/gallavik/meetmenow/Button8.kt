/*
 * Screen with five call buttons. It inflates its layout, makes the toolbar the action bar with an
 * up arrow, starts the ads library and loads the banner, then sets call1 to call5 to each open the
 * dialer with one fixed number. The numbers run from +12025550135 to +12025550139, following
 * Button7's. NumberScreensTest checks this by counting up from 12025550100, five per screen: the
 * 8th screen starts at 100 + 7 × 5 = 135. Nothing is kept between clicks.
 */
package com.gallavik.meetmenow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Button8 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.button_a8)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! cannot fail here because setSupportActionBar has just run. The up arrow's parent
        // is MainActivity, as NumberScreensTest checks on Button10.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //banner add id
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        // MobileAds.initialize runs before the banner's loadAd, with the app id read from a string
        // resource. The request uses default options.
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)


        // each button opens the dialer with its number
        findViewById<Button>(R.id.call1).setOnClickListener {
            // ACTION_DIAL only fills in the dialer. No call is placed until the user confirms
            // there, so no call permission is needed.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550135")
            // If no app handles a tel: dial intent, resolveActivity returns null and the click
            // does nothing. Without this check, startActivity would throw
            // ActivityNotFoundException.
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call2).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550136")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call3).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550137")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call4).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550138")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call5).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550139")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }


    }
}
