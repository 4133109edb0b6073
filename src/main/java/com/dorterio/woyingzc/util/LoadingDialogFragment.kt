package com.dorterio.woyingzc.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorterio.woyingzc.R

class LoadingDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.Theme_WoYingZhiChang_LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment places the view in its dialog itself.
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    /**
     * Window settings apply only when a dialog already exists (the theme gives a new one the same
     * transparent background and 0.5 dim); not cancelable is kept for the dialog to come.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isCancelable = false
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.dimAmount = 0.5f
        }
        super.show(manager, tag)
    }
}
