/*
 * Shows a bottom-aligned dialog listing the given service entries in a two-column grid. The
 * binding is inflated before the dialog exists. The adapter and close handlers are attached in
 * onBind, once DialogX passes in the dialog instance, so both close controls can dismiss it.
 */
package com.dorterio.woyingzc.ui.detail.course.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.DialogServiceViewBinding
import com.dorterio.woyingzc.ui.detail.course.adapter.BasicServiceAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.BasicServiceBean
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object BasicServiceDialog{

    fun show(context: Context,list: List<BasicServiceBean>){
        val dialogBinding = DialogServiceViewBinding.inflate(LayoutInflater.from(context))
        val view = object : OnBindView<CustomDialog>(dialogBinding.root) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // A new adapter is built on every bind, and the same list is set on it again each
                // time.
                val serviceAdapter = BasicServiceAdapter(true)

                dialogBinding.let {
                    it.rvService.layoutManager = GridLayoutManager(context,2)
                    it.rvService.adapter = serviceAdapter
                    serviceAdapter.setList(list)

                    it.ivChooseClose.setOnClickListener {
                        // The callback's dialog parameter is nullable, so if it is null, taps on
                        // either close control do nothing.
                        dialog?.dismiss()
                    }

                    it.tvFinish.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }

        }

        // The mask dims the screen behind the sheet using the black50 color resource.
        CustomDialog(view).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM).show()
    }
}
