/*
 * Keeps a search-keyword history in memory and mirrors it to MMKV. The list is seeded from the
 * store when the object is first used.
 */
package com.dorterio.woyingzc.repository

/**
 * 历史搜索相关
 */
object HistorySearchRepository : BaseRepository() {
    override fun mmkvId(): String = "historyRepository"

    private const val SEARCH_DATA = "search_data"

    private val dataList = ArrayList<String>().apply {
        addAll(get())
    }

    /**
     * Only new keywords are added, at the front, so the newest comes first. The whole list is then
     * saved again.
     */
    fun save(keyword: String) {
        if (!dataList.contains(keyword)) {
            dataList.add(0, keyword)
            setArray(dataList, SEARCH_DATA)
        }
    }

    fun get(): List<String> = getArray(SEARCH_DATA)

    /**
     * clearAll wipes this store, and the same emptied list instance is returned.
     */
    fun clear(): MutableList<String> {
        dataList.clear()
        kv.clearAll()
        return dataList
    }
}
