package com.dorterio.woyingzc.ui.evaluation

import android.app.Activity

/**
 * Placeholder for the question bank list until its issue brings the real one in. The build
 * copies it only while the real file is kept out (pom.xml); delete it then.
 */
class BrushQueHomeListActivity : Activity()
