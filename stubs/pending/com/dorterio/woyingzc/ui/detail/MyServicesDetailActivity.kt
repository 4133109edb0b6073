package com.dorterio.woyingzc.ui.detail

import android.app.Activity

/**
 * Placeholder for the owned-service page until its issue brings the real one in. The build
 * copies it only while the real file is kept out (pom.xml); delete it then.
 */
class MyServicesDetailActivity : Activity()
