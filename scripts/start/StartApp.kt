/*
 * Builds the app's launcher activity from its manifest entry, lets the main looper run, draws the
 * window's decor view into a bitmap and saves it as PNG, then walks the view tree to print visible
 * text. The qualifiers give a 360x640 dp screen at xhdpi, which is 2 px per dp, so 720x1280
 * pixels.
 */
package com.dorterio.woyingzc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): the backend replacement on 127.0.0.1, then the app from the
 * manifest's launcher intent under Robolectric, through App, as Android would start it. It
 * drives nothing; it leaves target/start-screen.png of the screen reached and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            println("backend replacement at " + TestServer.server.baseUrl())
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the !!
        // then fails the test at once.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity class is read from the intent at run time, so the compiler cannot check
        // this cast.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, post-create, resume and visible, so the view tree is laid
        // out before it is drawn below.
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Advances the looper clock by 3 seconds and runs the work the activity posted with delays
        // inside that span.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or outputStream() throws.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName}, picture: ${png.absolutePath}")
        printTexts(root)
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE is skipped together with its whole
     * subtree, blank text is left out, and Button and other TextView subclasses print too.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
