/*
 * Keeps a bounded, ordered queue of integer preference values whose membership follows a
 * compatibility map, where each key lists the values allowed to stay beside it. enqueue drops
 * every queued value the new one is not compatible with, appends the new one, and trims the oldest
 * beyond maxSize. A queue of exactly three values survives only if it fits inside one of the
 * special combinations derived from the rules. setRules must run before any other call, so init
 * installs default rules, and loadRulesFromConfig can later replace them from cloud JSON,
 * rebuilding the combinations each time.
 */
package com.baidu.navisdk.impl.routeprefer.strategy

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.NavLogger
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayDeque

/**
 * 偏好有序队列。
 * 规则：偏好值 -> 可与其同时存在于队列中的偏好值列表
 */
class PreferOrderedQueue(private val maxSize: Int) {
    /**
     * Value sets allowed to coexist, rebuilt by setRules from the current rules and read only when
     * the queue holds exactly three values.
     */
    private lateinit var specialCombinations: List<Set<Int>>

    /**
     * Key order of this map decides which sum combination the searches find first.
     */
    @Volatile
    private lateinit var rules: Map<Int, List<Int>>

    /**
     * Oldest value at the head, newest at the tail; eviction always takes the head.
     */
    private val queue = ArrayDeque<Int>()

    init {
        // 默认规则
        setRules(
            mapOf(
                1 to emptyList(),
                16 to listOf(256, 8, 4, 512, 12, 1024, 1028),
                256 to listOf(16, 8, 4, 512, 1024),
                8 to listOf(16, 256, 4, 20),
                4 to listOf(16, 256, 8, 24, 1024, 1040),
                512 to listOf(16, 256),
                1024 to listOf(16, 256, 4, 20)
            )
        )
    }

    /**
     * 添加偏好到队列。
     * @return        始终为 true
     */
    @Synchronized
    fun enqueue(element: Int): Boolean {
        // 获取当前元素的相容列表
        val compatibleList = rules[element] ?: emptyList()

        // 仅保留与新元素相容的元素
        queue.retainAll { it in compatibleList || it == element }
        // A value missing from rules gets an empty list, so only earlier copies of itself remain.
        // Example: queue [16, 8] plus 512 keeps only 16, because 512 lists 16 and 256, giving [16,
        // 512].
        queue.addLast(element)

        // 如果超出最大容量，移除最早的元素
        if (queue.size > maxSize) {
            queue.removeFirst()
            if (NavLogger.ROUTE_PLAN.isLoggable()) {
                NavLogger.ROUTE_PLAN.e(
                    "BNPreferOrderedQueue",
                    "Removed first element to maintain max size: $queue"
                )
            }
        }

        val queueSet = queue.toSet()

        // Example: [16, 8] plus 4 keeps both, since 4 lists 16 and 8, giving [16, 8, 4]. That set
        // is valid because 16 lists 12 and 8 + 4 = 12. Any other set loses its oldest entry. With
        // maxSize below 3 this branch never runs.
        if (queue.size == 3) {
            // 检查现有三元素是否有效组合
            val isValid = specialCombinations.any { combination ->
                combination.containsAll(queueSet)
            }

            if (!isValid) {
                // 如果无效，淘汰最早元素
                queue.removeFirst()
            }
        }


        if (NavLogger.ROUTE_PLAN.isLoggable()) {
            NavLogger.ROUTE_PLAN.e("BNPreferOrderedQueue", "Added $element to queue: $queue")
        }
        return true
    }

    /**
     * Removes only the first occurrence; an absent value leaves the queue unchanged.
     */
    @Synchronized
    fun removeFromQueue(element: Int) {
        // 移除该元素
        queue.remove(element)

        if (NavLogger.ROUTE_PLAN.isLoggable()) {
            NavLogger.ROUTE_PLAN.e("BNPreferOrderedQueue", "Removed $element from queue:$queue")
        }
    }

    /**
     * Returns a copy, so callers cannot change the queue through it.
     */
    @Synchronized
    fun getQueue(): List<Int> = queue.toList()

    /**
     * 获取队列中元素的总和偏好值
     */
    @Synchronized
    fun sumOfQueue() = queue.sum()

    /**
     * find a combination of numbers that sum up to the target sum
     */
    @Synchronized
    fun findCombination(target: Int): List<Int>? {
        // Finds a subset of distinct rule keys of any size summing to target, the first one in key
        // order. Target 0 gives an empty list, and no match gives null.
        val numbers = rules.keys.toList()
        return findCombinationHelper(numbers, target, 0, arrayListOf())
    }

    /**
     * 对每个组合长度（2 到规则数），若能由规则键组成的和为 target，则记录一次 target
     */
    private fun findCompatibleKeys(target: Int): List<Int> {
        val compatibleKeys = mutableListOf<Int>()
        // The found combination, or an empty list, always consists of rule keys, so the check
        // always passes. target is therefore added once per length: rules.size - 1 times in all,
        // or never with fewer than two rules.
        for (inputKey in 2..rules.size) {
            val keys = rules.keys
            val sumCombination = findSumCombination(target, inputKey) ?: emptyList()
            if (keys.containsAll(sumCombination)) {
                compatibleKeys.add(target)
            }
        }
        return compatibleKeys
    }

