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

class Button2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout button_a2 must hold toolbar, kawsarAdd and call1 to call5, or the lookups below
        // return null.
        setContentView(R.layout.button_a2)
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
        // The !! asserts hold only because setSupportActionBar ran just above with the toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //banner add id
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)


        // each button opens the dialer with its number
        findViewById<Button>(R.id.call1).setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but never calls, so no phone
            // permission is required.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            // The tel URI keeps the leading + so the number is dialled in international form.
            dialIntent.data = Uri.parse("tel:+12025550105")
            // A null result means no app handles the dial intent; skipping startActivity avoids
            // ActivityNotFoundException on such devices.
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call2).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550106")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call3).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550107")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call4).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550108")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call5).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550109")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }


    }
}
