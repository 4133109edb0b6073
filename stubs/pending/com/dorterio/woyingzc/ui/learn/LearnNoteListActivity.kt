package com.dorterio.woyingzc.ui.learn

import android.app.Activity

/**
 * Placeholder for the note list until its issue brings the real one in. The build
 * copies it only while the real file is kept out (pom.xml); delete it then.
 */
class LearnNoteListActivity : Activity()
