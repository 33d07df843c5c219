/*
 * Shows a full-screen splash that fades in the logo and animates in the company view. After two
 * seconds it starts MainActivity and finishes itself, so going back from the home screen does not
 * return here.
 */
package com.gallavik.meetmenow

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)


        val anim1=AnimationUtils.loadAnimation(this@SplashActivity, R.anim.fade)
        val anim2=AnimationUtils.loadAnimation(this@SplashActivity, R.anim.trans)
        myLogo.animation=anim1
        myCompany.animation=anim2
        // The Handler posts the task to the main thread, and it runs after 2000 ms even if the
        // user leaves sooner.
        Handler().postDelayed({
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        },2000)
    }
}
