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

class Button4 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets button_a4, whose toolbar, kawsarAdd and call1 to call5 ids are read below.
        setContentView(R.layout.button_a4)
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
        // Keep after setSupportActionBar, which is what makes these !! assertions hold.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //banner add id
        MobileAds.initialize(this, getString(R.string.kt_bannar_app_id))
        // Made after initialize so the request is sent once the ads SDK has been asked to start.
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.kawsarAdd).loadAd(adRequest)


        // each button opens the dialer with its number
        findViewById<Button>(R.id.call1).setOnClickListener {
            // ACTION_DIAL leaves the final call to the user, so this needs no phone permission.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550115")
            // When no activity can handle the intent this is null, and the tap is dropped instead
            // of throwing ActivityNotFoundException.
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call2).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550116")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call3).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550117")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call4).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550118")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }
        findViewById<Button>(R.id.call5).setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:+12025550119")
            if (dialIntent.resolveActivity(packageManager) != null) {
                startActivity(dialIntent)
            }
        }


    }
}
