package com.dorterio.woyingzc.func.polyv

import android.app.Activity

/**
 * Placeholder for the full-screen player until its issue brings the real one in. The build
 * copies it only while the real file is kept out (pom.xml); delete it then.
 */
class PlayVideoActivity : Activity()
