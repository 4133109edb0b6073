package com.dorterio.woyingzc.ui.download

import android.app.Activity

/**
 * Placeholder for the download picker until its issue brings the real one in. The build
 * copies it only while the real file is kept out (pom.xml); delete it then.
 */
class DownloadVideoActivity : Activity()
