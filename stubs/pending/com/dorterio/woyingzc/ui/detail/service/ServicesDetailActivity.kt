package com.dorterio.woyingzc.ui.detail.service

import android.app.Activity

/**
 * Placeholder for the service sales page until its issue brings the real one in. The build
 * copies it only while the real file is kept out (pom.xml); delete it then.
 */
class ServicesDetailActivity : Activity()
