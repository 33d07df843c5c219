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

/**
 * Lists five numbers under layout button_a1; the other activities repeat this setup with their own
 * layouts and numbers.
 */
class Button1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede every findViewById below, as the ids are looked up in this layout.
        setContentView(R.layout.button_a1)
        // on below line we are initilizing and setting our tool bar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // on below line we are setting our
        // toolbar as action bar.
        setSupportActionBar(toolbar)
        // on below line we are adding
        // back button for our tool bar.
        // this method will help us to
        // provide an option to add back button.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // These !! calls rely on setSupportActionBar having just installed the toolbar; keep them
        // after it.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //banner add id
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        // Built only after initialize, so the banner request comes after the ads SDK is started.
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)


        // each button opens the dialer with its number
        findViewById<Button>(R.id.call1).setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
            // permission is needed.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550100")
            // With no dialer installed this returns null, and startActivity would throw
            // ActivityNotFoundException; the tap then does nothing.
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call2).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550101")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call3).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550102")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call4).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550103")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call5).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550104")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }


    }
}
