/*
 * Schedule rules: one rule (turn on or off at a time of day on given weekdays) sent to each
 * device's client as add_schedule_rule, with the phone's local time so the device can place it.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.LocalDateTime

data class ScheduleRule(
    val on: Boolean,
    /** Minutes after midnight. */
    val minuteOfDay: Int,
    /** 1 (Monday) to 7 (Sunday); empty means once. */
    val weekdays: Set<Int>,
    val enabled: Boolean = true,
)

object ScheduleApi {
    /** Returns the last device's answer; the first failure is thrown. */
    suspend fun addRule(clients: List<CloudApi>, rule: ScheduleRule, now: LocalDateTime): Any? {
        // Week days as the device counts them: bit 0 is Sunday.
        val weekMask = rule.weekdays.fold(0) { mask, day -> mask or (1 shl (day % 7)) }
        val params = JsonObject(
            mapOf(
                "enable" to JsonPrimitive(rule.enabled),
                "s_min" to JsonPrimitive(rule.minuteOfDay),
                "e_min" to JsonPrimitive(rule.minuteOfDay),
                "week_day" to JsonPrimitive(weekMask),
                "mode" to JsonPrimitive(if (rule.weekdays.isEmpty()) "once" else "repeat"),
                "year" to JsonPrimitive(now.year),
                "month" to JsonPrimitive(now.monthValue),
                "day" to JsonPrimitive(now.dayOfMonth),
                "desired_states" to JsonObject(mapOf("on" to JsonPrimitive(rule.on))),
            ),
        )
        var answer: Any? = null
        for (client in clients) {
            answer = client.request("add_schedule_rule", params)
        }
        return answer
    }
}
