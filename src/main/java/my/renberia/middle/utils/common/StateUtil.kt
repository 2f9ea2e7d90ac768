/*
 * Builds the state and city picker lists from the bundled address.txt asset. getStateList gets
 * parsed states from loadStates, which has handleStateList sort each state's cities, and then
 * sorts the states itself. With showAll set, an all-city entry and an all-state entry are put at
 * the front only after sorting, so they stay at index 0. Each call reads and parses the asset
 * again.
 */
package my.renberia.middle.utils.common

import com.blankj.utilcode.util.ResourceUtils
import com.component.base.util.AppConstManager
import my.renberia.middle.R
import my.renberia.middle.model.bean.address.DistrictBean
import my.renberia.middle.model.bean.address.StateBean

object StateUtil {
    private fun loadStates(showAll: Boolean): List<StateBean> {
        val json = ResourceUtils.readAssets2String("address.txt")
        val list = ArrayList<StateBean>()
        try {
            // If parsing throws, the list stays empty; if handleStateList throws partway, the
            // parsed states are still returned, only partly sorted.
            list.addAll(GsonUtil.fromJsonList(json, StateBean::class.java))
            handleStateList(list, showAll)
        } catch (e: Exception) {
            // unreadable address data leaves whatever was collected so far
        }
        return list
    }

    private fun handleStateList(list: List<StateBean>, showAll: Boolean) {
        for (state in list) {
            if (state.city.size > 1) {
                state.city.sortBy {
                    it.city_name
                }
            }

            if (showAll) {
                val allCity = DistrictBean(
                    "0", AppConstManager.getInstance().context.resources.getString(R.string.middle_all_city),
                    "0"
                )
                // Inserted after the sort so it stays first, e.g. cities B, A become all-city, A,
                // B.
                state.city.add(0, allCity)
            }
        }
    }

    private fun addAllStateOption(list: MutableList<StateBean>) {
        val allState = StateBean()
        allState.states = AppConstManager.getInstance().context.resources.getString(R.string.middle_all_state)
        list.add(0, allState)
    }

    fun getStateList(showAll: Boolean): List<StateBean> {
        val list = ArrayList<StateBean>()
        list.addAll(loadStates(showAll))
        if (list.size > 1) {
            list.sortBy {
                it.states
            }
        }
        if (showAll) {
            // Added after sorting the states, so states B, A become all-state, A, B.
            addAllStateOption(list)
        }
        return list
    }
}
