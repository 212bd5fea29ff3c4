/*
 * The Device screen's controls (DeviceRoute): each runs one controller call in the screen's scope
 * with the value its control gives, then puts the error the call returned in the screen's error
 * line (error), or clears it. Kind 0: set_device_info params (the light section's send-command);
 * 1 a new name (a blank one is not sent); 2 LED on or off; 3 auto-off on or off (a Boolean) or its
 * minutes (an Int), the other half as the device reports it (state); 4 a light effect by name, or
 * null for off; 5 a ScheduleRule.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.coroutines.CoroutineScope

class DeviceCommand(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var components: AppComponents? = null
    @JvmField var id: String? = null
    @JvmField var error: MutableState? = null
    /** The device's state when the control was drawn: its auto-off config (kind 3) and effect list (kind 4). */
    @JvmField var state: DeviceState? = null

    override fun invoke(value: Any?): Any {
        val controller = components!!.deviceController
        val id = id!!
        val error = error!!
        val state = state
        if (kind.toInt() == 1 && (value as String).isBlank()) return Unit
        scope!!.launch {
            val failure: TapoException? = when (kind.toInt()) {
                0 -> controller.setDeviceInfo(id, value as JsonObject)
                1 -> controller.setNickname(id, value as String)
                2 -> controller.setLedEnabled(id, value as Boolean)
                3 -> controller.setAutoOffConfig(id, value as? Boolean ?: autoOffEnabled(state), value as? Int ?: autoOffMinutes(state))
                4 -> {
                    val name = value as String?
                    val effects = state?.lightEffects ?: emptyList()
                    val ruleId = effects.firstOrNull { JsonFields.getString(it, "name") == name }?.let { JsonFields.getString(it, "id") }
                    // Where the list gives rule ids, the device's dynamic rule follows the choice too.
                    val rules = if (name != null) ruleId != null else effects.any { JsonFields.getString(it, "id") != null }
                    controller.setLightingEffect(id, name) ?: if (rules) controller.setDynamicLightEffectRuleEnabled(id, ruleId) else null
                }
                else -> try {
                    controller.addSchedule(id, value as ScheduleRule)
                    null
                } catch (e: TapoException) {
                    e
                }
            }
            error.setValue(failure?.let { UiUtils.errorMessage(null, it) })
        }
        return Unit
    }
}

/** What the screen runs on opening: the device, then what its components offer, then its energy reading. */
fun openDevice(controller: DeviceController, id: String): suspend CoroutineScope.() -> kotlin.Unit = {
    // setLightingEffect picks the effect from this flow, which starts on first use.
    controller.lightingPresetsFlow.value
    controller.refreshDevice(id)
    controller.refreshExtras(id)
    controller.refreshEnergy(id)
}

fun ledOn(state: DeviceState?): Boolean = state?.ledInfo?.raw?.let { JsonFields.getString(JsonObject(it), "led_rule") != "never" } ?: false

fun autoOffEnabled(state: DeviceState?): Boolean = (state?.autoOff?.get("enable") as? JsonPrimitive)?.booleanOrNull ?: false

fun autoOffMinutes(state: DeviceState?): Int = state?.autoOff?.optInt("delay_min") ?: 120
