/*
 * Lists scholarship detail entries in a RecyclerView, reading them from the activity-scoped
 * AssetsViewModel and requesting them again with this fragment's type on every resume.
 */
package com.dorterio.woyingzc.ui.order

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.databinding.FragmentAssetDetailBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.my.model.AssetsViewModel
import com.dorterio.woyingzc.ui.order.adapter.AssetsAdapter

class AssetDetailFragment(private val type: Int = 0) : BaseFragment<FragmentAssetDetailBinding>() {
    /**
     * Shared with the host activity, so every AssetDetailFragment in it observes the same
     * scholarshipLiveData.
     */
    private val assetsViewModel: AssetsViewModel by activityViewModels()
    private val assetsAdapter: AssetsAdapter by lazy { AssetsAdapter() }
    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = assetsAdapter
        assetsViewModel.scholarshipLiveData.observe(this) {
            // A null result or detail list leaves the adapter's current rows in place.
            it.second?.scholarshipDetail?.apply {
                assetsAdapter.setList(this)

            }

        }

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        assetsViewModel.getMyScholarshipData(type)
    }
}