    private fun buildSpecialCombinations(): List<Set<Int>> {
        val combinations = mutableListOf<Set<Int>>()

        rules.forEach { (geo, compatibleList) ->
            compatibleList.forEach { other ->
                val thirdElements = findCompatibleKeys(other)
                // Each third equals the compatible value itself. If it is the sum of two distinct
                // keys, geo plus that pair forms a set. Example: 16 lists 1028, and 1024 + 4 =
                // 1028, giving {16, 4, 1024}.
                thirdElements.forEach inner@{ third ->
                    val sumCombination = findSumCombination(third, 2) ?: return@inner
                    combinations.add(setOf(geo) + sumCombination)
                }
            }

        }
        if (NavLogger.ROUTE_PLAN.isLoggable()) {
            NavLogger.ROUTE_PLAN.e(
                "BNPreferOrderedQueue", "findSpecialCombinations: ${combinations.distinct()}"
            )
        }
        // Drops repeats, such as {16, 8, 4}, which arises from 16 via 12 and from 8 via 20.
        return combinations.distinct()
    }

    private fun findSumCombination(target: Int, size: Int): List<Int>? {
        val numbers = rules.keys.toList()
        return findCombinationHelper(numbers, target, 0, arrayListOf(), size)
    }

    // 针对特定长度的组合查找函数
    private fun findCombinationHelper(
        numbers: List<Int>,
        target: Int,
        startIndex: Int,
        currentCombination: MutableList<Int>,
        requiredSize: Int
    ): List<Int>? {
        // Depth-first search over keys from startIndex onward, using each key at most once and
        // only when it does not exceed the remaining target. It backtracks by dropping the last
        // pick and returns a copy so later backtracking cannot alter it.
        if (target == 0 && currentCombination.size == requiredSize) {
            return ArrayList(currentCombination)
        }
        // 如果已达到目标长度但总和不对，或超过长度，直接返回
        if (currentCombination.size >= requiredSize) return null

        for (i in startIndex until numbers.size) {
            if (numbers[i] <= target) {
                currentCombination.add(numbers[i])
                val result = findCombinationHelper(
                    numbers,
                    target - numbers[i],
                    i + 1,
                    currentCombination,
                    requiredSize
                )
                if (result != null) return result
                currentCombination.removeAt(currentCombination.size - 1)
            }
        }
        return null
    }

    /**
     * Same search without a length limit, used by findCombination.
     */
    private fun findCombinationHelper(
        numbers: List<Int>,
        target: Int,
        startIndex: Int,
        currentCombination: MutableList<Int>
    ): List<Int>? {
        if (target == 0) {
            return ArrayList(currentCombination)
        }
        for (i in startIndex until numbers.size) {
            if (numbers[i] <= target) {
                currentCombination.add(numbers[i])
                val result = findCombinationHelper(
                    numbers, target - numbers[i], i + 1, currentCombination
                )
                if (result != null) {
                    return result
                }
                currentCombination.removeAt(currentCombination.size - 1)
            }
        }
        return null
    }

    /**
     * 用给定组合重置队列
     */
    @Synchronized
    fun replaceQueue(combination: List<Int>) {
        // Each element passes through enqueue, so the result obeys the rules and maxSize and may
        // differ from the given list.
        queue.clear() // Clear the existing queue
        combination.forEach {
            enqueue(it)
        } // Add all elements from the combination
        if (NavLogger.ROUTE_PLAN.isLoggable()) {
            NavLogger.ROUTE_PLAN.e("BNPreferOrderedQueue", "Added combination to queue: $queue")
        }
    }

    /**
     * 从云控配置加载偏好队列规则
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun loadRulesFromConfig() {
        val multiConfig: String? = CloudConfigManager.getInstance().preferOrderConfig.multiConfig
        if (NavLogger.ROUTE_PLAN.isLoggable()) {
            NavLogger.ROUTE_PLAN.e("BNPreferOrderedQueue", "multiConfig: $multiConfig")
        }
        // A null, empty or unparsable config leaves the current rules in place.
        if (multiConfig.isNullOrEmpty()) return
        val jsonObject = try {
            JSONObject(multiConfig)
        } catch (ignored: Exception) {
            return
        }

        val tempMap = mutableMapOf<Int, List<Int>>()

        // Keys must be integer strings and values integer arrays; otherwise toInt, getJSONArray or
        // getInt throws before setRules, leaving the rules unchanged.
        jsonObject.keys().forEach { key ->
            val intKey = key.toInt()
            val jsonArray = jsonObject.getJSONArray(key)
            val valueList = mutableListOf<Int>()

            for (i in 0 until jsonArray.length()) {
                valueList.add(jsonArray.getInt(i))
            }

            tempMap[intKey] = valueList
        }

        // The queue is not cleared; the new rules apply only to later enqueue calls.
        setRules(tempMap)
    }

    @Synchronized
    private fun setRules(rules: Map<Int, List<Int>>) {
        this.rules = rules
        // Derived from rules, so it is rebuilt immediately under the same monitor as the queue
        // operations.
        specialCombinations = buildSpecialCombinations()
    }
}
