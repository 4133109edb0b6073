/*
 * Shows an AuthenticationBinderBean as a horizontal list of Firm entries through one lazily built
 * AuthenticationItemAdapter. Tapping an entry opens ClassifyCourseListActivity with the entry's id
 * and AUTH_SEARCH as the search type.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.BinderFindViewBinding
import com.dorterio.woyingzc.func.AUTH_SEARCH
import com.dorterio.woyingzc.func.SEARCH_TYPE
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.ClassifyCourseListActivity
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthenticationBinderBean

class AuthenticationItemBinder :
    BasicItemBinder<AuthenticationBinderBean, BinderFindViewBinding>() {

    /**
     * One adapter per binder instance is shared by every row this binder converts, and each
     * convert replaces that adapter's list.
     */
    private val authenticationItemAdapter by lazy { AuthenticationItemAdapter() }

    override fun convert(
        binding: BinderFindViewBinding,
        data: AuthenticationBinderBean,
        position: Int
    ) {
        binding.rvFindHorizontal.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.rvFindHorizontal.adapter = authenticationItemAdapter
        authenticationItemAdapter.setList(data.autList)
        authenticationItemAdapter.setOnItemClick {
            // The id goes under the key "id", and SEARCH_TYPE set to AUTH_SEARCH goes in the same
            // bundle.
            ActivityUtils.startActivity(bundleOf( "id" to it.id,SEARCH_TYPE to AUTH_SEARCH),ClassifyCourseListActivity::class.java)
        }

    }
}
