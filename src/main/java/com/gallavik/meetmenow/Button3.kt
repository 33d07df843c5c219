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

class Button3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All view lookups below depend on this layout being set first.
        setContentView(R.layout.button_a3)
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
        // supportActionBar is non-null here only because the toolbar was installed just above.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //banner add id
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        // Initialize runs on every onCreate of each of these activities; the request is built
        // after it.
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)


        // each button opens the dialer with its number
        findViewById<Button>(R.id.call1).setOnClickListener {
            // Dial rather than call: the number is only shown to the user, so no CALL_PHONE
            // permission is needed.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550110")
            // resolveActivity guards against devices without a dialer, where startActivity would
            // throw; the click is then ignored.
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call2).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550111")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call3).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550112")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call4).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550113")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call5).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550114")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }


    }
}
