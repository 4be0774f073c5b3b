/*
 * Runs the app's launcher activity once under Robolectric and prints what a user would see: the
 * activity's class name, the title-bar text and each laid-out card's visible, non-blank texts
 * joined with " | ". It idles the main looper for a fixed ten seconds so that queued work can
 * land, then walks the window's view tree to find the card list.
 */
package com.belravel.nba.mobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start (README: `./start`): launches the launcher activity against the content server
 * stand-in and prints the title bar and each card's visible texts. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class StartApp {
    @Test
    fun start() {
        // Registers Picasso's content provider, which Picasso uses to obtain its context, before
        // any screen loads images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the launcher activity class, which is then loaded by reflection;
        // !! fails the run if the package has no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val deadline = System.currentTimeMillis() + 10000
        // Waits the full ten seconds even if everything settles earlier, idling the main looper
        // every 100 ms.
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        println("Screen: ${activityClass.simpleName}")
        val title = activity.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.yinz_menu_title)
        println("Title: ${title?.text}")
        // println returns Unit, so when no RecyclerView exists this line prints the message and
        // ends the run.
        val list = findList(root) ?: return println("(no cards)")
        // childCount counts only laid-out children, so the tall screen qualifier decides how many
        // cards get printed.
        for (i in 0 until list.childCount) {
            val texts = mutableListOf<String>()
            collectTexts(list.getChildAt(i), texts)
            println("Card ${i + 1}: ${texts.joinToString(" | ")}")
        }
    }

    /**
     * Searches depth-first and returns the first RecyclerView in child order, without searching
     * inside it.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A view that is not visible hides its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
