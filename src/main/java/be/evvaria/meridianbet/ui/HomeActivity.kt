package be.evvaria.meridianbet.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.codemind.meridianbet.jogabets.R

/**
 * The app's main activity and launcher. Other files know it as fh.MainActivity, as the base
 * activity CasinoNavigationHelper and as app.base.HostActivity. Its layout holds the containers
 * the navigator puts screens into: main content, left menu and right panel.
 */
open class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }

    fun getMainContent(): Int = R.id.main_content

    fun getLeftContent(): Int = R.id.left_content

    fun getRightContent(): Int = R.id.right_content
}
